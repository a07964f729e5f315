/*
 * Handles the buttons on the camera image translation screen: close, pick the source or target
 * language, apply a new language pair, take a photo, or import from the album. Most actions are
 * blocked while activity.isTranslating is set, and the capture action is also blocked by
 * activity.isCapturing. A capture writes a JPEG into the cache directory through CameraX and
 * passes the file to ImageSaveCallback. An album import first checks the media read permission
 * that fits the platform version, then launches AlbumImportActivity through
 * activity.albumLauncher.
 */
package app.translate;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.syrevio.htfy.AlbumImportActivity;
import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.network.Languages;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ActivityAction;
import app.settings.TranslateSettings;

public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateCameraActivity activity;

    public CameraClickListener(ImageTranslateCameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The loop counter for the permission check in the default case. It is declared here
        // because it starts at 0 and no other case uses it.
        int index = 0;
        ImageTranslateCameraActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // Ignoring taps while a translation runs keeps the language settings from changing
                // under a request that is still running.
                if (!activity.isTranslating) {
                    String title = activity.getString(StringIds.lang_title_source);
                    List<Lange> picFrom = Languages.INSTANCE.getPicFrom();
                    String sourceCode = TranslateSettings.fromCode;
                    // Callback action 0 is used for the source picker and 1 for the target picker.
                    // The dialog marks the current TranslateSettings code as selected.
                    CameraLanguageCallback callback = new CameraLanguageCallback(activity, 0);
                    new LanguagePickerDialog(activity, title, picFrom, sourceCode, callback).show();
                }
                return;
            }
            case 2: {
                if (!activity.isTranslating) {
                    String title = activity.getString(StringIds.lang_title_target);
                    List<Lange> picTo = Languages.INSTANCE.getPicTo();
                    String targetCode = TranslateSettings.toCode;
                    CameraLanguageCallback callback = new CameraLanguageCallback(activity, 1);
                    new LanguagePickerDialog(activity, title, picTo, targetCode, callback).show();
                }
                return;
            }
            case 3: {
                if (!activity.isTranslating) {
                    // createLanguagePair is given the current source and target codes. Its first
                    // value becomes the new source code and its second the new target code.
                    Pair swapped = ImageProcessor.createLanguagePair(TranslateSettings.fromCode, TranslateSettings.toCode);
                    String first = (String) swapped.getFirst();
                    String second = (String) swapped.getSecond();
                    // Each value is checked for null before it is written into the static
                    // TranslateSettings fields, so a null throws here instead of being stored.
                    Intrinsics.checkNotNullParameter(first, "<set-?>");
                    TranslateSettings.fromCode = first;
                    Intrinsics.checkNotNullParameter(second, "<set-?>");
                    TranslateSettings.toCode = second;
                    // The labels are refreshed only after both codes are written, so they never
                    // show a half-applied pair.
                    activity.updateLanguageLabels();
                }
                return;
            }
            case 4: {
                // Both flags must be clear, so a second tap during a capture or a translation does
                // nothing.
                if (!activity.isCapturing && !activity.isTranslating) {
                    ImageCapture capture = activity.imageCapture;
                    // While imageCapture is still null, the tap is ignored and isCapturing stays
                    // false.
                    if (capture != null) {
                        // The flag is set before takePicture is called. This listener never clears
                        // it.
                        activity.isCapturing = true;
                        File cacheDir = activity.getCacheDir();
                        // A name such as pic_raw_<millis>.jpg keeps captures made at different
                        // times from overwriting each other in the cache directory.
                        String fileName = "pic_raw_" + System.currentTimeMillis() + ".jpg";
                        File file = new File(cacheDir, fileName);
                        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file)
                                .build();
                        ExecutorService service = activity.cameraExecutor;
                        // A missing executor throws UninitializedPropertyAccessException naming
                        // cameraExecutor, and the capture is not started. isCapturing has already
                        // been set to true by this point.
                        if (service == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                            throw null;
                        }
                        // The saved file is handed to ImageSaveCallback, which runs on
                        // cameraExecutor.
                        capture.takePicture(options, service, new ImageSaveCallback(activity, file));
                    }
                }
                return;
            }
            default: {
                if (!activity.isTranslating) {
                    String[] permissions;
                    // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES; earlier
                    // versions use READ_EXTERNAL_STORAGE. Either way the array holds exactly one
                    // permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    } else {
                        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    }
                    int length = permissions.length;
                    for (; index < length; index++) {
                        // A permission not granted shows the explanation dialog and stops without
                        // opening the album.
                        if (ContextCompat.checkSelfPermission(activity, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                            // ActivityAction(7, activity) is the action the permission dialog is
                            // given. It receives the album message text.
                            ImageProcessor.showPermissionDialog(activity, StringIds.permission_album_message, new ActivityAction(7, activity));
                            return;
                        }
                    }
                    Intent intent = new Intent(activity, AlbumImportActivity.class);
                    // Reached only when every permission in the array is granted.
                    activity.albumLauncher.launch(intent);
                }
                return;
            }
        }
    }
}
