/*
 * A no-argument Kotlin function for the voice input sheet. It passes the given callback a
 * permission-result handler bound to the sheet.
 */
package app.translate;

import com.syrevio.htfy.VoiceInputBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoiceCallbackInvoker extends Lambda implements Function0 {
    /**
     * Receives the handler as its single argument.
     */
    public final Function1 callback;
    public final VoiceInputBottomSheet sheet;

    public VoiceCallbackInvoker(Function1 callback, VoiceInputBottomSheet sheet) {
        super(0);
        this.callback = callback;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Action 0 makes the handler treat its argument as a Boolean permission result.
        this.callback.invoke(new VoiceSheetCallbackLambda(this.sheet, 0));
        return Unit.INSTANCE;
    }
}
