package app.actions;

import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.syrevio.htfy.AlbumImportActivity;
import com.syrevio.htfy.EnglishFavoriteActivity;
import com.syrevio.htfy.FaceTranslateActivity;
import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.InstantHelperFragment;
import com.syrevio.htfy.TranslateHistoryActivity;

import java.util.Collections;

import app.translate.FavoritesStore;
import app.translate.TranslateHistoryStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The screens' confirm and permission callbacks; kind picks the branch and the cast of target.
 */
public final class ActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityAction(int kind, Object target) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit except kind 3, which returns the album's selection.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3: {
                // The album's current selection, read on every bind of its grid.
                AlbumImportActivity albumActivity = (AlbumImportActivity) this.target;
                return albumActivity.selectedUri;
            }
            case 6: {
                // Confirmed on the face-to-face screen: the microphone permission is asked for;
                // recording starts on the next press once it is granted.
                FaceTranslateActivity faceActivity = (FaceTranslateActivity) this.target;
                // Request code 0 is what this screen's permission result will carry back.
                ActivityCompat.requestPermissions(faceActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
                return unit;
            }
            case 7: {
                // Confirmed on the camera screen: the picture permission is asked for; the album
                // opens on the next tap once it is granted.
                ImageTranslateCameraActivity cameraActivity = (ImageTranslateCameraActivity) this.target;
                // From Android 13 (TIRAMISU) pictures are read with READ_MEDIA_IMAGES; older
                // versions still need READ_EXTERNAL_STORAGE.
                String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                ActivityCompat.requestPermissions(cameraActivity, new String[]{permission}, 0);
                return unit;
            }
            case 8: {
                // Confirmed on the instant helper tab: the camera permission is asked for; the
                // camera screen opens on the next tap once it is granted.
                InstantHelperFragment helperFragment = (InstantHelperFragment) this.target;
                // A fragment asks through its hosting activity, so the result goes to that
                // activity; requireActivity throws if the fragment is detached.
                ActivityCompat.requestPermissions(helperFragment.requireActivity(), new String[]{"android.permission.CAMERA"}, 0);
                return unit;
            }
            case 5: {
                // Confirmed on the favorites screen: the store is emptied and the list shows empty.
                EnglishFavoriteActivity favoriteActivity = (EnglishFavoriteActivity) this.target;
                // The empty list is saved before the refresh, so the screen is redrawn after the
                // store is cleared.
                FavoritesStore.saveFavorites(favoriteActivity, Collections.emptyList());
                favoriteActivity.refreshFavorites();
                return unit;
            }
            case 11: {
                // Confirmed on the history screen: the store is emptied and the list shows empty.
                TranslateHistoryActivity activity = (TranslateHistoryActivity) this.target;
                TranslateHistoryStore.saveHistory(activity, Collections.emptyList());
                activity.refreshHistory();
                return unit;
            }
            // An unknown kind does nothing and still returns Unit.
            default:
                return unit;
        }
    }
}
