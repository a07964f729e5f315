package app.translate;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.syrevio.htfy.AlbumImportActivity;

import java.io.InputStream;

/**
 * Decodes the image at uri into a Bitmap. It returns null if the provider gives no stream, the
 * data is not an image, or anything throws.
 */
public final class LoadBitmapFromUriTask extends g1.h implements m1.p_2 {
    public Object scope;
    public final AlbumImportActivity activity;
    public final Uri uri;

    public LoadBitmapFromUriTask(AlbumImportActivity albumImportActivity, Uri uri, e1.f_2 continuation) {
        super(continuation);
        this.activity = albumImportActivity;
        this.uri = uri;
    }

    @Override
    public final e1.f_2 create(Object obj, e1.f_2 continuation) {
        LoadBitmapFromUriTask task = new LoadBitmapFromUriTask(this.activity, this.uri, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapFromUriTask) create((v1.t_2) obj, (e1.f_2) obj2)).invokeSuspend(b1.i.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b0.g_2.A(obj);
        v1.t_2 coroutineScope = (v1.t_2) this.scope;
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
                    androidx.recyclerview.widget.h0_2.d(openInputStream, decodeError);
                    throw decodeError;
                }
                // The stream is closed whether or not decoding throws.
                androidx.recyclerview.widget.h0_2.d(openInputStream, null);
            }
        } catch (Throwable th) {
            createFailure = b0.g_2.g(th);
        }
        boolean succeeded = !(createFailure instanceof b1.d_2);
        return succeeded ? createFailure : null;
    }
}
