package app.translate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syrevio.htfy.TranslateFragment;

import bindings.TranslateBinding;
import checks.NullChecks;
import jobs.CoroutineLauncher;
import jobs.PendingJob;
import textutil.StringFunctions;

/**
 * Restarts translation on every edit, cancelling any job still running so that only the latest
 * text is translated.
 */
public final class TranslateTextWatcher implements TextWatcher {
    public final TranslateFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public TranslateTextWatcher(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = null;
        PendingJob oldJob = this.fragment.translateJob;
        if (oldJob != null) {
            // Cancelled first, so a job for stale text never finishes after the empty-input reset
            // below.
            CoroutineLauncher.cancelJob(oldJob);
        }
        TranslateBinding binding = this.fragment.binding;
        NullChecks.requireSet(binding);
        Editable text = binding.inputText.getText();
        if (text != null) {
            String str = text.toString();
            if (str != null) {
                query = StringFunctions.trim(str).toString();
            }
        }
        // A missing editor text counts as empty input.
        if (query == null) {
            query = "";
        }
        if (query.length() == 0) {
            // Clearing lastQuery means that retyping the same text later counts as a change.
            this.fragment.lastQuery = "";
            this.fragment.resetResultUi();
            return;
        }
        TranslateBinding curBinding = this.fragment.binding;
        NullChecks.requireSet(curBinding);
        View it = curBinding.layoutResultCard;
        NullChecks.requireValue("layoutResultCard", it);
        // Visibility 0 is View.VISIBLE. A shown result card for a different query is cleared
        // before the new job starts.
        if (it.getVisibility() == 0 && !query.equals(this.fragment.lastQuery)) {
            this.fragment.resetResultUi();
        }
        // The job handle is stored so that the next edit can cancel it.
        this.fragment.translateJob = CoroutineLauncher.launch(androidx.lifecycle.U_2.g(this.fragment.l()), null, new TranslateQueryCoroutine(this.fragment, null), 3);
    }
}
