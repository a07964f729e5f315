/*
 * Runs one task chosen by an integer kind. Only kind 2 does anything: it scrolls the language
 * picker dialog's list to the stored position. Any other kind returns at once.
 */
package app.runner;

import com.syrevio.htfy.databinding.DialogLanguagePickerBinding;

import app.translate.LanguagePickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The constructor takes its arguments in the order value, kind, target, which differs from the
     * field order.
     */
    public IndexedRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) this.target;
                DialogLanguagePickerBinding binding = languagePickerDialog.binding;
                if (binding != null) {
                    binding.recyclerView.scrollToPosition(this.value);
                    return;
                } else {
                    // A null binding means the dialog's views are not bound yet. The Kotlin helper
                    // throws here, so the following throw null never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
