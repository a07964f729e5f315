/*
 * Wraps raw audio bytes in a WAV file in the cache directory and uploads it through the activity's
 * repository for translation between the activity's two languages. The file is deleted afterwards.
 * The header labels the bytes as 16-bit mono PCM at 16000 Hz and writes them unchanged.
 */
package app.translate

import com.syrevio.htfy.FaceTranslateActivity
import com.syrevio.htfy.network.VoiceTranslateData
import java.io.File
import java.io.FileOutputStream

internal class FaceWavTranslateJob(
    private val activity: FaceTranslateActivity,
    private val audio: ByteArray,
) {
    suspend fun run(): Result<VoiceTranslateData> {
        // A write failure comes back as Result.failure. An exception thrown by translateByVoice
        // itself is not caught here and propagates after the finally block.
        val wav = writeWav()
            ?: return Result.failure(IllegalStateException("wav"))
        return try {
            activity.repository.translateByVoice(
                audioFile = wav,
                from = activity.fromLang,
                to = activity.toLang,
                format = "wav"
            )
        } finally {
            // Runs on success, failure and exception alike, so no temporary WAV stays behind after
            // an upload.
            wav.delete()
        }
    }

    private fun writeWav(): File? {
        return try {
            val dataSize = audio.size
            // The RIFF size counts everything after its own 8-byte header. That is 4 bytes of
            // WAVE, 24 of fmt chunk and 8 of data header, making 36, so 32000 audio bytes give
            // 32036.
            val fileSize = 36 + dataSize
            val wavFile = File(
                activity.cacheDir,
                "face_" + System.currentTimeMillis() + ".wav"
            )
            FileOutputStream(wavFile).use { fos ->
                fos.write("RIFF".toByteArray(Charsets.US_ASCII))
                fos.write(FaceTranslateActivity.toLittleEndianIntBytes(fileSize))
                fos.write("WAVEfmt ".toByteArray(Charsets.US_ASCII))
                fos.write(FaceTranslateActivity.toLittleEndianIntBytes(16))
                fos.write(FaceTranslateActivity.toLittleEndianShortBytes(1))
                fos.write(FaceTranslateActivity.toLittleEndianShortBytes(1))
                fos.write(FaceTranslateActivity.toLittleEndianIntBytes(16000))
                // Byte rate is 16000 samples per second times 2 bytes per mono 16-bit sample.
                fos.write(FaceTranslateActivity.toLittleEndianIntBytes(32000))
                fos.write(FaceTranslateActivity.toLittleEndianShortBytes(2))
                fos.write(FaceTranslateActivity.toLittleEndianShortBytes(16))
                fos.write("data".toByteArray(Charsets.US_ASCII))
                fos.write(FaceTranslateActivity.toLittleEndianIntBytes(dataSize))
                fos.write(audio)
            }
            wavFile
        } catch (@Suppress("SwallowedException") e: Exception) {
            null
        }
    }
}
