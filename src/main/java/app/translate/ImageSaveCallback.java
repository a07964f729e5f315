/*
 * Passes the CameraX capture outcome to the camera activity on its UI thread, because CameraX
 * calls these methods on the executor given to takePicture. A failure posts UiTask kind 9 without
 * the exception. A saved photo posts TaskRunnable kind 3 with the file the capture was written to.
 */
package app.translate;

import android.app.Activity;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import app.runner.TaskRunnable;
import app.ui.UiTask;

import com.syrevio.htfy.ImageTranslateCameraActivity;

import java.io.File;

/** Hands the camera capture result over to the UI thread. */
public final class ImageSaveCallback
implements ImageCapture.OnImageSavedCallback {

    public final ImageTranslateCameraActivity activity;
    public final File outputFile;

    public ImageSaveCallback(ImageTranslateCameraActivity activity, File outputFile) {
        this.activity = activity;
        this.outputFile = outputFile;
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        Activity target = this.activity;
        target.runOnUiThread(new UiTask(9, target));
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Activity target = this.activity;
        File file = this.outputFile;
        target.runOnUiThread(new TaskRunnable(target, 3, file));
    }
}
