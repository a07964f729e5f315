/*
 * Binds the translation result screen, whose root is a LinearLayout, to eleven required child
 * views, including the result image and the retake-camera group. Both inflate overloads go through
 * bind. bind checks the ids one by one and builds the binding only when all eleven are found;
 * otherwise it throws with the first missing id. The fields are public and final, so callers read
 * the views straight from the binding.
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

/** View binding of layout activity_image_translate_result; its root is a LinearLayout. */
public final class ActivityImageTranslateResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnFromLang;

    @NonNull
    public final TextView btnReselect;

    /**
     * Bound to id btn_retake_shutter; it is a separate view from the layoutRetakeCamera group
     * below.
     */
    @NonNull
    public final ImageView btnRetakeShutter;

    @NonNull
    public final ImageView btnSwap;

    @NonNull
    public final LinearLayout btnToLang;

    @NonNull
    public final ImageView ivResult;

    /**
     * The retake group is a LinearLayout, so code that adds or removes children must treat it as
     * one.
     */
    @NonNull
    public final LinearLayout layoutRetakeCamera;

    @NonNull
    public final TextView tvFromLang;

    @NonNull
    public final TextView tvRetakeLabel;

    @NonNull
    public final TextView tvToLang;

    /**
     * Private; bind is its only caller, so each reference stored here has passed a null check
     * first.
     */
    private ActivityImageTranslateResultBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull LinearLayout btnFromLang, @NonNull TextView btnReselect,
            @NonNull ImageView btnRetakeShutter, @NonNull ImageView btnSwap, @NonNull LinearLayout btnToLang,
            @NonNull ImageView ivResult, @NonNull LinearLayout layoutRetakeCamera,
            @NonNull TextView tvFromLang, @NonNull TextView tvRetakeLabel, @NonNull TextView tvToLang) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnFromLang = btnFromLang;
        this.btnReselect = btnReselect;
        this.btnRetakeShutter = btnRetakeShutter;
        this.btnSwap = btnSwap;
        this.btnToLang = btnToLang;
        this.ivResult = ivResult;
        this.layoutRetakeCamera = layoutRetakeCamera;
        this.tvFromLang = tvFromLang;
        this.tvRetakeLabel = tvRetakeLabel;
        this.tvToLang = tvToLang;
    }

    /**
     * Hands back the LinearLayout root; it is the same reference passed to the constructor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attaching, so root-level layout attributes in the layout
     * are not applied against any container.
     */
    @NonNull
    public static ActivityImageTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageTranslateResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here, even when a parent is given; only the explicit addView
        // below attaches it, and that call needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_image_translate_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a LinearLayout and contains all eleven ids below it. A wrong root
     * type fails the cast with ClassCastException, and a missing id ends in the
     * NullPointerException at the end.
     */
    @NonNull
    public static ActivityImageTranslateResultBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // The label lets any failed lookup jump over the constructor call to the error path,
        // without nesting eleven if blocks.
        missingId: {
            id = R.id.btn_back;
            // id is reassigned before each lookup, so at a break it always names the view that was
            // not found; for example, a missing btn_reselect with btn_back and btn_from_lang
            // present reports btn_reselect.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_from_lang;
            LinearLayout btnFromLang = ViewBindings.findChildViewById(rootView, id);
            if (btnFromLang == null) {
                break missingId;
            }
            id = R.id.btn_reselect;
            TextView btnReselect = ViewBindings.findChildViewById(rootView, id);
            if (btnReselect == null) {
                break missingId;
            }
            id = R.id.btn_retake_shutter;
            ImageView btnRetakeShutter = ViewBindings.findChildViewById(rootView, id);
            if (btnRetakeShutter == null) {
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
            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }
            id = R.id.layout_retake_camera;
            LinearLayout layoutRetakeCamera = ViewBindings.findChildViewById(rootView, id);
            if (layoutRetakeCamera == null) {
                break missingId;
            }
            id = R.id.tv_from_lang;
            TextView tvFromLang = ViewBindings.findChildViewById(rootView, id);
            if (tvFromLang == null) {
                break missingId;
            }
            id = R.id.tv_retake_label;
            TextView tvRetakeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRetakeLabel == null) {
                break missingId;
            }
            id = R.id.tv_to_lang;
            TextView tvToLang = ViewBindings.findChildViewById(rootView, id);
            if (tvToLang == null) {
                break missingId;
            }
            // The cast comes after all lookups, so a wrongly typed root surfaces only once every
            // child has been found.
            return new ActivityImageTranslateResultBinding((LinearLayout) rootView, btnBack, btnFromLang,
                    btnReselect, btnRetakeShutter, btnSwap, btnToLang, ivResult, layoutRetakeCamera,
                    tvFromLang, tvRetakeLabel, tvToLang);
        }
        // getResourceName gives the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
