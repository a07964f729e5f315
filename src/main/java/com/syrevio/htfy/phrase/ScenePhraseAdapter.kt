/*
 * Shows scene phrases as RecyclerView cards. submit replaces the whole list, and onBindViewHolder
 * passes each phrase and its position to Holder.bind. bind sets a rotating background, the title
 * and one inflated row for each dialogue pair. The speak button hands the bound phrase back to the
 * onSpeak callback given at construction.
 */
package com.syrevio.htfy.phrase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrevio.htfy.R
import com.syrevio.htfy.databinding.ItemDailyPhraseBinding

class ScenePhraseAdapter(
    private val onSpeak: (ScenePhrase) -> Unit
) : RecyclerView.Adapter<ScenePhraseAdapter.Holder>() {

    /**
     * Changed only by submit, which copies the given elements into this list.
     */
    private val items = mutableListOf<ScenePhrase>()

    private val cardBackgrounds = intArrayOf(
        R.drawable.bg_daily_card_1,
        R.drawable.bg_daily_card_2,
        R.drawable.bg_daily_card_3,
        R.drawable.bg_daily_card_4
    )

    fun submit(list: List<ScenePhrase>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemDailyPhraseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class Holder(private val binding: ItemDailyPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rotation example: position 5 uses 5 % 4 = 1, the second background.
         */
        fun bind(item: ScenePhrase, position: Int) {
            // 背景图按位置轮换 4 种
            binding.ivCardBg.setImageResource(
                cardBackgrounds[position % cardBackgrounds.size]
            )

            // 标题
            binding.tvTitle.text = item.title

            // 填充成对的台词
            val inflater = LayoutInflater.from(binding.root.context)
            // Recycled holders still carry the rows of the phrase they showed before. Without
            // clearing them first, lines would pile up.
            binding.layoutLines.removeAllViews()
            item.dialogueLines().forEach { (en, zh) ->
                val lineView = inflater.inflate(
                    R.layout.item_daily_line,
                    binding.layoutLines,
                    false
                ) as LinearLayout

                val tvEn = lineView.findViewById<android.widget.TextView>(R.id.tv_en)
                val tvZh = lineView.findViewById<android.widget.TextView>(R.id.tv_zh)
                tvEn.text = en
                // A side that dialogueLines left empty is hidden rather than shown as a blank
                // line.
                tvEn.visibility = if (en.isNotEmpty()) View.VISIBLE else View.GONE

                tvZh.text = zh
                tvZh.visibility = if (zh.isNotEmpty()) View.VISIBLE else View.GONE

                binding.layoutLines.addView(lineView)
            }

            // 朗读按钮：把当前这一项交给回调
            binding.btnSpeak.setOnClickListener {
                // item is captured on every bind, so a recycled holder's listener is replaced and
                // reports the phrase it shows now.
                onSpeak(item)
            }
        }
    }
}
