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

/**
 * Two-argument callback. index 0 expects (ThemePhrase, Boolean) and the target must be a
 * ThemePhrasesActivity. Any other index expects (String, Lange) and the target must be a
 * TranslateFragment.
 */
public final class TranslateCallback extends Lambda implements Function2 {
    public final int index;
    public final Object target;

    public TranslateCallback(int i, Object obj) {
        super(2);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // index 0 toggles theme phrase playback, any other index fills in recognized voice text
        switch (this.index) {
            case 0:
                ThemePhrase themePhrase = (ThemePhrase) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(themePhrase, "item");
                ThemePhrasesActivity themePhrasesActivity = (ThemePhrasesActivity) target;
                // true starts the phrase's audio and false releases the player.
                if (booleanValue) {
                    ThemePhrasesActivity.playThemeVoice(themePhrasesActivity, themePhrase);
                } else {
                    int i = ThemePhrasesActivity.DEFAULT_INDEX11;
                    themePhrasesActivity.releasePlayer();
                }
                return unit;
            default:
                String str = (String) obj;
                Lange lange = (Lange) obj2;
                Intrinsics.checkNotNullParameter(str, "text");
                Intrinsics.checkNotNullParameter(lange, "lang");
                TranslateFragment translateFragment = (TranslateFragment) target;
                // The source language is stored before translating, so translateText can use it.
                translateFragment.sourceLang = lange;
                translateFragment.updateLanguageLabels();
                FragmentTranslateBinding translateBinding = translateFragment.binding;
                Intrinsics.checkNotNull(translateBinding);
                translateBinding.etInput.setText(str);
                FragmentTranslateBinding translateBinding2 = translateFragment.binding;
                Intrinsics.checkNotNull(translateBinding2);
                // Put the cursor at the end of the recognized text.
                translateBinding2.etInput.setSelection(str.length());
                FragmentTranslateBinding translateBinding3 = translateFragment.binding;
                Intrinsics.checkNotNull(translateBinding3);
                NestedScrollView nestedScrollView = translateBinding3.scrollView;
                // Scroll back to the top without animation, so the user sees the input and the
                // result.
                nestedScrollView.scrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                translateFragment.translate(str);
                return unit;
        }
    }
}
