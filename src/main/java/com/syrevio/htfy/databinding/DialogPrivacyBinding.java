/*
 * Binds the privacy dialog layout to typed fields for its agree and disagree buttons and its
 * content, footer and title texts. Inflation builds the tree and calls bind, which checks the five
 * views in a fixed order. It then either builds the immutable binding or throws naming the first
 * id it did not find. Both inflate overloads end in the same bind call, so every inflated instance
 * passes these checks.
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

/** View binding of layout dialog_privacy; its root is a LinearLayout. */
public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnPrivacyAgree;

    @NonNull
    public final TextView btnPrivacyDisagree;

    @NonNull
    public final TextView tvPrivacyContent;

    @NonNull
    public final TextView tvPrivacyFooter;

    @NonNull
    public final TextView tvPrivacyTitle;

    /**
     * Called only from bind within this class, so every stored view has passed a lookup.
     */
    private DialogPrivacyBinding(@NonNull LinearLayout root, @NonNull TextView btnPrivacyAgree,
            @NonNull TextView btnPrivacyDisagree, @NonNull TextView tvPrivacyContent,
            @NonNull TextView tvPrivacyFooter, @NonNull TextView tvPrivacyTitle) {
        this.root = root;
        this.btnPrivacyAgree = btnPrivacyAgree;
        this.btnPrivacyDisagree = btnPrivacyDisagree;
        this.tvPrivacyContent = tvPrivacyContent;
        this.tvPrivacyFooter = tvPrivacyFooter;
        this.tvPrivacyTitle = tvPrivacyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root stays detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given; the parent only supplies layout
        // params, and the explicit addView below does the attaching, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Lookups go agree, disagree, content, footer, title, and the first null breaks out, so a
        // layout missing only the footer gives a message naming tv_privacy_footer.
        missingId: {
            id = R.id.btn_privacy_agree;
            TextView btnPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyAgree == null) {
                break missingId;
            }
            id = R.id.btn_privacy_disagree;
            TextView btnPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyDisagree == null) {
                break missingId;
            }
            id = R.id.tv_privacy_content;
            TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyContent == null) {
                break missingId;
            }
            id = R.id.tv_privacy_footer;
            TextView tvPrivacyFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyFooter == null) {
                break missingId;
            }
            id = R.id.tv_privacy_title;
            TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyTitle == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout and throws a ClassCastException
            // otherwise.
            return new DialogPrivacyBinding((LinearLayout) rootView, btnPrivacyAgree, btnPrivacyDisagree,
                    tvPrivacyContent, tvPrivacyFooter, tvPrivacyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
