package app.translate;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import messagebinding.FaceStatusBinding;

/**
 * The status text view itself is the row's root view.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final FaceStatusBinding binding;

    public TextViewHolder(FaceStatusBinding binding) {
        super((TextView) binding.statusText);
        this.binding = binding;
    }
}
