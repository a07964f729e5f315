/*
 * Row holder for the language list. It keeps the row's view binding and the adapter that created
 * it, which is passed on to each row's click listener.
 */
package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemLanguageBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter owner;
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(SelectionAdapter owner, ItemLanguageBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
