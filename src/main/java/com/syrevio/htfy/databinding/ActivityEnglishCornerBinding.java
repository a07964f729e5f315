/*
 * Gives typed access to the English corner layout under its LinearLayout root: a back button, UK
 * and US pronunciation buttons, a definitions container and the word text. inflate makes the tree,
 * optionally adds it to a parent, then calls bind. bind resolves the five views in a fixed order.
 * It throws with the resource name of the first view that is absent, so no instance ever holds a
 * null view.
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

/** View binding of layout activity_english_corner; its root is a LinearLayout. */
public final class ActivityEnglishCornerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnPronounceUk;

    @NonNull
    public final ImageView btnPronounceUs;

    @NonNull
    public final LinearLayout layoutDefinitions;

    @NonNull
    public final TextView tvWord;

    /**
     * Only bind calls this, passing the five views it has checked.
     */
    private ActivityEnglishCornerBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull ImageView btnPronounceUk, @NonNull ImageView btnPronounceUs,
            @NonNull LinearLayout layoutDefinitions, @NonNull TextView tvWord) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnPronounceUk = btnPronounceUk;
        this.btnPronounceUs = btnPronounceUs;
        this.layoutDefinitions = layoutDefinitions;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityEnglishCornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnglishCornerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root the parent's layout parameters
        // without attaching it; addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_english_corner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnglishCornerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            // The two pronunciation buttons have separate ids, and missing either one fails the
            // whole bind.
            id = R.id.btn_pronounce_uk;
            ImageView btnPronounceUk = ViewBindings.findChildViewById(rootView, id);
            if (btnPronounceUk == null) {
                break missingId;
            }
            id = R.id.btn_pronounce_us;
            ImageView btnPronounceUs = ViewBindings.findChildViewById(rootView, id);
            if (btnPronounceUs == null) {
                break missingId;
            }
            id = R.id.layout_definitions;
            LinearLayout layoutDefinitions = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefinitions == null) {
                break missingId;
            }
            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityEnglishCornerBinding((LinearLayout) rootView, btnBack, btnPronounceUk,
                    btnPronounceUs, layoutDefinitions, tvWord);
        }
        // Example: if btn_pronounce_us is the only view missing, id still holds it here and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
