package app.runner;

import com.syrevio.htfy.databinding.DialogLanguagePickerBinding;

import app.translate.LanguagePickerDialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Like TaskRunnable, but the payload is an int; kind selects the branch and the cast of target.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public IndexedRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) this.target;
                Intrinsics.checkNotNullParameter(languagePickerDialog, "this$0");
                DialogLanguagePickerBinding faceMessageBinding = languagePickerDialog.binding;
                // A null binding means the view is not built yet, which raises the
                // uninitialized-property error instead of scrolling.
                if (faceMessageBinding != null) {
                    ((RecyclerView) faceMessageBinding.recyclerView).scrollToPosition(this.value);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
