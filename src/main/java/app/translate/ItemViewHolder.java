package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemDictRecentBinding;

/**
 * Holder for one row of the recent dictionary lookups. Its itemView is the binding's root.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemDictRecentBinding item;

    public ItemViewHolder(ItemDictRecentBinding dictRecentItemBinding) {
        super(dictRecentItemBinding.root);
        this.item = dictRecentItemBinding;
    }
}
