/*
 * Wraps one inflated dictionary-row binding so the adapter can reach the row's text views through
 * the public binding field.
 */
package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemDictRecentBinding;

public final class DictRecentViewHolder extends RecyclerView.ViewHolder {
    public final ItemDictRecentBinding binding;

    public DictRecentViewHolder(ItemDictRecentBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
