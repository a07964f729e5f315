/*
 * Binds the clear-history dialog, whose root is a LinearLayout, to its cancel and confirm buttons
 * and message text. inflate builds the tree and calls bind, which finds the three views or throws
 * with the first missing id. The constructor is public, so a binding can also be assembled
 * directly from views without the lookup.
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

/** View binding of layout dialog_clear_history; its root is a LinearLayout. */
public final class DialogClearHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound to id btn_cancel.
     */
    @NonNull
    public final TextView cancelButton;

    /**
     * Bound to id btn_confirm.
     */
    @NonNull
    public final TextView confirmButton;

    /**
     * Bound to id tv_message.
     */
    @NonNull
    public final TextView messageView;

    /**
     * Public, unlike the private constructors of the screen bindings: it stores whatever it is
     * given and makes none of the null or id checks that bind makes.
     */
    public DialogClearHistoryBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton, @NonNull TextView confirmButton,
            @NonNull TextView messageView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater; only the addView below attaches it, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_clear_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing btn_cancel, btn_confirm and tv_message, or this
     * throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static DialogClearHistoryBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            // Cancel is looked up first, so a layout missing both buttons reports btn_cancel.
            id = R.id.btn_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            return new DialogClearHistoryBinding((LinearLayout) rootView, cancelButton, confirmButton, messageView);
        }
        // The failing id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
