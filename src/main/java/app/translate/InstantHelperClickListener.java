/*
 * Click handler for the instant helper fragment's shortcuts, where index chooses the screen: face
 * translation, camera image translation, history, or dictionary search. Each branch builds an
 * explicit Intent from the fragment's context. The camera branch checks the CAMERA permission
 * first and, if it is missing, shows a permission dialog with a follow-up action instead of
 * starting the screen.
 */
package app.translate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.actions.ActivityAction;
import app.settings.TranslateSettings;

import com.syrevio.htfy.DictSearchActivity;
import com.syrevio.htfy.FaceTranslateActivity;
import com.syrevio.htfy.HistoryHubActivity;
import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.InstantHelperFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class InstantHelperClickListener implements View.OnClickListener {
    public final int index;
    public final InstantHelperFragment fragment;

    public InstantHelperClickListener(InstantHelperFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), FaceTranslateActivity.class));
                return;
            case 1:
                // Only a granted permission opens the camera screen. Otherwise the
                // permission dialog shows instead.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    // Resets a static flag before the camera screen starts, so it is false for
                    // that launch.
                    TranslateSettings.fromCamera = false;
                    fragment.startActivity(new Intent(fragment.requireContext(), ImageTranslateCameraActivity.class));
                    return;
                } else {
                    ImageProcessor.showPermissionDialog(fragment.requireContext(), StringIds.permission_camera_message, new ActivityAction(8, fragment));
                    return;
                }
            case 2:
                fragment.startActivity(new Intent(fragment.requireContext(), HistoryHubActivity.class));
                return;
            // Any index other than 0 to 2 opens dictionary search, started from the context rather
            // than from the fragment.
            default:
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, DictSearchActivity.class));
                return;
        }
    }
}
