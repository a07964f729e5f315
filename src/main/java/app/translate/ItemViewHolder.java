package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import listbinding.DictRecentItemBinding;

/**
 * Holder for one row of the recent dictionary lookups. Its itemView is the binding's root.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final DictRecentItemBinding item;

    public ItemViewHolder(DictRecentItemBinding dictRecentItemBinding) {
        super(dictRecentItemBinding.root);
        this.item = dictRecentItemBinding;
    }
}
