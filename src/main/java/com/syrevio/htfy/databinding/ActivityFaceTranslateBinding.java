/*
 * Gives typed access to the face-to-face translation layout: a back button, two TextView buttons
 * btnEn and btnZh, and the RecyclerView of messages, under a LinearLayout root. Each inflate
 * overload builds the tree and ends in bind. bind looks up the four views in order and throws at
 * the first absent one with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_face_translate; its root is a LinearLayout. */
public final class ActivityFaceTranslateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnEn;

    @NonNull
    public final TextView btnZh;

    @NonNull
    public final RecyclerView rvMessages;

    /**
     * Private; bind is the only caller, so all four fields hold views that were found.
     */
    private ActivityFaceTranslateBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull TextView btnEn, @NonNull TextView btnZh, @NonNull RecyclerView rvMessages) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnEn = btnEn;
        this.btnZh = btnZh;
        this.rvMessages = rvMessages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFaceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the root is added to it by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_face_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceTranslateBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_en;
            // btnEn and btnZh are TextViews, so these ids must name TextViews or subclasses, or
            // the assignment throws ClassCastException.
            TextView btnEn = ViewBindings.findChildViewById(rootView, id);
            if (btnEn == null) {
                break missingId;
            }
            id = R.id.btn_zh;
            TextView btnZh = ViewBindings.findChildViewById(rootView, id);
            if (btnZh == null) {
                break missingId;
            }
            id = R.id.rv_messages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityFaceTranslateBinding((LinearLayout) rootView, btnBack, btnEn, btnZh, rvMessages);
        }
        // Example: if rv_messages alone is missing, the first three lookups pass and the message
        // names rv_messages.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
