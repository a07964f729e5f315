/*
 * Applies system bar insets to a view. When kind is 0 it uses the navigation bar at the bottom;
 * for any other kind it uses the status bar at the top. With useMargin and MarginLayoutParams, the
 * inset is added to baseOffset as a margin and the view's height is forced to height. In every
 * other case the inset is added to basePadding as padding. The same insets object is returned in
 * both branches.
 */
package app.translate;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    /**
     * 0 selects the bottom branch and every other value selects the top branch. Note that kind is
     * the last constructor argument, not the first.
     */
    public final int kind;
    public final boolean useMargin;
    public final int baseOffset;
    public final int height;
    public final int basePadding;

    public InsetsPaddingListener(boolean useMargin, int baseOffset, int height, int basePadding, int kind) {
        this.kind = kind;
        this.useMargin = useMargin;
        this.baseOffset = baseOffset;
        this.height = height;
        this.basePadding = basePadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // kind 0 handles the bottom inset, any other kind the top inset
        switch (this.kind) {
            case 0:
                int bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                boolean useMargin = this.useMargin;
                // For example, basePadding 16 and a 48-pixel navigation bar give a bottom padding
                // of 64. The left, top and right padding keep their current values.
                int padding = this.basePadding;
                if (useMargin) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = null;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    if (marginLayoutParams != null) {
                        // For example, baseOffset 12 and a 48 inset give a bottomMargin of 60.
                        // Here the bottom padding is left as it was, unlike the top branch, which
                        // resets its padding.
                        marginLayoutParams.bottomMargin = this.baseOffset + bottomInset;
                        // The layout height is replaced on every insets pass, whatever the layout
                        // declared.
                        marginLayoutParams.height = this.height;
                        // setLayoutParams must be called again for the changed margin and height
                        // to take effect.
                        view.setLayoutParams(marginLayoutParams);
                    } else {
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding + bottomInset);
                    }
                } else {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding + bottomInset);
                }
                return insets;
            default:
                // Only the status bar's top inset is used. A display cutout or other bar types are
                // not included.
                int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                boolean useTopMargin = this.useMargin;
                int topPadding = this.basePadding;
                if (useTopMargin) {
                    ViewGroup.LayoutParams topLayoutParams = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams topMarginParams = null;
                    if (topLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        topMarginParams = (ViewGroup.MarginLayoutParams) topLayoutParams;
                    }
                    if (topMarginParams != null) {
                        topMarginParams.topMargin = this.baseOffset + topInset;
                        topMarginParams.height = this.height;
                        view.setLayoutParams(topMarginParams);
                        // The margin carries the inset, so the top padding goes back to topPadding.
                        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());
                    } else {
                        // This is the fallback when the params carry no margins: the inset goes
                        // into the top padding instead.
                        view.setPadding(view.getPaddingLeft(), topInset + topPadding, view.getPaddingRight(), view.getPaddingBottom());
                    }
                } else {
                    view.setPadding(view.getPaddingLeft(), topPadding + topInset, view.getPaddingRight(), view.getPaddingBottom());
                }
                return insets;
        }
    }
}
