/*
 * Shows DailyPhrase items in a RecyclerView. submit replaces the whole backing list and asks for a
 * full rebind. onCreateViewHolder inflates the item layout and looks up its three text views by
 * id. Holder.bind then writes title, content and content2 into those views. The adapter keeps its
 * own list, so later changes to the list passed to submit are not seen until submit is called
 * again.
 */
package com.syrevio.htfy.phrase

import app.translate.IdRes
import app.translate.LayoutIds

import com.syrevio.htfy.databinding.ItemUniversalPhraseBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

class DailyPhraseAdapter : RecyclerView.Adapter<DailyPhraseAdapter.Holder>() {

    private val items = mutableListOf<DailyPhrase>()

    /**
     * Clearing before addAll makes items a copy of list; notifyDataSetChanged redraws every row
     * because no diff is computed.
     */
    fun submit(list: List<DailyPhrase>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_universal_phrase, parent, false)
        // id of the view currently looked up, reported if it is missing
        var id = IdRes.tv_meaning
        val tvMeaning = ViewBindings.findChildViewById<TextView>(view, id)
        if (tvMeaning != null) {
            id = IdRes.tv_phrase
            val tvPhrase = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvPhrase != null) {
                id = IdRes.tv_scene
                val tvScene = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvScene != null) {
                    return Holder(ItemUniversalPhraseBinding(view as FrameLayout, tvMeaning, tvPhrase, tvScene))
                }
            }
        }
        // id still names the first lookup that failed; for example, it is tv_phrase when
        // tv_meaning was found but tv_phrase was not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class Holder(private val binding: ItemUniversalPhraseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DailyPhrase) {
            binding.tvPhrase.text = item.title
            binding.tvMeaning.text = item.content
            binding.tvScene.text = item.content2
        }
    }
}
