/*
 * Shows a list of RingtoneItem rows in a RecyclerView, each bound through the ChooseAdapterBinding
 * layout, and passes row taps to one optional OnItemClickListener. onCreateViewHolder inflates a
 * row, and onBindViewHolder fills its icon, title, checked mark and state icon from the item, then
 * wires the tap; the list is read by index and never changed here.
 */
package com.velrerex.skei.lite.spirit.function.choose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.skei.lite.spirit.R
import app.binding.ChooseAdapterBinding

class RingtoneChoiceAdapter(
    val context: Context,
    private val data: List<RingtoneItem>
) : RecyclerView.Adapter<RingtoneChoiceAdapter.ChoiceViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; taps before then are dropped by the safe call
     * in onItemClicked.
     */
    private var listener: OnItemClickListener?=null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val item = data[position]
        holder.binding.ivIcon.setImageResource(item.mainModel.iconRes)
        holder.binding.tvName.text = context.getText(item.mainModel.titleRes)
        if (item.isChecked) {
            holder.binding.ivSelected.visibility = View.VISIBLE
        } else {
            holder.binding.ivSelected.visibility = View.GONE
        }
        // isPlaying wins over paused, and paused is compared with true, so a null paused falls
        // through to the stop icon.
        if (item.isPlaying) {
            holder.binding.ivState.setImageResource(R.mipmap.ic_playing)
        } else if (item.paused == true) {
            holder.binding.ivState.setImageResource(R.mipmap.ic_playing_pause)
        } else {
            holder.binding.ivState.setImageResource(R.mipmap.ic_playing_stop)
        }

        holder.binding.ivState.visibility = View.GONE
        // The lambda captures position as it was at bind time, so the listener gets that index
        // rather than the holder's current adapter position.
        holder.binding.itemLayout.setOnClickListener { v -> onItemClicked(position, v) }
    }

    private fun onItemClicked(position: Int, v: View) {
        listener?.onItemClick(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val binding = DataBindingUtil.inflate<ChooseAdapterBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.choose_adapter,
            parent,
            false
        )
        return ChoiceViewHolder(
            binding
        )
    }

    override fun getItemCount() = data.size

    interface OnItemClickListener {
        /**
         * 点击时回调
         * @param position
         */
        fun onItemClick(position: Int)
    }

    inner class ChoiceViewHolder(val binding: ChooseAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
