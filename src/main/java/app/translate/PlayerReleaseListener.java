/*
 * Releases an activity's media player when playback completes, with the type deciding which
 * activity class the stored activity is cast to.
 */
package app.translate;

import android.media.MediaPlayer;

import com.syrevio.htfy.BaseActivity;
import com.syrevio.htfy.DictDetailActivity;
import com.syrevio.htfy.EnglishCornerActivity;
import com.syrevio.htfy.ScenePhrasesActivity;
import com.syrevio.htfy.ThemePhrasesActivity;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final BaseActivity activity;
    public final int type;

    /**
     * Types 0, 1 and 2 map to DictDetailActivity, EnglishCornerActivity and ScenePhrasesActivity,
     * and any other value to ThemePhrasesActivity. A mismatched activity throws ClassCastException
     * on completion.
     */
    public PlayerReleaseListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int type = this.type;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0: {
                DictDetailActivity dictDetailActivity = (DictDetailActivity) activity;
                dictDetailActivity.releasePlayer();
                return;
            }
            case 1: {
                EnglishCornerActivity englishCornerActivity = (EnglishCornerActivity) activity;
                englishCornerActivity.releasePlayer();
                return;
            }
            case 2: {
                ScenePhrasesActivity scenePhrasesActivity = (ScenePhrasesActivity) activity;
                scenePhrasesActivity.releasePlayer();
                return;
            }
            default: {
                ThemePhrasesActivity themePhrasesActivity = (ThemePhrasesActivity) activity;
                themePhrasesActivity.releasePlayer();
                return;
            }
        }
    }
}
