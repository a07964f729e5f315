/*
 * A RecyclerView row holder for a history record. It keeps the binding so HistoryAdapter can set
 * the source and target texts.
 */
package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemHistoryRecordBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemHistoryRecordBinding binding;

    public HistoryViewHolder(ItemHistoryRecordBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
