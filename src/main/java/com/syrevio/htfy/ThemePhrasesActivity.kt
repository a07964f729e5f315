package com.syrevio.htfy

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrevio.htfy.databinding.ActivityThemePhrasesBinding
import app.translate.StringIds
import app.translate.TranslateCallback
import com.syrevio.htfy.phrase.PhraseAssets
import com.syrevio.htfy.phrase.ThemePhrase
import com.syrevio.htfy.phrase.ThemePhraseAdapter

/** 主题短语页面 Activity：展示主题短语列表并支持播放 */
class ThemePhrasesActivity : BaseActivity() {
    private lateinit var binding: ActivityThemePhrasesBinding
    /**
     * The first callback plays a card's clip on opening and stops it on closing; the trailing lambda
     * plays the clip.
     */
    private val adapter = ThemePhraseAdapter({ phrase, opened ->
        TranslateCallback(0, this@ThemePhrasesActivity).invoke(phrase, opened)
    }) { phrase ->
        playThemeVoice(phrase)
    }

    private var mediaPlayer: MediaPlayer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemePhrasesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 返回按钮
        binding.btnBack.setOnClickListener { finish() }

        // RecyclerView
        binding.rvPhrases.layoutManager = LinearLayoutManager(this)
        binding.rvPhrases.adapter = adapter
        // 加载主题短语数据并提交到适配器
        val result = runCatching { PhraseAssets.loadThemePhrases(this) }
        if (result.isFailure) {
            Toast.makeText(this, StringIds.theme_phrases_load_failed, Toast.LENGTH_SHORT).show()
        }
        // Load errors give a toast and an empty list, not a crash.
        adapter.submit(result.getOrElse { emptyList() })
    }

    /** 播放主题语音片段 */
    fun playThemeVoice(phrase: ThemePhrase) {
        // Releases any current clip so only one player exists at a time.
        releasePlayer()
        // 根据 cate_id 构造语音文件名并播放
        val fileName = PhraseAssets.themeVoicePath(phrase.cate_id)
        // 打开 asset 文件并准备播放
        val playback = runCatching {
            val afd = assets.openFd(fileName)
            MediaPlayer().apply {
                // Stored at once, so releasePlayer frees it when a step below fails.
                mediaPlayer = this
                // Closed once the data source holds the offset and length, or failed to.
                afd.use { setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
                setOnCompletionListener { releasePlayer() }
                prepare()
                start()
            }
        }
        // Only a player that prepared and started is kept; a failure releases it and leaves the
        // field null.
        if (playback.isSuccess) {
            mediaPlayer = playback.getOrNull()
        } else {
            releasePlayer()
            Toast.makeText(this, StringIds.play_audio_failed, Toast.LENGTH_SHORT).show()
        }
    }


    fun releasePlayer() {
        // 释放 MediaPlayer 资源
        mediaPlayer?.runCatching {
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null
    }

    override fun onDestroy() {
        // Activity 销毁时释放播放器
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Releasing on stop ends playback in the background; the later call in onDestroy finds null
     * and does nothing.
     */
    override fun onStop() {
        // 停止时也释放播放器
        releasePlayer()
        super.onStop()
    }
}
