/*
 * Serves two callbacks of the voice input sheet, chosen by action. Action 0 handles a microphone
 * permission result and shows a toast if it was denied. Any other action takes a picked language,
 * stores it as the sheet's source language and shows its name.
 */
package app.translate;

import android.widget.Toast;

import com.syrevio.htfy.VoiceInputBottomSheet;
import com.syrevio.htfy.network.Lange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.syrevio.htfy.databinding.DialogVoiceInputBinding;

public final class VoiceSheetCallbackLambda extends Lambda implements Function1 {
    /**
     * 0 means a Boolean permission result; any other value means a Lange selection.
     */
    public final int action;
    public final VoiceInputBottomSheet sheet;

    public VoiceSheetCallbackLambda(VoiceInputBottomSheet sheet, int action) {
        super(1);
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // The value type must match the action, or the cast throws. A null Boolean would also
        // throw when it is unboxed.
        switch (this.action) {
            case 0:
                // Permission result: warn when microphone access was denied
                if (!(Boolean) value) {
                    // A granted result does nothing; only a denial shows the toast.
                    Toast.makeText(this.sheet.requireContext(), StringIds.need_mic_permission, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            default:
                // Delegates to the typed overload and returns Unit whatever happens there.
                invoke((Lange) value);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Lange lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // The field is stored first, and the label then reads it back, so the two always agree.
        this.sheet.selectedFromLanguage = lang;
        DialogVoiceInputBinding binding = this.sheet.binding;
        Intrinsics.checkNotNull(binding);
        // Throws on the checkNotNull above if the sheet's view binding is gone.
        binding.tvVoiceLang.setText(this.sheet.selectedFromLanguage.getName());
    }
}
