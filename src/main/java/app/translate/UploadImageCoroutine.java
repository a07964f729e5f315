package app.translate;

import com.syrevio.htfy.ImageTranslateCameraActivity;

import java.io.File;

import base.UnitValue;
import functions.RecognitionCallback;
import helpers.ViewFinder;
import jobs.LaunchScope;
import resume.ResumeHandle;
import suspendable.SuspendBlock;

/**
 * Compresses the captured photo into a new cache file, deletes the raw photo and returns the
 * compressed file.
 */
public final class UploadImageCoroutine extends SuspendBlock implements RecognitionCallback {
    public final ImageTranslateCameraActivity activity;
    public final File sourceFile;

    public UploadImageCoroutine(ImageTranslateCameraActivity activity, File sourceFile, ResumeHandle continuation) {
        super(continuation);
        this.activity = activity;
        this.sourceFile = sourceFile;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle continuation) {
        return new UploadImageCoroutine(this.activity, this.sourceFile, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UploadImageCoroutine) create((LaunchScope) coroutineScope, (ResumeHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File outputFile;
        // Rethrows if the coroutine resumed with a failure.
        ViewFinder.throwIfFailed(result);
        File outputFile2 = new File(this.activity.getCacheDir(), "pic_upload_" + System.currentTimeMillis() + ".jpg");
        outputFile = ImageProcessor.compressImage(this.sourceFile, outputFile2);
        // The source is deleted after compression even when the output file differs, so the caller
        // must use the returned file.
        this.sourceFile.delete();
        return outputFile;
    }
}
