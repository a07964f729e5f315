package com.syrevio.htfy

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.translate.FaceMessage
import app.translate.FaceTouchListener
import app.translate.FaceTranslateHistoryStore
import app.translate.MixedListAdapter
import app.translate.RecentItemClickListener
import app.translate.StatusMessage
import com.syrevio.htfy.databinding.ActivityFaceTranslateBinding
import com.syrevio.htfy.network.TranslateRepository
import kotlinx.coroutines.Job
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class FaceTranslateActivity : BaseActivity() {
    private lateinit var binding: ActivityFaceTranslateBinding
    val repository = TranslateRepository()
    /**
     * refreshMessages rebuilds the adapter rows from this list, so change the list and then
     * refresh.
     */
    val messages = ArrayList<FaceTranslateMessage>()
    /**
     * A message's speak button plays its translated speech (RecentItemClickListener kind 3).
     */
    private val adapter = MixedListAdapter(RecentItemClickListener(3, this))

    /**
     * Minimum AudioRecord buffer in bytes for 16 kHz mono 16-bit; getMinBufferSize returns a
     * negative error code when the device can't record that format.
     */
    @JvmField
    var bufferSize = 0
    /**
     * Written on the UI thread and read by the recording thread (TaskRunnable kind 1).
     */
    @Volatile
    @JvmField
    var recording = false
    @JvmField
    val recordBuffer = ByteArrayOutputStream()
    @JvmField
    var audioRecord: AudioRecord? = null
    @JvmField
    var recordingThread: Thread? = null
    @JvmField
    var recognizeJob: Job? = null
    /**
     * The status line under the messages; null shows none.
     */
    @JvmField
    var waitingHint: String? = null
    @JvmField
    var fromLang = "zh"
    @JvmField
    var toLang = "en"
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaceTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.rvMessages.layoutManager = LinearLayoutManager(this)
        binding.rvMessages.adapter = adapter
        // Hold to talk: Chinese is translated to English, English to Chinese.
        binding.btnZh.setOnTouchListener(FaceTouchListener(this, "zh", "en"))
        binding.btnEn.setOnTouchListener(FaceTouchListener(this, "en", "zh"))
        // 16 kHz, mono, 16-bit PCM: the format FaceTouchListener records in.
        bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // History loads before the hint is set, so the waiting prompt shows only when no message
        // was saved.
        messages.addAll(FaceTranslateHistoryStore.load(this))
        updateWaitingHint()
        refreshMessages(scrollToBottom = true)
    }

    override fun onDestroy() {
        // Cleared before stopRecording, so the recording thread, which reads this flag, sees
        // recording end.
        recording = false
        stopRecording()
        stopPlayback()
        super.onDestroy()
    }

    /**
     * Back to the idle hint: the hold-to-talk prompt while there are no messages, no status line
     * after that.
     */
    fun updateWaitingHint() {
        waitingHint = if (messages.isEmpty()) getString(R.string.face_waiting) else null
        refreshMessages(scrollToBottom = false)
    }

    fun refreshMessages(scrollToBottom: Boolean) {
        // The adapter's own list is refilled in place: messages first, then the status line as the
        // last row.
        val items = adapter.items
        items.clear()
        messages.forEach { items.add(FaceMessage(it)) }
        // A null or blank hint adds no status row.
        waitingHint?.takeIf { it.isNotBlank() }?.let { items.add(StatusMessage(it)) }
        adapter.notifyDataSetChanged()
        // Scrolls only when there is a row, since an empty list would give position -1.
        if (scrollToBottom && items.isNotEmpty()) {
            binding.rvMessages.scrollToPosition(items.size - 1)
        }
    }

    fun stopRecording() {
        // stop() throws when the recorder never started; it is released either way.
        runCatching { audioRecord?.stop() }
        audioRecord?.release()
        audioRecord = null
    }

    fun stopPlayback() {
        // As with the recorder, a failing stop() still leads to release.
        runCatching { mediaPlayer?.stop() }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        @JvmStatic
        fun toLittleEndianIntBytes(value: Int): ByteArray {
            // Example: 16000 gives 80 3E 00 00, lowest byte first.
            return ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
        }

        /**
         * Only the low 16 bits of value are kept; 1 becomes 01 00.
         */
        @JvmStatic
        fun toLittleEndianShortBytes(value: Int): ByteArray {
            return ByteBuffer.allocate(Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(value.toShort()).array()
        }
    }
}
