/*
 * Handles the buttons of PermissionRequestDialog: action 0 is cancel, and any other value is
 * confirm.
 */
package app.translate;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionRequestDialog dialog;

    public PermissionClickListener(PermissionRequestDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PermissionRequestDialog dialog = this.dialog;
        switch (action) {
            case 0:
                // onCancel may be null, in which case cancel only dismisses;
                // PermissionRequestDialog's constructor sets it to null.
                Function0 onCancel = dialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                dialog.dismiss();
                return;
            default:
                // onConfirm runs before dismiss, while the dialog is still showing.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return;
        }
    }
}
