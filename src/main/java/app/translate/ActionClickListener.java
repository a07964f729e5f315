/*
 * Wraps a Kotlin no-argument function as a view click listener, so each tap runs the stored action
 * once and ignores the clicked view.
 */
package app.translate;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int type;

    public ActionClickListener(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Function0 action = this.action;
        // The type only picks a branch. All three branches run the action, and only type 0 first
        // checks that it is non-null, throwing with the name $onClick if it is null.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$onClick");
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
