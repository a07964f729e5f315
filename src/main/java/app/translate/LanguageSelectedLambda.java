/*
 * Receives the language picked in a language dialog for the text translation fragment. It stores
 * the language as the source or target, then refreshes the labels and starts a new translation.
 */
package app.translate;

import com.syrevio.htfy.TranslateFragment;
import com.syrevio.htfy.network.Lange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectedLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction, so separate instances serve the source picker and the target picker.
     */
    public final boolean isSource;
    public final TranslateFragment fragment;

    public LanguageSelectedLambda(boolean isSource, TranslateFragment fragment) {
        super(1);
        this.isSource = isSource;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped Function1 entry point casts to Lange and always returns Unit.
        invoke((Lange) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Lange lang) {
        // A null language throws here, before any field changes.
        Intrinsics.checkNotNullParameter(lang, "lang");
        if (this.isSource) {
            this.fragment.sourceLang = lang;
        } else {
            this.fragment.targetLang = lang;
        }
        // The labels are updated before retranslate, so the request runs with the language just
        // stored.
        this.fragment.updateLanguageLabels();
        this.fragment.retranslate();
    }
}
