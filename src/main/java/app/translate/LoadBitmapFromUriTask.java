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

/**
 * Decodes the image at uri into a Bitmap. It returns null if the provider gives no stream, the
 * data is not an image, or anything throws.
 */
public final class LoadBitmapFromUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AlbumImportActivity activity;
    public final Uri uri;

    public LoadBitmapFromUriTask(AlbumImportActivity albumImportActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = albumImportActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadBitmapFromUriTask task = new LoadBitmapFromUriTask(this.activity, this.uri, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapFromUriTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AlbumImportActivity albumImportActivity = this.activity;
        Uri uri = this.uri;
        Object createFailure;
        try {
            InputStream openInputStream = albumImportActivity.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                createFailure = null;
            } else {
                try {
                    // decodeStream reads the whole image without sampling, so a large photo costs
                    // its full pixel memory.
                    createFailure = BitmapFactory.decodeStream(openInputStream);
                } catch (Throwable decodeError) {
                    CloseableKt.closeFinally(openInputStream, decodeError);
                    throw decodeError;
                }
                // The stream is closed whether or not decoding throws.
                CloseableKt.closeFinally(openInputStream, null);
            }
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        boolean succeeded = !(createFailure instanceof Result.Failure);
        return succeeded ? createFailure : null;
    }
}
