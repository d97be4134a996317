/*
 * Shows a list of MainModel entries in a RecyclerView and forwards row taps to an optional
 * listener. onCreateViewHolder inflates a data-bound row with an icon and a label, and
 * onBindViewHolder fills it from the item at that position. setItems only swaps the list
 * reference, and the adapter sends no change notification itself.
 */
package com.velrerex.skei.spirit.function.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.skei.spirit.R
import app.databinding.ImageTextPairBinding

class MainAdapter : RecyclerView.Adapter<MainAdapter.ItemViewHolder>() {
    private var listener: OnItemClickListener? = null
    private var items: List<MainModel> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        binding.iconImage.setImageResource(item.imageRes)
        binding.labelText.setText(item.titleRes)

        // The click handler is set again on every bind and captures that row's item, so a recycled
        // view reports the item it now shows. The listener is read at click time, so a later
        // setListener call still takes effect.
        binding.root.also { view ->
            view.setOnClickListener { listener?.onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<ImageTextPairBinding>(
            LayoutInflater.from(parent.context), R.layout.item_sound_layout, parent, false
        )
        return ItemViewHolder(binding)
    }

    fun setItems(dataRow: List<MainModel>) {
        items = dataRow
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class ItemViewHolder(val binding: ImageTextPairBinding) : RecyclerView.ViewHolder(binding.root)

    abstract class OnItemClickListener {
        abstract fun onItemClick(item: MainModel)
    }
}
