/*
 * Gives typed access to the daily phrases layout: a back ImageButton, the phrase RecyclerView and
 * a title TextView under a LinearLayout root. inflate builds the tree, optionally adds it to a
 * parent, then calls bind. bind resolves btn_back, rv_phrases and tv_title in that order and
 * throws naming the first that is absent.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_daily_phrases; its root is a LinearLayout. */
public final class ActivityDailyPhrasesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed ImageButton, so the layout's btn_back must be an ImageButton or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final RecyclerView rvPhrases;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: bind is the only caller and passes views it has already checked, so every field is
     * non-null.
     */
    private ActivityDailyPhrasesBinding(@NonNull LinearLayout root, @NonNull ImageButton btnBack,
            @NonNull RecyclerView rvPhrases, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.rvPhrases = rvPhrases;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDailyPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyPhrasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching waits for the addView below,
        // which throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_daily_phrases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyPhrasesBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.rv_phrases;
            RecyclerView rvPhrases = ViewBindings.findChildViewById(rootView, id);
            if (rvPhrases == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityDailyPhrasesBinding((LinearLayout) rootView, btnBack, rvPhrases, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
