/*
 * Shows the saved translation history in a list, with a back button and a clear button routed
 * through numbered HistoryClickListener actions. refreshHistory reloads the records from
 * TranslateHistoryStore into the list the adapter was built with. It then toggles the empty view,
 * the list and the clear button.
 */
package com.syrevio.htfy

import android.os.Bundle
import android.view.View
import app.translate.HistoryAdapter
import app.translate.HistoryClickListener
import app.translate.TranslateHistoryStore
import app.translate.StringIds
import com.syrevio.htfy.databinding.ActivityRecordListBinding
import java.util.ArrayList

class TranslateHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityRecordListBinding
    val history = ArrayList<Any>()
    /**
     * The adapter is built on the history list, which refreshHistory refills in place rather than
     * replacing.
     */
    val adapter = HistoryAdapter(history)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.setText(StringIds.history_title)
        // Index 0 handles the back button, index 1 the clear action.
        binding.btnBack.setOnClickListener(HistoryClickListener(this, 0))

        binding.recyclerView.setAdapter(adapter)
        binding.btnClear.setOnClickListener(HistoryClickListener(this, 1))

        refreshHistory()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate as well, so the first display loads the history twice.
        refreshHistory()
    }

    fun refreshHistory() {
        history.clear()
        val records = TranslateHistoryStore.loadHistory(this)
        history.addAll(records)
        adapter.notifyDataSetChanged()

        // With no records, only the empty view shows; with any records, the list and clear button
        // show.
        val empty = history.isEmpty()
        binding.emptyView.setVisibility(if (empty) View.VISIBLE else View.GONE)
        binding.recyclerView.setVisibility(if (empty) View.GONE else View.VISIBLE)
        binding.btnClear.setVisibility(if (empty) View.GONE else View.VISIBLE)
    }
}
