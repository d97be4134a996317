/*
 * Non-cancelable dialog using the background-permission layout. Confirm notifies the Listener and
 * then dismisses, while cancel only dismisses without any callback. Because isCancelable() is
 * false, the inherited close button does nothing.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.DialogBackgroundPermissionBinding
import com.velrerex.skei.lite.spirit.R

open class ConfirmDialog(context: Context,) : BaseDialog(context) {

    interface Listener {
        fun onConfirm()
    }

    private lateinit var binding: DialogBackgroundPermissionBinding

    /**
     * Also disables the frame's close button, since BaseDialog checks this before dismissing.
     */
    override fun isCancelable() = false

    private var listener: Listener? = null

    init {
        // Runs after BaseDialog's constructor has built baseBinding, clearing the frame
        // container's background so only this layout's own background shows.
        baseBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<DialogBackgroundPermissionBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_background_permission,
            parent,
            false
        )
        bindClicks()
        return binding.root
    }

    open fun bindClicks() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onConfirm()
        dismissSafely()
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissSafely()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
