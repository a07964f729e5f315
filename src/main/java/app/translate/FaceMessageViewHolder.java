/*
 * A RecyclerView row holder that keeps the face-message binding and the MixedListAdapter that
 * created it. The row's root view is the binding root.
 */
package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemFaceMessageBinding;

public final class FaceMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemFaceMessageBinding binding;
    /**
     * A back reference to the creating adapter, available while the row is bound.
     */
    public final MixedListAdapter owner;

    public FaceMessageViewHolder(MixedListAdapter owner, ItemFaceMessageBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
