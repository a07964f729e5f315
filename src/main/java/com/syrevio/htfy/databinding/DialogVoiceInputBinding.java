/*
 * Exposes the voice input dialog's views as typed fields. These are the close and mic images, the
 * hold, clear and translate text buttons, the input EditText, two inner LinearLayout containers
 * and a language label. Creation goes through inflate, which builds the tree and calls bind. bind
 * finds all nine views in the order listed and only then builds the binding; otherwise it throws
 * naming the first id it could not find. The fields are final and set once, so a binding stays
 * tied to one view tree.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout dialog_voice_input; its root is a LinearLayout. */
public final class DialogVoiceInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnHoldMic;

    @NonNull
    public final ImageView btnMicCenter;

    @NonNull
    public final TextView btnVoiceClear;

    @NonNull
    public final TextView btnVoiceTranslate;

    @NonNull
    public final EditText etVoiceInput;

    /**
     * An inner container found by id below the root; it is a separate object from root even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout layoutHoldSpeak;

    /**
     * A second inner LinearLayout found by id, separate from both root and layoutHoldSpeak.
     */
    @NonNull
    public final LinearLayout layoutResultActions;

    @NonNull
    public final TextView tvVoiceLang;

    /**
     * Only bind calls this, after each argument has been looked up and found non-null.
     */
    private DialogVoiceInputBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
            @NonNull TextView btnHoldMic, @NonNull ImageView btnMicCenter, @NonNull TextView btnVoiceClear,
            @NonNull TextView btnVoiceTranslate, @NonNull EditText etVoiceInput,
            @NonNull LinearLayout layoutHoldSpeak, @NonNull LinearLayout layoutResultActions,
            @NonNull TextView tvVoiceLang) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnHoldMic = btnHoldMic;
        this.btnMicCenter = btnMicCenter;
        this.btnVoiceClear = btnVoiceClear;
        this.btnVoiceTranslate = btnVoiceTranslate;
        this.etVoiceInput = etVoiceInput;
        this.layoutHoldSpeak = layoutHoldSpeak;
        this.layoutResultActions = layoutResultActions;
        this.tvVoiceLang = tvVoiceLang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params that
        // fit the parent without adding it; the addView below adds it when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_voice_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceInputBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // The nine lookups run in field order from btn_close to tv_voice_lang and stop at the
        // first null; for example, a layout lacking both et_voice_input and tv_voice_lang reports
        // et_voice_input, since it is checked sixth.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_hold_mic;
            TextView btnHoldMic = ViewBindings.findChildViewById(rootView, id);
            if (btnHoldMic == null) {
                break missingId;
            }
            id = R.id.btn_mic_center;
            ImageView btnMicCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnMicCenter == null) {
                break missingId;
            }
            id = R.id.btn_voice_clear;
            TextView btnVoiceClear = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceClear == null) {
                break missingId;
            }
            id = R.id.btn_voice_translate;
            TextView btnVoiceTranslate = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceTranslate == null) {
                break missingId;
            }
            id = R.id.et_voice_input;
            EditText etVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (etVoiceInput == null) {
                break missingId;
            }
            id = R.id.layout_hold_speak;
            // The lookup is generic and is cast on this assignment, so a view with this id that is
            // not a LinearLayout throws a ClassCastException here rather than at the constructor.
            LinearLayout layoutHoldSpeak = ViewBindings.findChildViewById(rootView, id);
            if (layoutHoldSpeak == null) {
                break missingId;
            }
            id = R.id.layout_result_actions;
            LinearLayout layoutResultActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutResultActions == null) {
                break missingId;
            }
            id = R.id.tv_voice_lang;
            TextView tvVoiceLang = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceLang == null) {
                break missingId;
            }
            // Casting the root requires it to be a LinearLayout.
            return new DialogVoiceInputBinding((LinearLayout) rootView, btnClose, btnHoldMic, btnMicCenter,
                    btnVoiceClear, btnVoiceTranslate, etVoiceInput, layoutHoldSpeak, layoutResultActions,
                    tvVoiceLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
