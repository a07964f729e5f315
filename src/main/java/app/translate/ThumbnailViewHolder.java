package app.translate;

import android.widget.FrameLayout;

import app.binding.WebViewBinding;

/** View holder that keeps the binding of its FrameLayout root. */
public final class ThumbnailViewHolder
extends androidx.recyclerview.widget.e0_2 {

    public final WebViewBinding binding;

    public ThumbnailViewHolder(WebViewBinding bnding) {
        // The binding's root must be a FrameLayout, or this cast throws.
        super((FrameLayout) bnding.root);
        this.binding = bnding;
    }
}
