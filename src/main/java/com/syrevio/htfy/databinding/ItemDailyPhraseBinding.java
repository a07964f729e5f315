/*
 * Binds the item_daily_phrase layout: a FrameLayout root holding two ImageViews (btn_speak,
 * iv_card_bg), the LinearLayout layout_lines and the TextView tv_title, all exposed as final
 * fields. The one-argument inflate delegates with no parent, the three-argument one inflates and
 * optionally attaches, and both hand the tree to bind, the only caller of the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout item_daily_phrase; its root is a FrameLayout. */
public final class ItemDailyPhraseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView btnSpeak;

    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final LinearLayout layoutLines;

    @NonNull
    public final TextView tvTitle;

    private ItemDailyPhraseBinding(@NonNull FrameLayout root, @NonNull ImageView btnSpeak,
            @NonNull ImageView ivCardBg, @NonNull LinearLayout layoutLines, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnSpeak = btnSpeak;
        this.ivCardBg = ivCardBg;
        this.layoutLines = layoutLines;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDailyPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params from the root's layout_
        // attributes; whoever later adds the view has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyPhraseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_daily_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyPhraseBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Each lookup assigns id before searching, and the first null breaks out, so later
        // children are never looked up; with btn_speak found and iv_card_bg missing, the error
        // names iv_card_bg.
        missingId: {
            id = R.id.btn_speak;
            ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }
            id = R.id.iv_card_bg;
            ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }
            id = R.id.layout_lines;
            // findChildViewById returns a type inferred from this variable, so a view with this id
            // of another class fails with ClassCastException here rather than yielding null.
            LinearLayout layoutLines = ViewBindings.findChildViewById(rootView, id);
            if (layoutLines == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a FrameLayout; any other root type fails with
            // ClassCastException.
            return new ItemDailyPhraseBinding((FrameLayout) rootView, btnSpeak, ivCardBg, layoutLines, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
