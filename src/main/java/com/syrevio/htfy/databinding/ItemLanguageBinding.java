/*
 * Holds typed references for an item_language row: the FrameLayout root, the ImageView iv_check,
 * the TextView tv_lang_name and the plain View view_selected_bg. inflate creates the tree and
 * hands it to bind, which looks up the three children in that order and throws with the resource
 * name of the first one absent; only a complete set reaches the constructor.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout item_language; its root is a FrameLayout. */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvLangName;

    @NonNull
    public final View viewSelectedBg;

    /**
     * Can also be called directly with existing views, skipping bind's checks; callers then decide
     * which views the fields refer to.
     */
    public ItemLanguageBinding(@NonNull FrameLayout root, @NonNull ImageView ivCheck, @NonNull TextView tvLangName,
            @NonNull View viewSelectedBg) {
        this.root = root;
        this.ivCheck = ivCheck;
        this.tvLangName = tvLangName;
        this.viewSelectedBg = viewSelectedBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is accepted only when attachToParent is false, since the add below
        // dereferences parent.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.tv_lang_name;
            TextView tvLangName = ViewBindings.findChildViewById(rootView, id);
            if (tvLangName == null) {
                break missingId;
            }
            id = R.id.view_selected_bg;
            // Typed as View, so a view of any class with this id is accepted without a cast
            // failure.
            View viewSelectedBg = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectedBg == null) {
                break missingId;
            }
            // A root of any type other than FrameLayout fails at this cast even when all three
            // children exist.
            return new ItemLanguageBinding((FrameLayout) rootView, ivCheck, tvLangName, viewSelectedBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
