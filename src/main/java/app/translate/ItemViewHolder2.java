package app.translate;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemFaceMessageBinding;

/**
 * Keeps the owning adapter so that row handlers can reach it. The binding's root must be a
 * LinearLayout.
 */
public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemFaceMessageBinding binding;
    public final MixedListAdapter owner;

    public ItemViewHolder2(MixedListAdapter owner, ItemFaceMessageBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
