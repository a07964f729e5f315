/*
 * Handles the two buttons of ClearHistoryDialog, with the action number passed by that dialog
 * choosing what a tap does.
 */
package app.translate;

import android.view.View;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final ClearHistoryDialog dialog;

    public ClearHistoryClickListener(ClearHistoryDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ClearHistoryDialog dialog = this.dialog;
        // Action 0 only closes the dialog. Any other value runs onConfirm first and then
        // dismisses, so the callback runs while the dialog is still showing.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return;
        }
    }
}
