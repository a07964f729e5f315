/*
 * Holds typed references to the camera translation screen, whose root is a FrameLayout, and its
 * ten required child views, so callers never search the tree themselves. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Every field is final
 * and set once, so the binding reflects the tree as it stood when bind ran.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_image_translate_camera; its root is a FrameLayout. */
public final class ActivityImageTranslateCameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Bound to the view with id btn_album, not to an id spelled like this field, so renaming
     * btn_album in the layout makes bind fail.
     */
    @NonNull
    public final TextView galleryButton;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnFromLang;

    /**
     * Bound to id btn_shutter, so a search for capture in the layout will not find it.
     */
    @NonNull
    public final ImageView captureButton;

    @NonNull
    public final ImageView btnSwap;

    @NonNull
    public final LinearLayout btnToLang;

    @NonNull
    public final ImageView ivCaptureFreeze;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView tvFromLang;

    @NonNull
    public final TextView tvToLang;

    /**
     * Private, so the only route to an instance is bind, which passes only views it has already
     * checked are non-null.
     */
    private ActivityImageTranslateCameraBinding(@NonNull FrameLayout root, @NonNull TextView galleryButton,
            @NonNull ImageView btnBack, @NonNull LinearLayout btnFromLang, @NonNull ImageView captureButton,
            @NonNull ImageView btnSwap, @NonNull LinearLayout btnToLang, @NonNull ImageView ivCaptureFreeze,
            @NonNull PreviewView previewView, @NonNull TextView tvFromLang, @NonNull TextView tvToLang) {
        this.root = root;
        this.galleryButton = galleryButton;
        this.btnBack = btnBack;
        this.btnFromLang = btnFromLang;
        this.captureButton = captureButton;
        this.btnSwap = btnSwap;
        this.btnToLang = btnToLang;
        this.ivCaptureFreeze = ivCaptureFreeze;
        this.previewView = previewView;
        this.tvFromLang = tvFromLang;
        this.tvToLang = tvToLang;
    }

    /**
     * Returns the same object bind cast rootView to, typed as FrameLayout so callers need no cast
     * of their own.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout's root element gets no layout params from a container, and the
     * result is attached nowhere.
     */
    @NonNull
    public static ActivityImageTranslateCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageTranslateCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater build the root's layout params
        // for that parent, while the adding is left to the next step; attachToParent true with a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_image_translate_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout whose descendants carry all ten ids, or the cast throws
     * ClassCastException or the lookup path throws NullPointerException.
     */
    @NonNull
    public static ActivityImageTranslateCameraBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor, and the
        // block ends only by return or break, so the code after it runs only when a view is
        // missing.
        missingId: {
            id = R.id.btn_album;
            // Lookups stop at the first miss: if btn_album is found but btn_back is not, id still
            // holds btn_back at the break, and that is the name reported.
            TextView galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_from_lang;
            LinearLayout btnFromLang = ViewBindings.findChildViewById(rootView, id);
            if (btnFromLang == null) {
                break missingId;
            }
            id = R.id.btn_shutter;
            ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }
            id = R.id.btn_swap;
            ImageView btnSwap = ViewBindings.findChildViewById(rootView, id);
            if (btnSwap == null) {
                break missingId;
            }
            id = R.id.btn_to_lang;
            LinearLayout btnToLang = ViewBindings.findChildViewById(rootView, id);
            if (btnToLang == null) {
                break missingId;
            }
            id = R.id.iv_capture_freeze;
            ImageView ivCaptureFreeze = ViewBindings.findChildViewById(rootView, id);
            if (ivCaptureFreeze == null) {
                break missingId;
            }
            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.tv_from_lang;
            TextView tvFromLang = ViewBindings.findChildViewById(rootView, id);
            if (tvFromLang == null) {
                break missingId;
            }
            id = R.id.tv_to_lang;
            TextView tvToLang = ViewBindings.findChildViewById(rootView, id);
            if (tvToLang == null) {
                break missingId;
            }
            return new ActivityImageTranslateCameraBinding((FrameLayout) rootView, galleryButton, btnBack, btnFromLang,
                    captureButton, btnSwap, btnToLang, ivCaptureFreeze, previewView, tvFromLang, tvToLang);
        }
        // The numeric id is turned into its full package:type/entry resource name, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
