/*
 * Converts recorded audio to a temporary WAV file in the sheet's cache directory and asks the
 * sheet's repository to recognize speech from it, returning the text or null. Null covers three
 * cases alike: a detached sheet with no context, a failed file write and an unsuccessful
 * recognition result, so callers cannot tell them apart. The header labels the bytes as 16-bit
 * mono PCM at 16000 Hz without converting them.
 */
package app.translate

import android.content.Context
import com.syrevio.htfy.VoiceInputBottomSheet
import java.io.File

internal class VoiceRecognizeJob(
    private val sheet: VoiceInputBottomSheet,
    private val audio: ByteArray,
) {
    suspend fun run(): String? {
        // A sheet that is no longer attached has no context, so there is no cache directory to
        // write to.
        val ctx = sheet.context ?: return null
        val wav = writeWav(ctx) ?: return null
        return try {
            sheet.translateRepository.recognizeVoice(
                audioFile = wav,
                from = sheet.selectedFromLanguage.code,
                to = sheet.targetLanguageCode,
                format = "wav"
            ).getOrNull()
        } finally {
            // Deletes the temporary file whether recognition succeeds, fails or throws.
            wav.delete()
        }
    }

    private fun writeWav(ctx: Context): File? {
        @Suppress("TooGenericExceptionCaught")
        return try {
            val dataSize = audio.size
            // 36 is the header length after the RIFF size field; for example, 16000 audio bytes
            // give 16036.
            val fileSize = 36 + dataSize
            val wavFile = File(ctx.cacheDir, "voice_" + System.currentTimeMillis() + ".wav")
            java.io.FileOutputStream(wavFile).use { fos ->
                fos.write("RIFF".toByteArray(Charsets.US_ASCII))
                fos.write(VoiceInputBottomSheet.toLittleEndianIntBytes(fileSize))
                fos.write("WAVEfmt ".toByteArray(Charsets.US_ASCII))
                fos.write(VoiceInputBottomSheet.toLittleEndianIntBytes(16))
                fos.write(VoiceInputBottomSheet.shortToLittleEndianBytes(1))
                fos.write(VoiceInputBottomSheet.shortToLittleEndianBytes(1))
                fos.write(VoiceInputBottomSheet.toLittleEndianIntBytes(16000))
                fos.write(VoiceInputBottomSheet.toLittleEndianIntBytes(32000))
                fos.write(VoiceInputBottomSheet.shortToLittleEndianBytes(2))
                fos.write(VoiceInputBottomSheet.shortToLittleEndianBytes(16))
                fos.write("data".toByteArray(Charsets.US_ASCII))
                fos.write(VoiceInputBottomSheet.toLittleEndianIntBytes(dataSize))
                fos.write(audio)
            }
            wavFile
        } catch (@Suppress("SwallowedException") e: Exception) {
            null
        }
    }
}
