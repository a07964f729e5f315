/*
 * When a MediaPlayer finishes, stops the face-translate activity's playback and deletes the file
 * given at construction.
 */
package app.translate;

import android.media.MediaPlayer;

import com.syrevio.htfy.FaceTranslateActivity;

import java.io.File;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FaceTranslateActivity activity;
    public final File file;

    public PlaybackCompletionListener(FaceTranslateActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        FaceTranslateActivity activity = this.activity;
        File file = this.file;
        // Playback is stopped before the file is deleted. The result of delete is ignored, so a
        // missing file goes unreported.
        activity.stopPlayback();
        file.delete();
    }
}
