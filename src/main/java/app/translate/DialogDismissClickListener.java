package app.translate;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both index values do the same thing: they close the picker dialog without delivering a language.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    public final LanguagePickerDialog dialog;

    public DialogDismissClickListener(LanguagePickerDialog languagePickerDialog, int i) {
        this.index = i;
        this.dialog = languagePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((LanguagePickerDialog) dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter((LanguagePickerDialog) dialog, "this$0");
                dialog.dismiss();
                break;
        }
    }
}
