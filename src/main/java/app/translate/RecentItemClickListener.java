/*
 * Routes list-item and permission callbacks to screens. Depending on mode, it records a chosen
 * album image, replays a dictionary history word, opens an English corner favourite, plays
 * face-translation speech, hands a picked language to the picker, plays a scene phrase voice,
 * forwards a theme phrase for playback, or requests microphone access. The face and scene playback
 * branches share a pattern: release any earlier player, store the new MediaPlayer on the activity
 * before setup, and on any error release it and show one toast. Every path returns Unit.
 */
package app.translate;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import com.syrevio.htfy.databinding.ActivityDictSearchBinding;

import com.google.gson.Gson;
import com.syrevio.htfy.AlbumImportActivity;
import com.syrevio.htfy.DictHistoryItem;
import com.syrevio.htfy.DictSearchActivity;
import com.syrevio.htfy.EnglishCornerActivity;
import com.syrevio.htfy.EnglishFavoriteActivity;
import com.syrevio.htfy.EnglishFavoriteItem;
import com.syrevio.htfy.FaceTranslateActivity;
import com.syrevio.htfy.FaceTranslateMessage;
import com.syrevio.htfy.ScenePhrasesActivity;
import com.syrevio.htfy.ThemePhrasesActivity;
import com.syrevio.htfy.TranslateFragment;
import com.syrevio.htfy.network.EnglishCornerData;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.phrase.PhraseAssets;
import com.syrevio.htfy.phrase.ScenePhrase;
import com.syrevio.htfy.phrase.ThemePhrase;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * A one-argument callback whose behaviour is picked by mode. target is cast to a different type in
 * each case, so mode and target must be paired as that case expects.
 */
