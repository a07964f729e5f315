/*
 * Holds typed references to the three text views of the item_universal_phrase layout, whose root
 * is a FrameLayout. Both inflate methods end in bind, which looks each view up by id under the
 * root. It builds the binding only when all three are found; otherwise it throws with the resource
 * name of the first id it could not find.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout item_universal_phrase; its root is a FrameLayout. */
public final class ItemUniversalPhraseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final TextView tvPhrase;

    @NonNull
    public final TextView tvScene;

    public ItemUniversalPhraseBinding(@NonNull FrameLayout root, @NonNull TextView tvMeaning,
            @NonNull TextView tvPhrase, @NonNull TextView tvScene) {
        this.root = root;
        this.tvMeaning = tvMeaning;
        this.tvPhrase = tvPhrase;
        this.tvScene = tvScene;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUniversalPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUniversalPhraseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so the returned
        // view is the layout's own FrameLayout and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_universal_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUniversalPhraseBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was not
        // found, so a missing tv_phrase leaves id at R.id.tv_phrase; only the success path returns
        // from inside it.
        missingId: {
            id = R.id.tv_meaning;
            TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaning == null) {
                break missingId;
            }
            id = R.id.tv_phrase;
            TextView tvPhrase = ViewBindings.findChildViewById(rootView, id);
            if (tvPhrase == null) {
                break missingId;
            }
            id = R.id.tv_scene;
            TextView tvScene = ViewBindings.findChildViewById(rootView, id);
            if (tvScene == null) {
                break missingId;
            }
            // The cast holds only if the layout root is a FrameLayout; the three text views are
            // searched for among the descendants of rootView.
            return new ItemUniversalPhraseBinding((FrameLayout) rootView, tvMeaning, tvPhrase, tvScene);
        }
        // getResourceName gives the full package:type/name form, e.g.
        // com.syrevio.htfy:id/tv_scene.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
