/*
 * Shows the translated version of a captured or picked image and lets the user change the source
 * and target languages. onCreate decides which controls lead back from
 * TranslateSettings.fromCamera, fills both language labels, then starts a translation.
 * translateCapturedImage reads the file and both language codes from the shared TranslateSettings
 * object, so every language pick first writes its code there and then reruns it. Each request's
 * outcome is folded into ApiResult and then either drawn by ImageProcessor or shown as a toast.
 */
package com.syrevio.htfy

import app.settings.TranslateSettings
import com.syrevio.htfy.databinding.ActivityImageTranslateResultBinding
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.translate.ImageProcessor
import app.translate.ImageProcessor.findLanguageName
import app.translate.LanguagePickerDialog
import app.translate.LoadingDialog
import com.syrevio.htfy.network.Lange
import com.syrevio.htfy.network.Languages
import com.syrevio.htfy.network.TranslateRepository
import kotlinx.coroutines.launch

class ImageTranslateResultActivity : BaseActivity() {
    private lateinit var binding: ActivityImageTranslateResultBinding
    /**
     * Holds the repository that translateCapturedImage sends its picture requests through for this
     * activity instance.
     */
    private val translateRepository = TranslateRepository()

    override fun isLightStatusBars(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageTranslateResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In the camera flow the retake shutter and its label are shown; otherwise a reselect
        // button is shown instead. Each of these, like the back button, only finishes this screen.
        if (!TranslateSettings.fromCamera) {
            binding.layoutRetakeCamera.visibility = android.view.View.GONE
            binding.btnReselect.visibility = android.view.View.VISIBLE
            binding.btnReselect.setOnClickListener { finish() }
        } else {
            binding.layoutRetakeCamera.visibility = android.view.View.VISIBLE
            binding.btnReselect.visibility = android.view.View.GONE
            binding.btnRetakeShutter.setOnClickListener { finish() }
            binding.tvRetakeLabel.setOnClickListener { finish() }
        }
        binding.btnBack.setOnClickListener { finish() }

        // A picked source code goes into TranslateSettings before the rerun, because
        // translateCapturedImage reads the codes from there rather than taking them as arguments.
        binding.btnFromLang.setOnClickListener {
            showLanguageDialog(
                languageCode = TranslateSettings.fromCode,
                languages = Languages.picFrom,
                currentName = binding.tvFromLang.text.toString()
            ) { code, name ->
                TranslateSettings.fromCode = code
                binding.tvFromLang.text = name
                translateCapturedImage()
            }
        }

        // A picked target is stored the same way as the source and likewise triggers a new request
        // for the same file.
        binding.btnToLang.setOnClickListener {
            showLanguageDialog(
                languageCode = TranslateSettings.toCode,
                languages = Languages.picTo,
                currentName = binding.tvToLang.text.toString()
            ) { code, name ->
                TranslateSettings.toCode = code
                binding.tvToLang.text = name
                translateCapturedImage()
            }
        }

        binding.btnSwap.setOnClickListener {
            // 交换下拉选择
            if (TranslateSettings.fromCode == "auto") return@setOnClickListener
            val tmpCode = TranslateSettings.fromCode
            TranslateSettings.fromCode = TranslateSettings.toCode
            TranslateSettings.toCode = tmpCode

            // The labels are swapped as plain text to mirror the code swap. This handler starts no
            // new translation.
            val tmpName = binding.tvFromLang.text.toString()
            binding.tvFromLang.text = binding.tvToLang.text
            binding.tvToLang.text = tmpName
        }

        // 更新语言标签
        updateLanguageLabels()

        // This runs on every onCreate, so a recreated activity sends the request again.
        translateCapturedImage()
    }

    /**
     * Each code is looked up only in the list for its own side, picFrom for the source and picTo
     * for the target.
     */
    fun updateLanguageLabels() {
        binding.tvFromLang.text = findLanguageName(TranslateSettings.fromCode, Languages.picFrom)
        binding.tvToLang.text = findLanguageName(TranslateSettings.toCode, Languages.picTo)
    }

    /**
     * Opens the picker on [languages] with [languageCode] marked; [onPicked] gets the chosen code
     * and name. The entry is marked by its code, so [currentName] is not needed to find it.
     */
    private fun showLanguageDialog(
        languageCode: String,
        languages: List<Lange>,
        currentName: String,
        onPicked: (code: String, name: String) -> Unit
    ) {
        // The title is chosen by reference identity: only the exact Languages.picFrom list gets
        // the source title, and any other list gets the target title.
        val title = getString(if (languages === Languages.picFrom) R.string.lang_title_source else R.string.lang_title_target)
        LanguagePickerDialog(this, title, languages, languageCode) { picked: Any? ->
            val language = picked as Lange
            onPicked(language.code, language.name)
        }.show()
    }

    /**
     * Each call opens its own LoadingDialog and launches its own coroutine, so a new call does not
     * cancel an earlier request.
     */
    fun translateCapturedImage() {
        // The loading dialog is dismissed before the result is handled, so it closes on success,
        // error and when the screen is destroyed mid-request.
        val file = TranslateSettings.capturedFile ?: return

        val dialog = LoadingDialog(this)
        dialog.show()

        // lifecycleScope cancels this coroutine when the activity is destroyed, and the finally
        // block still runs on that cancellation.
        lifecycleScope.launch {
            val result = try {
                // fold maps success to ApiResult.Success and failure to ApiResult.Error. When the
                // failure has no message, it falls back to the pic_translate_failed string.
                translateRepository.translateByPicture(
                    file,
                    TranslateSettings.fromCode,
                    TranslateSettings.toCode,
                ).fold({ ApiResult.Success(it) }, { ApiResult.Error(it.message ?: getString(R.string.pic_translate_failed)) })
            } finally {
                dialog.dismiss()
            }
            when (result) {
                is ApiResult.Success -> {
                    // dispatchResult gets the raw response, the source file and this activity. A
                    // null return is treated as an unusable response and reported with a toast
                    // instead of an image.
                    val decoded = ImageProcessor.dispatchResult(result.data, file, this@ImageTranslateResultActivity)
                    if (decoded != null) {
                        binding.ivResult.setImageBitmap(decoded.bitmap)
                    } else {
                        Toast.makeText(this@ImageTranslateResultActivity, "服务返回数据异常", Toast.LENGTH_SHORT).show()
                    }
                }

                is ApiResult.Error -> Toast.makeText(this@ImageTranslateResultActivity, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
