/*
 * Binds item_english_phrase: a LinearLayout root with the TextViews tv_meaning and
 * tv_phrase_title. Both inflate overloads return through bind, which resolves the TextViews in
 * that order and builds the binding only when neither is missing; otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout item_english_phrase; its root is a LinearLayout. */
public final class ItemEnglishPhraseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final TextView tvPhraseTitle;

    /**
     * Private; the only caller is bind, so every instance holds views already found under the same
     * root.
     */
    private ItemEnglishPhraseBinding(@NonNull LinearLayout root, @NonNull TextView tvMeaning,
            @NonNull TextView tvPhraseTitle) {
        this.root = root;
        this.tvMeaning = tvMeaning;
        this.tvPhraseTitle = tvPhraseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEnglishPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        // Callers that need layout params from a container use the three-argument overload
        // instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnglishPhraseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_english_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnglishPhraseBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // The labeled block stands in for nested ifs: each break skips the return and lands on the
        // throw, so a half-built binding is never created.
        missingId: {
            id = R.id.tv_meaning;
            TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaning == null) {
                break missingId;
            }
            id = R.id.tv_phrase_title;
            TextView tvPhraseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhraseTitle == null) {
                break missingId;
            }
            return new ItemEnglishPhraseBinding((LinearLayout) rootView, tvMeaning, tvPhraseTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for any absent required view, for example when rootView comes from a different
        // layout lacking tv_phrase_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
