/*
 * Runs a translation screen: the user picks source and target languages, types text, and the
 * trimmed input goes to a TranslateTextJob coroutine, while a separate card and word chips are
 * filled through EnglishCornerLoader and renderChips. onCreateView must run first, since it builds
 * the binding by looking up every required view and throws if one is missing. onViewCreated then
 * attaches numbered TranslateClickListener actions, the editor-action handler, the text watcher
 * and the insets listener. translateJob, lastTranslatedText and the result card's visibility
 * together decide whether a new request is launched. onDestroyView cancels the job and clears the
 * binding, after which every binding!! access throws.
 */
package com.syrevio.htfy

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.translate.ColorRes
import app.translate.DrawableRes
import app.translate.FavoritesStore
import app.translate.IdRes
import app.translate.EditorActionHandler
import app.translate.TranslateTextWatcher
import app.translate.LanguagePickerDialog
import app.translate.LanguageSelectedLambda
import app.translate.LayoutIds
import app.translate.EnglishCornerLoader
import app.translate.StringIds
import app.translate.ItemClickListener
import app.translate.TranslateClickListener
import app.translate.TranslateFragmentListener
import app.translate.TranslateTextJob
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.syrevio.htfy.network.EnglishCornerData
import com.syrevio.htfy.network.EnglishCornerRepository
import com.syrevio.htfy.network.Lange
import com.syrevio.htfy.network.Languages
import com.syrevio.htfy.network.TranslateRepository
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import com.syrevio.htfy.databinding.FragmentTranslateBinding
import fragment.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

class TranslateFragment : BaseFragment() {

    val translateRepository = TranslateRepository()
    val englishCornerRepository = EnglishCornerRepository()
    @JvmField
    var binding: FragmentTranslateBinding? = null

    @JvmField
    var sourceLang: Lange = Languages.languageFrom.first()
    @JvmField
    var targetLang: Lange = Languages.languageTo.first()
    var voiceLang: Lange = Languages.voiceFrom.first()
    /**
     * Only its audioUrl is read here, in onResume, to look up the favorite state; while this is
     * null that lookup is skipped.
     */
    var englishCornerData: EnglishCornerData? = null
    /**
     * Refreshed from FavoritesStore on each resume, and kept in step with the favorite icon.
     */
    var isFavorite = false

    @JvmField
    var translateJob: Job? = null

