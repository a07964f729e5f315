/*
 * Binds the mine screen layout, whose four menu entries are each an included layout wrapped in its
 * own ItemMineMenuBinding. bind finds each entry's root view by id and wraps it at once with
 * ItemMineMenuBinding.bind before moving on. The nested bindings are therefore built in the order
 * about, agreement, contact, privacy. A missing entry ends the lookups with an exception naming
 * its id.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout fragment_mine; its root is a NestedScrollView. */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    /**
     * Nested binding for the about entry; that entry's own views are reached through it, not
     * through fields of this class.
     */
    @NonNull
    public final ItemMineMenuBinding itemAbout;

    @NonNull
    public final ItemMineMenuBinding itemAgreement;

    @NonNull
    public final ItemMineMenuBinding itemContact;

    @NonNull
    public final ItemMineMenuBinding itemPrivacy;

    /**
     * Receives bindings that bind has already built, not raw views.
     */
    private FragmentMineBinding(@NonNull NestedScrollView root, @NonNull ItemMineMenuBinding itemAbout,
            @NonNull ItemMineMenuBinding itemAgreement, @NonNull ItemMineMenuBinding itemContact,
            @NonNull ItemMineMenuBinding itemPrivacy) {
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
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, which then only supplies layout
        // params; attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.item_about;
            View itemAbout = ViewBindings.findChildViewById(rootView, id);
            if (itemAbout == null) {
                break missingId;
            }
            // The nested binding is built before the next lookup, so anything
            // ItemMineMenuBinding.bind raises for this entry surfaces before item_agreement is
            // checked.
            ItemMineMenuBinding itemAboutBinding = ItemMineMenuBinding.bind(itemAbout);
            id = R.id.item_agreement;
            View itemAgreement = ViewBindings.findChildViewById(rootView, id);
            if (itemAgreement == null) {
                break missingId;
            }
            ItemMineMenuBinding itemAgreementBinding = ItemMineMenuBinding.bind(itemAgreement);
            id = R.id.item_contact;
            View itemContact = ViewBindings.findChildViewById(rootView, id);
            if (itemContact == null) {
                break missingId;
            }
            ItemMineMenuBinding itemContactBinding = ItemMineMenuBinding.bind(itemContact);
            id = R.id.item_privacy;
            View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy == null) {
                break missingId;
            }
            ItemMineMenuBinding itemPrivacyBinding = ItemMineMenuBinding.bind(itemPrivacy);
            // The root must be a NestedScrollView for this cast.
            return new FragmentMineBinding((NestedScrollView) rootView, itemAboutBinding, itemAgreementBinding,
                    itemContactBinding, itemPrivacyBinding);
        }
        // Only a missing entry root found by this method reaches this point, and its name comes
        // from the id last assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
