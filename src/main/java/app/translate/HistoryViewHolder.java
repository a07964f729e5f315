package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import bindings.DictRecentItemBinding;

/**
 * Holds one history row's binding so that binding a row needs no view lookups.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final DictRecentItemBinding binding;

    public HistoryViewHolder(DictRecentItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
