/*
 * One click listener class serves many buttons of the translate screen, choosing its behaviour by
 * the action number passed at construction. Each branch reads and writes the fragment's shared
 * state (binding views, sourceLang, targetLang, englishCornerData, isFavorite, translateJob,
 * lastTranslatedText) and calls back into fragment methods such as translateInput, clearResult and
 * retranslate. Any action number not matched from 0 to 10 falls through to the language swap
 * branch. That branch also exchanges the input and result text when a result is showing.
 */
package app.translate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.syrevio.htfy.DailyPhrasesActivity
import com.syrevio.htfy.EnglishCornerActivity
import com.syrevio.htfy.ScenePhrasesActivity
import com.syrevio.htfy.ThemePhrasesActivity
import com.syrevio.htfy.TranslateFragment
import com.syrevio.htfy.VoiceInputBottomSheet
import com.syrevio.htfy.network.Lange
import com.syrevio.htfy.network.Languages

/**
 * Branches that touch the views dereference binding with !!, which throws if the fragment's
 * binding is null at click time.
 */
internal class TranslateClickListener(private val fragment: TranslateFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // translate the input, or open voice input when the input is empty
            0 -> {
                // Trimmed, so whitespace-only input counts as empty and falls through to voice
                // input.
                if (fragment.binding!!.etInput.text?.toString()?.trim().orEmpty().isNotEmpty()) {
                    fragment.translateInput()
                    return
                }
                // Returns if a sheet tagged voice_input is already added, so repeated taps don't
                // stack a second sheet.
                if (fragment.parentFragmentManager.findFragmentByTag("voice_input") != null) {
                    return
                }
                // The sheet starts with the current source and target codes and is shown under the
                // same tag checked above.
                VoiceInputBottomSheet.newInstance(fragment.sourceLang.code, fragment.targetLang.code).apply {
                    onConfirm = TranslateCallback(1, fragment)
                    audioCallback = RecentItemClickListener(7, fragment)
                }.show(fragment.parentFragmentManager, "voice_input")
            }
            // paste clipboard text into the input
            1 -> {
                val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item is used; coerceToText turns non-text items into text,
                // and a missing clip yields an empty string.
                val clipText = clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(fragment.requireContext())?.toString()?.trim().orEmpty()
                if (clipText.isBlank()) {
                    Toast.makeText(fragment.requireContext(), StringIds.clipboard_empty, Toast.LENGTH_SHORT).show()
                }
                else {
                    fragment.binding!!.etInput.setText(clipText)
                    // Places the cursor after the pasted text.
                    fragment.binding!!.etInput.setSelection(clipText.length)
                    Toast.makeText(fragment.requireContext(), StringIds.pasted, Toast.LENGTH_SHORT).show()
                }
            }
            // clear the input and the result
            2 -> {
                // Stops any translation still running before the input and result are cleared.
                fragment.translateJob?.cancel()
                // Emptying lastTranslatedText makes the next translation of identical text count as a
                // change.
                fragment.lastTranslatedText = ""
                fragment.binding!!.etInput.text?.clear()
                fragment.clearResult()
            }
            // copy the result text
            3 -> {
                val resultText = fragment.binding!!.tvResult.text?.toString().orEmpty()
                // A blank result copies nothing and shows no toast.
                if (resultText.isNotBlank()) {
                    val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("translate", resultText))
                    Toast.makeText(fragment.requireContext(), StringIds.copied, Toast.LENGTH_SHORT).show()
                }
            }
            // toggle favorite for the english corner word
            4 -> {
                val data = fragment.englishCornerData
                // The favorite key is the trimmed audioUrl; null data or a blank key makes the tap
                // do nothing.
                val word = data?.audioUrl?.trim().orEmpty()
                if (data == null || word.isEmpty()) return
                // The flag flips first, so the store call, icon and toast below all read the new
                // value.
                fragment.isFavorite = !fragment.isFavorite
                // Adding stores the whole data object, while removal goes by the key alone.
                if (fragment.isFavorite) FavoritesStore.addFavorite(fragment.requireContext(), data) else FavoritesStore.removeFavorite(fragment.requireContext(), word)
                fragment.binding!!.btnFavorite.setImageResource(if (fragment.isFavorite) DrawableRes.ic_favorite_on else DrawableRes.ic_favorite_off)
                Toast.makeText(fragment.requireContext(), if (fragment.isFavorite) StringIds.favorited else StringIds.unfavorited, Toast.LENGTH_SHORT).show()
            }
            // open english corner detail
            5 -> {
                val data = fragment.englishCornerData
                if (data == null) {
                    Toast.makeText(fragment.requireContext(), StringIds.english_corner_load_failed, Toast.LENGTH_SHORT).show()
                    return
                }
                val context = fragment.requireContext()
                val intent = Intent(context, EnglishCornerActivity::class.java)
                    .putExtra("extra_english_corner_data", Gson().toJson(data))
                context.startActivity(intent)
            }
            // open source text language picker
            6 -> fragment.showLanguagePicker(Languages.languageFrom, true)
            // open theme phrases
            7 -> {
                val intent = Intent(fragment.requireContext(), ThemePhrasesActivity::class.java)
                fragment.startActivity(intent)
            }
            // open daily phrases
            8 -> {
                val intent = Intent(fragment.requireContext(), DailyPhrasesActivity::class.java)
                fragment.startActivity(intent)
            }
            // open scene phrases
            9 -> {
                val intent = Intent(fragment.requireContext(), ScenePhrasesActivity::class.java)
                fragment.startActivity(intent)
            }
            // open target text language picker
            10 -> fragment.showLanguagePicker(Languages.languageTo, false)
            // language swap
            else -> {
                val languageToCandidates = Languages.languageTo
                val languageFromCandidates = Languages.languageFrom
                // With auto-detect as source, the old target becomes the source and the target
                // falls back to en, or the first candidate if en isn't listed; for example auto to
                // fr becomes fr to en.
                val swappedTo = when {
                    fragment.sourceLang.code == "auto" -> {
                        fragment.sourceLang = Lange(fragment.targetLang.name, fragment.targetLang.code)
                        languageToCandidates.find { it.code == "en" } ?: languageToCandidates.first()
                    }
                    else -> {
                        val currentFrom = fragment.sourceLang
                        // The old target's code is sought among source candidates and the old
                        // source's code among target candidates.
                        val matchedTo = languageFromCandidates.find { it.code == fragment.targetLang.code }
                        val matchedFrom = languageToCandidates.find { it.code == currentFrom.code }
                        when {
                            // Both found gives a plain exchange; for example en to de becomes de
                            // to en.
                            matchedTo != null && matchedFrom != null -> {
                                fragment.sourceLang = matchedTo
                                matchedFrom
                            }
                            // If only the old source is a valid target, the source is rebuilt from
                            // the old target's name and code; if the old source isn't a target
                            // candidate at all, both languages stay as they were.
                            matchedFrom != null -> {
                                fragment.sourceLang = Lange(fragment.targetLang.name, fragment.targetLang.code)
                                matchedFrom
                            }
                            else -> fragment.targetLang
                        }
                    }
                }
                // Assigned after the when, because every branch of it already set sourceLang as
                // needed.
                fragment.targetLang = swappedTo
                fragment.updateLanguageLabels()
                val currentInput = fragment.binding!!.etInput.text?.toString().orEmpty()
                val currentResult = fragment.binding!!.tvResult.text?.toString().orEmpty()
                // Text swaps only when a non-blank result is shown in a visible card, so text in a
                // hidden result card stays out of the input.
                val canSwapText = currentResult.isNotBlank() && fragment.binding!!.layoutResultCard.isVisible
                if (canSwapText) {
                    fragment.binding!!.etInput.setText(currentResult)
                    fragment.binding!!.tvResult.text = currentInput
                }
                // Called whether or not the text was swapped.
                fragment.retranslate()
            }
        }
    }
}