public final class RecentItemClickListener extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values outside 0 to 7 do nothing and return Unit.
     */
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) arg;
                // Throws if arg is null, before any activity state changes.
                Intrinsics.checkNotNullParameter(uri, "uri");
                AlbumImportActivity albumImportActivity = (AlbumImportActivity) target;
                // Stores the selection before updating the count and rebinding every row, since
                // the check state of any row may have changed.
                albumImportActivity.selectedUri = uri;
                albumImportActivity.updateImportCount();
                albumImportActivity.adapter.notifyDataSetChanged();
                return unit;
            case 1:
                DictHistoryItem dictHistoryItem = (DictHistoryItem) arg;
                Intrinsics.checkNotNullParameter(dictHistoryItem, "it");
                String word = dictHistoryItem.getWord();
                DictSearchActivity dictSearchActivity = (DictSearchActivity) target;
                ActivityDictSearchBinding inputBinding = dictSearchActivity.binding;
                // binding is a late-initialised property, so reading it while it is still null
                // throws UninitializedPropertyAccessException.
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputBinding.etInput.setText(word);
                ActivityDictSearchBinding selectionBinding = dictSearchActivity.binding;
                if (selectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int length = word.length();
                // Moves the cursor to the end of the inserted word before the search runs. For
                // example, a 5-letter word puts it at index 5.
                selectionBinding.etInput.setSelection(length);
                dictSearchActivity.search(word);
                return unit;
            case 2:
                EnglishFavoriteItem item = (EnglishFavoriteItem) arg;
                Intrinsics.checkNotNullParameter(item, "item");
                EnglishFavoriteActivity favoriteActivity = (EnglishFavoriteActivity) target;
                EnglishCornerData data = item.getData();
                // An item without data cannot be serialised for the next screen, so a toast
                // replaces the launch.
                if (data == null) {
                    Toast.makeText(favoriteActivity, StringIds.english_corner_load_failed, Toast.LENGTH_SHORT).show();
                } else {
                    // The data travels as a Gson JSON string under this extra key, so the
                    // receiving screen needs the same key and type to read it back.
                    Intent intent = new Intent(favoriteActivity, EnglishCornerActivity.class).putExtra("extra_english_corner_data", new Gson().toJson(data));
                    favoriteActivity.startActivity(intent);
                }
                return unit;
            case 3:
                FaceTranslateMessage message = (FaceTranslateMessage) arg;
                Intrinsics.checkNotNullParameter(message, "it");
                FaceTranslateActivity faceTranslateActivity = (FaceTranslateActivity) target;
                String targetTts = message.getTargetTts();
                // Null or whitespace-only speech data means there is nothing to play, so it shows
                // a toast and returns without touching the current player.
                if (targetTts == null || StringsKt.isBlank(targetTts)) {
                    Toast.makeText(faceTranslateActivity, StringIds.play_audio_failed, Toast.LENGTH_SHORT).show();
                    return unit;
                }
                // Stops any earlier clip first so it does not overlap the new one.
                faceTranslateActivity.stopPlayback();
                Object playResult;
                // Each play writes a new timestamped mp3 in the cache directory. The completion
                // and error listeners also receive this file.
                File file = new File(faceTranslateActivity.getCacheDir(), "face_tts_" + System.currentTimeMillis() + ".mp3");
                try {
                    byte[] audioBytes = Base64.decode(targetTts, Base64.DEFAULT);
                    Intrinsics.checkNotNull(audioBytes);
                    FilesKt.writeBytes(file, audioBytes);
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // The player is stored at once, so a step that throws below can release it.
                    faceTranslateActivity.mediaPlayer = mediaPlayer;
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(faceTranslateActivity, file));
                    mediaPlayer.setOnErrorListener(new AudioErrorListener(faceTranslateActivity, file, faceTranslateActivity));
                    // prepare must come before start; calling start on a player that is only
                    // initialised throws IllegalStateException.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    playResult = unit;
                } catch (Throwable th) {
                    playResult = ResultKt.createFailure(th);
                }
                // A failure in decoding, writing, prepare or start releases the player, deletes the
                // clip and produces one toast and no rethrow.
                if ((playResult instanceof Result.Failure ? ((Result.Failure) playResult).exception : null) != null) {
                    faceTranslateActivity.stopPlayback();
                    file.delete();
                    Toast.makeText(faceTranslateActivity, StringIds.play_audio_failed, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 4:
                Lange lang = (Lange) arg;
                Intrinsics.checkNotNullParameter(lang, "lang");
                LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) target;
                // The chosen language goes to the caller's callback before the dialog closes, so
                // the callback runs while the dialog is still showing.
                languagePickerDialog.onSelected.invoke(lang);
                languagePickerDialog.dismiss();
                return unit;
            case 5:
                ScenePhrase scenePhrase = (ScenePhrase) arg;
                Intrinsics.checkNotNullParameter(scenePhrase, "it");
                ScenePhrasesActivity scenePhrasesActivity = (ScenePhrasesActivity) target;
                scenePhrasesActivity.releasePlayer();
                // The voice clip is an asset path derived from the phrase's cate_id.
                String voicePath = PhraseAssets.INSTANCE.sceneVoicePath(scenePhrase.getCate_id());
                Object sceneResult;
                try {
                    AssetFileDescriptor voiceFd = scenePhrasesActivity.getAssets().openFd(voicePath);
                    MediaPlayer phrasePlayer = new MediaPlayer();
                    // Stored at once, so a step that throws below can release it.
                    scenePhrasesActivity.mediaPlayer = phrasePlayer;
                    // Offset and length are needed because openFd returns a slice of the packaged
                    // asset data, not a standalone file.
                    phrasePlayer.setDataSource(voiceFd.getFileDescriptor(), voiceFd.getStartOffset(), voiceFd.getLength());
                    // The player keeps its own reference after setDataSource, so the descriptor
                    // can be closed before prepare.
                    voiceFd.close();
                    phrasePlayer.setOnCompletionListener(new PlayerReleaseListener(scenePhrasesActivity, 2));
                    phrasePlayer.prepare();
                    phrasePlayer.start();
                    sceneResult = unit;
                } catch (Throwable th) {
                    sceneResult = ResultKt.createFailure(th);
                }
                // A failure anywhere from openFd through start releases the player and shows a
                // toast; nothing is rethrown.
                if ((sceneResult instanceof Result.Failure ? ((Result.Failure) sceneResult).exception : null) != null) {
                    scenePhrasesActivity.releasePlayer();
                    Toast.makeText(scenePhrasesActivity, StringIds.play_audio_failed, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 6:
                ThemePhrase themePhrase = (ThemePhrase) arg;
                Intrinsics.checkNotNullParameter(themePhrase, "it");
                ((ThemePhrasesActivity) target).playThemeVoice(themePhrase);
                return unit;
            case 7:
                Function1 speechCallback = (Function1) arg;
                Intrinsics.checkNotNullParameter(speechCallback, "callback");
                TranslateFragment translateFragment = (TranslateFragment) target;
                // The callback is stored on the fragment before launching, so it is in place when
                // the permission result arrives.
                translateFragment.pendingCallback = speechCallback;
                translateFragment.resultLauncher.launch("android.permission.RECORD_AUDIO");
                return unit;
        }
        // Unknown modes end up here and do nothing.
        return unit;
    }

    /**
     * super(1) declares that the lambda takes one argument.
     */
    public RecentItemClickListener(int mode, Object obj) {
        super(1);
        this.mode = mode;
        this.target = obj;
    }
}
