/*
 * Gives typed access to the album import layout: a back button, an import button that is a
 * TextView and the album RecyclerView, under a LinearLayout root. Both inflate overloads end in
 * bind, which finds each view by id and throws at the first one missing rather than return a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_album_import; its root is a LinearLayout. */
public final class ActivityAlbumImportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnImport;

    @NonNull
    public final RecyclerView rvAlbum;

    /**
     * Only bind calls this private constructor, after checking all three views, so no field is
     * ever null.
     */
    private ActivityAlbumImportBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
            @NonNull TextView btnImport, @NonNull RecyclerView rvAlbum) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnImport = btnImport;
        this.rvAlbum = rvAlbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAlbumImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply the root's layout parameters; the
        // root joins the parent only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_album_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumImportBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_import;
            // btnImport is typed TextView, so a view with this id that is not a TextView throws
            // ClassCastException at this assignment.
            TextView btnImport = ViewBindings.findChildViewById(rootView, id);
            if (btnImport == null) {
                break missingId;
            }
            id = R.id.rv_album;
            RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbum == null) {
                break missingId;
            }
            return new ActivityAlbumImportBinding((LinearLayout) rootView, btnBack, btnImport, rvAlbum);
        }
        // With btn_import and rv_album both absent, btn_import is named, since the break leaves id
        // at the first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
