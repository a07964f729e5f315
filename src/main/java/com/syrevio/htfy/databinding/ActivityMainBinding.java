/*
 * Binds the main screen, whose root is a LinearLayout, to its fragment container and its Material
 * TabLayout. inflate inflates the layout and passes the root to bind, which finds both views or
 * throws with the name of the first one missing.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.syrevio.htfy.R;

/** View binding of layout activity_main; its root is a LinearLayout. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * A FrameLayout, so whatever is placed in it stacks inside that single container.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Private; instances are built only by bind, after both lookups succeed.
     */
    private ActivityMainBinding(@NonNull LinearLayout root, @NonNull FrameLayout fragmentContainer,
            @NonNull TabLayout tabLayout) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root gets layout params from parent; attaching happens
        // only in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing fragment_container and tab_layout, or this throws
     * ClassCastException or NullPointerException.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            // fragment_container is checked before tab_layout, so if both are missing the message
            // names fragment_container.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, tabLayout);
        }
        // Runs only after a break, with id still naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
