package app.translate;

import android.media.MediaPlayer;

import com.syrevio.htfy.FaceTranslateActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * When playback finishes, the player is stopped and the temporary audio file is deleted.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FaceTranslateActivity activity;
    public final File file;

    public PlaybackCompletionListener(FaceTranslateActivity faceTranslateActivity, File file) {
        this.activity = faceTranslateActivity;
        this.file = file;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = FaceTranslateActivity.DEFAULT_CODE;
        FaceTranslateActivity faceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(faceTranslateActivity, "$this_runCatching");
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$file");
        faceTranslateActivity.stopPlayback();
        // The delete result is ignored, so a file that couldn't be deleted stays on disk.
        file.delete();
    }
}
