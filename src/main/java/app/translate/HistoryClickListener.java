/*
 * Handles the two buttons on the translation history screen. Action 0 closes the screen; any other
 * value opens a confirmation dialog for clearing the history.
 */
package app.translate;

import android.view.View;

import com.syrevio.htfy.TranslateHistoryActivity;

import app.actions.ActivityAction;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final TranslateHistoryActivity activity;

    public HistoryClickListener(TranslateHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        TranslateHistoryActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            // This listener deletes nothing itself. It only shows the dialog, with the
            // confirmation text and a callback.
            default: {
                String message = activity.getString(StringIds.clear_history_confirm);
                // ActivityAction(11, activity) is the callback handed to the dialog.
                ActivityAction callback = new ActivityAction(11, activity);
                new ClearHistoryDialog(activity, message, callback).show();
                return;
            }
        }
    }
}
