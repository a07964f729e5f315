/*
 * Gives typed access to the four required child views of the about screen's layout, together with
 * its LinearLayout root. Either inflate overload builds the view tree and hands it to bind; the
 * one-argument form passes no parent and does not attach. bind looks the views up in a fixed order
 * and, at the first one absent, throws with its resource name instead of returning a partial
 * binding.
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

/** View binding of layout activity_about; its root is a LinearLayout. */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so each instance comes from bind and every field holds a view that bind found.
     */
    private ActivityAboutBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement,
            @NonNull TextView tvVersion) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout parameters to the new root without attaching it; attaching
        // happens below, and attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent the message names the
            // earliest, for example btn_back before tv_version.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityAboutBinding((LinearLayout) rootView, btnBack, tvPrivacyPolicy, tvUserAgreement,
                    tvVersion);
        }
        // Reached only by a break, with id still holding the view that was not found;
        // getResourceName gives its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
