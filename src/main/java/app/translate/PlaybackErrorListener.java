/*
 * MediaPlayer error callback for two activities: type 0 expects DictDetailActivity, and any other
 * type expects EnglishCornerActivity. On an error it shows a failure toast and releases that
 * activity's player.
 */
package app.translate;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.syrevio.htfy.BaseActivity;
import com.syrevio.htfy.DictDetailActivity;
import com.syrevio.htfy.EnglishCornerActivity;
import com.syrevio.htfy.R;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final BaseActivity activity;
    public final BaseActivity playerActivity;
    public final int type;

    /**
     * Both activity arguments must match the class for the type, or the casts in onError throw
     * ClassCastException. DictDetailClickListener passes the same activity for both.
     */
    public PlaybackErrorListener(BaseActivity activity, BaseActivity playerActivity, int type) {
        this.type = type;
        this.activity = activity;
        this.playerActivity = playerActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int type = this.type;
        BaseActivity activity = this.activity;
        BaseActivity playerActivity = this.playerActivity;
        switch (type) {
            case 0: {
                DictDetailActivity dictDetailActivity = (DictDetailActivity) activity;
                DictDetailActivity dictPlayerActivity = (DictDetailActivity) playerActivity;
                Toast.makeText(dictDetailActivity, R.string.play_audio_failed, Toast.LENGTH_SHORT).show();
                dictPlayerActivity.releasePlayer();
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
            default: {
                EnglishCornerActivity englishCornerActivity = (EnglishCornerActivity) activity;
                EnglishCornerActivity cornerPlayerActivity = (EnglishCornerActivity) playerActivity;
                Toast.makeText(englishCornerActivity, R.string.play_audio_failed, Toast.LENGTH_SHORT).show();
                cornerPlayerActivity.releasePlayer();
                return true;
            }
        }
    }
}
