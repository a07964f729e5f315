package com.syrevio.htfy

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import app.translate.EnglishCornerClickListener
import app.translate.PlayerReleaseListener
import app.translate.PlaybackErrorListener
import app.translate.StartOnPreparedListener
import com.google.gson.Gson
import com.syrevio.htfy.databinding.ActivityEnglishCornerBinding
import com.syrevio.htfy.databinding.ItemEnglishDefinitionBinding
import com.syrevio.htfy.databinding.ItemEnglishExampleBinding
import com.syrevio.htfy.network.EnglishCornerData

/** The English corner word in full: its definitions with their examples and its pronunciations. */
class EnglishCornerActivity : BaseActivity() {
    private lateinit var binding: ActivityEnglishCornerBinding
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnglishCornerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }

        // The card and the favorites screen pass the data as JSON; without it the screen closes.
        val dataJson = intent.getStringExtra("extra_english_corner_data").orEmpty()
        // runCatching turns malformed JSON into null, so bad data closes the screen with a toast
        // instead of crashing.
        val data = runCatching {
            Gson().fromJson(dataJson, EnglishCornerData::class.java)
        }.getOrNull()
        if (data == null) {
            Toast.makeText(this, R.string.english_corner_load_failed, Toast.LENGTH_SHORT).show()
            finish()
            // The return keeps the code below from running with null data after finish().
            return
        }

        // audioUrl carries the word; url and imageUrl the UK and US clips.
        binding.tvWord.text = data.audioUrl.orEmpty()
        binding.btnPronounceUk.setOnClickListener(EnglishCornerClickListener(this, data.url.orEmpty(), 0))
        binding.btnPronounceUs.setOnClickListener(EnglishCornerClickListener(this, data.imageUrl.orEmpty(), 1))

        // One numbered definition row each, followed by its example rows.
        data.definitions.orEmpty().forEachIndexed { index, definition ->
            val row = ItemEnglishDefinitionBinding.inflate(layoutInflater, binding.layoutDefinitions, false)
            // Numbered from 1: the first definition shows as "1.".
            row.tvPos.text = "${index + 1}."
            row.tvDefinition.text = definition.definition.orEmpty()
            binding.layoutDefinitions.addView(row.root)
            definition.items.orEmpty().forEach { example ->
                val exampleRow = ItemEnglishExampleBinding.inflate(layoutInflater, binding.layoutDefinitions, false)
                exampleRow.tvExample.text = example.toString()
                binding.layoutDefinitions.addView(exampleRow.root)
            }
        }
    }

    fun playAudio(url: String) {
        // A blank URL shows a toast and never creates a player.
        if (url.isBlank()) {
            Toast.makeText(this, R.string.play_audio_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // Any earlier player is released first, so only one plays at a time.
        releasePlayer()
        // Exceptions from building the player, such as a data source the player rejects, are
        // caught here.
        val result = runCatching {
            val player = MediaPlayer()
            // Stored at once, so a failing step below still lets releasePlayer free it.
            mediaPlayer = player
            player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            player.setDataSource(url)
            player.setOnPreparedListener(StartOnPreparedListener(1))
            player.setOnCompletionListener(PlayerReleaseListener(this, 1))
            player.setOnErrorListener(PlaybackErrorListener(this, this, 1))
            // Prepared off the UI thread; playback starts in the prepared listener.
            player.prepareAsync()
        }
        if (result.isFailure) {
            Toast.makeText(this, R.string.play_audio_failed, Toast.LENGTH_SHORT).show()
            // Frees the player that was already stored in mediaPlayer before the failing step.
            releasePlayer()
        }
    }

    fun releasePlayer() {
        // stop() throws while the player is still preparing; it is released either way.
        runCatching { mediaPlayer?.stop() }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        // Released before super, so no player keeps playing or holding its resources after the
        // screen goes.
        releasePlayer()
        super.onDestroy()
    }
}
