/*
 * Runs one of four tasks chosen by an integer kind, casting target and argument to the types that
 * kind expects. Kinds 1 and 4 loop reading audio from an AudioRecord into the owner's shared byte
 * buffer for as long as the owner's recording flag stays true. Kind 2 waits for a camera provider
 * and binds a preview and an image capture use case to the activity's lifecycle. Kind 3 locks the
 * capture screen's buttons and launches a coroutine job that works on the captured file.
 */
package app.runner;

import app.translate.StringIds;
import app.translate.CameraTranslateJob;

import android.media.AudioRecord;
import android.widget.Toast;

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
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.syrevio.htfy.databinding.ActivityImageTranslateCameraBinding;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes its arguments in the order target, kind, argument.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                FaceTranslateActivity faceActivity = (FaceTranslateActivity) this.target;
                AudioRecord audioRecord = (AudioRecord) this.argument;
                int bufferSize = faceActivity.bufferSize;
                // One buffer is reused for every read, so each read fills at most bufferSize
                // bytes.
                byte[] buffer = new byte[bufferSize];
                // The flag is checked before each read, so clearing it stops the loop only after
                // the read in progress returns.
                while (faceActivity.recording) {
                    int read;
                    try {
                        read = audioRecord.read(buffer, 0, bufferSize);
                    } catch (Exception e) {
                        // An exception is treated like an error code, so the loop ends instead of
                        // the thread dying.
                        read = -1;
                    }
                    // Only the bytes actually read are appended: a read of 320 bytes into a
                    // 1024-byte buffer writes 320. A read of zero loops again without writing, and
                    // a negative error code ends the task.
                    if (read > 0) {
                        // Writes lock the buffer so they can't interleave with other code that
                        // holds the same lock.
                        synchronized (faceActivity.recordBuffer) {
                            faceActivity.recordBuffer.write(buffer, 0, read);
                        }
                    } else if (read < 0) {
                        return;
                    }
                }
                return;
            case 2:
                Future cameraProviderFuture = (ListenableFuture) this.target;
                ImageTranslateCameraActivity cameraActivity = (ImageTranslateCameraActivity) this.argument;
                ProcessCameraProvider processCameraProvider;
                try {
                    // get() blocks until the provider is ready. rethrow passes checked exceptions
                    // such as ExecutionException on unchanged.
                    processCameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                } catch (Exception e) {
                    throw rethrow(e);
                }
                Preview preview = new Preview.Builder().build();
                ActivityImageTranslateCameraBinding previewBinding = cameraActivity.binding;
                if (previewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                preview.setSurfaceProvider(previewBinding.previewView.getSurfaceProvider());
                // imageCapture is stored on the activity so a later capture can use it.
                cameraActivity.imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
                try {
                    // Clearing earlier bindings first keeps use cases from a previous bind from
                    // staying attached to the camera.
                    processCameraProvider.unbindAll();
                    processCameraProvider.bindToLifecycle(cameraActivity, CameraSelector.DEFAULT_BACK_CAMERA, preview, cameraActivity.imageCapture);
                    return;
                } catch (Exception e) {
                    // A failed bind shows a short toast instead of crashing the screen.
                    Toast.makeText(cameraActivity, StringIds.pic_translate_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                ImageTranslateCameraActivity captureActivity = (ImageTranslateCameraActivity) this.target;
                File file = (File) this.argument;
                // The capture flag is cleared, the view is marked frozen, and both buttons are
                // disabled before the job starts, so no second capture or gallery pick can begin
                // while it runs.
                captureActivity.isCapturing = false;
                captureActivity.frozen = true;
                ActivityImageTranslateCameraBinding captureBinding = captureActivity.binding;
                if (captureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                captureBinding.captureButton.setEnabled(false);
                ActivityImageTranslateCameraBinding galleryBinding = captureActivity.binding;
                if (galleryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                galleryBinding.galleryButton.setEnabled(false);
                // The job runs in the activity's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed. The trailing null is the job's continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(captureActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraTranslateJob(captureActivity, file, null));
                return;
            case 4:
                VoiceInputBottomSheet voiceInputBottomSheet = (VoiceInputBottomSheet) this.target;
                AudioRecord voiceAudioRecord = (AudioRecord) this.argument;
                Intrinsics.checkNotNullParameter(voiceInputBottomSheet, "this$0");
                // This loop works like kind 1, but it uses the sheet's minBufferSize and
                // audioBuffer.
                int minBufferSize = voiceInputBottomSheet.minBufferSize;
                byte[] voiceBuffer = new byte[minBufferSize];
                while (voiceInputBottomSheet.isRecording) {
                    int read;
                    try {
                        read = voiceAudioRecord.read(voiceBuffer, 0, minBufferSize);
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
        // The generic cast is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
