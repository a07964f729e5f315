/*
 * Translates the fragment's input text between its selected languages, updates the fragment's
 * result views and records the pair in translation history. Loading is cleared before either
 * outcome is handled. History is kept newest first, without case-insensitive duplicates, and
 * capped at 200 entries. On failure the toast shows the exception's message, or a generic string
 * when that message is blank.
 */
package app.translate

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.syrevio.htfy.R
import com.syrevio.htfy.TranslateFragment
import com.syrevio.htfy.TranslateHistoryItem

internal class TranslateTextJob(
    private val fragment: TranslateFragment,
    private val text: String,
) {
    suspend fun run() {
        val result = fragment.translateRepository.translateText(
            text,
            fragment.sourceLang.code,
            fragment.targetLang.code
        )
        fragment.setLoading(false)
        result.onSuccess { translated ->
            fragment.lastTranslatedText = text
            val binding = fragment.binding!!
            binding.tvResult.text = translated
            binding.layoutResultCard.visibility = View.VISIBLE
            binding.btnClear.visibility = View.VISIBLE
            binding.btnVoice.visibility = View.GONE
            binding.btnImageTranslate.visibility = View.GONE
            val accent = ContextCompat.getColor(fragment.requireContext(), R.color.home_accent)
            binding.etInput.setTextColor(accent)
            val context = fragment.requireContext()
            val src = text.trim()
            val dst = translated.trim()
            // History is written only when both sides are non-blank, so an empty translation is
            // never recorded.
            if (src.isNotEmpty() && dst.isNotEmpty()) {
                val list = TranslateHistoryStore.loadHistory(context).toMutableList()
                // Removing an existing match first moves a repeated pair to the top instead of
                // duplicating it; "Hello"/"Hola" matches "hello"/"HOLA".
                list.removeAll { it.source.equals(src, ignoreCase = true) && it.target.equals(dst, ignoreCase = true) }
                list.add(0, TranslateHistoryItem(source = src, target = dst))
                val maxSize = 200
                // Removes the oldest entries from the end; with 200 stored and one new unique pair
                // the list reaches 201, and one removal brings it back to 200.
                while (list.size > maxSize) list.removeAt(list.lastIndex)
                TranslateHistoryStore.saveHistory(context, list)
            }
        }
        result.onFailure { e ->
            Toast.makeText(
                fragment.requireContext(),
                e.message?.takeIf { it.isNotBlank() } ?: fragment.getString(R.string.translate_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
