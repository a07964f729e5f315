/*
 * Gives typed access to the dictionary search layout under its LinearLayout root: back and
 * clear-recent buttons, the query field, a recent-items container with its RecyclerView, and a
 * progress bar. Both inflate overloads finish in bind. bind fetches six views in a fixed order and
 * throws at the first absent one, naming its id, rather than return a binding with a null field.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_dict_search; its root is a LinearLayout. */
public final class ActivityDictSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClearRecent;

    /**
     * Bound to the view with id et_query, not to an id matching this field's name.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout layoutRecent;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvRecent;

    /**
     * Private and called only by bind with six already-checked views, so every field is non-null.
     */
    private ActivityDictSearchBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull ImageView btnClearRecent, @NonNull EditText etInput, @NonNull LinearLayout layoutRecent,
            @NonNull ProgressBar progress, @NonNull RecyclerView rvRecent) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnClearRecent = btnClearRecent;
        this.etInput = etInput;
        this.layoutRecent = layoutRecent;
        this.progress = progress;
        this.rvRecent = rvRecent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDictSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDictSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching waits for addView below,
        // which throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dict_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDictSearchBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_clear_recent;
            ImageView btnClearRecent = ViewBindings.findChildViewById(rootView, id);
            if (btnClearRecent == null) {
                break missingId;
            }
            // The layout must keep this id for the query field; if it is absent, the message names
            // et_query, not etInput.
            id = R.id.et_query;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.layout_recent;
            LinearLayout layoutRecent = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecent == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rv_recent;
            RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
            if (rvRecent == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityDictSearchBinding((LinearLayout) rootView, btnBack, btnClearRecent, etInput,
                    layoutRecent, progress, rvRecent);
        }
        // Example: with progress and rv_recent both absent, the break leaves id at progress, so
        // only progress is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
