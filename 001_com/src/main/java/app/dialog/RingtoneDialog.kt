/*
 * Two-button interruption dialog. Confirm and cancel each notify the Listener, log a click with
 * click_type set to confirm or cancel, and then dismiss. Confirm logs before its callback, and
 * cancel logs after it. A show event is logged while the content view is built.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.binding.DialogExitRingtoneBinding
import com.velrerex.skei.lite.spirit.R

open class RingtoneDialog(context: Context) : BaseDialog(context) {

    interface Listener {
        fun onConfirm()
        fun cancel()
    }

    private lateinit var binding: DialogExitRingtoneBinding

    private var listener: Listener? = null

    init {
        // Runs after the base constructor, clearing the frame container's background.
        baseBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<DialogExitRingtoneBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_exit_ringtone,
            parent,
            false
        )
        bindClicks()
        // Fires from BaseDialog's constructor, so constructing the dialog logs this event even if
        // showDialog is never called.
        EventTracker.trackEvent("event_func_test_interrupt_show")
        return binding.root
    }

    open fun bindClicks() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        EventTracker.trackEventProperty("event_func_test_interrupt_click", "click_type", "confirm")
        listener?.onConfirm()
        dismissSafely()
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.cancel()
        EventTracker.trackEventProperty("event_func_test_interrupt_click", "click_type", "cancel")
        dismissSafely()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
