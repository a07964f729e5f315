/*
 * Gives typed access to the records hub layout: a back button and two LinearLayout cards under a
 * LinearLayout root, the three views that HistoryHubActivity gives click listeners. inflate builds
 * the tree and passes it to bind. bind looks up btn_back, card_en_favorite and card_text_history
 * in that order and throws naming the first one absent.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_history_hub; its root is a LinearLayout. */
public final class ActivityHistoryHubBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout cardEnFavorite;

    @NonNull
    public final LinearLayout cardTextHistory;

    /**
     * Private, so bind, after checking all three views, is the only way to get an instance.
     */
    private ActivityHistoryHubBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull LinearLayout cardEnFavorite, @NonNull LinearLayout cardTextHistory) {
        this.root = root;
        this.btnBack = btnBack;
        this.cardEnFavorite = cardEnFavorite;
        this.cardTextHistory = cardTextHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityHistoryHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout parameters without attaching it; addView below
        // attaches it and throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_history_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryHubBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.card_en_favorite;
            LinearLayout cardEnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (cardEnFavorite == null) {
                break missingId;
            }
            id = R.id.card_text_history;
            LinearLayout cardTextHistory = ViewBindings.findChildViewById(rootView, id);
            if (cardTextHistory == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityHistoryHubBinding((LinearLayout) rootView, btnBack, cardEnFavorite,
                    cardTextHistory);
        }
        // Example: with both cards missing, card_en_favorite is named, since it is looked up
        // before card_text_history.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
