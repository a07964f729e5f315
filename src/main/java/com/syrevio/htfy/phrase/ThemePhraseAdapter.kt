/*
 * Feeds a RecyclerView with phrase cards that each have a title, two texts, a collapsible detail
 * area and a speak button. The adapter holds its own copy of the list and the id of the one open
 * card. Each Holder reads that id when bound, and a click rewrites it and rebinds the old and new
 * rows.
 */
package com.syrevio.htfy.phrase

import com.syrevio.htfy.databinding.ItemThemePhraseBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// 同时仅允许一张卡片展开：展开新卡片会折叠旧卡片
class ThemePhraseAdapter(
    private val onToggle: (ThemePhrase, Boolean) -> Unit,
    private val onSpeak: (ThemePhrase) -> Unit
) : RecyclerView.Adapter<ThemePhraseAdapter.Holder>() {

    private val items = mutableListOf<ThemePhrase>()
    /**
     * Keyed by cate_id rather than position, so a card stays open when submit moves it.
     */
    private var expandedId: Int? = null

    /**
     * Rebinds every row, and expandedId is kept across calls.
     */
    fun submit(data: List<ThemePhrase>) { items.clear(); items.addAll(data); notifyDataSetChanged() }

    /** 强制折叠当前展开项 */
    fun collapseAll() {
        val previousId = expandedId ?: return
        expandedId = null
        val index = items.indexOfFirst { it.cate_id == previousId }
        // Unlike toggle, this does not call onToggle.
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemThemePhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(private val binding: ItemThemePhraseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ThemePhrase) {
            val isExpanded = expandedId == item.cate_id
            binding.tvTitle.text = item.title
            binding.tvContentEn.text = item.content2
            binding.tvContentZh.text = item.content
            binding.layoutDetail.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.btnExpand.rotation = if (isExpanded) 180f else 0f

            // Example: card 3 is open and card 7 is clicked, so expandedId becomes 7, both rows
            // rebind and onToggle(item7, true) runs. Clicking card 7 again sets it to null and
            // reports false.
            val toggle: () -> Unit = {
                val wasExpanded = expandedId == item.cate_id
                val previousId = expandedId
                expandedId = if (wasExpanded) null else item.cate_id
                if (previousId != null) { val previousIndex = items.indexOfFirst { it.cate_id == previousId }; if (previousIndex >= 0) notifyItemChanged(previousIndex) }
                notifyItemChanged(bindingAdapterPosition)
                onToggle(item, !wasExpanded)
            }
            // The card and its arrow button share the same toggle.
            binding.root.setOnClickListener { toggle() }
            binding.btnExpand.setOnClickListener { toggle() }
            binding.btnSpeak.setOnClickListener { onSpeak(item) }
        }
    }
}
