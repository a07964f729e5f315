/*
 * Routes taps on the history hub screen. One action closes the hub, and the others open either the
 * translation history screen or the English favorites screen.
 */
package app.translate;

import android.content.Intent;
import android.view.View;

import com.syrevio.htfy.EnglishFavoriteActivity;
import com.syrevio.htfy.HistoryHubActivity;
import com.syrevio.htfy.TranslateHistoryActivity;

public final class HistoryHubClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryHubActivity activity;

    public HistoryHubClickListener(HistoryHubActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        HistoryHubActivity activity = this.activity;
        // Action 0 closes the screen, action 1 opens the translation history, and any other value
        // opens the English favorites.
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, TranslateHistoryActivity.class));
                return;
            }
            // Unlike action 0, these start a new screen and leave the hub on the back stack.
            default: {
                activity.startActivity(new Intent(activity, EnglishFavoriteActivity.class));
                return;
            }
        }
    }
}
