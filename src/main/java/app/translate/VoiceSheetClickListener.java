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

import bindings.DialogVoiceInputBinding;
import checks.NullChecks;
import functions.RecognitionCallback;
import jobs.CoroutineLauncher;
import jobs.PendingJob;
import sheets.SheetDialog;
import textutil.StringFunctions;

/**
 * Action 0 dismisses the sheet. 1 opens the voice source-language picker. 2 resets the input to
 * the hold-to-speak state. Any other action confirms the typed text.
 */
public final class VoiceSheetClickListener implements View.OnClickListener {
    public final int action;
    public final VoiceInputBottomSheet sheet;

    public VoiceSheetClickListener(VoiceInputBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                DialogFragment sheet = this.sheet;
                NullChecks.requireParam("this$0", sheet);
                // Makes sure a SheetDialog has its behavior before dismissing. The hideable value
                // read here is not used.
                Dialog dialog = sheet.m0;
                if (dialog instanceof SheetDialog) {
                    SheetDialog sheetDialog = (SheetDialog) dialog;
                    if (sheetDialog.behavior == null) {
                        sheetDialog.ensureBehavior();
                    }
                    boolean hideable = sheetDialog.behavior.hideable;
                }
                // Called the same way on every dismissal path of this sheet.
                sheet.N(false, false);
                return;
            }
            case 1: {
                VoiceInputBottomSheet sheet = this.sheet;
                NullChecks.requireParam("this$0", sheet);
                FragmentActivity activity = sheet.H();
                String title = sheet.getString(StringIds.lang_title_source);
                NullChecks.requireValue("getString(...)", title);
                List<Lange> voiceFrom = Languages.INSTANCE.getVoiceFrom();
                // The current source code is passed so that the picker can mark it as selected.
                String code = sheet.selectedFromLanguage.getCode();
                // Action 1 routes the picked language into selectedFromLanguage and updates its
                // label.
                VoiceSheetCallbackLambda callback = new VoiceSheetCallbackLambda(sheet, 1);
                new LanguagePickerDialog(activity, title, voiceFrom, code, callback).show();
                return;
            }
            case 2: {
                VoiceInputBottomSheet sheet = this.sheet;
                NullChecks.requireParam("this$0", sheet);
                DialogVoiceInputBinding binding = sheet.binding;
                // Does nothing when the view is gone, for example after the sheet's view was
                // destroyed.
                if (binding != null) {
                    PendingJob job = sheet.voiceJob;
                    if (job != null) {
                        // Cancelled before clearing, so a recognition result cannot refill the
                        // field afterwards.
                        CoroutineLauncher.cancelJob(job);
                    }
                    EditText input = binding.inputText;
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    input.setHint(sheet.getString(StringIds.voice_input_hint));
                    View holdSpeak = binding.layoutHoldSpeak;
                    NullChecks.requireValue("layoutHoldSpeak", holdSpeak);
                    // Visibility 0 shows the hold-to-speak area and 8, which is gone, hides the
                    // result actions, returning to the record step.
                    holdSpeak.setVisibility(0);
                    View resultActions = binding.layoutResultActions;
                    NullChecks.requireValue("layoutResultActions", resultActions);
                    resultActions.setVisibility(8);
                }
                return;
            }
            default: {
                VoiceInputBottomSheet sheet = this.sheet;
                NullChecks.requireParam("this$0", sheet);
                DialogVoiceInputBinding binding = sheet.binding;
                NullChecks.requireSet(binding);
                Editable text = binding.inputText.getText();
                String query = null;
                if (text != null) {
                    String str = text.toString();
                    if (str != null) {
                        query = StringFunctions.trim(str).toString();
                    }
                }
                if (query == null) {
                    query = "";
                }
                // Trimmed empty text is refused with a toast and the sheet stays open.
                if (query.length() == 0) {
                    Toast.makeText(sheet.I(), StringIds.translate_empty, 0).show();
                } else {
                    RecognitionCallback onConfirm = sheet.onConfirm;
                    if (onConfirm != null) {
                        // The confirm callback is optional. The sheet closes whether or not a
                        // callback is set.
                        onConfirm.invoke(query, sheet.selectedFromLanguage);
                    }
                    Dialog dialog = sheet.m0;
                    if (dialog instanceof SheetDialog) {
                        SheetDialog sheetDialog = (SheetDialog) dialog;
                        if (sheetDialog.behavior == null) {
                            sheetDialog.ensureBehavior();
                        }
                        boolean hideable = sheetDialog.behavior.hideable;
                    }
                    sheet.N(false, false);
                }
                return;
            }
        }
    }
}
