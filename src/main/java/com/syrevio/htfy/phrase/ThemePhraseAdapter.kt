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
     * cate_id of the one expanded card, or null. It is keyed by id, not position, so it survives
     * submit; if the new data lacks that id, no card shows expanded.
     */
    private var expandedId: Int? = null

    fun submit(data: List<ThemePhrase>) { items.clear(); items.addAll(data); notifyDataSetChanged() }

    /** 强制折叠当前展开项 */
    fun collapseAll() {
        val prev = expandedId ?: return
        expandedId = null
        // Index is -1 when the item is no longer listed, and then nothing needs redrawing.
        val idx = items.indexOfFirst { it.cate_id == prev }
        if (idx >= 0) notifyItemChanged(idx)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemThemePhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(private val b: ItemThemePhraseBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: ThemePhrase) {
            val isExpanded = expandedId == item.cate_id
            b.tvTitle.text = item.title
            b.tvContentEn.text = item.content2
            b.tvContentZh.text = item.content
            b.layoutDetail.visibility = if (isExpanded) View.VISIBLE else View.GONE
            b.btnExpand.rotation = if (isExpanded) 180f else 0f

            // Rebind the previously expanded card first so it collapses, then this one; onToggle
            // receives the new expanded state.
            val toggle: () -> Unit = {
                val wasExpanded = expandedId == item.cate_id
                val prev = expandedId
                expandedId = if (wasExpanded) null else item.cate_id
                if (prev != null) { val pi = items.indexOfFirst { it.cate_id == prev }; if (pi >= 0) notifyItemChanged(pi) }
                notifyItemChanged(bindingAdapterPosition)
                onToggle(item, !wasExpanded)
            }
            // The whole card and the arrow button share one toggle.
            b.root.setOnClickListener { toggle() }
            b.btnExpand.setOnClickListener { toggle() }
            b.btnSpeak.setOnClickListener { onSpeak(item) }
        }
    }
}
