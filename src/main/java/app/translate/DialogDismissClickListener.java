/*
 * Click handler that dismisses the language picker dialog it holds. The index picks a branch, and
 * each branch dismisses the same dialog.
 */
package app.translate;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    public final LanguagePickerDialog dialog;

    public DialogDismissClickListener(LanguagePickerDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The picker is used through its Dialog type, so only Dialog methods are called on it
        // here.
        Dialog dialog = this.dialog;
        switch (this.index) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
