/*
 * A coroutine body run as a state machine: label 0 marks the camera screen busy and hands the raw
 * photo to UploadImageCoroutine on the IO dispatcher, possibly suspending, and label 1 takes its
 * result on resume. The returned File becomes the shared picture in TranslateSettings, the busy
 * flag is cleared and the result screen is started.
 */
package app.translate;

import android.content.Intent;

import app.settings.TranslateSettings;

import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.ImageTranslateResultActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Compresses the photo the shutter saved (off the main thread), makes it the picture to translate
 * and opens the result screen, which translates it.
 */
public final class CameraTranslateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the IO step, 1 after it; any other value reaches the default branch and throws.
     */
    public int label;
    public final ImageTranslateCameraActivity activity;
    public final File rawFile;

    public CameraTranslateJob(ImageTranslateCameraActivity activity, File rawFile, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.rawFile = rawFile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CameraTranslateJob(this.activity, this.rawFile, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every start copies the job through create, so it begins at label 0 with its own state.
        return ((CameraTranslateJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ImageTranslateCameraActivity activity = this.activity;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Language picks, the shutter and the album stay blocked until the result screen opens.
                activity.isTranslating = true;
                this.label = 1;
                // withContext returns the marker when the work suspends; invokeSuspend is then
                // called again with the File as its result.
                result = BuildersKt.withContext(Dispatchers.getIO(), new UploadImageCoroutine(activity, this.rawFile, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Written before startActivity, so the result screen finds the new photo, marked as a
        // shutter capture.
        TranslateSettings.capturedFile = (File) result;
        TranslateSettings.fromCamera = true;
        // Cleared before the next screen opens, so the camera screen takes input again once it is
        // back in front.
        activity.isTranslating = false;
        activity.startActivity(new Intent(activity, ImageTranslateResultActivity.class));
        return Unit.INSTANCE;
    }
}
