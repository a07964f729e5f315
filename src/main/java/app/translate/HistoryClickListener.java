package app.translate;

import android.view.View;

import com.syrevio.htfy.TranslateHistoryActivity;

import checks.NullChecks;
import widgets.ActionCallback;

/**
 * Action 0 closes the history screen. Any other action asks for confirmation before clearing the
 * history.
 */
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
                int index = TranslateHistoryActivity.INITIAL_INDEX;
                NullChecks.requireParam("this$0", activity);
                activity.finish();
                return;
            }
            default: {
                int index = TranslateHistoryActivity.INITIAL_INDEX;
                NullChecks.requireParam("this$0", activity);
                String message = activity.getString(StringIds.clear_history_confirm);
                NullChecks.requireValue("getString(...)", message);
                // Clearing happens only through this callback, after the user confirms the dialog.
                ActionCallback callback = new ActionCallback(11, activity);
                new ConfirmDialog(activity, message, callback).show();
                return;
            }
        }
    }
}
