/*
 * Handles two buttons of DictDetailActivity: type 0 closes the activity, and any other type plays
 * the activity's audio URL. Playback first releases any earlier player. It then builds a
 * MediaPlayer for speech, wires its prepared, completion and error callbacks and prepares it
 * asynchronously, so playback starts later from a callback. A blank URL or an exception during
 * setup shows the same failure toast.
 */
package app.translate;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import com.syrevio.htfy.DictDetailActivity;
import com.syrevio.htfy.R;

public final class DictDetailClickListener implements View.OnClickListener {
    public final DictDetailActivity activity;
    public final int type;

    public DictDetailClickListener(DictDetailActivity dictDetailActivity, int type) {
        this.type = type;
        this.activity = dictDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object result;
        int type = this.type;
        DictDetailActivity dictDetailActivity = this.activity;
        switch (type) {
            case 0: {
                dictDetailActivity.finish();
                return;
            }
            default: {
                // Empty or whitespace-only URLs stop here, before any player is created.
                if (StringsKt.isBlank(dictDetailActivity.audioUrl)) {
                    Toast.makeText(dictDetailActivity, R.string.play_audio_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only one player is kept at a time, so the previous one is freed before the field
                // is overwritten.
                dictDetailActivity.releasePlayer();
                try {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // Stored at once, so a failing step below still lets releasePlayer free it.
                    dictDetailActivity.mediaPlayer = mediaPlayer;
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
                    mediaPlayer.setDataSource(dictDetailActivity.audioUrl);
                    mediaPlayer.setOnPreparedListener(new StartOnPreparedListener(0));
                    mediaPlayer.setOnCompletionListener(new PlayerReleaseListener(dictDetailActivity, 0));
                    mediaPlayer.setOnErrorListener(new PlaybackErrorListener(dictDetailActivity, dictDetailActivity, 0));
                    // Returns at once. StartOnPreparedListener starts playback when preparation
                    // ends, completion releases the player, and a playback error shows the toast
                    // and releases it.
                    mediaPlayer.prepareAsync();
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    // Any throwable from the setup steps, such as a rejected data source, is
                    // caught and kept as a failure result instead of propagating.
                    result = ResultKt.createFailure(error);
                }
                // A setup failure shows the toast and releases the player.
                if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                    Toast.makeText(dictDetailActivity, R.string.play_audio_failed, Toast.LENGTH_SHORT).show();
                    dictDetailActivity.releasePlayer();
                    return;
                }
                return;
            }
        }
    }
}
