/*
 * Holds typed references to the views of one inflated item_album_image tree: the root FrameLayout,
 * the ImageView iv_thumb and the plain View view_check. Both inflate overloads end in bind, which
 * resolves the two children in order and only then creates the instance, so a binding obtained
 * that way always has non-null fields.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout item_album_image; its root is a FrameLayout. */
public final class ItemAlbumImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final View viewCheck;

    /**
     * Stores the views as given; no presence or type check happens here, since that is bind's job.
     */
    public ItemAlbumImageBinding(@NonNull FrameLayout root, @NonNull ImageView ivThumb, @NonNull View viewCheck) {
        this.root = root;
        this.ivThumb = ivThumb;
        this.viewCheck = viewCheck;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root gets layout params suited to it;
        // attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_album_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumImageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }
            id = R.id.view_check;
            View viewCheck = ViewBindings.findChildViewById(rootView, id);
            if (viewCheck == null) {
                break missingId;
            }
            return new ItemAlbumImageBinding((FrameLayout) rootView, ivThumb, viewCheck);
        }
        // id is the lookup that broke out of the block, for example view_check when iv_thumb was
        // found but view_check was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
