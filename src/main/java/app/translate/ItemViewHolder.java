package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemDictRecentBinding;

/**
 * Holder for one row of the English favorites. Its itemView is the binding's root.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemDictRecentBinding binding;

    public ItemViewHolder(ItemDictRecentBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
