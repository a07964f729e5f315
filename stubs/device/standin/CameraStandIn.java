package standin;

import android.content.Context;
import android.net.Uri;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The device camera under Robolectric, which has none: CameraX's provider is ready at once and binds
 * no hardware, and a picture taken is written from {@link #picture} (or fails with {@link #failure}).
 * Use: {@code @Config(shadows = {CameraStandIn.Provider.class, CameraStandIn.Capture.class})}.
 */
public final class CameraStandIn {
    /** The JPEG bytes the next picture is written with. */
    public static volatile byte[] picture;
    /** When set, taking a picture fails with it instead. */
    public static volatile ImageCaptureException failure;

    private CameraStandIn() {}

    @Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
    public static class Provider {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            ProcessCameraProvider provider = ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance");
            return Futures.immediateFuture(provider);
        }

        @Implementation
        protected void unbindAll() {}

        /**
         * Returns null, unlike CameraX, which returns the Camera bound to the lifecycle; no use
         * case is bound here.
         */
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            return null;
        }
    }

    @Implements(value = ImageCapture.class, isInAndroidSdk = false)
    public static class Capture {
        /** Saves the picture on the caller's executor, as CameraX calls back on it. */
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            executor.execute(() -> {
                ImageCaptureException error = failure;
                if (error == null) {
                    try (FileOutputStream out = new FileOutputStream(options.getFile())) {
                        out.write(picture);
                    } catch (IOException e) {
                        error = new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e);
                    }
                }
                if (error != null) {
                    callback.onError(error);
                } else {
                    callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile())));
                }
            });
        }
    }
}
