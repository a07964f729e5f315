package app.translate;

import com.syrevio.htfy.databinding.ItemAlbumImageBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View holder that keeps the binding of its FrameLayout root. */
public final class ThumbnailViewHolder
extends RecyclerView.ViewHolder {

    public final ItemAlbumImageBinding binding;

    public ThumbnailViewHolder(ItemAlbumImageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
