package app.runner;

import bindings.FaceMessageBinding;

import app.translate.LanguagePickerDialog;

import android.view.View;

import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;

import checks.IntrinsicsKt;

/**
 * Like TaskRunnable, but the payload is an int; kind selects the branch and the cast of target.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public IndexedRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ViewStyler) this.target).onFontRetrievalFailed(this.value);
                return;
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The view is held weakly, so it may be gone; then nothing happens.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.y(view, this.value, false);
                    return;
                }
                return;
            case 2:
                LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) this.target;
                IntrinsicsKt.checkParameterNotNull("this$0", languagePickerDialog);
                FaceMessageBinding faceMessageBinding = languagePickerDialog.binding;
                // A null binding means the view is not built yet, which raises the
                // uninitialized-property error instead of scrolling.
                if (faceMessageBinding != null) {
                    ((RecyclerView) faceMessageBinding.messageList).f0(this.value);
                    return;
                } else {
                    IntrinsicsKt.throwUninitialized("binding");
                    throw null;
                }
            default:
                // Every kind other than 0, 1 or 2 falls here, so an unknown kind is cast to
                // BufferedAudioStream.
                BufferedAudioStream.d((BufferedAudioStream) this.target, this.value);
                return;
        }
    }
}
