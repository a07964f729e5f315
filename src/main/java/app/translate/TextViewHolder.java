/*
 * A RecyclerView row holder for a status line. Its item view is binding.statusText itself.
 */
package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemFaceStatusBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final ItemFaceStatusBinding binding;

    public TextViewHolder(ItemFaceStatusBinding binding) {
        // The TextView, rather than a separate root layout, is the whole row.
        super(binding.statusText);
        this.binding = binding;
    }
}
