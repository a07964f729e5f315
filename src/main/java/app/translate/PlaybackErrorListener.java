package app.translate;

import android.media.MediaPlayer;
import android.widget.Toast;

import app.runtime.NumberFormatDemo;

import com.syrevio.htfy.BaseActivity;
import com.syrevio.htfy.DictDetailActivity;
import com.syrevio.htfy.EnglishCornerActivity;

/**
 * On a playback error, shows a toast and releases the player. type 0 casts to DictDetailActivity
 * and any other value to EnglishCornerActivity.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final BaseActivity activity;
    /**
     * The toast uses activity as its context, while releasePlayer is called on playerActivity.
     */
    public final BaseActivity playerActivity;
    public final int type;

    public PlaybackErrorListener(BaseActivity baseActivity, BaseActivity playerActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
        this.playerActivity = playerActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        BaseActivity playerActivity = this.playerActivity;
        switch (type) {
            case 0: {
                int code = DictDetailActivity.DEFAULT_CODE;
                DictDetailActivity dictDetailActivity = (DictDetailActivity) baseActivity;
                NumberFormatDemo.checkParameter("this$0", dictDetailActivity);
                DictDetailActivity dictDetailActivity2 = (DictDetailActivity) playerActivity;
                NumberFormatDemo.checkParameter("$this_runCatching", dictDetailActivity2);
                Toast.makeText(dictDetailActivity, R.string.play_audio_failed, 0).show();
                dictDetailActivity2.releasePlayer();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
            default: {
                int code = EnglishCornerActivity.DEFAULT_CODE;
                EnglishCornerActivity englishCornerActivity = (EnglishCornerActivity) baseActivity;
                NumberFormatDemo.checkParameter("this$0", englishCornerActivity);
                EnglishCornerActivity englishCornerActivity2 = (EnglishCornerActivity) playerActivity;
                NumberFormatDemo.checkParameter("$this_runCatching", englishCornerActivity2);
                Toast.makeText(englishCornerActivity, R.string.play_audio_failed, 0).show();
                englishCornerActivity2.releasePlayer();
                return true;
            }
        }
    }
}
