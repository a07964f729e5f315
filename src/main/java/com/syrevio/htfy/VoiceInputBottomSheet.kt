/*
 * Runs a press-and-hold voice input sheet. While a mic button is held, a background thread reads
 * 16 kHz mono 16-bit PCM from an AudioRecord into audioBuffer. On release the recorder is stopped,
 * and a coroutine in the view lifecycle scope runs VoiceRecognizeResultJob on a copy of those
 * bytes. showRecognizedText then swaps the sheet to its result layout, and translateRecognizedText
 * hands the edited text and target code to onTranslateRequest. The main thread and the recording
 * thread share the isRecording flag, the audioRecord field and the buffer. binding exists only
 * between onCreateView and onDestroyView.
 */
package com.syrevio.htfy

import com.syrevio.htfy.databinding.DialogVoiceInputBinding

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import app.translate.VoiceCallbackInvoker
import app.translate.VoiceRecognizeResultJob
import app.translate.VoiceSheetClickListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrevio.htfy.network.Lange
import com.syrevio.htfy.network.Languages
import com.syrevio.htfy.network.TranslateRepository

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VoiceInputBottomSheet : BottomSheetDialogFragment() {

    /**
     * Receives the trimmed text and targetLanguageCode; called only from translateRecognizedText,
     * just before the sheet dismisses.
     */
    var onTranslateRequest: ((String, String) -> Unit)? = null
    var onCloseRequest: (() -> Unit)? = null
    /** Receives the confirmed text and the voice language it was spoken in. */
    @JvmField var onConfirm: Function2<String, Lange, Any?>? = null
    /** Asks for the microphone permission; it is handed the callback that takes the grant. */
    var audioCallback: Function1<Function1<Boolean, Unit>, Any?>? = null
    /**
     * Gets the exception message, or its toString when the message is null, when starting a
     * recording fails.
     */
    var onErrorMessage: ((String) -> Unit)? = null
    /**
     * Assigned in onCreateView and cleared in onDestroyView; onViewCreated asserts it is set,
     * while startRecording and showRecognizedText return quietly when it is null.
     */
    @JvmField var binding: DialogVoiceInputBinding? = null
    private var audioRecord: AudioRecord? = null
    private var recordingThread: Thread? = null
    /**
     * Written on the main thread and polled by the recording thread's loop; clearing it ends that
     * loop.
     */
    @JvmField var isRecording = false
    /**
     * Holds the latest recognition coroutine so onDestroyView can cancel it.
     */
    @JvmField var pendingJob: Job? = null
    /**
     * Replaced in onViewCreated when the fragment arguments carry a language code.
     */
    @JvmField var selectedFromLanguage: Lange = Languages.voiceFrom.first()
    /**
     * Stays "en" unless the arguments carry a target code.
     */
    var targetLanguageCode: String = "en"
    val translateRepository = TranslateRepository()
    /**
     * Collects the raw PCM of one press; it is reset at each start and copied out on release.
     */
    @JvmField val audioBuffer = ByteArrayOutputStream()
    /**
     * Serves both as the AudioRecord buffer size and as the chunk size of each read; at 16000
     * samples a second of 2 bytes each, one second of audio is 32000 bytes.
     */
    @JvmField val minBufferSize = AudioRecord.getMinBufferSize(
        16000,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why this happens in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An unknown code falls back to the first voice language; a missing argument keeps the
        // current value.
        arguments?.getString(ARG_LANG_CODE)?.let { code ->
            selectedFromLanguage = Languages.voiceFrom.find { it.code == code }
                ?: Languages.voiceFrom.first()
        }
        arguments?.getString(ARG_TARGET_LANG_CODE)?.let { code ->
            targetLanguageCode = code
        }
        val b = binding!!
        b.tvVoiceLang.text = selectedFromLanguage.name
        b.btnClose.setOnClickListener { dismiss() }
        b.tvVoiceLang.setOnClickListener(VoiceSheetClickListener(this, 1))
        // Both mic buttons share one listener, so holding either one records.
        b.btnHoldMic.setOnTouchListener(touchListener)
        b.btnMicCenter.setOnTouchListener(touchListener)
        b.btnVoiceClear.setOnClickListener(VoiceSheetClickListener(this, 2))
        b.btnVoiceTranslate.setOnClickListener(VoiceSheetClickListener(this, 3))
    }

    private fun resetToHoldSpeakState(b: DialogVoiceInputBinding) {
        b.etVoiceInput.setText("")
        b.etVoiceInput.hint = getString(R.string.voice_edit_hint)
        b.layoutHoldSpeak.visibility = View.VISIBLE
        b.layoutResultActions.visibility = View.GONE
    }

    private fun pickLanguage(b: DialogVoiceInputBinding) {
        val languages = Languages.voiceFrom
        // The items are listed in the same order as languages, so the tapped index picks the
        // matching Lange.
        AlertDialog.Builder(requireContext())
            .setItems(languages.map { it.name }.toTypedArray()) { _, which ->
                onLangSelected(languages[which], b)
            }
            .show()
    }

    private fun onLangSelected(lang: Lange, b: DialogVoiceInputBinding) {
        selectedFromLanguage = lang
        b.tvVoiceLang.text = lang.name
    }

    private fun translateRecognizedText(b: DialogVoiceInputBinding) {
        // Text that is empty or only whitespace does nothing, and the sheet stays open.
        val source = b.etVoiceInput.text.toString().trim()
        if (source.isEmpty()) {
            return
        }
        onTranslateRequest?.invoke(source, targetLanguageCode)
        dismiss()
    }

    // Press starts recording, release stops it
    private val touchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startRecording()
            // ACTION_CANCEL is handled too, so a gesture taken over by a parent view still stops
            // the recording.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopAndRecognize()
        }
        // Returning true consumes ACTION_DOWN, which is required for the view to go on receiving
        // the matching UP or CANCEL.
        true
    }

    private fun startRecording() {
        val b = binding ?: return
        // Without the microphone permission the fragment is asked for it, and this press records
        // nothing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            audioCallback?.let { VoiceCallbackInvoker(it, this).invoke() }
            return
        }
        try {
            // Without this reset, a new press would append to the audio of the previous one.
            audioBuffer.reset()
            // The flag is set before the thread starts so that its loop condition holds from the
            // first check.
            isRecording = true

            val record = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                16000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize
            )

            // The recorder is released before throwing, and the catch below then reports the
            // message through showError.
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                record.release()
                throw IllegalStateException("AudioRecord not initialized")
            }

            record.startRecording()
            audioRecord = record

            // start recording thread
            recordingThread = Thread {
                val data = ByteArray(minBufferSize)
                var bytesRead = 0
                // The loop ends when isRecording is cleared, when the recorder leaves the
                // recording state, or when audioRecord becomes null, since the null read hits
                // break.
                while (isRecording && audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    bytesRead = audioRecord?.read(data, 0, data.size) ?: break
                    // Zero or negative results carry no samples, so the loop just reads again.
                    if (bytesRead <= 0) {
                        continue
                    } else {
                        audioBuffer.write(data, 0, bytesRead)
                    }
                }
            }
            recordingThread!!.start()

        } catch (e: Exception) {
            // Clearing the flag makes the following release return early in stopAndRecognize
            // instead of recognising empty audio.
            isRecording = false
            showError(b, e.message ?: e.toString())
        }
    }

    private fun stopAndRecognize() {
        // A press that started no recording has nothing to recognise.
        if (!isRecording) return
        // The flag is cleared before the recorder is stopped so the thread's loop exits on its
        // next check.
        isRecording = false

        recordingThread?.interrupt()
        recordingThread = null

        // stopRecording also nulls audioRecord, which ends the thread's loop through the null
        // read.
        stopRecording()

        // Takes a copy of the bytes so that later resets do not touch it; a two-second press
        // yields about 64000 bytes.
        val audio = audioBuffer.toByteArray()
        // Launched in the view lifecycle scope, so the job is cancelled when the view is
        // destroyed.
        pendingJob = viewLifecycleOwner.lifecycleScope.launch { VoiceRecognizeResultJob(this@VoiceInputBottomSheet, audio).run() }
    }

    private fun stopRecording() {
        // The field is cleared first so the recording thread sees null, and each step is guarded
        // so that release runs even if stop throws.
        val recorder = audioRecord
        audioRecord = null
        recorder?.run {
            try {
                if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    stop()
                }
            } catch (_: Exception) {
            }
            try {
                release()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Puts the caret after the text and switches from the hold layout to the result actions.
     */
    fun showRecognizedText(text: String) {
        binding?.let { b ->
            b.etVoiceInput.setText(text)
            b.etVoiceInput.setSelection(text.length)
            b.etVoiceInput.hint = getString(R.string.voice_edit_hint)
            b.layoutHoldSpeak.visibility = View.GONE
            b.layoutResultActions.visibility = View.VISIBLE
        }
    }

    private fun showError(b: DialogVoiceInputBinding, message: String) {
        // The message only goes to onErrorMessage; the sheet itself shows nothing.
        onErrorMessage?.invoke(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DialogVoiceInputBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        // Recording and the pending job are stopped before the recorder is released and binding is
        // dropped.
        isRecording = false
        pendingJob?.cancel()
        recordingThread = null
        stopRecording()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_LANG_CODE = "lang_code"
        const val ARG_TARGET_LANG_CODE = "target_lang_code"

        /**
         * The codes go into the arguments so they survive fragment recreation and are read back in
         * onViewCreated.
         */
        fun newInstance(langCode: String, targetLangCode: String) = VoiceInputBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_LANG_CODE, langCode)
                putString(ARG_TARGET_LANG_CODE, targetLangCode)
            }
        }

        /**
         * For example, 16000 (0x3E80) gives the bytes 0x80, 0x3E, 0x00, 0x00.
         */
        fun toLittleEndianIntBytes(value: Int): ByteArray {
            return ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
        }

        /**
         * Only the low 16 bits are kept, so 1 and 65537 both give 0x01, 0x00.
         */
        fun shortToLittleEndianBytes(value: Int): ByteArray {
            return ByteBuffer.allocate(Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putShort(value.toShort()).array()
        }
    }
}
