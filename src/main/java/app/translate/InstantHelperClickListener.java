package app.translate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import C1.IndexedAction;

import com.syrevio.htfy.DictSearchActivity;
import com.syrevio.htfy.FaceTranslateActivity;
import com.syrevio.htfy.HistoryHubActivity;
import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.InstantHelperFragment;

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
        e0.z_2 fragment = this.fragment;
        switch (this.index) {
            case 0:
                n1.g_2.e("this$0", fragment);
                fragment.M(new Intent(fragment.I(), (Class<?>) FaceTranslateActivity.class));
                return;
            case 1:
                n1.g_2.e("this$0", fragment);
                // Only a result of 0 opens the camera screen. Any other result shows the
                // permission dialog instead.
                if (K1.l_2.l(fragment.I(), "android.permission.CAMERA") == 0) {
                    K1.d_2.i_2 = false;
                    fragment.M(new Intent(fragment.I(), (Class<?>) ImageTranslateCameraActivity.class));
                    return;
                } else {
                    int i = PermissionDialog.DEFAULT_INDEX;
                    ImageProcessor.showPermissionDialog(fragment.I(), StringIds.permission_camera_message, new IndexedAction(8, fragment));
                    return;
                }
            case 2:
                n1.g_2.e("this$0", fragment);
                fragment.M(new Intent(fragment.I(), (Class<?>) HistoryHubActivity.class));
                return;
            default:
                n1.g_2.e("this$0", fragment);
                int i2 = DictSearchActivity.DEFAULT_INDEX6;
                Context context = fragment.I();
                // Started from the context directly rather than through the fragment helper the
                // other cases use.
                context.startActivity(new Intent(context, (Class<?>) DictSearchActivity.class));
                return;
        }
    }
}
