/*
 * Binds item_theme_phrase: a LinearLayout root holding the ImageViews btn_expand and btn_speak,
 * the LinearLayout layout_detail and the TextViews tv_content_en, tv_content_zh and tv_title. The
 * inflate overloads build the tree and pass it to bind, which resolves the six children in
 * declaration order, breaks out at the first one missing to throw a NullPointerException with its
 * resource name, and otherwise passes all seven views to the private constructor. The binding
 * stores references only; showing, hiding or filling these views is up to callers.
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

/** View binding of layout item_theme_phrase; its root is a LinearLayout. */
public final class ItemThemePhraseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnExpand;

    @NonNull
    public final ImageView btnSpeak;

    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final TextView tvContentEn;

    @NonNull
    public final TextView tvContentZh;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the field order; the constructor is reached only from bind, so each
     * argument is non-null there.
     */
    private ItemThemePhraseBinding(@NonNull LinearLayout root, @NonNull ImageView btnExpand,
            @NonNull ImageView btnSpeak, @NonNull LinearLayout layoutDetail, @NonNull TextView tvContentEn,
            @NonNull TextView tvContentZh, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnExpand = btnExpand;
        this.btnSpeak = btnSpeak;
        this.layoutDetail = layoutDetail;
        this.tvContentEn = tvContentEn;
        this.tvContentZh = tvContentZh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemThemePhraseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, the root's layout_ attributes produce no layout params until
        // a container supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemePhraseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemePhraseBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // With six lookups in sequence, a tree lacking both layout_detail and tv_title reports
        // only layout_detail, the earlier one; the later gap shows up only once the earlier view
        // exists.
        missingId: {
            id = R.id.btn_expand;
            ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }
            id = R.id.btn_speak;
            ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }
            id = R.id.layout_detail;
            // Declared as LinearLayout, so layout_detail must be a LinearLayout or a subclass; any
            // other ViewGroup fails with ClassCastException at this assignment.
            LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }
            id = R.id.tv_content_en;
            TextView tvContentEn = ViewBindings.findChildViewById(rootView, id);
            if (tvContentEn == null) {
                break missingId;
            }
            id = R.id.tv_content_zh;
            TextView tvContentZh = ViewBindings.findChildViewById(rootView, id);
            if (tvContentZh == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root cast is the final check; a matching set of ids under a root that is not a
            // LinearLayout still fails here.
            return new ItemThemePhraseBinding((LinearLayout) rootView, btnExpand, btnSpeak, layoutDetail,
                    tvContentEn, tvContentZh, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
