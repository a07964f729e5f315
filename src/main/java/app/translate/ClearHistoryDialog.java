package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrevio.htfy.databinding.DialogClearHistoryBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Centered confirmation dialog with cancel and confirm buttons around a message.
 */
public final class ClearHistoryDialog extends Dialog {
    public DialogClearHistoryBinding binding;
    public final CharSequence message;
    public final Function0 onConfirm;

    public ClearHistoryDialog(Context context, String message, Function0 onConfirm) {
        super(context, R.style.PermissionDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.message = message;
        this.onConfirm = onConfirm;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 removes the title bar, and it must be requested before the content is set.
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_clear_history, (ViewGroup) null, false);
        // viewId follows each lookup, so the final exception names the missing child.
        int viewId = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (textView != null) {
            viewId = R.id.btn_confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_confirm);
            if (textView2 != null) {
                viewId = R.id.tv_message;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                if (textView3 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    this.binding = new DialogClearHistoryBinding(linearLayout, textView, textView2, textView3);
                    setContentView(linearLayout);
                    // Back press and outside taps close the dialog without calling onConfirm.
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                    DialogClearHistoryBinding webViewBinding = this.binding;
                    if (webViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) webViewBinding.messageView).setText(this.message);
                    DialogClearHistoryBinding webViewBinding2 = this.binding;
                    if (webViewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) webViewBinding2.cancelButton).setOnClickListener(new ClearHistoryClickListener(this, 0));
                    DialogClearHistoryBinding webViewBinding3 = this.binding;
                    if (webViewBinding3 != null) {
                        ((TextView) webViewBinding3.confirmButton).setOnClickListener(new ClearHistoryClickListener(this, 1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Sizing is done in onStart because the window only has its final attributes once the dialog
     * is shown.
     */
    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Gravity 17 centers the window. The width is 82% of the screen, for example 885 px on
            // a 1080 px display, and -2 wraps the content height.
            window.setGravity(17);
            window.setLayout((int) (window.getContext().getResources().getDisplayMetrics().widthPixels * 0.82f), -2);
            // 0.55 darkens the content behind the dialog a little more than half.
            window.setDimAmount(0.55f);
        }
    }
}
