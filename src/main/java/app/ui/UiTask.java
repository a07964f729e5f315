package app.ui;

import android.app.Activity;
import android.widget.Toast;

import app.translate.StringIds;

import com.syrevio.htfy.ImageTranslateCameraActivity;

/** A Runnable posted to the UI thread; kind picks the branch. Kind 9: the camera capture failed. */
public final class UiTask implements Runnable {
    /**
     * Only kind 9 has a branch; any other kind makes run() do nothing.
     */
    public final int kind;
    public final Activity activity;

    public UiTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                // Kind 9 needs an ImageTranslateCameraActivity here; any other activity makes this
                // cast throw ClassCastException.
                ImageTranslateCameraActivity cameraActivity = (ImageTranslateCameraActivity) this.activity;
                // The shutter works again after a failed capture.
                cameraActivity.isCapturing = false;
                Toast.makeText(cameraActivity, StringIds.pic_translate_failed, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
