/*
 * Shows a centered dialog with a title, a message and two buttons whose labels come from the
 * constructor. onCreate inflates the layout, verifies that the four required views exist and
 * stores them in a binding. It then fills in the texts and attaches PermissionClickListener to
 * both buttons, with action 0 for cancel and 1 for confirm. onStart sizes the window each time the
 * dialog is shown. Confirm runs onConfirm and dismisses; cancel, back or a tap outside only close
 * the dialog, since onCancel stays null.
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

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.syrevio.htfy.R;
import com.syrevio.htfy.databinding.DialogPermissionRequestBinding;

public final class PermissionRequestDialog extends Dialog {
    /**
     * Null until onCreate; each read checks it and throws an uninitialized-property error if it is
     * unset.
     */
    public DialogPermissionRequestBinding binding;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    /**
     * The four texts are final and only applied to views in onCreate, so they stay as given for
     * the dialog's lifetime.
     */
    public final CharSequence cancelText;
    public final CharSequence confirmText;
    public final CharSequence message;
    public final CharSequence title;

    /**
     * onCancel has no constructor parameter and is fixed at null.
     */
    public PermissionRequestDialog(Context context, String title, String message, String cancelText, String confirmText, Function0 onConfirm) {
        super(context, R.style.PermissionDialogTheme);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onCancel = null;
        this.onConfirm = onConfirm;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title bar has to be removed before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = getLayoutInflater().inflate(R.layout.dialog_permission_request, null, false);
        // viewId always names the lookup in progress, so the final exception reports the first
        // missing view. For example, it names tv_permission_title when the other three exist.
        int viewId = R.id.btn_permission_cancel;
        TextView cancelButton = ViewBindings.findChildViewById(rootView, R.id.btn_permission_cancel);
        if (cancelButton != null) {
            viewId = R.id.btn_permission_confirm;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.btn_permission_confirm);
            if (confirmButton != null) {
                viewId = R.id.tv_permission_message;
                TextView messageView = ViewBindings.findChildViewById(rootView, R.id.tv_permission_message);
                if (messageView != null) {
                    viewId = R.id.tv_permission_title;
                    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_permission_title);
                    if (titleView != null) {
                        // The cast requires a LinearLayout root; any other root throws
                        // ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        this.binding = new DialogPermissionRequestBinding(rootLayout, cancelButton, confirmButton, messageView, titleView);
                        setContentView(rootLayout);
                        // Back and an outside touch close the dialog without invoking onConfirm or
                        // onCancel.
                        setCancelable(true);
                        setCanceledOnTouchOutside(true);
                        DialogPermissionRequestBinding titleBinding = this.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        titleBinding.titleView.setText(this.title);
                        DialogPermissionRequestBinding messageBinding = this.binding;
                        if (messageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        messageBinding.messageView.setText(this.message);
                        DialogPermissionRequestBinding cancelTextBinding = this.binding;
                        if (cancelTextBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cancelTextBinding.cancelButton.setText(this.cancelText);
                        DialogPermissionRequestBinding confirmTextBinding = this.binding;
                        if (confirmTextBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        confirmTextBinding.confirmButton.setText(this.confirmText);
                        DialogPermissionRequestBinding cancelClickBinding = this.binding;
                        if (cancelClickBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Action 0 routes to the cancel branch of PermissionClickListener, and
                        // action 1 to confirm.
                        cancelClickBinding.cancelButton.setOnClickListener(new PermissionClickListener(this, 0));
                        DialogPermissionRequestBinding confirmClickBinding = this.binding;
                        if (confirmClickBinding != null) {
                            confirmClickBinding.confirmButton.setOnClickListener(new PermissionClickListener(this, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only if one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The window is centered. The width is 82% of the screen, for example 590 px on
            // a 720 px display, and the height wraps the content. Unlike ClearHistoryDialog, the
            // dim amount keeps the theme default.
            window.setGravity(Gravity.CENTER);
            window.setLayout((int) (window.getContext().getResources().getDisplayMetrics().widthPixels * 0.82f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
