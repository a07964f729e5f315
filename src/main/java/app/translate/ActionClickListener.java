package app.translate;

import android.view.View;

import app.functions.RecognitionCallbackListener;
import app.runtime.NumberFormatDemo;

import com.syrevio.htfy.phrase.ThemePhraseAdapter;

/**
 * type 0 runs the callback directly. Type 1 routes the click to the phrase item's action handler,
 * and any other value to its item handler.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final RecognitionCallbackListener action;
    public final int type;

    public ActionClickListener(RecognitionCallbackListener recognitionCallbackListener, int type) {
        this.type = type;
        this.action = recognitionCallbackListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        RecognitionCallbackListener recognitionCallbackListener = this.action;
        switch (type) {
            case 0:
                NumberFormatDemo.checkParameter("$onClick", recognitionCallbackListener);
                recognitionCallbackListener.invoke();
                return;
            case 1:
                // Passes the clicked view along, so the handler can act on the specific row.
                ThemePhraseAdapter.Holder.onActionClick(recognitionCallbackListener, view);
                return;
            default:
                ThemePhraseAdapter.Holder.onItemClick(recognitionCallbackListener, view);
                return;
        }
    }
}
