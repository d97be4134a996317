/*
 * Binds a list of RingToneModel to grid cells and forwards taps to a single ItemListener set by
 * the owning screen. Each bind reads the model's selected, isLock and isPlay flags to pick the
 * icon, the overlay and the switch image. The owner changes those flags and calls
 * notifyDataSetChanged; the adapter itself only reads them.
 */
package com.velrerex.skei.spirit.function.choose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R
import app.databinding.ImageRowBinding

class RingtoneAdapter(val context: Context, private val data: List<RingToneModel>) :
    RecyclerView.Adapter<RingtoneAdapter.ItemViewHolder>() {
    /**
     * Stays null until setItemListener is called, and taps before then are dropped.
     */
    private var listener: ItemListener? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = data[position]
        holder.binding.title.text = context.getText(model.mainModel.titleRes)
        if (model.selected == true) {
            holder.binding.icon.setImageResource(model.mainModel.imageSelectedRes)
            holder.binding.overlay.visibility = View.VISIBLE
        } else {
            holder.binding.icon.setImageResource(model.mainModel.imageRes)
            holder.binding.overlay.visibility = View.GONE
        }
        // Verified users never see the lock image even when isLock is true; for others, a locked
        // item shows the lock image in place of play or pause.
        if (App.isVerified(context)) {
            if (model.isPlay == true) {
                holder.binding.switchIcon.setImageResource(R.drawable.icon_ring_pause)
            } else {
                holder.binding.switchIcon.setImageResource(R.drawable.icon_ring_play)
            }
        } else {
            if (model.isLock == true) {
                holder.binding.switchIcon.setImageResource(R.drawable.icon_ring_lock)
            } else {
                if (model.isPlay == true) {
                    holder.binding.switchIcon.setImageResource(R.drawable.icon_ring_pause)
                } else {
                    holder.binding.switchIcon.setImageResource(R.drawable.icon_ring_play)
                }
            }
        }
        // Both listeners capture the position from this bind, and since the owner redraws with
        // notifyDataSetChanged, each tap reports the position the cell was last bound to.
        holder.binding.container.setOnClickListener { view: View? -> dispatchItemClick(position, view) }
        holder.binding.switchIcon.setOnClickListener { view: View? ->
            dispatchSwitchClick(position, model, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ImageRowBinding>(
            LayoutInflater.from(context),
            R.layout.choose_adapter,
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    private fun dispatchItemClick(position: Int, view: View?) {
        if (listener != null) {
            listener!!.onItemClick(position)
        }
    }

    private fun dispatchSwitchClick(position: Int, model: RingToneModel, view: View?) {
        if (listener != null) {
            // Sends the opposite of the current isPlay as isChecked, so tapping a playing item's
            // switch asks to stop and tapping a stopped one asks to play.
            listener!!.onSwitchChanged(position, !model.isPlay!!)
        }
    }

    fun setItemListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface ItemListener {
        fun onItemClick(position: Int)
        fun onSwitchChanged(position: Int, isChecked: Boolean)
    }

    inner class ItemViewHolder(val binding: ImageRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
