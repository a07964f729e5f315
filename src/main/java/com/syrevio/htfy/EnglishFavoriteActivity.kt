package com.syrevio.htfy

import android.os.Bundle
import app.translate.EnglishFavoriteClickListener
import app.translate.FavoritesStore
import app.translate.MixedListAdapter
import app.translate.RecentItemClickListener
import app.translate.StringIds
import com.syrevio.htfy.databinding.ActivityRecordListBinding
import java.util.ArrayList

/** The saved English corner words; shares the record list layout with the translation history. */
class EnglishFavoriteActivity : BaseActivity() {

    lateinit var binding: ActivityRecordListBinding
    /**
     * The adapter holds this same list, so the list is changed in place and never replaced.
     */
    val favorites = ArrayList<EnglishFavoriteItem>()
    // viewType 1 is the favorites row; a tap goes to RecentItemClickListener mode 2.
    val adapter = MixedListAdapter(favorites, RecentItemClickListener(2, this), 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.setText(StringIds.favorite_title)
        // Index 0 handles the back button, index 1 the clear action.
        binding.btnBack.setOnClickListener(EnglishFavoriteClickListener(this, 0))

        binding.recyclerView.setAdapter(adapter)
        binding.btnClear.setOnClickListener(EnglishFavoriteClickListener(this, 1))

        // Filled once on create; later changes show only through another refreshFavorites call.
        refreshFavorites()
    }

    /**
     * Reloads from FavoritesStore and sets the empty state; call it after any change to the stored
     * favorites.
     */
    fun refreshFavorites() {
        favorites.clear()
        favorites.addAll(FavoritesStore.loadFavorites(this))
        // Every row is redrawn, since the reloaded list may differ anywhere.
        adapter.notifyDataSetChanged()

        // With no favorites the empty view shows and the list and the clear button hide.
        val empty = favorites.isEmpty()
        binding.emptyView.setVisibility(if (empty) android.view.View.VISIBLE else android.view.View.GONE)
        binding.recyclerView.setVisibility(if (empty) android.view.View.GONE else android.view.View.VISIBLE)
        binding.btnClear.setVisibility(if (empty) android.view.View.GONE else android.view.View.VISIBLE)
    }
}
