/*
 * Binds the language picker dialog, whose root is a FrameLayout, to a close image, an inner panel,
 * the language RecyclerView and a title. inflate passes the inflated root to bind, which finds the
 * four views in order or throws, naming the first missing id. The public constructor also lets
 * code build a binding from views it already holds, with no lookup or check.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout dialog_language_picker; its root is a FrameLayout. */
public final class DialogLanguagePickerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Bound to id btn_close.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Bound to id layout_panel; it is a LinearLayout nested under the FrameLayout root, not the
     * root itself.
     */
    @NonNull
    public final LinearLayout panel;

    /**
     * Bound to id rv_languages.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to id tv_lang_title, not tv_title as in the record list binding.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Public, so callers can bypass bind; the references are stored as passed, with no null check
     * and no check that they belong to one tree.
     */
    public DialogLanguagePickerBinding(@NonNull FrameLayout root, @NonNull ImageView closeButton, @NonNull LinearLayout panel,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.root = root;
        this.closeButton = closeButton;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params for it, but attaching happens only in the
        // explicit step below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_language_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout whose descendants hold btn_close, layout_panel, rv_languages
     * and tv_lang_title; otherwise this throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static DialogLanguagePickerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Each miss breaks to the error path, so the constructor runs only when all four views are
        // found.
        missingId: {
            id = R.id.btn_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Lookup order decides the message: a layout without the panel but with btn_close
            // reports layout_panel, even if the views after it are missing too.
            id = R.id.layout_panel;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.rv_languages;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_lang_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new DialogLanguagePickerBinding((FrameLayout) rootView, closeButton, panel, recyclerView, titleView);
        }
        // id still holds the failed lookup here, and its resource name goes into the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
