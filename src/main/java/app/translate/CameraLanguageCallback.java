/*
 * Receives the language chosen in a picker on the camera screen and writes its code into the
 * static fields of TranslateSettings, so other screens read the same pair. It then asks the
 * activity to redraw its language labels.
 */
package app.translate;

import app.settings.TranslateSettings;

import com.syrevio.htfy.ImageTranslateCameraActivity;
import com.syrevio.htfy.network.Lange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the language picked on the camera screen as source (kind 0) or target and refreshes the labels. */
public final class CameraLanguageCallback
extends Lambda
implements Function1 {

    public final ImageTranslateCameraActivity activity;
    public final int kind;

    public CameraLanguageCallback(ImageTranslateCameraActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        ImageTranslateCameraActivity activity = this.activity;
        // Kind 0 sets the source code and every other kind sets the target code. The cast throws
        // ClassCastException if the picker passes anything but a Lange.
        switch (this.kind) {
            case 0: {
                Lange lange = (Lange)object;
                TranslateSettings.fromCode = lange.getCode();
                activity.updateLanguageLabels();
                break;
            }
            default: {
                Lange lange = (Lange)object;
                TranslateSettings.toCode = lange.getCode();
                activity.updateLanguageLabels();
            }
        }
        return unit;
    }
}
