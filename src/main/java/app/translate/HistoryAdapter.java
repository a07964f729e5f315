/*
 * Feeds translation history items to a RecyclerView. Each row shows the item's source text and
 * target text, and the target view is always made visible.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.TranslateHistoryItem;

import java.util.ArrayList;
import java.util.List;

import com.syrevio.htfy.databinding.ItemHistoryRecordBinding;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final List items;

    /**
     * The adapter keeps the given list itself, so later changes to it reach the rows only after
     * the matching notify call.
     */
    public HistoryAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryRecordBinding binding = ItemHistoryRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new HistoryViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        // The list is untyped, so each element must be a TranslateHistoryItem or this cast throws.
        TranslateHistoryItem item = (TranslateHistoryItem) this.items.get(position);
        ItemHistoryRecordBinding binding = holder.binding;
        // Both texts are set on every bind, because a recycled row still shows the values from its
        // last item.
        binding.sourceText.setText(item.getSource());
        TextView targetText = binding.targetText;
        targetText.setText(item.getTarget());
        // Set every time because recycled rows from the same layout may have it hidden.
        targetText.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        // An empty list produces no rows.
        return this.items.size();
    }
}
