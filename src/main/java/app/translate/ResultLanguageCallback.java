/*
 * Receives the language chosen in a picker on the result screen and writes its code into the
 * static TranslateSettings. Unlike the camera screen's callback, it then translates the captured
 * image again with the new pair.
 */
package app.translate;

import app.settings.TranslateSettings;

import com.syrevio.htfy.ImageTranslateResultActivity;
import com.syrevio.htfy.network.Lange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the language picked on the result screen as source (kind 0) or target and translates again. */
public final class ResultLanguageCallback
extends Lambda
implements Function1 {

    public final ImageTranslateResultActivity activity;
    public final int kind;

    public ResultLanguageCallback(ImageTranslateResultActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        ImageTranslateResultActivity activity = this.activity;
        // Kind 0 sets the source and any other kind sets the target. The labels are updated before
        // the translation starts, so they already show the pair in use.
        switch (this.kind) {
            case 0: {
                Lange lange = (Lange)object;
                TranslateSettings.fromCode = lange.getCode();
                activity.updateLanguageLabels();
                activity.translateCapturedImage();
                break;
            }
            default: {
                Lange lange = (Lange)object;
                TranslateSettings.toCode = lange.getCode();
                activity.updateLanguageLabels();
                activity.translateCapturedImage();
            }
        }
        return unit;
    }
}
