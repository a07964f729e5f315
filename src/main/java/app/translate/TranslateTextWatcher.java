/*
 * Starts a translation each time the input text of the translate fragment changes. It cancels the
 * previous job first and trims the text. Empty text clears the result and starts nothing.
 * Otherwise a result card left over from other text is cleared, and a new job is launched in the
 * view lifecycle scope and stored in fragment.translateJob. Only afterTextChanged does any work.
 */
package app.translate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syrevio.htfy.TranslateFragment;

import com.syrevio.htfy.databinding.FragmentTranslateBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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
        // Cancelling the previous job first means only the latest text can produce a result.
        Job oldJob = this.fragment.translateJob;
        if (oldJob != null) {
            oldJob.cancel((CancellationException) null);
        }
        FragmentTranslateBinding binding = this.fragment.binding;
        // Throws if the fragment's view binding is already gone.
        Intrinsics.checkNotNull(binding);
        Editable text = binding.etInput.getText();
        if (text != null) {
            String str = text.toString();
            // Trimming means "  hi " and "hi" count as the same query.
            if (str != null) {
                query = StringsKt.trim(str).toString();
            }
        }
        if (query == null) {
            query = "";
        }
        // An input that is empty after trimming, such as only spaces, clears the result and starts
        // no job.
        if (query.length() == 0) {
            // Clearing lastTranslatedText means that retyping the same text later counts as a change.
            this.fragment.lastTranslatedText = "";
            this.fragment.clearResult();
            return;
        }
        // Example: a card showing the result for "hello" is cleared when the query becomes "hell",
        // but kept when the query is still "hello".
        View resultCard = binding.layoutResultCard;
        // A shown result card for a different query is cleared
        // before the new job starts.
        if (resultCard.getVisibility() == View.VISIBLE && !query.equals(this.fragment.lastTranslatedText)) {
            this.fragment.clearResult();
        }
        // Launching in the view lifecycle owner's scope cancels the job when the fragment's view
        // is destroyed. Storing the job lets the next text change cancel it.
        this.fragment.translateJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AwaitSuspendCoroutine(this.fragment).run(continuation));
    }
}
