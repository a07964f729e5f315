package app.translate;

import android.net.Uri;

import com.syrevio.htfy.AlbumImportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies the picked image into the cache directory, compresses it into a second file and returns
 * that file. It returns null on any failure.
 */
public final class CopyImageToCacheTask extends g1.h implements m1.p_2 {
    public Object scope;
    public final AlbumImportActivity activity;
    public final Uri uri;

    public CopyImageToCacheTask(AlbumImportActivity albumImportActivity, Uri uri, e1.f_2 continuation) {
        super(continuation);
        this.activity = albumImportActivity;
        this.uri = uri;
    }

    @Override
    public final e1.f_2 create(Object obj, e1.f_2 continuation) {
        CopyImageToCacheTask task = new CopyImageToCacheTask(this.activity, this.uri, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyImageToCacheTask) create((v1.t_2) obj, (e1.f_2) obj2)).invokeSuspend(b1.i.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b0.g_2.A(obj);
        v1.t_2 coroutineScope = (v1.t_2) this.scope;
        AlbumImportActivity albumImportActivity = this.activity;
        Uri uri = this.uri;
        Object createFailure;
        try {
            // The millisecond timestamp keeps raw file names distinct between separate runs.
            File file = new File(albumImportActivity.getCacheDir(), "album_raw_" + System.currentTimeMillis() + ".jpg");
            InputStream openInputStream = albumImportActivity.getContentResolver().openInputStream(uri);
            try {
                // A provider may return no stream. Throwing here turns that into a null result.
                if (openInputStream == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    b0.g_2.e(openInputStream, fileOutputStream);
                } catch (Throwable copyError) {
                    // The output stream is closed on both the error and the success path, and the
                    // original error is rethrown.
                    androidx.recyclerview.widget.h0_2.d(fileOutputStream, copyError);
                    throw copyError;
                }
                androidx.recyclerview.widget.h0_2.d(fileOutputStream, null);
            } catch (Throwable readError) {
                androidx.recyclerview.widget.h0_2.d(openInputStream, readError);
                throw readError;
            }
            // The input stream is closed before compressing, so the raw file is fully written
            // first.
            androidx.recyclerview.widget.h0_2.d(openInputStream, null);
            File compressImage = ImageProcessor.compressImage(file, new File(albumImportActivity.getCacheDir(), "album_upload_" + System.currentTimeMillis() + ".jpg"));
            // compressImage may return the raw file itself, so the raw file is deleted only when a
            // separate output was produced.
            if (!file.equals(compressImage)) {
                file.delete();
            }
            createFailure = compressImage;
        } catch (Throwable th) {
            createFailure = b0.g_2.g(th);
        }
        boolean succeeded = !(createFailure instanceof b1.d_2);
        return succeeded ? createFailure : null;
    }
}
