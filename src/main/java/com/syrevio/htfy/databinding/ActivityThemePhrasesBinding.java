/*
 * Binds the theme phrases screen, whose root is a LinearLayout, to a back image and a phrases
 * RecyclerView. inflate passes the inflated root to bind, which finds both views or throws, naming
 * the first missing id.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_theme_phrases; its root is a LinearLayout. */
public final class ActivityThemePhrasesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    /**
     * The list view bound from rv_phrases; it is a plain RecyclerView, and giving it an adapter
     * and layout manager is up to the caller.
     */
    @NonNull
    public final RecyclerView rvPhrases;

    /**
     * Private; only bind creates instances, and only after both lookups succeed.
     */
    private ActivityThemePhrasesBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull RecyclerView rvPhrases) {
        this.root = root;
        this.btnBack = btnBack;
        this.rvPhrases = rvPhrases;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityThemePhrasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemePhrasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; attachToParent true then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_theme_phrases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing btn_back and rv_phrases, or this throws
     * ClassCastException or NullPointerException.
     */
    @NonNull
    public static ActivityThemePhrasesBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            // btn_back is checked before rv_phrases, so if both are missing the message names
            // btn_back.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.rv_phrases;
            RecyclerView rvPhrases = ViewBindings.findChildViewById(rootView, id);
            if (rvPhrases == null) {
                break missingId;
            }
            return new ActivityThemePhrasesBinding((LinearLayout) rootView, btnBack, rvPhrases);
        }
        // Builds the message from the id left over at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
