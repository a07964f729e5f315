package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syrevio.htfy.databinding.DialogPicLoadingBinding;

/** Small centered dialog with a spinner and the pic_loading text, shown while a picture is translated. */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        // The PicLoadingDialogTheme style gives the dialog its small centered look.
        super(context, StyleIds.PicLoadingDialogTheme);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is not kept, because the dialog never changes its views after creation.
        setContentView(DialogPicLoadingBinding.inflate(getLayoutInflater()).root);
        // The translation ends the dialog; back presses and outside taps do not.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
