package app.runner;

import app.translate.StringIds;
import app.translate.CameraTranslateJob;

import backnav.BackDispatcher;
import backnav.BackDispatcherObserver;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.lifecycle.U_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.syrevio.htfy.FaceTranslateActivity;
import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.VoiceInputBottomSheet;

import java.io.File;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import async.CoroutineLauncher;
import checks.IntrinsicsKt;
import futures.CallbackFuture;
import databinding.CameraActivityBinding;
import handlers.AsyncHandlers;
import media.SourceConfig;
import tasks.ContextRunnable;
import tasks.SerialTaskExecutor;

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
            case 0:
                ((ViewStyler) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                FaceTranslateActivity faceTranslateActivity = (FaceTranslateActivity) this.target;
                AudioRecord audioRecord = (AudioRecord) this.argument;
                int faceCode = FaceTranslateActivity.DEFAULT_CODE;
                IntrinsicsKt.checkParameterNotNull("this$0", faceTranslateActivity);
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
                Future cameraProviderFuture = (CallbackFuture) this.target;
                IntrinsicsKt.checkParameterNotNull("$cameraProviderFuture", cameraProviderFuture);
                ImageTranslateCameraActivity imageTranslateCameraActivity = (ImageTranslateCameraActivity) this.argument;
                IntrinsicsKt.checkParameterNotNull("this$0", imageTranslateCameraActivity);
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
                CameraActivityBinding previewBinding = imageTranslateCameraActivity.binding;
                if (previewBinding == null) {
                    IntrinsicsKt.throwUninitialized("binding");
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
                IntrinsicsKt.checkParameterNotNull("this$0", imageTranslateCameraActivity2);
                File file = (File) this.argument;
                IntrinsicsKt.checkParameterNotNull("$rawFile", file);
                // Clearing the in-progress flag and setting frozen before disabling the buttons
                // keeps a second capture or gallery pick from starting while the photo is
                // translated.
                imageTranslateCameraActivity2.captureInProgress = false;
                imageTranslateCameraActivity2.frozen = true;
                CameraActivityBinding captureBinding = imageTranslateCameraActivity2.binding;
                if (captureBinding == null) {
                    IntrinsicsKt.throwUninitialized("binding");
                    throw null;
                }
                captureBinding.captureButton.setEnabled(false);
                CameraActivityBinding galleryBinding = imageTranslateCameraActivity2.binding;
                if (galleryBinding == null) {
                    IntrinsicsKt.throwUninitialized("binding");
                    throw null;
                }
                galleryBinding.galleryButton.setEnabled(false);
                // The job is launched in the activity's lifecycle scope, so it ends with that
                // lifecycle.
                CoroutineLauncher.launch(U_2.g(imageTranslateCameraActivity2), null, new CameraTranslateJob(imageTranslateCameraActivity2, file, null), 3);
                return;
            case 4:
                VoiceInputBottomSheet voiceInputBottomSheet = (VoiceInputBottomSheet) this.target;
                AudioRecord audioRecord2 = (AudioRecord) this.argument;
                IntrinsicsKt.checkParameterNotNull("this$0", voiceInputBottomSheet);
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
            case 5:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                IntrinsicsKt.checkParameterNotNull("this$0", componentActivity);
                BackDispatcher dispatcher = (BackDispatcher) this.argument;
                IntrinsicsKt.checkParameterNotNull("$dispatcher", dispatcher);
                int activityValue = ComponentActivity.x;
                // The observer is registered on componentActivity.f_3, which ties the dispatcher
                // to that activity.
                BackDispatcherObserver observer = new BackDispatcherObserver(dispatcher, componentActivity);
                componentActivity.f_3.a(observer);
                return;
            case 6:
                Threads.a((Runnable) this.target, (CountDownLatch) this.argument);
                return;
            case 7:
                AudioSource.d((AudioSource) this.target, (BufferProvider) this.argument);
                return;
            case 8:
                AudioSource.c((AudioSource.AudioSourceCallback) this.target, (Throwable) this.argument);
                return;
            case 9:
                AudioSource.f((AudioSource) this.target, (SourceConfig) this.argument);
                return;
            case 10:
                AudioSource.i((AudioSource) this.target, (AudioSource.AudioSourceCallback) this.argument);
                return;
            case 11:
                Runnable runnable = (Runnable) this.argument;
                SerialTaskExecutor executor = (SerialTaskExecutor) this.target;
                executor.getClass();
                // finally schedules the next task even when this one throws, so one failure never
                // stalls the serial queue; the exception still goes on to the caller.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            default:
                ((ProfileInstallerInitializer) this.target).getClass();
                // From API 28 an async Handler is used on the main looper; older versions fall
                // back to a plain one.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Delay is 5000 plus a random 0..999 ms, for example 5000 + 437 = 5437 ms;
                // Math.max(1000, 1) is always 1000.
                handler.postDelayed(new ContextRunnable((Context) this.argument, 1), (long) (new Random().nextInt(Math.max(1000, 1)) + 5000));
                return;
        }
    }

    // Throws a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
