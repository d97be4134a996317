/*
 * Single-button result dialog. Confirm notifies the Listener, logs a click event and then
 * dismisses. It is non-cancelable and binds BaseDialog's key listener, so back-key events are
 * consumed and the close button is inert.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.binding.DialogFindPhoneBinding
import com.velrerex.skei.lite.spirit.R

open class FindPhoneDialog(context: Context) : BaseDialog(context) {

    interface Listener {
        fun onConfirm()
    }

    private lateinit var binding: DialogFindPhoneBinding

    private var listener: Listener? = null

    init {
        baseBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<DialogFindPhoneBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_find_phone,
            parent,
            false
        )
        // Installed during construction, so back presses are consumed from the first show.
        bindKeyListener()
        bindClicks()
        return binding.root
    }

    open fun bindClicks() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        // Logged when the content is built inside BaseDialog's constructor, not when the dialog is
        // actually shown.
        EventTracker.trackEvent("event_func_success_dialog_show")
    }

    override fun isCancelable() = false

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onConfirm()
        EventTracker.trackEvent("event_func_success_dialog_click")
        dismissSafely()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
