package app.translate;

import android.widget.FrameLayout;

import com.syrevio.htfy.databinding.ItemAlbumImageBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View holder that keeps the binding of its FrameLayout root. */
public final class ThumbnailViewHolder
extends RecyclerView.ViewHolder {

    public final ItemAlbumImageBinding binding;

    public ThumbnailViewHolder(ItemAlbumImageBinding bnding) {
        // The binding's root must be a FrameLayout, or this cast throws.
        super((FrameLayout) bnding.root);
        this.binding = bnding;
    }
}
