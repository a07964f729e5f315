package app.translate;

import android.view.View;

import com.syrevio.htfy.TranslateFragment;

/**
 * Handles two things: the result of the microphone permission request and keyboard visibility
 * changes.
 */
public final class TranslateFragmentListener implements P.r, c.b_2 {
    public final TranslateFragment fragment;

    public TranslateFragmentListener(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public void b(Object obj) {
        final TranslateFragment translateFragment = this.fragment;
        boolean granted = ((Boolean) obj).booleanValue();
        n1.g_2.e("this$0", translateFragment);
        // The pending callback runs only once and is then cleared, so a stale callback can't fire
        // again.
        m1.l_2 callback = translateFragment.speechPlayer;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(granted));
        }
        translateFragment.speechPlayer = null;
    }

    @Override
    public final P.B0_2 g(View view, P.B0_2 insets) {
        TranslateFragment translateFragment = this.fragment;
        n1.g_2.e("this$0", translateFragment);
        n1.g_2.e("<anonymous parameter 0>", view);
        // Type 8 is the IME inset.
        boolean imeVisible = insets.a.o(8);
        // translate once the keyboard has just been hidden
        if (translateFragment.voiceActive && !imeVisible) {
            // Cancel any pending debounced translation before translating immediately, so the text
            // isn't translated twice.
            v1.g0_2 pendingJob = translateFragment.translateJob;
            if (pendingJob != null) {
                v1.w_2.b(pendingJob);
            }
            translateFragment.translateIfChanged();
        }
        translateFragment.voiceActive = imeVisible;
        return insets;
    }
}
