/*
 * Gives typed access to the dictionary detail layout under its LinearLayout root: back and speak
 * buttons, three LinearLayout containers for definitions, forms and phonetic, and the word and
 * phonetic text. inflate creates the tree, attaches it to a parent only if asked, and passes it to
 * bind. bind looks up seven views one by one. At the first one absent it stops and throws with
 * that view's resource name, so a binding is never returned with a gap.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_dict_detail; its root is a LinearLayout. */
public final class ActivityDictDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSpeak;

    @NonNull
    public final LinearLayout layoutDefinitions;

    @NonNull
    public final LinearLayout layoutForms;

    @NonNull
    public final LinearLayout layoutPhonetic;

    @NonNull
    public final TextView tvPhonetic;

    @NonNull
    public final TextView tvWord;

    /**
     * Reached only from bind, which has already checked all seven views, so each field is
     * non-null.
     */
    private ActivityDictDetailBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull ImageView btnSpeak, @NonNull LinearLayout layoutDefinitions,
            @NonNull LinearLayout layoutForms, @NonNull LinearLayout layoutPhonetic,
            @NonNull TextView tvPhonetic, @NonNull TextView tvWord) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnSpeak = btnSpeak;
        this.layoutDefinitions = layoutDefinitions;
        this.layoutForms = layoutForms;
        this.layoutPhonetic = layoutPhonetic;
        this.tvPhonetic = tvPhonetic;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attach false lets it build the root's layout parameters;
        // attaching is left to addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_dict_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDictDetailBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Example: if both layout_forms and tv_word are missing, the break fires at layout_forms,
        // so the message names it and tv_word is never looked up.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_speak;
            ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }
            id = R.id.layout_definitions;
            LinearLayout layoutDefinitions = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefinitions == null) {
                break missingId;
            }
            id = R.id.layout_forms;
            LinearLayout layoutForms = ViewBindings.findChildViewById(rootView, id);
            if (layoutForms == null) {
                break missingId;
            }
            id = R.id.layout_phonetic;
            LinearLayout layoutPhonetic = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhonetic == null) {
                break missingId;
            }
            id = R.id.tv_phonetic;
            TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
            if (tvPhonetic == null) {
                break missingId;
            }
            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityDictDetailBinding((LinearLayout) rootView, btnBack, btnSpeak, layoutDefinitions,
                    layoutForms, layoutPhonetic, tvPhonetic, tvWord);
        }
        // id holds the failed lookup; getResourceName yields its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
