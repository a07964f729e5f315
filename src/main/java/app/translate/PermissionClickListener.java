package app.translate;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(permissionRequestDialog, "this$0");
                Function0 recognitionCallbackListener = permissionRequestDialog.onCancel;
                // onCancel is always null from the constructor shown, so this branch only
                // dismisses.
                if (recognitionCallbackListener != null) {
                    recognitionCallbackListener.invoke();
                }
                permissionRequestDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionRequestDialog, "this$0");
                permissionRequestDialog.onConfirm.invoke();
                permissionRequestDialog.dismiss();
                return;
        }
    }
}