    @JvmField
    var lastTranslatedText = ""
    @JvmField
    var isPending = false

    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), TranslateFragmentListener(this))

    @JvmField
    var pendingCallback: Function1<*, *>? = null

    val chipColors = listOf(
        Color.parseColor("#009F25"), Color.parseColor("#00A3FF"),
        Color.parseColor("#FFBE00"), Color.parseColor("#FF6A0B"),
        Color.parseColor("#6858FF"), Color.parseColor("#00C4B4"),
        Color.parseColor("#FF0388"), Color.parseColor("#CB18FF")
    )

    override fun onViewCreated(view: View) {
        // Labels are filled from the default or current languages before any listener can change
        // them.
        updateLanguageLabels()

        // The index tells TranslateClickListener which action to run.
        binding!!.tvSourceLang.setOnClickListener(TranslateClickListener(this, 6))

        binding!!.tvTargetLang.setOnClickListener(TranslateClickListener(this, 10))

        binding!!.ivSwapLang.setOnClickListener(TranslateClickListener(this, 11))

        // The keyboard's editor action is routed through EditorActionHandler with the same
        // fragment reference.
        binding!!.etInput.setOnEditorActionListener(EditorActionHandler(1, this))

        binding!!.btnVoice.setOnClickListener(TranslateClickListener(this, 0))
        binding!!.btnImageTranslate.setOnClickListener(TranslateClickListener(this, 1))

        binding!!.btnClear.setOnClickListener(TranslateClickListener(this, 2))

        binding!!.btnCopy.setOnClickListener(TranslateClickListener(this, 3))

        binding!!.btnFavorite.setOnClickListener(TranslateClickListener(this, 4))

        // One listener shared by all parts of the English corner card.
        val englishCardClick = TranslateClickListener(this, 5)
        binding!!.ivBgEnglish.setOnClickListener(englishCardClick)
        binding!!.tvEnglishWord.setOnClickListener(englishCardClick)
        binding!!.tvEnglishDef.setOnClickListener(englishCardClick)
        binding!!.ivTitleEnglish.setOnClickListener(englishCardClick)

        binding!!.ivCardTheme.setOnClickListener(TranslateClickListener(this, 7))
        binding!!.ivCardDaily.setOnClickListener(TranslateClickListener(this, 8))
        binding!!.ivCardScene.setOnClickListener(TranslateClickListener(this, 9))

        // The watcher is attached after every click listener, so all controls are wired before
        // text changes start arriving.
        binding!!.etInput.addTextChangedListener(TranslateTextWatcher(this))

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, TranslateFragmentListener(this))

        // Launched in the view lifecycle scope, so loading is cancelled automatically when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { EnglishCornerLoader(this@TranslateFragment).load() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(LayoutIds.fragment_translate, container, false)
        // Holds the id being looked up, so a missing view can be reported by name.
        var id = IdRes.btn_clear
        // Each lookup either yields its view or returns from this labeled block to the throw
        // below, with id still holding the id that was not found; views that are checked but not
        // stored still have to exist in the layout.
        run lookup@{
            val btnClear = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.btn_copy
            val btnCopy = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.btn_favorite
            val btnFavorite = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.btn_image_translate
            val btnImageTranslate = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.btn_voice
            val btnVoice = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.et_input
            val etInput = ViewBindings.findChildViewById<EditText>(view, id) ?: return@lookup
            id = IdRes.flex_hot_topics
            val flexHotTopics = ViewBindings.findChildViewById<FlexboxLayout>(view, id) ?: return@lookup
            id = IdRes.flex_vocab
            val flexVocab = ViewBindings.findChildViewById<FlexboxLayout>(view, id) ?: return@lookup
            id = IdRes.iv_bg_english
            val ivBgEnglish = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.iv_card_daily
            val ivCardDaily = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.iv_card_scene
            val ivCardScene = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.iv_card_theme
            val ivCardTheme = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.iv_home_top
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.iv_swap_lang
            val ivSwapLang = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.iv_title_english
            val ivTitleEnglish = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.iv_title_learn
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = IdRes.layout_input_actions
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = IdRes.layout_input_card
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = IdRes.layout_lang_bar
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = IdRes.layout_result_card
            val layoutResultCard = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = IdRes.layout_right_cards
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = IdRes.progress_translate
            val progressTranslate = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@lookup
            // The inflated layout's root must be a NestedScrollView, otherwise this cast throws
            // ClassCastException; the same root is passed twice to the binding constructor.
            val root = view as NestedScrollView
            id = IdRes.tv_english_def
            val tvEnglishDef = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = IdRes.tv_english_word
            val tvEnglishWord = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = IdRes.tv_result
            val tvResult = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = IdRes.tv_source_lang
            val tvSourceLang = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = IdRes.tv_target_lang
            val tvTargetLang = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = IdRes.tv_vocab_prompt
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            binding = FragmentTranslateBinding(
                root, btnClear, btnCopy, btnFavorite,
                btnImageTranslate, btnVoice, etInput, flexHotTopics, flexVocab,
                ivBgEnglish, ivCardDaily, ivCardScene, ivCardTheme, ivSwapLang,
                ivTitleEnglish, layoutResultCard, progressTranslate, root, tvEnglishDef,
                tvEnglishWord, tvResult, tvSourceLang, tvTargetLang
            )
            return root
        }
        // Reached only when a lookup failed; getResourceName turns the failing id into its full
        // resource name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun translateIfChanged() {
        // A null or whitespace-only input becomes an empty string and is silently ignored.
        val input = binding!!.etInput.text?.toString()?.trim().orEmpty()
        if (input.isEmpty()) return

        // Skips the request only when the same text is already shown; for example, after
        // clearResult hides the card, the same "hello" is translated again.
        if (input == lastTranslatedText && binding!!.layoutResultCard.visibility == View.VISIBLE) return
        translate(input)
    }

    fun updateLanguageLabels() {
        binding!!.tvSourceLang.text = sourceLang.name
        binding!!.tvTargetLang.text = targetLang.name
    }

    /**
     * Puts the screen back to its input state: result hidden, clear button hidden, voice and image
     * buttons shown, input colour reset.
     */
    fun clearResult() {
        binding!!.tvResult.text = ""
        binding!!.layoutResultCard.setVisibility(View.GONE)
        binding!!.btnClear.setVisibility(View.GONE)
        binding!!.btnVoice.setVisibility(View.VISIBLE)
        binding!!.btnImageTranslate.setVisibility(View.VISIBLE)
        binding!!.etInput.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.home_text))
    }

    fun translate(text: String) {
        // The spinner is shown and the buttons disabled before the coroutine starts, so they
        // cannot be pressed while the job runs.
        setLoading(true)

        // The launched job replaces the previous reference, so later cancels reach only the newest
        // request.
        translateJob = viewLifecycleOwner.lifecycleScope.launch { TranslateTextJob(this@TranslateFragment, text).run() }
    }

    fun retranslate() {
        // The running request is cancelled even when the input turns out to be empty and nothing
        // new is started.
        translateJob?.cancel()
        val input = binding!!.etInput.text?.toString()?.trim().orEmpty()
        if (input.isEmpty()) return
        lastTranslatedText = ""
        translate(input)
    }

    fun setLoading(visible: Boolean) {
        // One flag drives both the spinner and the four buttons, which are disabled exactly while
        // it is shown.
        binding!!.progressTranslate.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding!!.btnVoice.setEnabled(!visible)
        binding!!.btnImageTranslate.setEnabled(!visible)
        binding!!.btnClear.setEnabled(!visible)
        binding!!.btnCopy.setEnabled(!visible)
    }

    fun showLanguagePicker(langs: List<Lange>, isSource: Boolean) {
        val title = getString(
            if (isSource) StringIds.lang_title_source else StringIds.lang_title_target
        )
        // isSource selects both the dialog title and which current language is marked; the same
        // flag is passed to LanguageSelectedLambda with the choice.
        val selectedCode = (if (isSource) sourceLang else targetLang).code
        val dialog = LanguagePickerDialog(requireContext(), title, langs, selectedCode, LanguageSelectedLambda(isSource, this))
        dialog.show()
    }

    fun translateInput() {
        val input = binding!!.etInput.text?.toString()?.trim().orEmpty()
        // Unlike translateIfChanged, an empty input here shows a toast, and no check against the
        // last translated text is made.
        if (input.isEmpty()) {
            Toast.makeText(requireContext(), StringIds.translate_empty, Toast.LENGTH_SHORT).show()
            return
        }
        translate(input)
    }

    override fun onResume() {
        super.onResume()
        // A missing or blank audioUrl means there is nothing to check, and a null binding means the
        // view is gone, so the icon is left alone.
        val audioUrl = englishCornerData?.audioUrl ?: ""
        if (audioUrl.isBlank() || binding == null) return
        // The favorite state is read again on every resume, keyed by the card's audioUrl, and the
        // icon is set to match.
        isFavorite = FavoritesStore.isFavorite(requireContext(), audioUrl)
        binding!!.btnFavorite.setImageResource(if (isFavorite) DrawableRes.ic_favorite_on else DrawableRes.ic_favorite_off)
    }

    override fun onDestroyView() {
        // The job is cancelled before the binding is cleared; the binding is then released so the
        // destroyed views are not kept.
        translateJob?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {

        // Fills the layout with one coloured, clickable chip per comma-separated word.
        @JvmStatic
        fun renderChips(host: TranslateFragment, flexbox: FlexboxLayout, wordsText: String?) {
            flexbox.removeAllViews()
            val text = wordsText ?: ""
            // A null text is treated as empty, and blank pieces are dropped, so " a, ,b," yields
            // the chips "a" and "b"; an empty result leaves the layout empty.
            val tokens = text.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            tokens.forEachIndexed { index, word ->
                val chip = TextView(host.requireContext()).apply {
                    this.text = word
                    // Padding and margins are raw pixel values, while textSize 16f is in scaled
                    // pixels.
                    setPadding(20, 10, 20, 10)
                    textSize = 16f
                    setTextColor(host.chipColors[index % host.chipColors.size])
                    layoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    ).apply {
                        order = 1
                        flexGrow = 0f
                        flexShrink = 1f
                        alignSelf = AlignSelf.AUTO
                        flexBasisPercent = -1f
                        minWidth = -1
                        minHeight = -1
                        maxWidth = 16777215
                        maxHeight = 16777215
                        setMargins(8, 8, 8, 8)
                    }

                    // Each chip passes its own word to ItemClickListener under action index 5.
                    setOnClickListener(ItemClickListener(host, 5, word))
                }
                flexbox.addView(chip)
            }
        }
    }
}
