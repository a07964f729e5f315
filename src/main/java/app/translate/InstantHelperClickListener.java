package app.translate;

import android.content.Context;
import android.content.Intent;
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the fragment's shortcuts: 0 opens face translation, 1 camera translation and 2
 * history. Any other index opens dictionary search.
 */
public final class InstantHelperClickListener implements View.OnClickListener {
    public final int index;
    public final InstantHelperFragment fragment;

    public InstantHelperClickListener(InstantHelperFragment instantHelperFragment, int i) {
        this.index = i;
        this.fragment = instantHelperFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) FaceTranslateActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a result of 0 opens the camera screen. Any other result shows the
                // permission dialog instead.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
                    TranslateSettings.fromCamera = false;
                    fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) ImageTranslateCameraActivity.class));
                    return;
                } else {
                    int i = PermissionRequestDialog.DEFAULT_CODE;
                    ImageProcessor.showPermissionDialog(fragment.requireContext(), StringIds.permission_camera_message, new ActivityAction(8, fragment));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) HistoryHubActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i2 = DictSearchActivity.DEFAULT_INDEX6;
                Context context = fragment.requireContext();
                // Started from the context directly rather than through the fragment helper the
                // other cases use.
                context.startActivity(new Intent(context, (Class<?>) DictSearchActivity.class));
                return;
        }
    }
}
