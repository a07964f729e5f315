/*
 * Gives typed access to one item_dict_recent row: the LinearLayout root and the TextViews
 * tv_definition and tv_word. The three inflate overloads differ only in defaults (no parent, or no
 * attach), and all reach bind, which looks up both TextViews and throws if either is absent.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout item_dict_recent; its root is a LinearLayout. */
public final class ItemDictRecentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvDefinition;

    @NonNull
    public final TextView tvWord;

    /**
     * Public, so a binding can also be assembled from existing views without the lookups in bind.
     */
    public ItemDictRecentBinding(@NonNull LinearLayout root, @NonNull TextView tvDefinition,
            @NonNull TextView tvWord) {
        this.root = root;
        this.tvDefinition = tvDefinition;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDictRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Uses parent for layout params only and never attaches, the form needed when a container
        // adds its children itself.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemDictRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dict_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictRecentBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Lookups run tv_definition, then tv_word; id always holds the one most recently tried,
        // which is the one reported.
        missingId: {
            id = R.id.tv_definition;
            TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
            if (tvDefinition == null) {
                break missingId;
            }
            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }
            return new ItemDictRecentBinding((LinearLayout) rootView, tvDefinition, tvWord);
        }
        // The message carries the full resource name, in the form package:id/tv_word, rather than
        // the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
