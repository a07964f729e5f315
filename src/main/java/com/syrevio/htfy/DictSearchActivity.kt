/*
 * Dictionary search screen: the keyboard's search key calls search, which trims the query, refuses
 * an empty one, shows the progress bar and starts DictLookupCoroutine in the activity's lifecycle
 * scope. Recent words come from RecentSearchStore into the list the adapter reads, and the clear
 * button empties the store and reloads through refreshRecent.
 */
package com.syrevio.htfy

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.translate.ClearHistoryDialog
import app.translate.DictLookupCoroutine
import app.translate.EditorActionHandler
import app.translate.MixedListAdapter
import app.translate.RecentItemClickListener
import app.translate.RecentSearchStore
import com.syrevio.htfy.network.DictRepository
import com.syrevio.htfy.databinding.ActivityDictSearchBinding
import kotlinx.coroutines.launch

class DictSearchActivity : BaseActivity() {
    lateinit var binding: ActivityDictSearchBinding
    val repository = DictRepository()
    /**
     * True while a lookup runs; DictLookupCoroutine clears it when the lookup ends.
     */
    var searching = false
    /**
     * The adapter holds this very list, so refreshRecent changes it in place and never replaces
     * it.
     */
    private val recent = ArrayList<Any>()
    private val adapter = MixedListAdapter(recent, RecentItemClickListener(1, this), 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ActivityDictSearchBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)
        b.btnBack.setOnClickListener { finish() }
        // Kind 0 runs search() on the keyboard's search key.
        b.etInput.setOnEditorActionListener(EditorActionHandler(0, this))
        b.rvRecent.layoutManager = LinearLayoutManager(this)
        b.rvRecent.adapter = adapter
        b.btnClearRecent.setOnClickListener {
            ClearHistoryDialog(this, getString(R.string.clear_dict_history_confirm)) {
                RecentSearchStore.clearRecent(this)
                refreshRecent()
            }.show()
        }
        refreshRecent()
    }

    fun search(query: String) {
        // A second search while one runs is ignored.
        if (searching) return
        // For example "  apple " is searched as "apple"; "   " trims to empty, shows the toast and
        // leaves searching false.
        val word = query.trim()
        if (word.isEmpty()) {
            Toast.makeText(this, R.string.dict_empty_query, Toast.LENGTH_SHORT).show()
            return
        }
        // Set before the launch, so a second search key press during the lookup stops at the guard
        // above.
        searching = true
        binding.progress.visibility = View.VISIBLE
        lifecycleScope.launch { DictLookupCoroutine(this@DictSearchActivity, word).run() }
    }

    fun refreshRecent() {
        recent.clear()
        // loadRecent gives an empty list on any read error, which hides the block below.
        recent.addAll(RecentSearchStore.loadRecent(this))
        adapter.notifyDataSetChanged()
        // The recent block, clear button included, is hidden while there is nothing in it.
        binding.layoutRecent.visibility = if (recent.isEmpty()) View.GONE else View.VISIBLE
    }
}
