/*
 * Sends recorded audio for voice translation on Dispatchers.IO, then turns the reply into a
 * message on the activity. A usable reply is appended to activity.messages, the whole list is
 * saved, and the view scrolls to the new entry. An empty reply or a failure only resets the
 * waiting hint and shows a toast.
 */
package app.translate

import android.widget.Toast
import com.syrevio.htfy.FaceTranslateActivity
import com.syrevio.htfy.FaceTranslateMessage
import com.syrevio.htfy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceRecognizeJob(
    private val activity: FaceTranslateActivity,
    private val audio: ByteArray,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            FaceWavTranslateJob(activity, audio).run()
        }
        result.onSuccess { data ->
            val sourceText = data.sourceText?.trim().orEmpty()
            val targetText = data.targetText?.trim().orEmpty()
            // A successful request counts as a failed recognition when both texts trim to empty.
            if (sourceText.isEmpty() && targetText.isEmpty()) {
                activity.updateWaitingHint()
                Toast.makeText(activity, R.string.face_recognize_failed, Toast.LENGTH_SHORT).show()
                return
            }
            val message = FaceTranslateMessage(
                source = sourceText,
                target = targetText,
                targetTts = data.targetTts?.takeIf { it.isNotBlank() },
                createdAtUnix = data.createdAtUnix?.takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000L)
            )
            activity.messages.add(message)
            // Saving after the add means the persisted list already holds the new message.
            FaceTranslateHistoryStore.saveMessages(activity, activity.messages)
            activity.updateWaitingHint()
            activity.refreshMessages(scrollToBottom = true)
        }
        result.onFailure {
            activity.updateWaitingHint()
            Toast.makeText(activity, R.string.face_recognize_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
