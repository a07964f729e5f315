package app.translate;

import com.syrevio.htfy.VoiceInputBottomSheet;

import base.UnitValue;
import checks.LambdaBase;
import functions.RecognitionCallbackListener;
import functions.SpeechCallback;

/**
 * When invoked, hands the callback a permission-result handler that warns if the microphone is
 * denied.
 */
public final class VoiceCallbackInvoker extends LambdaBase implements RecognitionCallbackListener {
    public final SpeechCallback callback;
    public final VoiceInputBottomSheet sheet;

    public VoiceCallbackInvoker(SpeechCallback callback, VoiceInputBottomSheet sheet) {
        super(0);
        this.callback = callback;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(new VoiceSheetCallbackLambda(this.sheet, 0));
        return UnitValue.INSTANCE;
    }
}
