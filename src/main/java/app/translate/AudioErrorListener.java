/*
 * Reacts to a media playback error on the face translation screen. It stops playback, deletes the
 * audio file being played and shows a short failure toast, in that order.
 */
package app.translate;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.syrevio.htfy.FaceTranslateActivity;

import java.io.File;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * Receives the stopPlayback call; activity below is used only as the toast context.
     */
    public final FaceTranslateActivity playbackActivity;
    public final File file;
    public final FaceTranslateActivity activity;

    public AudioErrorListener(FaceTranslateActivity playbackActivity, File file, FaceTranslateActivity activity) {
        this.playbackActivity = playbackActivity;
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.playbackActivity.stopPlayback();
        // The boolean result of delete is ignored, so a file that cannot be removed fails
        // silently.
        this.file.delete();
        Toast.makeText(this.activity, StringIds.play_audio_failed, Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
