/*
 * Binds item_face_status, whose root is itself a TextView, so there are no children to look up and
 * bind just casts the root. The same TextView is stored twice, as root and as statusText.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrevio.htfy.R;

/** View binding of layout item_face_status; its root is a TextView. */
public final class ItemFaceStatusBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView statusText;

    public ItemFaceStatusBinding(@NonNull TextView root, @NonNull TextView statusText) {
        this.root = root;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemFaceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_face_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceStatusBinding bind(@NonNull View rootView) {
        // An explicit check is needed because nothing below dereferences rootView; casting null
        // succeeds in Java, so a null would otherwise produce a binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        TextView statusText = (TextView) rootView;
        return new ItemFaceStatusBinding((TextView) rootView, statusText);
    }
}
