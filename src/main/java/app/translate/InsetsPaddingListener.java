package app.translate;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Window-insets listener. kind 0 moves the view clear of the bottom system bar and any other kind
 * clears the top bar.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final boolean applyPadding;
    public final int baseOffset;
    public final int height;
    public final int bottomPadding;

    public InsetsPaddingListener(boolean z, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.applyPadding = z;
        this.baseOffset = i;
        this.height = i2;
        this.bottomPadding = i3;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // kind 0 handles the bottom inset, any other kind the top inset
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                // Type 2 is read as the bottom inset, and type 1 below as the top inset.
                int bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                boolean applyPadding = this.applyPadding;
                int padding = this.bottomPadding;
                if (applyPadding) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = null;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    // When the layout params support margins, the inset is added to the margin and
                    // a fixed height is set. Otherwise the inset goes into padding.
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = this.baseOffset + bottomInset;
                        marginLayoutParams.height = this.height;
                        view.setLayoutParams(marginLayoutParams);
                    } else {
                        // Padding is always set from the stored value plus the inset, never from
                        // the current padding, so repeated inset dispatches don't keep adding to
                        // it.
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding + bottomInset);
                    }
                } else {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding + bottomInset);
                }
                return insets;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                boolean applyPadding2 = this.applyPadding;
                int padding2 = this.bottomPadding;
                if (applyPadding2) {
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = null;
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                    }
                    if (marginLayoutParams2 != null) {
                        marginLayoutParams2.topMargin = this.baseOffset + topInset;
                        marginLayoutParams2.height = this.height;
                        view.setLayoutParams(marginLayoutParams2);
                        // The margin carries the inset, so the top padding goes back to padding2.
                        view.setPadding(view.getPaddingLeft(), padding2, view.getPaddingRight(), view.getPaddingBottom());
                    } else {
                        view.setPadding(view.getPaddingLeft(), topInset + padding2, view.getPaddingRight(), view.getPaddingBottom());
                    }
                } else {
                    view.setPadding(view.getPaddingLeft(), padding2 + topInset, view.getPaddingRight(), view.getPaddingBottom());
                }
                return insets;
        }
    }
}
