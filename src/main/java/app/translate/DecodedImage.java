/*
 * Immutable value holding a decoded bitmap and two integer sizes, with equality, hashing and text
 * all built from those three fields.
 */
package app.translate;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class DecodedImage {
    public final Bitmap bitmap;
    public final int fullWidth;
    public final int fullHeight;

    public DecodedImage(Bitmap bitmap, int fullWidth, int fullHeight) {
        this.bitmap = bitmap;
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedImage)) {
            return false;
        }
        DecodedImage other = (DecodedImage) obj;
        // The bitmap is compared with null-safe equals, and the two sizes are compared by value.
        return Intrinsics.areEqual(this.bitmap, other.bitmap) && this.fullWidth == other.fullWidth && this.fullHeight == other.fullHeight;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (bitmapHash × 31 + fullWidth) × 31 + fullHeight. For hashes 1, 2
        // and 3 this gives (31 + 2) × 31 + 3 = 1026.
        return Integer.hashCode(this.fullHeight) + ((Integer.hashCode(this.fullWidth) + (this.bitmap.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DecodedImage(bitmap=" + this.bitmap + ", fullWidth=" + this.fullWidth + ", fullHeight=" + this.fullHeight + ")";
    }
}
