/*
 * Calls ContentResolver.loadThumbnail with no cancellation signal. An IOException for an
 * unreadable uri goes to the caller.
 */
package app.translate;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

/** Wraps ContentResolver.loadThumbnail, which needs API 29. */
public abstract class ThumbnailLoader {

    public static Bitmap loadThumbnail(ContentResolver contentResolver, Uri uri, Size size) throws IOException {
        return contentResolver.loadThumbnail(uri, size, null);
    }
}
