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

/**
 * Copies the picked image into the cache directory, compresses it into a second file and returns
 * that file. It returns null on any failure.
 */
public final class CopyImageToCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AlbumImportActivity activity;
    public final Uri uri;

    public CopyImageToCacheTask(AlbumImportActivity albumImportActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = albumImportActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CopyImageToCacheTask task = new CopyImageToCacheTask(this.activity, this.uri, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyImageToCacheTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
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
                    ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                } catch (Throwable copyError) {
                    // The output stream is closed on both the error and the success path, and the
                    // original error is rethrown.
                    CloseableKt.closeFinally(fileOutputStream, copyError);
                    throw copyError;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable readError) {
                CloseableKt.closeFinally(openInputStream, readError);
                throw readError;
            }
            // The input stream is closed before compressing, so the raw file is fully written
            // first.
            CloseableKt.closeFinally(openInputStream, null);
            File compressImage = ImageProcessor.compressImage(file, new File(albumImportActivity.getCacheDir(), "album_upload_" + System.currentTimeMillis() + ".jpg"));
            // compressImage may return the raw file itself, so the raw file is deleted only when a
            // separate output was produced.
            if (!file.equals(compressImage)) {
                file.delete();
            }
            createFailure = compressImage;
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        boolean succeeded = !(createFailure instanceof Result.Failure);
        return succeeded ? createFailure : null;
    }
}
