/*
 * Click handler whose onClick does nothing for any index and never reads the clicked view.
 */
package app.translate;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public final int index;

    public NoopClickListener(int index) {
        this.index = index;
    }

    private final void ignoreView(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                break;
            default:
                break;
        }
    }
}
