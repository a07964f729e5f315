package app.runner;

import app.translate.StringIds;
import app.translate.CameraTranslateJob;

import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.common.util.concurrent.ListenableFuture;
import com.syrevio.htfy.FaceTranslateActivity;
import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.VoiceInputBottomSheet;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.syrevio.htfy.databinding.ActivityImageTranslateCameraBinding;

/**
 * One Runnable type serves many call sites; kind picks the branch and fixes how target and
 * argument are cast, so a caller must pair each kind with matching object types or run() throws
 * ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                FaceTranslateActivity faceTranslateActivity = (FaceTranslateActivity) this.target;
                AudioRecord audioRecord = (AudioRecord) this.argument;
                int faceCode = FaceTranslateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(faceTranslateActivity, "this$0");
                int bufferSize = faceTranslateActivity.bufferSize;
                byte[] buffer = new byte[bufferSize];
                // Reads until the activity clears recording; a zero-byte read just loops again,
                // while a negative result, or an exception mapped to -1, ends the thread for good.
                while (faceTranslateActivity.recording) {
                    int read;
                    try {
                        read = audioRecord.read(buffer, 0, bufferSize);
                    } catch (Exception e) {
                        read = -1;
                    }
                    if (read > 0) {
                        // The buffer is locked because another thread reads or resets it while
                        // this loop appends.
                        synchronized (faceTranslateActivity.recordBuffer) {
                            faceTranslateActivity.recordBuffer.write(buffer, 0, read);
                        }
                    } else if (read < 0) {
                        return;
                    }
                }
                return;
            case 2:
                int cameraCode = ImageTranslateCameraActivity.DEFAULT_CODE;
                Future cameraProviderFuture = (ListenableFuture) this.target;
                Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                ImageTranslateCameraActivity imageTranslateCameraActivity = (ImageTranslateCameraActivity) this.argument;
                Intrinsics.checkNotNullParameter(imageTranslateCameraActivity, "this$0");
                ProcessCameraProvider processCameraProvider;
                try {
                    // get() blocks until the provider is ready, so this branch must run only once
                    // the future has completed, or it stalls the thread it runs on.
                    processCameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                } catch (Exception e) {
                    // Checked exceptions from get() leave undeclared and unwrapped through
                    // rethrow.
                    throw rethrow(e);
                }
                Preview preview = new Preview.Builder().build();
                ActivityImageTranslateCameraBinding previewBinding = imageTranslateCameraActivity.binding;
                if (previewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                preview.setSurfaceProvider(previewBinding.previewView.getSurfaceProvider());
                // Capture mode 1 is passed as a raw value; imageCapture is stored on the activity
                // so a later capture can use it.
                imageTranslateCameraActivity.imageCapture = new ImageCapture.Builder().setCaptureMode(1).build();
                try {
                    // Unbinding first keeps a second run from binding the same use cases twice to
                    // the lifecycle.
                    processCameraProvider.unbindAll();
                    processCameraProvider.bindToLifecycle(imageTranslateCameraActivity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageTranslateCameraActivity.imageCapture);
                    return;
                } catch (Exception e) {
                    Toast.makeText(imageTranslateCameraActivity, StringIds.pic_translate_failed, 0).show();
                    return;
                }
            case 3:
                ImageTranslateCameraActivity imageTranslateCameraActivity2 = (ImageTranslateCameraActivity) this.target;
                Intrinsics.checkNotNullParameter(imageTranslateCameraActivity2, "this$0");
                File file = (File) this.argument;
                Intrinsics.checkNotNullParameter(file, "$rawFile");
                // Clearing the in-progress flag and setting frozen before disabling the buttons
                // keeps a second capture or gallery pick from starting while the photo is
                // translated.
                imageTranslateCameraActivity2.isCapturing = false;
                imageTranslateCameraActivity2.frozen = true;
                ActivityImageTranslateCameraBinding captureBinding = imageTranslateCameraActivity2.binding;
                if (captureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                captureBinding.captureButton.setEnabled(false);
                ActivityImageTranslateCameraBinding galleryBinding = imageTranslateCameraActivity2.binding;
                if (galleryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                galleryBinding.galleryButton.setEnabled(false);
                // The job is launched in the activity's lifecycle scope, so it ends with that
                // lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(imageTranslateCameraActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraTranslateJob(imageTranslateCameraActivity2, file, null));
                return;
            case 4:
                VoiceInputBottomSheet voiceInputBottomSheet = (VoiceInputBottomSheet) this.target;
                AudioRecord audioRecord2 = (AudioRecord) this.argument;
                Intrinsics.checkNotNullParameter(voiceInputBottomSheet, "this$0");
                int minBufferSize = voiceInputBottomSheet.minBufferSize;
                byte[] voiceBuffer = new byte[minBufferSize];
                // Same read loop as kind 1: zero bytes retries, a negative result or an exception
                // stops it.
                while (voiceInputBottomSheet.isRecording) {
                    int read;
                    try {
                        read = audioRecord2.read(voiceBuffer, 0, minBufferSize);
                    } catch (Exception e) {
                        read = -1;
                    }
                    if (read > 0) {
                        synchronized (voiceInputBottomSheet.audioBuffer) {
                            voiceInputBottomSheet.audioBuffer.write(voiceBuffer, 0, read);
                        }
                    } else if (read < 0) {
                        return;
                    }
                }
                return;
        }
    }

    // Throws a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
