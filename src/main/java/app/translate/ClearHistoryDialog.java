/*
 * Shows a centered confirmation dialog with a message and cancel and confirm buttons. onCreate
 * inflates the layout and checks that each required child view exists. It stores those views in a
 * binding, fills in the message and hooks the buttons to ClearHistoryClickListener with actions 0
 * and 1. onStart then sizes, centers and dims the window each time the dialog is shown. Confirming
 * runs the onConfirm function given to the constructor and then dismisses; cancelling, back or a
 * tap outside only close the dialog.
 */
package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrevio.htfy.R;
import com.syrevio.htfy.databinding.DialogClearHistoryBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryDialog extends Dialog {
    /**
     * Null until onCreate assigns it; each later read checks it and throws an
     * uninitialized-property error if it is unset.
     */
    public DialogClearHistoryBinding binding;
    public final CharSequence message;
    public final Function0 onConfirm;

    /**
     * context must be non-null or the check throws; the message is only applied to the view later,
     * in onCreate.
     */
    public ClearHistoryDialog(Context context, String message, Function0 onConfirm) {
        super(context, R.style.PermissionDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.message = message;
        this.onConfirm = onConfirm;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title bar must be removed before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = getLayoutInflater().inflate(R.layout.dialog_clear_history, null, false);
        // viewId always holds the id being looked up, so the final exception names the first
        // missing view. For example, it names btn_confirm when the cancel button exists but the
        // confirm button does not.
        int viewId = R.id.btn_cancel;
        TextView cancelButton = ViewBindings.findChildViewById(root, R.id.btn_cancel);
        if (cancelButton != null) {
            viewId = R.id.btn_confirm;
            TextView confirmButton = ViewBindings.findChildViewById(root, R.id.btn_confirm);
            if (confirmButton != null) {
                viewId = R.id.tv_message;
                TextView messageView = ViewBindings.findChildViewById(root, R.id.tv_message);
                if (messageView != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) root;
                    this.binding = new DialogClearHistoryBinding(rootLayout, cancelButton, confirmButton, messageView);
                    setContentView(rootLayout);
                    // Back and a touch outside the window close the dialog without calling
                    // onConfirm.
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                    DialogClearHistoryBinding messageBinding = this.binding;
                    if (messageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    messageBinding.messageView.setText(this.message);
                    DialogClearHistoryBinding cancelBinding = this.binding;
                    if (cancelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cancelBinding.cancelButton.setOnClickListener(new ClearHistoryClickListener(this, 0));
                    DialogClearHistoryBinding confirmBinding = this.binding;
                    if (confirmBinding != null) {
                        confirmBinding.confirmButton.setOnClickListener(new ClearHistoryClickListener(this, 1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the three lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The window is centered. The width is 82% of the screen, for example 885 px on
            // a 1080 px display, and the height wraps the content.
            window.setGravity(Gravity.CENTER);
            window.setLayout((int) (window.getContext().getResources().getDisplayMetrics().widthPixels * 0.82f), ViewGroup.LayoutParams.WRAP_CONTENT);
            // 0.55 sets how dark the area behind the dialog is, on a scale from 0 (no dim) to 1
            // (opaque).
            window.setDimAmount(0.55f);
        }
    }
}
