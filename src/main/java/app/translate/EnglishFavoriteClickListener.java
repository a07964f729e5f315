/*
 * Handles two buttons on the English favorites screen, told apart by the index given at
 * construction. One finishes the activity. The other opens a ClearHistoryDialog that shows the
 * clear_history_confirm text and carries an ActivityAction built with code 5 on the same activity.
 */
package app.translate;

import android.view.View;

import com.syrevio.htfy.EnglishFavoriteActivity;

import app.actions.ActivityAction;

public final class EnglishFavoriteClickListener implements View.OnClickListener {
    public final int index;
    public final EnglishFavoriteActivity activity;

    public EnglishFavoriteClickListener(EnglishFavoriteActivity englishFavoriteActivity, int index) {
        this.index = index;
        this.activity = englishFavoriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnglishFavoriteActivity englishFavoriteActivity = this.activity;
        // index 0 closes the screen, any other index asks to clear the favorites
        switch (this.index) {
            case 0:
                englishFavoriteActivity.finish();
                return;
            default:
                String message = englishFavoriteActivity.getString(StringIds.clear_history_confirm);
                // The action is only built here and handed to the dialog. This method clears
                // nothing itself; the work happens only if the dialog runs the action.
                ActivityAction clearAction = new ActivityAction(5, englishFavoriteActivity);
                new ClearHistoryDialog(englishFavoriteActivity, message, clearAction).show();
                return;
        }
    }
}
