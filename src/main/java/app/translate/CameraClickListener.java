package app.translate;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.camera.core.ImageCapture;

import com.syrevio.htfy.AlbumImportActivity;
import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.network.Languages;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import base.ValuePair;
import checks.NullChecks;
import settings.LanguagePrefs;
import settings.PermissionHelper;
import widgets.ActionCallback;

/**
 * Action 0 closes the screen. 1 and 2 pick the source and target languages. 3 swaps them. 4 takes
 * a photo. Any other action opens album import.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateCameraActivity activity;

    public CameraClickListener(ImageTranslateCameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = 0;
        ImageTranslateCameraActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int code = ImageTranslateCameraActivity.DEFAULT_CODE;
                NullChecks.requireParam("this$0", activity);
                activity.finish();
                return;
            }
            case 1: {
                int code = ImageTranslateCameraActivity.DEFAULT_CODE;
                ImageTranslateCameraActivity current = this.activity;
                NullChecks.requireParam("this$0", current);
                // Language changes are ignored while a translation is running, so an in-flight
                // request keeps its pair.
                if (!current.isTranslating) {
                    String title = current.getString(StringIds.lang_title_source);
                    NullChecks.requireValue("getString(...)", title);
                    List<Lange> picFrom = Languages.INSTANCE.getPicFrom();
                    String sourceCode = LanguagePrefs.sourceCode;
                    CameraLanguageLambda callback = new CameraLanguageLambda(current, 0);
                    new LanguagePickerDialog(current, title, picFrom, sourceCode, callback).show();
                }
                return;
            }
            case 2: {
                int code = ImageTranslateCameraActivity.DEFAULT_CODE;
                ImageTranslateCameraActivity current = this.activity;
                NullChecks.requireParam("this$0", current);
                if (!current.isTranslating) {
                    String title = current.getString(StringIds.lang_title_target);
                    NullChecks.requireValue("getString(...)", title);
                    List<Lange> picTo = Languages.INSTANCE.getPicTo();
                    String targetCode = LanguagePrefs.targetCode;
                    CameraLanguageLambda callback = new CameraLanguageLambda(current, 1);
                    new LanguagePickerDialog(current, title, picTo, targetCode, callback).show();
                }
                return;
            }
            case 3: {
                int code = ImageTranslateCameraActivity.DEFAULT_CODE;
                NullChecks.requireParam("this$0", activity);
                if (!activity.isTranslating) {
                    // Both swapped codes must be non-null before they are stored back into the
                    // prefs.
                    ValuePair swapped = ImageProcessor.swapLanguages(LanguagePrefs.sourceCode, LanguagePrefs.targetCode);
                    String first = (String) swapped.first;
                    String second = (String) swapped.second;
                    NullChecks.requireParam("<set-?>", first);
                    LanguagePrefs.sourceCode = first;
                    NullChecks.requireParam("<set-?>", second);
                    LanguagePrefs.targetCode = second;
                    activity.updateLanguageLabels();
                }
                return;
            }
            case 4: {
                int code = ImageTranslateCameraActivity.DEFAULT_CODE;
                NullChecks.requireParam("this$0", activity);
                // The two flags block double taps from starting overlapping captures.
                if (!activity.isCapturing && !activity.isTranslating) {
                    ImageCapture capture = activity.imageCapture;
                    if (capture != null) {
                        // Set before the asynchronous takePicture. The saved-photo callback is
                        // expected to clear it.
                        activity.isCapturing = true;
                        File cacheDir = activity.getCacheDir();
                        // A millisecond timestamp keeps successive capture names distinct.
                        String fileName = "pic_raw_" + System.currentTimeMillis() + ".jpg";
                        File file = new File(cacheDir, fileName);
                        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file)
                                .build();
                        NullChecks.requireValue("build(...)", options);
                        ExecutorService service = activity.cameraExecutor;
                        if (service == null) {
                            // The executor must be initialized before the first capture, or this
                            // throws.
                            NullChecks.throwUninitialized("cameraExecutor");
                            throw null;
                        }
                        capture.takePicture(options, service, new PhotoSavedCallback(activity, file));
                    }
                }
                return;
            }
            default: {
                int code = ImageTranslateCameraActivity.DEFAULT_CODE;
                NullChecks.requireParam("this$0", activity);
                if (!activity.isTranslating) {
                    String[] permissions;
                    // API 33 and later use READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    } else {
                        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    }
                    int length = permissions.length;
                    for (; index < length; index++) {
                        // A value other than 0, which is PERMISSION_GRANTED, shows the explanation
                        // dialog and stops without opening the album.
                        if (PermissionHelper.checkPermission(activity, permissions[index]) != 0) {
                            int dialogIndex = PermissionDialog.DEFAULT_INDEX;
                            ImageProcessor.showPermissionDialog(activity, StringIds.permission_album_message, new ActionCallback(7, activity));
                            return;
                        }
                    }
                    Intent intent = new Intent(activity, AlbumImportActivity.class);
                    activity.albumLauncher.a(intent);
                }
                return;
            }
        }
    }
}
