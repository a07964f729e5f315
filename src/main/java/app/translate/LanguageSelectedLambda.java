package app.translate;

import com.syrevio.htfy.TranslateFragment;
import com.syrevio.htfy.network.Lange;

import base.UnitValue;
import checks.LambdaBase;
import checks.NullChecks;
import functions.SpeechCallback;

/**
 * Applies a picked language to the source or target side, depending on isSource, then translates
 * the current text again.
 */
public final class LanguageSelectedLambda extends LambdaBase implements SpeechCallback {
    public final boolean isSource;
    public final TranslateFragment fragment;

    public LanguageSelectedLambda(boolean isSource, TranslateFragment fragment) {
        super(1);
        this.isSource = isSource;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Lange) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(Lange lang) {
        NullChecks.requireParam("lang", lang);
        if (this.isSource) {
            this.fragment.languageFrom = lang;
        } else {
            this.fragment.languageTo = lang;
        }
        // Labels are updated before retranslate so that the screen shows the pair used for the new
        // request.
        this.fragment.updateLanguageLabels();
        this.fragment.retranslate();
    }
}
