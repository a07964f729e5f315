package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.syrevio.htfy.databinding.DialogPermissionRequestBinding;

/**
 * Centered dialog with a title, a message, and custom cancel and confirm labels.
 */
public final class PermissionRequestDialog extends Dialog {
    public DialogPermissionRequestBinding binding;
    public final Function0 onCancel;
    public static final int DEFAULT_CODE = 0;
    public final Function0 onConfirm;
    public final CharSequence cancelText;
    public final CharSequence confirmText;
    public final CharSequence message;
    public final CharSequence title;

    public PermissionRequestDialog(Context context, String title, String message, String cancelText, String confirmText, Function0 onConfirm) {
        super(context, R.style.PermissionDialogTheme);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        // No cancel callback can be supplied, so cancelling only dismisses the dialog.
        this.onCancel = null;
        this.onConfirm = onConfirm;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 removes the title bar and has to come before setContentView.
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_permission_request, (ViewGroup) null, false);
        // viewId follows each lookup, so a missing child is reported by its resource name.
        int viewId = R.id.btn_permission_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_permission_cancel);
        if (textView != null) {
            viewId = R.id.btn_permission_confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_permission_confirm);
            if (textView2 != null) {
                viewId = R.id.tv_permission_message;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_permission_message);
                if (textView3 != null) {
                    viewId = R.id.tv_permission_title;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_permission_title);
                    if (textView4 != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        this.binding = new DialogPermissionRequestBinding(linearLayout, textView, textView2, textView3, textView4);
                        setContentView(linearLayout);
                        // Back press and outside taps dismiss the dialog without calling either
                        // callback.
                        setCancelable(true);
                        setCanceledOnTouchOutside(true);
                        DialogPermissionRequestBinding dialogBinding = this.binding;
                        if (dialogBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) dialogBinding.titleView).setText(this.title);
                        DialogPermissionRequestBinding dialogBinding2 = this.binding;
                        if (dialogBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) dialogBinding2.messageView).setText(this.message);
                        DialogPermissionRequestBinding dialogBinding3 = this.binding;
                        if (dialogBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) dialogBinding3.cancelButton).setText(this.cancelText);
                        DialogPermissionRequestBinding dialogBinding4 = this.binding;
                        if (dialogBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) dialogBinding4.confirmButton).setText(this.confirmText);
                        DialogPermissionRequestBinding dialogBinding5 = this.binding;
                        if (dialogBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) dialogBinding5.cancelButton).setOnClickListener(new PermissionClickListener(this, 0));
                        DialogPermissionRequestBinding dialogBinding6 = this.binding;
                        if (dialogBinding6 != null) {
                            ((TextView) dialogBinding6.confirmButton).setOnClickListener(new PermissionClickListener(this, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Sized in onStart, once the window is attached.
     */
    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Gravity 17 centers the window. The width is 82% of the screen, for example 590 px on
            // a 720 px display, and -2 wraps the height. Unlike ClearHistoryDialog, the dim amount
            // keeps the theme default.
            window.setGravity(17);
            window.setLayout((int) (window.getContext().getResources().getDisplayMetrics().widthPixels * 0.82f), -2);
        }
    }
}
