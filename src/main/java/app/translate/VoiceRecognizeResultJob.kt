/*
 * Runs voice recognition on Dispatchers.IO and shows the text on the bottom sheet, or clears it
 * and shows a toast when nothing usable came back.
 */
package app.translate

import android.widget.Toast
import com.syrevio.htfy.R
import com.syrevio.htfy.VoiceInputBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VoiceRecognizeResultJob(
    private val sheet: VoiceInputBottomSheet,
    private val audio: ByteArray,
) {
    suspend fun run() {
        val text = withContext(Dispatchers.IO) {
            VoiceRecognizeJob(sheet, audio).run()
        }
        // The sheet may be dismissed while recognition runs, so the result is dropped if the sheet
        // is detached or its view is gone.
        if (!sheet.isAdded || sheet.binding == null) return
        if (!text.isNullOrBlank()) {
            sheet.showRecognizedText(text)
        } else {
            sheet.showRecognizedText("")
            Toast.makeText(sheet.requireContext(), R.string.voice_recognize_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
