/*
 * A two-argument Kotlin function object shared by two screens, with index deciding how the untyped
 * target and arguments are cast. For index 0, target must be a ThemePhrasesActivity and the
 * arguments a ThemePhrase and a Boolean. For any other index, target must be a TranslateFragment
 * and the arguments a String and a Lange. A type mismatch fails with ClassCastException, and a
 * null argument fails with an exception.
 */
package app.translate;

import androidx.core.widget.NestedScrollView;

import com.syrevio.htfy.ThemePhrasesActivity;
import com.syrevio.htfy.TranslateFragment;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.phrase.ThemePhrase;

import com.syrevio.htfy.databinding.FragmentTranslateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateCallback extends Lambda implements Function2 {
    public final int index;
    public final Object target;

    public TranslateCallback(int index, Object target) {
        super(2);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // index 0 toggles theme phrase playback, any other index fills in recognized voice text
        switch (this.index) {
            case 0:
                ThemePhrase themePhrase = (ThemePhrase) first;
                // Unboxing throws if second is null, before the item check on the next line runs.
                boolean opened = ((Boolean) second).booleanValue();
                Intrinsics.checkNotNullParameter(themePhrase, "item");
                ThemePhrasesActivity themePhrasesActivity = (ThemePhrasesActivity) target;
                // true plays the phrase's voice and false releases the player, so each call either
                // starts playback or stops it.
                if (opened) {
                    themePhrasesActivity.playThemeVoice(themePhrase);
                } else {
                    themePhrasesActivity.releasePlayer();
                }
                return unit;
            default:
                String text = (String) first;
                Lange lang = (Lange) second;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(lang, "lang");
                TranslateFragment translateFragment = (TranslateFragment) target;
                // The language is set and the labels refreshed before the text is written, so both
                // already match when translate runs.
                translateFragment.sourceLang = lang;
                translateFragment.updateLanguageLabels();
                FragmentTranslateBinding binding = translateFragment.binding;
                // checkNotNull throws if the fragment currently has no binding, instead of failing
                // later on etInput.
                Intrinsics.checkNotNull(binding);
                binding.etInput.setText(text);
                // This puts the cursor after the last character; for "hello" the selection is 5.
                binding.etInput.setSelection(text.length());
                NestedScrollView scrollView = binding.scrollView;
                // Scrolling by the negative of the current offsets returns the view to its origin.
                // For example, scrollY 300 becomes scrollBy(0, -300).
                scrollView.scrollBy(-scrollView.getScrollX(), -scrollView.getScrollY());
                translateFragment.translate(text);
                return unit;
        }
    }
}
