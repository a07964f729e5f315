package com.syrevio.htfy

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrevio.htfy.databinding.ActivityDailyPhrasesBinding
import app.translate.StringIds
import com.syrevio.htfy.phrase.PhraseAssets
import com.syrevio.htfy.phrase.ScenePhrase
import com.syrevio.htfy.phrase.ScenePhraseAdapter

/** 日常交流短语页面 Activity：负责展示并播放日常短语 */
class ScenePhrasesActivity : BaseActivity() {
    private lateinit var binding: ActivityDailyPhrasesBinding
    /**
     * Created at construction, before onCreate; the click lambda only runs after the list is
     * bound, so binding and assets are ready by then.
     */
    private val adapter = ScenePhraseAdapter { item ->
        playSceneVoice(item)
    }

    @JvmField
    var mediaPlayer: MediaPlayer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyPhrasesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置返回和标题
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.setText(StringIds.scene_phrases_title)

        // 设置 RecyclerView 列表与适配器
        binding.rvPhrases.layoutManager = LinearLayoutManager(this)
        binding.rvPhrases.adapter = adapter
        // 从 assets 加载数据并提交到适配器，若加载失败提示用户
        val result = runCatching { PhraseAssets.loadScenePhrases(this) }
        // A load failure shows a toast but still submits an empty list, so the screen renders
        // without data instead of crashing.
        if (result.isFailure) {
            Toast.makeText(this, StringIds.scene_phrases_load_failed, Toast.LENGTH_SHORT).show()
        }
        adapter.submit(result.getOrElse { emptyList() })
    }

    /** 播放指定的场景短语语音 */
    private fun playSceneVoice(item: ScenePhrase) {
        // 播放指定的场景语音，先释放旧的播放器资源
        releasePlayer()
        // 根据 id 构造 voice 文件名并播放
        val fileName = PhraseAssets.sceneVoicePath(item.cate_id)
        // 打开 asset 文件并准备播放
        val playback = runCatching {
            val afd = assets.openFd(fileName)
            MediaPlayer().apply {
                // Stored at once, so releasePlayer frees it when a step below fails.
                mediaPlayer = this
                // The descriptor is closed right after setDataSource, or when it fails; the player
                // reads from the offset and length it was given.
                afd.use { setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
                // On completion the player releases itself and clears the field, so the next tap
                // starts from null.
                setOnCompletionListener { releasePlayer() }
                prepare()
                start()
            }
        }
        // On failure the partly built player is released and the field left null.
        if (playback.isSuccess) {
            mediaPlayer = playback.getOrNull()
        } else {
            releasePlayer()
            // 播放失败提示用户
            Toast.makeText(this, StringIds.play_audio_failed, Toast.LENGTH_SHORT).show()
        }
    }


    fun releasePlayer() {
        // 释放 MediaPlayer 资源
        mediaPlayer?.runCatching {
            if (isPlaying) stop()
            release()
        }
        // 指向 null 以避免悬挂引用
        mediaPlayer = null
    }

    override fun onDestroy() {
        // Activity 结束时释放播放器
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Leaving the screen stops playback; onDestroy calls it again, which is harmless because the
     * field is already null.
     */
    override fun onStop() {
        // Activity 停止时也释放播放器以节省资源
        releasePlayer()
        super.onStop()
    }
}
