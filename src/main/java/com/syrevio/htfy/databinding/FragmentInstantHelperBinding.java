/*
 * Holds typed references to the instant helper screen's views: four FrameLayout cards and two
 * ImageViews under a NestedScrollView root. The inflate overloads create the tree and call bind,
 * which searches for the six views by id in order. bind builds the binding when all six are
 * present and throws naming the first missing one otherwise. Each instance wraps only the tree it
 * was built from.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout fragment_instant_helper; its root is a NestedScrollView. */
public final class FragmentInstantHelperBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, and the one getRoot returns.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final FrameLayout cardDialog;

    @NonNull
    public final FrameLayout cardDict;

    @NonNull
    public final FrameLayout cardHistory;

    @NonNull
    public final FrameLayout cardImage;

    @NonNull
    public final ImageView ivAssistantBanner;

    @NonNull
    public final ImageView ivAssistantTop;

    /**
     * Private, and bind is its only caller, so each field holds a view that was found.
     */
    private FragmentInstantHelperBinding(@NonNull NestedScrollView root, @NonNull FrameLayout cardDialog,
            @NonNull FrameLayout cardDict, @NonNull FrameLayout cardHistory, @NonNull FrameLayout cardImage,
            @NonNull ImageView ivAssistantBanner, @NonNull ImageView ivAssistantTop) {
        this.root = root;
        this.cardDialog = cardDialog;
        this.cardDict = cardDict;
        this.cardHistory = cardHistory;
        this.cardImage = cardImage;
        this.ivAssistantBanner = ivAssistantBanner;
        this.ivAssistantTop = ivAssistantTop;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentInstantHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstantHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params while attachToRoot stays false; attaching
        // happens only through the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_instant_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstantHelperBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // The cards are checked first, then the two images; if card_image and iv_assistant_top are
        // both absent, the exception names card_image because the block is left at the first
        // failure.
        missingId: {
            id = R.id.card_dialog;
            FrameLayout cardDialog = ViewBindings.findChildViewById(rootView, id);
            if (cardDialog == null) {
                break missingId;
            }
            id = R.id.card_dict;
            FrameLayout cardDict = ViewBindings.findChildViewById(rootView, id);
            if (cardDict == null) {
                break missingId;
            }
            id = R.id.card_history;
            FrameLayout cardHistory = ViewBindings.findChildViewById(rootView, id);
            if (cardHistory == null) {
                break missingId;
            }
            id = R.id.card_image;
            FrameLayout cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.iv_assistant_banner;
            // Because the lookup is generic, a view with this id that is not an ImageView throws a
            // ClassCastException at this assignment.
            ImageView ivAssistantBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivAssistantBanner == null) {
                break missingId;
            }
            id = R.id.iv_assistant_top;
            ImageView ivAssistantTop = ViewBindings.findChildViewById(rootView, id);
            if (ivAssistantTop == null) {
                break missingId;
            }
            // A root that is not a NestedScrollView fails this cast only after all six lookups
            // succeed.
            return new FragmentInstantHelperBinding((NestedScrollView) rootView, cardDialog, cardDict, cardHistory,
                    cardImage, ivAssistantBanner, ivAssistantTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
