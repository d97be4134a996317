/*
 * Shows a single-button dialog that a touch outside cannot close. Its button notifies an optional
 * listener, logs a click event and dismisses. createContentView assigns binding and calls
 * setBackKeyListener before bindEvents, which needs binding in place.
 */
package com.velrerex.skei.spirit.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.ImageTextBaseBinding
import com.velrerex.skei.spirit.R

open class BindPhoneDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: ImageTextBaseBinding

    private var listener: BindPhoneListener? = null

    init {
        // Clears the base container's background so the inflated layout supplies the only visible
        // background.
        baseBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.dialog_find_phone, parent, false)
        setBackKeyListener()
        bindEvents()
        return binding.root
    }

    /**
     * Runs on every content inflation, so the show event is logged each time. Overrides must
     * rebind tvButton or confirm does nothing.
     */
    open fun bindEvents() {
        binding.tvButton.setOnClickListener {
            onConfirmClick(it)
        }
        EventTracker.logEvent("event_func_success_dialog_show")
    }

    /**
     * Returning false makes a tap outside the content do nothing, so the dialog is not closed that
     * way.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
        EventTracker.logEvent("event_func_success_dialog_click")
        dismiss()
    }

    fun setListener(listener: BindPhoneListener) {
        this.listener = listener
    }

    interface BindPhoneListener {
        fun onConfirm()
    }

}
