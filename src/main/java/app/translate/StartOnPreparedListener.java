package app.translate;

import android.media.MediaPlayer;

import com.syrevio.htfy.DictDetailActivity;
import com.syrevio.htfy.EnglishCornerActivity;

/**
 * Starts playback once preparation ends. Both variants behave the same and differ only in the
 * activity they serve.
 */
public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;

    public StartOnPreparedListener(int type) {
        this.type = type;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0: {
                int code = DictDetailActivity.DEFAULT_CODE;
                mediaPlayer.start();
                return;
            }
            default: {
                int code = EnglishCornerActivity.DEFAULT_CODE;
                mediaPlayer.start();
                return;
            }
        }
    }
}
