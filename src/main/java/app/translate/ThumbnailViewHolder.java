package app.translate;

import android.widget.FrameLayout;

import C1.WebViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/** View holder that keeps the binding of its FrameLayout root. */
public final class ThumbnailViewHolder
extends RecyclerView.ViewHolder {

    public final WebViewBinding binding;

    public ThumbnailViewHolder(WebViewBinding bnding) {
        // The binding's root must be a FrameLayout, or this cast throws.
        super((FrameLayout) bnding.root);
        this.binding = bnding;
    }
}
