/*
 * Wraps item_english_example, whose LinearLayout root contains the single TextView tv_example.
 * inflate builds the tree, and bind checks that tv_example exists before the private constructor
 * stores both references.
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

/** View binding of layout item_english_example; its root is a LinearLayout. */
public final class ItemEnglishExampleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvExample;

    private ItemEnglishExampleBinding(@NonNull LinearLayout root, @NonNull TextView tvExample) {
        this.root = root;
        this.tvExample = tvExample;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEnglishExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnglishExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed; only the parent and the attach flag vary between calls.
        View root = inflater.inflate(R.layout.item_english_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnglishExampleBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // With one child the block has a single exit: if tv_example is not found, id is
        // R.id.tv_example when the exception is built.
        missingId: {
            id = R.id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }
            // The root is cast, not looked up, so once tv_example is found only the root's type
            // decides whether bind succeeds.
            return new ItemEnglishExampleBinding((LinearLayout) rootView, tvExample);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
