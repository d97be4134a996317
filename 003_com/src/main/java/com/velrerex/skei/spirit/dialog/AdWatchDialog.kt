/*
 * Shows a two-button dialog that passes confirm or cancel to an optional listener, logs the tap
 * with its click type, then dismisses. createContentView assigns binding before bindEvents reads
 * it. A tap with no listener set only logs and dismisses.
 */
package com.velrerex.skei.spirit.dialog

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.AdWatchBinding
import com.velrerex.skei.spirit.R

open class AdWatchDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: AdWatchBinding

    private var listener: AdWatchListener? = null

    init {
        // Drops the base container's background so only the inflated layout draws one.
        baseBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.dialog_receive_benefits, parent, false)
        bindEvents()
        return binding.root
    }

    open fun bindEvents() {
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        // At a density of 2.0, 160 dp gives 320.5, which toInt truncates to 320 pixels.
        setTopMargin(dpToPx(160f).toInt())
        EventTracker.logEvent("event_ad_watch_dialog_show")
    }

    private fun onCancelClick(view: View) {
        listener?.cancel()

        EventTracker.logEventWithParam("event_ad_watch_dialog_click", "click_type", "cancel")
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener?.confirm()
        EventTracker.logEventWithParam("event_ad_watch_dialog_click", "click_type", "confirm")
        dismiss()
    }

    fun setListener(listener: AdWatchListener) {
        this.listener = listener
    }


    fun dpToPx(dp: Float): Float {
        // The added 0.5 makes the caller's toInt truncation round to the nearest pixel; density
        // comes from the system metrics, not from this dialog's context.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f)
    }

    interface AdWatchListener {
        fun confirm()
        fun cancel()
    }

}
