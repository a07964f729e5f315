/*
 * Shows one dictionary entry passed as JSON in the dict_entry intent extra. The screen holds the
 * word, an optional UK phonetic, a speak button when an audio URL exists, and one text row per
 * definition and per form. An invalid or wordless entry ends the activity with a toast. The media
 * player field is released and cleared when the activity is destroyed.
 */
package com.syrevio.htfy

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.syrevio.htfy.databinding.ActivityDictDetailBinding
import com.syrevio.htfy.network.DictEntry
import com.syrevio.htfy.network.DictForm
import app.translate.DictDetailClickListener

class DictDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityDictDetailBinding
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var audioUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(DictDetailClickListener(this, 0))
        binding.btnSpeak.setOnClickListener(DictDetailClickListener(this, 1))

        // A missing extra becomes an empty string. A parse that throws or yields null, and an
        // entry with a blank word, all take the toast-and-finish path.
        val entryJson = intent.getStringExtra("dict_entry").orEmpty()
        val entry = runCatching {
            gson.fromJson(entryJson, DictEntry::class.java)
        }.getOrNull()
        if (entry == null || entry.word.isBlank()) {
            Toast.makeText(this, R.string.dict_lookup_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding.tvWord.text = entry.word
        val phonetic = entry.phoneticUk.orEmpty().trim()
        audioUrl = entry.audioUrl.orEmpty().trim()
        binding.tvPhonetic.visibility = if (phonetic.isNotEmpty()) View.VISIBLE else View.GONE
        if (phonetic.isNotEmpty()) {
            binding.tvPhonetic.text = getString(R.string.dict_phonetic_uk, phonetic)
        }
        // Phonetic and audio are trimmed before testing, so whitespace-only values count as
        // absent. The wrapping row hides only when both are absent; an entry with audio but no
        // phonetic shows just the button.
        val hasAudio = audioUrl.isNotBlank()
        binding.btnSpeak.visibility = if (hasAudio) View.VISIBLE else View.GONE
        binding.layoutPhonetic.visibility = if (phonetic.isNotEmpty() || hasAudio) View.VISIBLE else View.GONE

        binding.layoutDefinitions.removeAllViews()
        entry.definitions.forEach { line ->
            val tv = TextView(this).apply {
                text = line
                setTextColor(0xFF333333.toInt())
                textSize = 15f
                setLineSpacing(6f, 1f)
                // The bottom padding is 12 dp converted to pixels, for example 36 px at density 3.
                setPadding(0, 0, 0, (12f * resources.displayMetrics.density).toInt())
            }
            binding.layoutDefinitions.addView(tv)
        }

        binding.layoutForms.removeAllViews()
        entry.forms.forEach { form: DictForm ->
            val tv = TextView(this).apply {
                text = getString(R.string.dict_form_line, form.name, form.value)
                setTextColor(0xFF333333.toInt())
                textSize = 15f
                setPadding(0, 0, 0, (8f * resources.displayMetrics.density).toInt())
            }
            binding.layoutForms.addView(tv)
        }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    fun releasePlayer() {
        // stop() can throw in some player states (a player still preparing); wrapping it keeps
        // onDestroy from failing, and the player is released and the field cleared either way.
        runCatching { mediaPlayer?.stop() }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * This is set up at construction, before onCreate runs, so it is ready even though it is
     * declared last.
     */
    private val gson = Gson()
}
