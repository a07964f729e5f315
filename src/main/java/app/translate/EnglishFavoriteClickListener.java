package app.translate;

import android.view.View;

import com.syrevio.htfy.EnglishFavoriteActivity;

import app.actions.ActivityAction;

/**
 * One listener serving two buttons on the favorites screen; the index picks the behaviour.
 */
public final class EnglishFavoriteClickListener implements View.OnClickListener {
    public final int index;
    public final EnglishFavoriteActivity activity;

    public EnglishFavoriteClickListener(EnglishFavoriteActivity englishFavoriteActivity, int i) {
        this.index = i;
        this.activity = englishFavoriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnglishFavoriteActivity englishFavoriteActivity = this.activity;
        // index 0 closes the screen, any other index asks to clear the favorites
        switch (this.index) {
            case 0:
                int i = EnglishFavoriteActivity.DEFAULT_INDEX8;
                n1.g_2.e("this$0", englishFavoriteActivity);
                englishFavoriteActivity.finish();
                return;
            default:
                int i2 = EnglishFavoriteActivity.DEFAULT_INDEX8;
                n1.g_2.e("this$0", englishFavoriteActivity);
                // This reuses the history-clear confirmation text for favorites. Action code 5 is
                // what is expected to run if the user confirms.
                String string = englishFavoriteActivity.getString(StringIds.clear_history_confirm);
                n1.g_2.d("getString(...)", string);
                ActivityAction clearAction = new ActivityAction(5, englishFavoriteActivity);
                new ClearHistoryDialog(englishFavoriteActivity, string, clearAction).show();
                return;
        }
    }
}
