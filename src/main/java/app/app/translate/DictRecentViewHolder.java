package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import listbinding.DictRecentItemBinding;

/**
 * Holds its binding so binding can reach the row views without repeated lookups.
 */
public final class DictRecentViewHolder extends RecyclerView.ViewHolder {
    public final DictRecentItemBinding binding;

    public DictRecentViewHolder(DictRecentItemBinding dictRecentItemBinding) {
        super(dictRecentItemBinding.root);
        this.binding = dictRecentItemBinding;
    }
}
