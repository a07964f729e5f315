/*
 * Starts a MediaPlayer as soon as its asynchronous preparation finishes.
 */
package app.translate;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;

    public StartOnPreparedListener(int type) {
        this.type = type;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Both branches call start, so the type value does not change behaviour.
        switch (this.type) {
            case 0: {
                mediaPlayer.start();
                return;
            }
            default: {
                mediaPlayer.start();
                return;
            }
        }
    }
}
