package app.translate;

import android.view.View;

import app.functions.RecognitionCallbackListener;
import app.runtime.NumberFormatDemo;

/**
 * action 0 runs the optional onCancel callback, if set, and dismisses the dialog. Any other value
 * runs onConfirm and then dismisses it.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionRequestDialog dialog;

    public PermissionClickListener(PermissionRequestDialog permissionRequestDialog, int action) {
        this.action = action;
        this.dialog = permissionRequestDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PermissionRequestDialog permissionRequestDialog = this.dialog;
        switch (action) {
            case 0:
                NumberFormatDemo.checkParameter("this$0", permissionRequestDialog);
                RecognitionCallbackListener recognitionCallbackListener = permissionRequestDialog.onCancel;
                // onCancel is always null from the constructor shown, so this branch only
                // dismisses.
                if (recognitionCallbackListener != null) {
                    recognitionCallbackListener.invoke();
                }
                permissionRequestDialog.dismiss();
                return;
            default:
                NumberFormatDemo.checkParameter("this$0", permissionRequestDialog);
                permissionRequestDialog.onConfirm.invoke();
                permissionRequestDialog.dismiss();
                return;
        }
    }
}
