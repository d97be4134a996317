/*
 * Shows MainModel items as rows with an icon and a title, and passes the tapped row's model to an
 * optional listener. The list is supplied from outside through setData, and each row's click
 * handler is bound along with its data.
 */
package com.velrerex.skei.lite.spirit.function.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSoundLayoutBinding
import com.velrerex.skei.lite.spirit.R

class SoundAdapter() :RecyclerView.Adapter<SoundAdapter.ItemViewHolder>() {
    public var items: List<MainModel> = mutableListOf()
    /**
     * When null, taps on rows are ignored.
     */
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemSoundLayoutBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_sound_layout, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.icon.setImageResource(item.iconRes)
        binding.titleText.setText(item.titleRes)
        // The lambda captures the item bound at this moment, so a recycled holder reports the item
        // from its most recent bind.
        binding.getRoot().setOnClickListener({ view ->
            listener?.onItemClick(item)
        })
    }

    fun setData(dataRow: List<MainModel>) {
        // Swaps the list without notifying the RecyclerView, so rows on screen change only after a
        // notify call or a fresh layout.
        items = dataRow
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract class OnItemClickListener() {
        abstract fun onItemClick(model:MainModel)
    }

    inner class ItemViewHolder( public val binding:ItemSoundLayoutBinding) :RecyclerView.ViewHolder(binding.getRoot()) {
    }
}
