/*
 * Gives typed access to an inflated item_face_message row: the LinearLayout root, the ImageView
 * btn_speak and the TextViews tv_source, tv_target and tv_time. The inflate overloads build the
 * tree and pass it to bind, which resolves the four children one after another, stops at the first
 * missing one and throws with its resource name, and otherwise calls the constructor. Instances
 * only hold references; setting text or listeners is left to callers.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout item_face_message; its root is a LinearLayout. */
public final class ItemFaceMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnSpeak;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTarget;

    @NonNull
    public final TextView tvTime;

    /**
     * Public and unchecked, so views passed here are taken as they are, without the lookups bind
     * performs.
     */
    public ItemFaceMessageBinding(@NonNull LinearLayout root, @NonNull ImageView btnSpeak, @NonNull TextView tvSource,
            @NonNull TextView tvTarget, @NonNull TextView tvTime) {
        this.root = root;
        this.btnSpeak = btnSpeak;
        this.tvSource = tvSource;
        this.tvTarget = tvTarget;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFaceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the return value the row's own root, which bind needs
        // to cast to LinearLayout.
        View root = inflater.inflate(R.layout.item_face_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceMessageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Lookup order is btn_speak, tv_source, tv_target, tv_time; if tv_source and tv_time were
        // both absent, only tv_source would be reported.
        missingId: {
            id = R.id.btn_speak;
            ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }
            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }
            id = R.id.tv_target;
            TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvTarget == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null.
            return new ItemFaceMessageBinding((LinearLayout) rootView, btnSpeak, tvSource, tvTarget, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
