/*
 * On a click, the kind set at construction picks the action; only kind 3 does anything, and every
 * other kind falls through the switch and ignores the click.
 */
package actions;

import android.app.Activity;
import android.view.View;

/**
 * Back button listener; kind 3 closes the activity it was given.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((Activity) this.target).finish();
                return;
        }
    }
}
