/*
 * Serves TranslateFragment both as a Boolean activity-result callback and as an insets listener.
 * The result path hands the Boolean to the fragment's pendingCallback once and then clears it. The
 * insets path uses isPending to remember whether the keyboard was visible on the previous pass.
 */
package app.translate;

import android.view.View;

import com.syrevio.htfy.TranslateFragment;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class TranslateFragmentListener implements OnApplyWindowInsetsListener, ActivityResultCallback<Boolean> {
    public final TranslateFragment fragment;

    public TranslateFragmentListener(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public void onActivityResult(Boolean result) {
        final TranslateFragment translateFragment = this.fragment;
        boolean granted = result.booleanValue();
        Function1 callback = translateFragment.pendingCallback;
        // A result that arrives with no pending callback is dropped. Clearing the callback
        // afterwards keeps a later result from reaching the same callback.
        if (callback != null) {
            callback.invoke(Boolean.valueOf(granted));
        }
        translateFragment.pendingCallback = null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        TranslateFragment translateFragment = this.fragment;
        boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        // translate once the keyboard has just been hidden
        if (translateFragment.isPending && !imeVisible) {
            Job pendingJob = translateFragment.translateJob;
            if (pendingJob != null) {
                // Any translation job still running is cancelled before translateIfChanged is
                // called.
                pendingJob.cancel((CancellationException) null);
            }
            translateFragment.translateIfChanged();
        }
        // The flag is stored on every pass, so the next pass compares against this one.
        translateFragment.isPending = imeVisible;
        return insets;
    }
}
