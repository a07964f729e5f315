/*
 * Coroutine body that copies the image behind a content Uri into the activity's cache directory,
 * then passes that raw copy to ImageProcessor.compressImage, which produces a second cache file.
 * create builds a fresh instance bound to a new continuation, and invoke runs its body at once, so
 * each launch gets its own activity and uri. The result is the compressed File, or null if any
 * step throws, because errors are caught rather than propagated.
 */
package app.translate;

import android.net.Uri;

import com.syrevio.htfy.AlbumImportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CopyImageToCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AlbumImportActivity activity;
    public final Uri uri;

    public CopyImageToCacheTask(AlbumImportActivity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CopyImageToCacheTask task = new CopyImageToCacheTask(this.activity, this.uri, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CopyImageToCacheTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value resumed into this body is a failure; invoke starts it with Unit,
        // which passes.
        ResultKt.throwOnFailure(result);
        AlbumImportActivity albumImportActivity = this.activity;
        Uri uri = this.uri;
        Object outcome;
        try {
            // The timestamp in the name keeps repeated imports in separate files.
            File rawFile = new File(albumImportActivity.getCacheDir(), "album_raw_" + System.currentTimeMillis() + ".jpg");
            InputStream input = albumImportActivity.getContentResolver().openInputStream(uri);
            try {
                // A resolver that returns no stream ends the task as a failure, so the caller gets
                // null.
                if (input == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                FileOutputStream output = new FileOutputStream(rawFile);
                try {
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable copyError) {
                    // On a copy error the output is closed first, with any close error attached as
                    // suppressed, and then the error goes on to the outer catch.
                    CloseableKt.closeFinally(output, copyError);
                    throw copyError;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(input, readError);
                throw readError;
            }
            CloseableKt.closeFinally(input, null);
            File compressed = ImageProcessor.compressImage(rawFile, new File(albumImportActivity.getCacheDir(), "album_upload_" + System.currentTimeMillis() + ".jpg"));
            // compressImage may return the raw file itself. The raw copy is deleted only when a
            // distinct output was made, so the file returned is never the one removed.
            if (!rawFile.equals(compressed)) {
                rawFile.delete();
            }
            outcome = compressed;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        // Any caught error becomes a Result.Failure, which turns into null for the caller.
        boolean succeeded = !(outcome instanceof Result.Failure);
        return succeeded ? outcome : null;
    }
}
