/*
 * Drives the face-to-face translation screen with a scripted microphone and raw touch events sent
 * to the language buttons. Speech synthesised by espeak-ng is resampled to 16 kHz 16-bit PCM and
 * handed to the shadowed AudioRecord. The tests cover the permission prompt, a held press that
 * ends in a translated and saved message, and a press too short to use. They also cover the speak
 * button on a message saved with only its two texts. The audio source is cleared after each test
 * so one test's feed cannot reach the next.
 */
package com.syrevio.htfy

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.translate.FaceTranslateHistoryStore
import app.translate.PermissionRequestDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.sound.sampled.AudioSystem

@RunWith(RobolectricTestRunner::class)
class FaceTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun clearSource() = ShadowAudioRecord.clearSource()

    /** Spoken English from espeak-ng, as the 16 kHz mono 16-bit PCM the screen records. */
    private fun speech(text: String): ByteArray {
        // espeak-ng must be runnable on the test machine; waitFor blocks until the WAV file has
        // been written.
        val wav = File.createTempFile("face-test", ".wav")
        ProcessBuilder("espeak-ng", "-v", "en-us", "-w", wav.path, text).start().waitFor()
        val input = AudioSystem.getAudioInputStream(wav)
        // The audio bytes after the WAV header are read as little-endian 16-bit samples.
        val samples = ByteBuffer.wrap(input.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val ratio = input.format.sampleRate / 16000f
        // The output holds the input sample count divided by ratio, at two bytes per sample.
        val out = ByteBuffer.allocate((samples.limit() / ratio).toInt() * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Output sample i takes input sample i times ratio, rounded down. For example, a 32000 Hz
        // source gives a ratio of 2, so sample i takes sample 2i and the length halves.
        while (out.hasRemaining()) out.putShort(samples.get((out.position() / 2 * ratio).toInt()))
        wav.delete()
        return out.array()
    }

    /** The microphone gives [pcm] once, then nothing. */
    private fun feedMicrophone(pcm: ByteArray) {
        var offset = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Returns what is left, capped at the requested size, and 0 once pcm is used up;
                // for example, 3200 bytes read in 2048-byte chunks give 2048, then 1152, then 0.
                val n = minOf(sizeInBytes, pcm.size - offset)
                System.arraycopy(pcm, offset, audioData, offsetInBytes, n)
                offset += n
                return n
            }
        })
    }

    private fun touch(view: View, action: Int) {
        // Down time and event time are both the current uptime, at coordinates 0,0 with no meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0))
    }

    private fun start(): FaceTranslateActivity {
        val activity = Robolectric.buildActivity(FaceTranslateActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun grantMicrophone() = shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)

    @Test
    fun pressWithoutMicPermissionAsksForIt() {
        val activity = start()
        // Without the RECORD_AUDIO grant, a press is expected to show the permission dialog
        // instead of recording, and its confirm button then requests that one permission.
        touch(activity.findViewById(R.id.btn_zh), MotionEvent.ACTION_DOWN)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionRequestDialog)
        assertEquals(false, activity.recording)
        dialog.findViewById<View>(R.id.btn_permission_confirm).performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun heldSpeechIsTranslatedAddedAndSaved() {
        grantMicrophone()
        val pcm = speech("good morning")
        feedMicrophone(pcm)
        val activity = start()
        val button = activity.findViewById<View>(R.id.btn_en)
        touch(button, MotionEvent.ACTION_DOWN)
        assertEquals(activity.getString(R.string.face_listening), activity.waitingHint)
        // The button is held until the screen has buffered at least the whole phrase, so the
        // release hands all of it on.
        while (activity.recordBuffer.size() < pcm.size) Thread.sleep(10)
        touch(button, MotionEvent.ACTION_UP)
        assertEquals(activity.getString(R.string.face_translating), activity.waitingHint)
        val end = System.currentTimeMillis() + 60_000
        // Waits up to 60 s for a message, stopping early on any toast, after which single below
        // fails if no message arrived.
        while (activity.messages.isEmpty() && ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single requires exactly one message.
        val message = activity.messages.single()
        assertTrue(message.source.isNotBlank())
        assertTrue(message.target.isNotBlank())
        assertTrue(!message.targetTts.isNullOrBlank())
        assertEquals(null, activity.waitingHint)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_messages).adapter!!.itemCount)
        // The message is also expected in the history store.
        assertEquals(listOf(message), FaceTranslateHistoryStore.load(context))
        // The next visit shows it again.
        assertEquals(listOf(message), start().messages)
    }

    @Test
    fun shortPressIsTooShort() {
        grantMicrophone()
        // 3200 bytes are 1600 samples, which is 0.1 s at 16 kHz; every odd byte is 0x20, so each
        // little-endian sample is 0x2000.
        feedMicrophone(ByteArray(3200) { if (it % 2 == 1) 0x20 else 0 })
        val activity = start()
        val button = activity.findViewById<View>(R.id.btn_zh)
        touch(button, MotionEvent.ACTION_DOWN)
        // The button is released at once, so the recording is expected to be rejected as too short
        // and the screen returns to its waiting hint.
        touch(button, MotionEvent.ACTION_UP)
        assertEquals(activity.getString(R.string.voice_too_short), ShadowToast.getTextOfLatestToast())
        assertEquals(activity.getString(R.string.face_waiting), activity.waitingHint)
        assertTrue(activity.messages.isEmpty())
    }

    @Test
    fun speakButtonWithoutSpeechFails() {
        // A message saved with just its two texts; tapping its speak button is expected to give
        // the play-failed toast.
        FaceTranslateHistoryStore.saveMessages(context, listOf(FaceTranslateMessage("你好", "hello")))
        val activity = start()
        val row = activity.findViewById<RecyclerView>(R.id.rv_messages).getChildAt(0)
        row.findViewById<View>(R.id.btn_speak).performClick()
        assertEquals(activity.getString(R.string.play_audio_failed), ShadowToast.getTextOfLatestToast())
    }
}
