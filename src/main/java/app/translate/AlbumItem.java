/*
 * Wraps one image Uri as a list entry. Two entries are equal exactly when their Uris are equal,
 * including both null, and the hash comes from the Uri alone.
 */
package app.translate;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumItem {

    public final Uri uri;

    public AlbumItem(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, ((AlbumItem) obj).uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null uri makes this throw NullPointerException.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "AlbumItem(uri=" + this.uri + ")";
    }
}
