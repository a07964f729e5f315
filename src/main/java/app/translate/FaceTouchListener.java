/*
 * Implements push-to-talk for face translation. A press opens a 16000 Hz mono 16-bit microphone
 * AudioRecord and hands it to a background thread (TaskRunnable with code 1). A release or cancel
 * stops it, copies the activity's recordBuffer and, if that audio is long and loud enough,
 * launches a FaceRecognizeJob coroutine on the activity's lifecycle scope. The two halves share
 * state only through FaceTranslateActivity fields: recording, audioRecord, recordingThread,
 * recordBuffer, recognizeJob and waitingHint. A release does nothing unless an earlier press set
 * recording to true.
 */
package app.translate;

import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.syrevio.htfy.FaceTranslateActivity;

import app.actions.ActivityAction;
import app.runner.TaskRunnable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FaceTouchListener implements View.OnTouchListener {
    public final FaceTranslateActivity activity;
    /**
     * These are copied into the activity on each press, so the activity keeps the language pair of
     * the button pressed last.
     */
    public final String fromLanguage;
    public final String toLanguage;

    public FaceTouchListener(FaceTranslateActivity activity, String fromLanguage, String toLanguage) {
        this.activity = activity;
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FaceTranslateActivity faceTranslateActivity = this.activity;
        String fromLanguage = this.fromLanguage;
        String toLanguage = this.toLanguage;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // press: start recording
            faceTranslateActivity.fromLang = fromLanguage;
            // The languages are stored before the permission and busy checks. A press that records
            // nothing still switches the activity's from/to pair.
            faceTranslateActivity.toLang = toLanguage;
            // Without RECORD_AUDIO a permission dialog opens and the event is consumed. Because
            // recording stays false, the matching release returns at its first check.
            if (ContextCompat.checkSelfPermission(faceTranslateActivity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                ImageProcessor.showPermissionDialog(faceTranslateActivity, StringIds.permission_record_message, new ActivityAction(6, faceTranslateActivity));
                return true;
            }
            // A press during an active recording leaves it alone instead of opening a second
            // AudioRecord.
            if (faceTranslateActivity.recording) {
                return true;
            }
            int bufferSize = faceTranslateActivity.bufferSize;
            // A size of zero or below is treated as no usable microphone, and nothing is opened.
            if (bufferSize <= 0) {
                Toast.makeText(faceTranslateActivity, StringIds.speech_unavailable, Toast.LENGTH_SHORT).show();
                return true;
            }
            AudioRecord audioRecord = null;
            try {
                // The recorder gets twice bufferSize; for example, bufferSize 1280 gives 2560
                // bytes. If the constructor throws, audioRecord stays null and the check below
                // reports the device as unavailable.
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
            } catch (Exception createError) {
            }
            // A recorder that is not initialized is released straight away and reported as
            // unavailable.
            if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                if (audioRecord != null) {
                    audioRecord.release();
                }
                Toast.makeText(faceTranslateActivity, StringIds.speech_unavailable, Toast.LENGTH_SHORT).show();
                return true;
            }
            // Any recognition still running from an earlier utterance is cancelled before new
            // audio is collected.
            Job previousJob = faceTranslateActivity.recognizeJob;
            if (previousJob != null) {
                previousJob.cancel((CancellationException) null);
            }
            // Playback stops and the shared buffer is emptied before the new recorder is
            // published. The bytes read on release then hold only this utterance.
            faceTranslateActivity.stopPlayback();
            faceTranslateActivity.recordBuffer.reset();
            faceTranslateActivity.audioRecord = audioRecord;
            // recording is set before startRecording. If startRecording throws, the catch calls
            // stopRecording, resets the flag and restores the waiting hint.
            faceTranslateActivity.recording = true;
            // The listening hint is stored, and the list is refreshed so the hint appears while
            // the button is held.
            faceTranslateActivity.waitingHint = faceTranslateActivity.getString(StringIds.face_listening);
            faceTranslateActivity.refreshMessages(true);
            try {
                audioRecord.startRecording();
            } catch (Exception startError) {
                faceTranslateActivity.stopRecording();
                faceTranslateActivity.recording = false;
                faceTranslateActivity.updateWaitingHint();
                Toast.makeText(faceTranslateActivity, StringIds.speech_unavailable, Toast.LENGTH_SHORT).show();
                return true;
            }
            // The thread is started before it is stored in recordingThread. The release branch
            // joins the thread through that field.
            Thread thread = new Thread(new TaskRunnable(faceTranslateActivity, 1, audioRecord), "face-audio-record");
            thread.start();
            faceTranslateActivity.recordingThread = thread;
            return true;
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // release or cancel: stop recording and translate what was captured
            if (!faceTranslateActivity.recording) {
                return true;
            }
            // The flag is cleared first, so a repeated UP or CANCEL returns at the check above.
            faceTranslateActivity.recording = false;
            byte[] audio;
            // The wait is outside the lock: the reader thread takes the lock for its last write.
            try {
                Thread readerThread = faceTranslateActivity.recordingThread;
                if (readerThread != null) {
                    // The wait is capped at 500 ms. If the thread is still running after that, the
                    // code goes on and stops the recorder anyway. An interrupt is swallowed.
                    readerThread.join(500L);
                }
            } catch (Exception ignored) {
            }
            // Clearing the thread field, stopping the recorder and copying the bytes happen
            // together under the buffer's lock.
            synchronized (faceTranslateActivity.recordBuffer) {
                faceTranslateActivity.recordingThread = null;
                faceTranslateActivity.stopRecording();
                audio = faceTranslateActivity.recordBuffer.toByteArray();
            }
            // 16000 bytes is 8000 16-bit samples, which is half a second at the 16000 Hz mono rate
            // used when recording. The second test can never fail once the first passes.
            if (audio.length >= 16000 && audio.length >= 4) {
                // mean absolute amplitude of the 16-bit little-endian samples
                long total = 0;
                int samples = 0;
                for (int offset = 0; offset + 1 < audio.length; offset += 2) {
                    // Each sample is the low byte followed by the high byte. For bytes 0x10 and
                    // 0xFF, the high byte becomes -256 after the signed shift, OR 0x10 gives -240,
                    // and the absolute value adds 240 to total.
                    total += Math.abs((short) ((audio[offset + 1] << 8) | (audio[offset] & 255)));
                    samples++;
                }
                // The integer mean must exceed 400. For example, 8000 samples totalling 4,000,000
                // give 500 and go on to recognition, while a total of 3,000,000 gives 375 and ends
                // at the voice_too_short toast.
                if (samples != 0 && total / samples > 400) {
                    faceTranslateActivity.waitingHint = faceTranslateActivity.getString(StringIds.face_translating);
                    faceTranslateActivity.refreshMessages(true);
                    // Any job started since the press is cancelled again, so only the newly
                    // launched job is left running.
                    Job runningJob = faceTranslateActivity.recognizeJob;
                    if (runningJob != null) {
                        runningJob.cancel((CancellationException) null);
                    }
                    // The job runs in the activity's lifecycleScope, so it is cancelled when the
                    // activity is destroyed. It receives the array copied under the lock.
                    faceTranslateActivity.recognizeJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(faceTranslateActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FaceRecognizeJob(faceTranslateActivity, audio).run(continuation));
                    return true;
                }
            }
            // Audio that is too short and audio that is too quiet both end here with the same
            // toast and a restored hint.
            faceTranslateActivity.updateWaitingHint();
            Toast.makeText(faceTranslateActivity, StringIds.voice_too_short, Toast.LENGTH_SHORT).show();
            return true;
        }
        // Other actions, such as MOVE, are reported as not consumed.
        return false;
    }
}
