package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.WebViewBinding;
import com.syrevio.htfy.R;

/** View binding of layout fragment_mine; its root is a NestedScrollView. */
public final class MineBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final WebViewBinding itemAbout;

    @NonNull
    public final WebViewBinding itemAgreement;

    @NonNull
    public final WebViewBinding itemContact;

    @NonNull
    public final WebViewBinding itemPrivacy;

    private MineBinding(@NonNull NestedScrollView root, @NonNull WebViewBinding itemAbout,
            @NonNull WebViewBinding itemAgreement, @NonNull WebViewBinding itemContact,
            @NonNull WebViewBinding itemPrivacy) {
        this.root = root;
        this.itemAbout = itemAbout;
        this.itemAgreement = itemAgreement;
        this.itemContact = itemContact;
        this.itemPrivacy = itemPrivacy;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.item_about;
            View itemAbout = ViewBindings.findChildViewById(rootView, id);
            if (itemAbout == null) {
                break missingId;
            }
            WebViewBinding itemAboutBinding = WebViewBinding.bind(itemAbout);
            id = R.id.item_agreement;
            View itemAgreement = ViewBindings.findChildViewById(rootView, id);
            if (itemAgreement == null) {
                break missingId;
            }
            WebViewBinding itemAgreementBinding = WebViewBinding.bind(itemAgreement);
            id = R.id.item_contact;
            View itemContact = ViewBindings.findChildViewById(rootView, id);
            if (itemContact == null) {
                break missingId;
            }
            WebViewBinding itemContactBinding = WebViewBinding.bind(itemContact);
            id = R.id.item_privacy;
            View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy == null) {
                break missingId;
            }
            WebViewBinding itemPrivacyBinding = WebViewBinding.bind(itemPrivacy);
            return new MineBinding((NestedScrollView) rootView, itemAboutBinding, itemAgreementBinding,
                    itemContactBinding, itemPrivacyBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
