package app.translate;

import android.media.AudioRecord;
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Hold-to-talk button. Pressing starts a 16 kHz mono 16-bit recording and releasing sends it off
 * for recognition.
 */
public final class FaceTouchListener implements View.OnTouchListener {
    public final FaceTranslateActivity activity;
    public final String fromLanguage;
    public final String toLanguage;

    public FaceTouchListener(FaceTranslateActivity faceTranslateActivity, String str, String str2) {
        this.activity = faceTranslateActivity;
        this.fromLanguage = str;
        this.toLanguage = str2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = FaceTranslateActivity.DEFAULT_CODE;
        FaceTranslateActivity faceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(faceTranslateActivity, "this$0");
        String str = this.fromLanguage;
        Intrinsics.checkNotNullParameter(str, "$from");
        String str2 = this.toLanguage;
        Intrinsics.checkNotNullParameter(str2, "$to");
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            // press: start recording
            faceTranslateActivity.fromLang = str;
            faceTranslateActivity.toLang = str2;
            // Without the microphone permission, show the explanation dialog and do nothing else
            // for this press.
            if (ContextCompat.checkSelfPermission(faceTranslateActivity, "android.permission.RECORD_AUDIO") != 0) {
                int i2 = PermissionRequestDialog.DEFAULT_CODE;
                ImageProcessor.showPermissionDialog(faceTranslateActivity, StringIds.permission_record_message, new ActivityAction(6, faceTranslateActivity));
                return true;
            }
            // A second down event while already recording is ignored.
            if (faceTranslateActivity.recording) {
                return true;
            }
            int bufferSize = faceTranslateActivity.bufferSize;
            if (bufferSize <= 0) {
                Toast.makeText(faceTranslateActivity, StringIds.speech_unavailable, 0).show();
                return true;
            }
            AudioRecord audioRecord = null;
            try {
                // The buffer is twice the minimum size to reduce overruns. A constructor exception
                // leaves audioRecord null.
                audioRecord = new AudioRecord(1, 16000, 16, 2, bufferSize * 2);
            } catch (Exception unused) {
            }
            // State 1 means initialized. Anything else is released straight away and reported as
            // unavailable.
            if (audioRecord == null || audioRecord.getState() != 1) {
                if (audioRecord != null) {
                    audioRecord.release();
                }
                Toast.makeText(faceTranslateActivity, StringIds.speech_unavailable, 0).show();
                return true;
            }
            Job pendingJob = faceTranslateActivity.ttsTask;
            if (pendingJob != null) {
                pendingJob.cancel((CancellationException) null);
            }
            // Stop any speech that is playing so it isn't captured in the recording.
            faceTranslateActivity.stopPlayback();
            faceTranslateActivity.recordBuffer.reset();
            faceTranslateActivity.audioRecord = audioRecord;
            faceTranslateActivity.recording = true;
            faceTranslateActivity.waitingHint = faceTranslateActivity.getString(StringIds.face_listening);
            faceTranslateActivity.refreshMessages(true);
            try {
                audioRecord.startRecording();
            } catch (Exception unused2) {
                faceTranslateActivity.stopRecording();
                faceTranslateActivity.recording = false;
                faceTranslateActivity.updateWaitingHint();
                Toast.makeText(faceTranslateActivity, StringIds.speech_unavailable, 0).show();
                return true;
            }
            // A background thread moves the audio into recordBuffer while recording is true.
            Thread thread = new Thread(new TaskRunnable(faceTranslateActivity, 1, audioRecord), "face-audio-record");
            thread.start();
            faceTranslateActivity.recordingThread = thread;
            return true;
        } else if (actionMasked == 1 || actionMasked == 3) {
            // release or cancel: stop recording and translate what was captured
            if (!faceTranslateActivity.recording) {
                return true;
            }
            // Clear the flag first so the reader thread leaves its loop, then wait for it for up
            // to 500 ms.
            faceTranslateActivity.recording = false;
            byte[] byteArray;
            // The wait is outside the lock: the reader thread takes the lock for its last write.
            try {
                Thread thread2 = faceTranslateActivity.recordingThread;
                if (thread2 != null) {
                    thread2.join(500L);
                }
            } catch (Exception unused3) {
            }
            // Locking the buffer keeps the reader thread from writing to it while it is copied.
            synchronized (faceTranslateActivity.recordBuffer) {
                faceTranslateActivity.recordingThread = null;
                faceTranslateActivity.stopRecording();
                byteArray = faceTranslateActivity.recordBuffer.toByteArray();
            }
            // 16000 bytes is 8000 samples, which is 0.5 s at 16 kHz.
            if (byteArray.length >= 16000 && byteArray.length >= 4) {
                // mean absolute amplitude of the 16-bit little-endian samples
                long total = 0;
                int samples = 0;
                for (int offset = 0; offset + 1 < byteArray.length; offset += 2) {
                    total += (long) Math.abs((short) ((byteArray[offset + 1] << 8) | (byteArray[offset] & 255)));
                    samples++;
                }
                // An average amplitude of 400 or below is treated as silence and reported as too
                // short.
                if (samples != 0 && total / samples > 400) {
                    faceTranslateActivity.waitingHint = faceTranslateActivity.getString(StringIds.face_translating);
                    faceTranslateActivity.refreshMessages(true);
                    Job pendingJob2 = faceTranslateActivity.ttsTask;
                    if (pendingJob2 != null) {
                        pendingJob2.cancel((CancellationException) null);
                    }
                    // Replaces any earlier recognition job, which is tied to the activity's
                    // lifecycle scope.
                    faceTranslateActivity.ttsTask = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(faceTranslateActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FaceRecognizeJob(faceTranslateActivity, byteArray).run(continuation));
                    return true;
                }
            }
            faceTranslateActivity.updateWaitingHint();
            Toast.makeText(faceTranslateActivity, StringIds.voice_too_short, 0).show();
            return true;
        }
        return false;
    }
}
