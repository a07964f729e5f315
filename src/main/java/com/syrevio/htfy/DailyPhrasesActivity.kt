/*
 * Shows the daily phrases in a vertical list, loading them synchronously on the main thread in
 * onCreate and handing them to the adapter once.
 */
package com.syrevio.htfy

import actions.BackButtonListener
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrevio.htfy.databinding.ActivityUniversalPhrasesBinding
import com.syrevio.htfy.phrase.DailyPhraseAdapter
import com.syrevio.htfy.phrase.PhraseAssets

class DailyPhrasesActivity : BaseActivity() {
    private lateinit var binding: ActivityUniversalPhrasesBinding
    private val phraseAdapter = DailyPhraseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUniversalPhrasesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(BackButtonListener(3, this))
        binding.rvPhrases.layoutManager = LinearLayoutManager(this)
        binding.rvPhrases.adapter = phraseAdapter

        // Any exception from loading is caught: the user gets a short toast and the adapter
        // receives an empty list, so the screen still opens with nothing listed.
        val phrases = runCatching { PhraseAssets.loadDailyPhrases(this) }.getOrElse {
            Toast.makeText(this, R.string.universal_phrases_load_failed, Toast.LENGTH_SHORT).show()
            emptyList()
        }
        phraseAdapter.submit(phrases)
    }
}
