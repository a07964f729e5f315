/*
 * Gives typed access to the loading dialog's ProgressBar and TextView. The inflate overloads build
 * the view tree and pass it to bind, which looks up the two views in order. It returns a binding
 * holding them with the root, and otherwise throws naming the first missing id.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout dialog_pic_loading; its root is a LinearLayout. */
public final class DialogPicLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvLoading;

    /**
     * Private, so instances come only from bind, which has already found every view.
     */
    private DialogPicLoadingBinding(@NonNull LinearLayout root, @NonNull ProgressBar progress,
            @NonNull TextView tvLoading) {
        this.root = root;
        this.progress = progress;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPicLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater size the root for it; attaching is done separately
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pic_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPicLoadingBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // If progress is missing the search stops there and the error names progress, even when
        // tv_loading is also absent.
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }
            return new DialogPicLoadingBinding((LinearLayout) rootView, progress, tvLoading);
        }
        // Turns the numeric id left from the failed lookup into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
