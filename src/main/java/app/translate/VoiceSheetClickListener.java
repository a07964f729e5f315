/*
 * Handles the buttons of the voice input bottom sheet: close, pick the spoken language, reset the
 * recording, and confirm. Reset cancels sheet.pendingJob, clears the input and returns the layout
 * to the hold-to-speak step. Confirm sends the trimmed text and the selected language to
 * sheet.onConfirm and dismisses the sheet. Empty text only shows a toast.
 */
package app.translate;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syrevio.htfy.VoiceInputBottomSheet;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.network.Languages;

import java.util.List;

import com.syrevio.htfy.databinding.DialogVoiceInputBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class VoiceSheetClickListener implements View.OnClickListener {
    public final int action;
    public final VoiceInputBottomSheet sheet;

    public VoiceSheetClickListener(VoiceInputBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 closes, 1 picks the language, 2 resets, and any other value confirms.
        switch (this.action) {
            case 0: {
                DialogFragment sheet = this.sheet;
                Dialog dialog = sheet.getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                    boolean hideable = sheetDialog.getBehavior().isHideable();
                }
                // Closing sends nothing to onConfirm.
                sheet.dismiss();
                return;
            }
            // The picker lists the voice source languages and marks the current selection's code.
            case 1: {
                VoiceInputBottomSheet sheet = this.sheet;
                FragmentActivity activity = sheet.requireActivity();
                String title = sheet.getString(StringIds.lang_title_source);
                List<Lange> voiceFrom = Languages.INSTANCE.getVoiceFrom();
                String code = sheet.selectedFromLanguage.getCode();
                // Callback action 1 takes the Lange branch of VoiceSheetCallbackLambda, which
                // stores the choice and updates the label.
                VoiceSheetCallbackLambda callback = new VoiceSheetCallbackLambda(sheet, 1);
                new LanguagePickerDialog(activity, title, voiceFrom, code, callback).show();
                return;
            }
            case 2: {
                VoiceInputBottomSheet sheet = this.sheet;
                DialogVoiceInputBinding binding = sheet.binding;
                // With no binding, because the view is gone, reset does nothing at all.
                if (binding != null) {
                    // The pending job is cancelled before the text is cleared.
                    Job job = sheet.pendingJob;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    EditText input = binding.etVoiceInput;
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The hint is restored because the input text is now empty.
                    input.setHint(sheet.getString(StringIds.voice_input_hint));
                    View holdSpeak = binding.layoutHoldSpeak;
                    // The hold-to-speak area shows and the result actions hide, returning to the
                    // record step.
                    holdSpeak.setVisibility(View.VISIBLE);
                    View resultActions = binding.layoutResultActions;
                    resultActions.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                VoiceInputBottomSheet sheet = this.sheet;
                DialogVoiceInputBinding binding = sheet.binding;
                // Confirm throws if the binding is gone, unlike reset, which checks for null.
                Intrinsics.checkNotNull(binding);
                Editable text = binding.etVoiceInput.getText();
                String query = null;
                if (text != null) {
                    String str = text.toString();
                    if (str != null) {
                        query = StringsKt.trim(str).toString();
                    }
                }
                // Null or missing text is treated as an empty string.
                if (query == null) {
                    query = "";
                }
                // Empty text keeps the sheet open, so the user can speak again.
                if (query.length() == 0) {
                    Toast.makeText(sheet.requireContext(), StringIds.translate_empty, Toast.LENGTH_SHORT).show();
                } else {
                    // With no onConfirm set, the text is dropped but the sheet still closes.
                    Function2 onConfirm = sheet.onConfirm;
                    if (onConfirm != null) {
                        // The trimmed text goes out, for example "hello" for input "  hello ".
                        onConfirm.invoke(query, sheet.selectedFromLanguage);
                    }
                    Dialog dialog = sheet.getDialog();
                    if (dialog instanceof BottomSheetDialog) {
                        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                        boolean hideable = sheetDialog.getBehavior().isHideable();
                    }
                    // Dismissal happens after onConfirm returns.
                    sheet.dismiss();
                }
                return;
            }
        }
    }
}
