/*
 * Binds the splash screen, whose root is a FrameLayout, to its background image, logo image and
 * title text. inflate creates the tree and passes it to bind, which finds the three views in order
 * or throws with the first missing id. The views are exposed as public final fields for whoever
 * drives the splash.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_splash; its root is a FrameLayout. */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * A FrameLayout, so the background, logo and title views found by bind can overlap inside it.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivSplashBg;

    @NonNull
    public final ImageView ivSplashLogo;

    @NonNull
    public final TextView tvSplashTitle;

    /**
     * Private; bind is the sole caller, after all three lookups succeed.
     */
    private ActivitySplashBinding(@NonNull FrameLayout root, @NonNull ImageView ivSplashBg,
            @NonNull ImageView ivSplashLogo, @NonNull TextView tvSplashTitle) {
        this.root = root;
        this.ivSplashBg = ivSplashBg;
        this.ivSplashLogo = ivSplashLogo;
        this.tvSplashTitle = tvSplashTitle;
    }

    /**
     * Returns the FrameLayout root that bind cast from rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent but is not attached by the inflater; only
        // the addView call below attaches it.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout holding iv_splash_bg, iv_splash_logo and tv_splash_title, or
     * this throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            // The background is looked up first, so a layout lacking both the background and the
            // logo reports iv_splash_bg.
            id = R.id.iv_splash_bg;
            ImageView ivSplashBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashBg == null) {
                break missingId;
            }
            id = R.id.iv_splash_logo;
            ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo == null) {
                break missingId;
            }
            id = R.id.tv_splash_title;
            TextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashTitle == null) {
                break missingId;
            }
            return new ActivitySplashBinding((FrameLayout) rootView, ivSplashBg, ivSplashLogo, tvSplashTitle);
        }
        // Reached only by a break; id names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
