/*
 * Serves the buttons of the image result screen, chosen by the kind code. Kinds 0 to 3 close the
 * screen, 4 and 5 open a language picker, and any other kind swaps the languages and translates
 * again. Choices go into the static TranslateSettings, the same fields the camera screen writes.
 */
package app.translate;

import android.view.View;

import app.settings.TranslateSettings;

import com.syrevio.htfy.ImageTranslateResultActivity;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.network.Languages;

import java.util.List;
import kotlin.Pair;

/** Click listener for the image result screen: close, pick the languages or swap them. */
public final class ResultClickListener
implements View.OnClickListener {

    public final ImageTranslateResultActivity activity;
    public final int kind;

    public ResultClickListener(ImageTranslateResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageTranslateResultActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            case 2: {
                activity.finish();
                return;
            }
            case 3: {
                activity.finish();
                return;
            }
            case 4: {
                // The source picker lists the image source languages with the current source code
                // passed in. Its choice arrives through ResultLanguageCallback kind 0, which
                // stores it and translates again.
                String title = activity.getString(StringIds.lang_title_source);
                List<Lange> picFrom = Languages.INSTANCE.getPicFrom();
                String fromCode = TranslateSettings.fromCode;
                ResultLanguageCallback callback = new ResultLanguageCallback(activity, 0);
                new LanguagePickerDialog(activity, title, picFrom, fromCode, callback).show();
                return;
            }
            case 5: {
                String title = activity.getString(StringIds.lang_title_target);
                List<Lange> picTo = Languages.INSTANCE.getPicTo();
                String toCode = TranslateSettings.toCode;
                // Kind 1 makes the callback store the picked code as the target.
                ResultLanguageCallback callback = new ResultLanguageCallback(activity, 1);
                new LanguagePickerDialog(activity, title, picTo, toCode, callback).show();
                return;
            }
            default: {
                // The pair is (new source, new target). A source of "auto" with target "de"
                // becomes "de" to another image target language, or to "en".
                Pair pair = ImageProcessor.createLanguagePair(
                    TranslateSettings.fromCode,
                    TranslateSettings.toCode);
                String first = (String) pair.getFirst();
                String second = (String) pair.getSecond();
                TranslateSettings.fromCode = first;
                TranslateSettings.toCode = second;
                activity.updateLanguageLabels();
                activity.translateCapturedImage();
                return;
            }
        }
    }
}
