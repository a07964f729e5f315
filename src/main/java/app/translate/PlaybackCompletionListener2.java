package app.translate;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.syrevio.htfy.BaseActivity;
import com.syrevio.htfy.DictDetailActivity;
import com.syrevio.htfy.EnglishCornerActivity;
import com.syrevio.htfy.ScenePhrasesActivity;
import com.syrevio.htfy.ThemePhrasesActivity;

/**
 * On completion, releases the player owned by the activity that type selects. The type must match
 * the activity's real class, or the cast throws ClassCastException.
 */
public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final BaseActivity activity;
    public final int type;

    public PlaybackCompletionListener2(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    /**
     * 0 selects DictDetailActivity, 1 EnglishCornerActivity, 2 ScenePhrasesActivity, and any other
     * value ThemePhrasesActivity.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0: {
                int code = DictDetailActivity.DEFAULT_CODE;
                DictDetailActivity dictDetailActivity = (DictDetailActivity) baseActivity;
                Intrinsics.checkNotNullParameter(dictDetailActivity, "$this_runCatching");
                dictDetailActivity.releasePlayer();
                return;
            }
            case 1: {
                int code = EnglishCornerActivity.DEFAULT_CODE;
                EnglishCornerActivity englishCornerActivity = (EnglishCornerActivity) baseActivity;
                Intrinsics.checkNotNullParameter(englishCornerActivity, "$this_runCatching");
                englishCornerActivity.releasePlayer();
                return;
            }
            case 2: {
                int code = ScenePhrasesActivity.DEFAULT_CODE;
                ScenePhrasesActivity scenePhrasesActivity = (ScenePhrasesActivity) baseActivity;
                Intrinsics.checkNotNullParameter(scenePhrasesActivity, "$this_runCatching");
                scenePhrasesActivity.releasePlayer();
                return;
            }
            default: {
                int code = ThemePhrasesActivity.DEFAULT_CODE;
                ThemePhrasesActivity themePhrasesActivity = (ThemePhrasesActivity) baseActivity;
                Intrinsics.checkNotNullParameter(themePhrasesActivity, "$this_runCatching");
                themePhrasesActivity.releasePlayer();
                return;
            }
        }
    }
}
