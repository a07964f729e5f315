/*
 * Binds item_history_record: a LinearLayout root with two TextViews. The field names differ from
 * the ids: sourceText is the view with id tv_primary, and targetText the one with tv_secondary.
 * All inflate overloads end in bind, which finds both views and throws naming the first missing
 * id.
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

/** View binding of layout item_history_record; its root is a LinearLayout. */
public final class ItemHistoryRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView targetText;

    private ItemHistoryRecordBinding(@NonNull LinearLayout root, @NonNull TextView sourceText,
            @NonNull TextView targetText) {
        this.root = root;
        this.sourceText = sourceText;
        this.targetText = targetText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryRecordBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            // Lookup is by id, not field name; renaming tv_primary in the layout requires changing
            // this line, while the field keeps the name sourceText.
            id = R.id.tv_primary;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }
            // If tv_primary is found but tv_secondary is not, the error reports tv_secondary.
            id = R.id.tv_secondary;
            TextView targetText = ViewBindings.findChildViewById(rootView, id);
            if (targetText == null) {
                break missingId;
            }
            // Argument order matters: the constructor takes sourceText before targetText, and
            // swapping them would silently exchange the two views with no error.
            return new ItemHistoryRecordBinding((LinearLayout) rootView, sourceText, targetText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
