/*
 * Coroutine body that reads the image behind a content Uri through the activity's ContentResolver
 * and decodes it straight into a full-size Bitmap, without writing a cache file. create and invoke
 * give each run its own instance. The result is the Bitmap, or null when no stream is available,
 * decoding fails, or any step throws.
 */
package app.translate;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.syrevio.htfy.AlbumImportActivity;

import java.io.InputStream;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBitmapFromUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AlbumImportActivity activity;
    public final Uri uri;

    public LoadBitmapFromUriTask(AlbumImportActivity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LoadBitmapFromUriTask task = new LoadBitmapFromUriTask(this.activity, this.uri, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadBitmapFromUriTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AlbumImportActivity albumImportActivity = this.activity;
        Uri uri = this.uri;
        Object bitmapOrFailure;
        try {
            InputStream stream = albumImportActivity.getContentResolver().openInputStream(uri);
            // A null stream is not an error here and simply gives a null result, unlike the copy
            // task, where it becomes a failure.
            if (stream == null) {
                bitmapOrFailure = null;
            } else {
                try {
                    // decodeStream returns null rather than throwing when the data is not an
                    // image.
                    bitmapOrFailure = BitmapFactory.decodeStream(stream);
                } catch (Throwable decodeError) {
                    // Closes the stream before rethrowing and keeps any close error as suppressed.
                    // The outer catch then turns the error into a failure.
                    CloseableKt.closeFinally(stream, decodeError);
                    throw decodeError;
                }
                CloseableKt.closeFinally(stream, null);
            }
        } catch (Throwable error) {
            bitmapOrFailure = ResultKt.createFailure(error);
        }
        boolean succeeded = !(bitmapOrFailure instanceof Result.Failure);
        return succeeded ? bitmapOrFailure : null;
    }
}
