/*
 * Routes an IME editor action to one of two screens, picked by the kind and target given at
 * construction. Kind 0 runs a dictionary search with the field's text on the search action. Any
 * other kind, on the done action, cancels the fragment's running job and translates its input.
 */
package app.translate;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.syrevio.htfy.DictSearchActivity;
import com.syrevio.htfy.TranslateFragment;

import com.syrevio.htfy.databinding.ActivityDictSearchBinding;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction; the target must have the matching type or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public EditorActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DictSearchActivity dictSearchActivity = (DictSearchActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ActivityDictSearchBinding binding = dictSearchActivity.binding;
                    if (binding == null) {
                        // A binding that was never set throws here; the throw null after it is
                        // never reached because this call always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = binding.etInput.getText();
                    // A null Editable becomes an empty query, so search always receives a non-null
                    // string.
                    String query = text != null ? text.toString() : null;
                    if (query == null) {
                        query = "";
                    }
                    dictSearchActivity.search(query);
                    handled = true;
                }
                return handled;
            default:
                TranslateFragment translateFragment = (TranslateFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Job translateJob = translateFragment.translateJob;
                    // Cancelling first keeps an earlier job from running alongside the call below;
                    // a null job means none is pending.
                    if (translateJob != null) {
                        translateJob.cancel((CancellationException) null);
                    }
                    translateFragment.translateInput();
                    return true;
                }
                return false;
        }
    }
}
