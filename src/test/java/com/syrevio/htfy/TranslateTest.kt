/*
 * Drives MainActivity's translate screen through Robolectric against one stub server shared by the
 * whole class, checking what the screen shows after typing, copying, clearing, picking and
 * swapping languages, and speaking. Each test builds a new MainActivity after storing the privacy
 * flag, so no activity state carries between tests. Server answers arrive on real threads, so
 * waitUntil alternates real sleeps with fake main-looper time until a condition holds. For speech,
 * espeak-ng output is resampled to 16 kHz and fed to Robolectric's AudioRecord shadow.
 */
package com.syrevio.htfy

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.translate.LanguagePickerDialog
import app.translate.TranslateHistoryStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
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
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class TranslateTest {

    companion object {
        /**
         * start returns at once if the server process is already alive, and stop puts the previous
         * ApiConfig.BASE_URL back after the last test.
         */
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    @get:Rule val tmp = TemporaryFolder()

    private lateinit var activity: MainActivity

    @Before
    fun openTranslateTab() {
        // commit writes synchronously, so the flag is stored before MainActivity is created below.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("privacy_agreed", true).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper (and lets the server's real threads work) until [done] holds. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // After 30 s of wall-clock time, check throws IllegalStateException naming what,
            // failing the test instead of hanging it.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The real sleep gives server and worker threads time to finish; the idle then runs
            // whatever they posted back to the main looper.
            Thread.sleep(20)
            idle(20)
        }
    }

    private fun pickLanguage(position: Int) {
        val dialog = ShadowDialog.getLatestDialog() as LanguagePickerDialog
        // Lets the RecyclerView lay out its rows first; without a laid-out row
        // findViewHolderForAdapterPosition gives null and the !! below throws.
        idle(50)
        val list = dialog.findViewById<RecyclerView>(R.id.rv_languages)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun typingTranslatesAfterThePauseAndSavesHistory_thenCopyAndClear() {
        view<EditText>(R.id.et_input).setText("hello")
        idle(100)
        // Nothing is sent before the pause.
        assertEquals(View.GONE, view<View>(R.id.layout_result_card).visibility)

        // waitUntil covers the rest of the typing pause plus the real round trip to the stub
        // server.
        waitUntil("the result card") { view<View>(R.id.layout_result_card).visibility == View.VISIBLE }
        // The stub prefixes each line with the bracketed target code, so this also shows the
        // request was sent with target en.
        assertEquals("[en] hello", text(R.id.tv_result))
        assertEquals(View.GONE, view<View>(R.id.progress_translate).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.btn_clear).visibility)
        assertEquals(View.GONE, view<View>(R.id.btn_voice).visibility)
        val saved = TranslateHistoryStore.loadHistory(activity)[0] as TranslateHistoryItem
        assertEquals("hello" to "[en] hello", saved.source to saved.target)

        view<View>(R.id.btn_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[en] hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast())

        view<View>(R.id.btn_clear).performClick()
        idle(500)
        assertEquals("", text(R.id.et_input))
        assertEquals(View.GONE, view<View>(R.id.layout_result_card).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.btn_voice).visibility)
    }

    @Test
    fun doneKeyOnEmptyInputShowsToast() {
        view<EditText>(R.id.et_input).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.translate_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickerRelabelsTarget_andSwapMovesTargetIntoAutoSource() {
        view<View>(R.id.tv_target_lang).performClick()
        val dialog = ShadowDialog.getLatestDialog() as LanguagePickerDialog
        assertEquals(activity.getString(R.string.lang_title_target), dialog.findViewById<TextView>(R.id.tv_lang_title).text)
        pickLanguage(1)
        assertEquals("自动识别" to "中文(简体)", text(R.id.tv_source_lang) to text(R.id.tv_target_lang))

        // With "auto" as source, the old target becomes the source and the target becomes English.
        view<View>(R.id.iv_swap_lang).performClick()
        assertEquals("中文(简体)" to "英语", text(R.id.tv_source_lang) to text(R.id.tv_target_lang))
        // Otherwise the two sides trade places.
        view<View>(R.id.iv_swap_lang).performClick()
        assertEquals("英语" to "中文(简体)", text(R.id.tv_source_lang) to text(R.id.tv_target_lang))
    }

    /** 16 kHz mono 16-bit PCM of [words], spoken by espeak-ng. */
    private fun speech(words: String): ByteArray {
        val wav = File(tmp.root, "speech.wav")
        ProcessBuilder("espeak-ng", "-v", "en-us", "-s", "130", "-w", wav.path, words).start().waitFor()
        val bytes = wav.readBytes()
        // In a canonical WAV header, bytes 24 to 27 hold the sample rate, little-endian.
        val rate = ByteBuffer.wrap(bytes, 24, 4).order(ByteOrder.LITTLE_ENDIAN).int
        // Scans past the RIFF header for the data chunk id; its 4-byte size follows, so samples
        // begin 8 bytes after the match, and first() throws if there is no data chunk.
        val start = (12 until bytes.size - 8).first { String(bytes, it, 4, Charsets.US_ASCII) == "data" } + 8
        val src = ByteBuffer.wrap(bytes, start, bytes.size - start).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // Room for samples × 16000 / rate shorts of 2 bytes each: one second at 22050 Hz, 22050
        // samples, gives 16000 shorts, 32000 bytes.
        val out = ByteBuffer.allocate(src.remaining() * 16000 / rate * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Nearest-lower resampling: output short i copies source sample i × rate / 16000, so at
        // 22050 Hz output 100 takes source 137 (137.8 truncated).
        while (out.hasRemaining()) out.putShort(src.get(out.position() / 2 * rate / 16000))
        return out.array()
    }

    private fun openVoiceSheet(): VoiceInputBottomSheet {
        view<View>(R.id.btn_voice).performClick()
        idle(100)
        // The idle above lets the sheet's fragment transaction commit, so the tag lookup finds it.
        return activity.supportFragmentManager.findFragmentByTag("voice_input") as VoiceInputBottomSheet
    }

    private fun touch(v: View, action: Int) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    @Test
    fun holdingTheMicFillsTheRecognisedText_andTranslateHandsItToTheFragment() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val pcm = speech("hello world")
        val read = AtomicInteger()
        // Serves the PCM in order from a shared offset and returns -1 once it is used up; the
        // offset reaching pcm.size is how the test knows every byte was read.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buf: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                val at = read.get()
                if (at >= pcm.size) return -1
                val n = minOf(size, pcm.size - at)
                System.arraycopy(pcm, at, buf, offset, n)
                read.addAndGet(n)
                return n
            }
        })
        val sheet = openVoiceSheet()
        sheet.requireView().findViewById<View>(R.id.tv_voice_lang).performClick()
        pickLanguage(1)
        val mic = sheet.requireView().findViewById<View>(R.id.btn_hold_mic)
        // Recording lasts while the mic is held: pressing starts it, the wait lets all the PCM be
        // read, and releasing ends it.
        touch(mic, MotionEvent.ACTION_DOWN)
        waitUntil("the recording") { read.get() >= pcm.size }
        touch(mic, MotionEvent.ACTION_UP)

        val box = sheet.requireView().findViewById<EditText>(R.id.et_voice_input)
        // The exact recognised words are not asserted; the later checks reuse whatever text
        // arrived.
        waitUntil("the recognised text") { box.text.isNotBlank() }
        val heard = box.text.toString()
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.layout_result_actions).visibility)

        sheet.requireView().findViewById<View>(R.id.btn_voice_translate).performClick()
        idle(100)
        // Translate dismisses the sheet, so its tag no longer resolves, and passes the text to the
        // main input.
        assertNull(activity.supportFragmentManager.findFragmentByTag("voice_input"))
        assertEquals(heard, text(R.id.et_input))
        waitUntil("the translation") { text(R.id.tv_result) == "[en] $heard" }
        // The bar shows the language the text was spoken in, the source of the next translation.
        assertEquals("英语", text(R.id.tv_source_lang))
    }

    @Test
    fun deniedMicrophoneShowsToast() {
        val sheet = openVoiceSheet()
        // No permission was granted, so the press makes the activity request RECORD_AUDIO;
        // Robolectric records the request instead of prompting, and the test answers it with a
        // denial.
        touch(sheet.requireView().findViewById(R.id.btn_hold_mic), MotionEvent.ACTION_DOWN)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.need_mic_permission), ShadowToast.getTextOfLatestToast())
    }
}
