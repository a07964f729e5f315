/*
 * Shows the records hub screen and gives its back button and both cards a HistoryHubClickListener,
 * each with its own number, which decides what a tap on that view does.
 */
package com.syrevio.htfy

import android.os.Bundle
import app.translate.HistoryHubClickListener
import com.syrevio.htfy.databinding.ActivityHistoryHubBinding

/** 记录中心：翻译记录与英语收藏的入口 */
class HistoryHubActivity : BaseActivity() {
    /**
     * Lateinit, so reading it before onCreate assigns it throws instead of returning null.
     */
    private lateinit var binding: ActivityHistoryHubBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryHubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 0 closes, 1 opens the translation history, 2 the English favorites.
        binding.btnBack.setOnClickListener(HistoryHubClickListener(this, 0))
        binding.cardTextHistory.setOnClickListener(HistoryHubClickListener(this, 1))
        binding.cardEnFavorite.setOnClickListener(HistoryHubClickListener(this, 2))
    }
}
