/*
 * A coroutine body that prepares a photo for upload. It compresses the source image into a new
 * pic_upload file in the cache directory, deletes the source file, and returns the file from
 * compressImage.
 */
package app.translate;

import com.syrevio.htfy.ImageTranslateCameraActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageTranslateCameraActivity activity;
    public final File sourceFile;

    /**
     * The source file is consumed: a completed run deletes it.
     */
    public UploadImageCoroutine(ImageTranslateCameraActivity activity, File sourceFile, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sourceFile = sourceFile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UploadImageCoroutine(this.activity, this.sourceFile, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UploadImageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File compressedFile;
        ResultKt.throwOnFailure(result);
        // The timestamp in the name keeps each upload file distinct from earlier ones.
        File uploadFile = new File(this.activity.getCacheDir(), "pic_upload_" + System.currentTimeMillis() + ".jpg");
        // If compressImage throws, the exception propagates and the delete below is skipped, so
        // the source file stays.
        compressedFile = ImageProcessor.compressImage(this.sourceFile, uploadFile);
        // The source is deleted whatever compressImage returned.
        this.sourceFile.delete();
        // Whatever compressImage returned is the coroutine's result.
        return compressedFile;
    }
}
