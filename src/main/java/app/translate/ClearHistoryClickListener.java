package app.translate;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 only dismisses the dialog. Any other value runs onConfirm and then dismisses it.
 */
public final class ClearHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final ClearHistoryDialog dialog;

    public ClearHistoryClickListener(ClearHistoryDialog clearHistoryDialog, int action) {
        this.action = action;
        this.dialog = clearHistoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ClearHistoryDialog clearHistoryDialog = this.dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(clearHistoryDialog, "this$0");
                clearHistoryDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(clearHistoryDialog, "this$0");
                // onConfirm runs before dismiss, so the callback sees the dialog still showing.
                clearHistoryDialog.onConfirm.invoke();
                clearHistoryDialog.dismiss();
                return;
        }
    }
}
