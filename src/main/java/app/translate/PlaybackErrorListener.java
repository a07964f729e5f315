package app.translate;

import android.media.MediaPlayer;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(dictDetailActivity, "this$0");
                DictDetailActivity dictDetailActivity2 = (DictDetailActivity) playerActivity;
                Intrinsics.checkNotNullParameter(dictDetailActivity2, "$this_runCatching");
                Toast.makeText(dictDetailActivity, R.string.play_audio_failed, 0).show();
                dictDetailActivity2.releasePlayer();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
            default: {
                int code = EnglishCornerActivity.DEFAULT_CODE;
                EnglishCornerActivity englishCornerActivity = (EnglishCornerActivity) baseActivity;
                Intrinsics.checkNotNullParameter(englishCornerActivity, "this$0");
                EnglishCornerActivity englishCornerActivity2 = (EnglishCornerActivity) playerActivity;
                Intrinsics.checkNotNullParameter(englishCornerActivity2, "$this_runCatching");
                Toast.makeText(englishCornerActivity, R.string.play_audio_failed, 0).show();
                englishCornerActivity2.releasePlayer();
                return true;
            }
        }
    }
}
