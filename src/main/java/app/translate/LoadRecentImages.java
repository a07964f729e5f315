/*
 * Coroutine body that queries the device image store for image ids, newest first. It returns up to
 * 300 AlbumItem objects, each holding one image's content URI. invoke makes a fresh copy bound to
 * the given continuation and runs invokeSuspend directly. The body has no suspension points, so it
 * finishes within that call on whatever thread runs it. The cursor is closed on both normal and
 * failing exit.
 */
package app.translate;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.syrevio.htfy.AlbumImportActivity;

import java.util.ArrayList;

public final class LoadRecentImages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumImportActivity activity;

    /**
     * Arity 2 matches Function2, taking the scope and the completion continuation.
     */
    public LoadRecentImages(AlbumImportActivity albumImportActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = albumImportActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadRecentImages(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadRecentImages) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        AlbumImportActivity albumImportActivity = this.activity;
        ArrayList images = new ArrayList();
        // From API level Q on, the collection URI is requested by volume name; older versions use
        // the fixed external content URI.
        Uri contentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "date_added"};
        // Rows are sorted by date added, newest first. A null cursor leaves the list empty.
        Cursor cursor = albumImportActivity.getContentResolver().query(contentUri, projection, null, null, "date_added DESC");
        if (cursor != null) {
            try {
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                while (cursor.moveToNext()) {
                    // Appends the row id to the collection URI, giving a URI for that single
                    // image.
                    Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(idColumn));
                    Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                    images.add(new AlbumItem(uri));
                    // The cap ends the loop after the 300th item even if more rows remain. With
                    // 120 rows, all 120 are added.
                    if (images.size() >= 300) {
                        break;
                    }
                }
            } catch (Throwable th) {
                // close the cursor before the failure propagates
                try {
                    // Rethrowing inside try lets closeFinally close the cursor before the original
                    // throwable leaves, with any close error added as suppressed.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // On normal exit the cursor is closed with no pending exception.
            CloseableKt.closeFinally(cursor, null);
        }
        return images;
    }
}
