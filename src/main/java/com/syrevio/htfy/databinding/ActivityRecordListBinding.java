/*
 * Binds the record list screen, whose root is a LinearLayout, to its back and clear controls, an
 * empty-state layout, the list RecyclerView and a title. Both inflate overloads feed bind. bind
 * finds the five views in a fixed order or throws with the first missing id. Several fields are
 * named differently from their ids, so match them by id when editing the layout.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_record_list; its root is a LinearLayout. */
public final class ActivityRecordListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * An ImageButton, unlike the ImageView back buttons of the other screens' bindings, so a
     * layout change to ImageView would need this type changed too.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView btnClear;

    /**
     * Bound to id layout_empty.
     */
    @NonNull
    public final LinearLayout emptyView;

    /**
     * Bound to id rv_records.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to id tv_title.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Private; the only caller is bind, which has already checked every argument for null.
     */
    private ActivityRecordListBinding(@NonNull LinearLayout root, @NonNull ImageButton btnBack, @NonNull TextView btnClear,
            @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached by the explicit addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a LinearLayout with all five ids somewhere beneath it; otherwise
     * this throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static ActivityRecordListBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Any failed lookup breaks here and skips the return, leading to the exception; the ids
        // are tried in the order shown, and the first gap wins.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_clear;
            TextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }
            // The search uses the id, not the field name: a layout that renames layout_empty to
            // match emptyView would fail here.
            id = R.id.layout_empty;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.rv_records;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new ActivityRecordListBinding((LinearLayout) rootView, btnBack, btnClear, emptyView,
                    recyclerView, titleView);
        }
        // Converts the id still held at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
