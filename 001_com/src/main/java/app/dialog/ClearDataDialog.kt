/*
 * Two-button confirmation dialog built on BaseDialog. Its confirm and cancel buttons each notify
 * the optional Listener and then dismiss the dialog. Set the listener before the user can click;
 * with none set, clicks only dismiss.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.DialogClearDataBinding
import com.velrerex.skei.lite.spirit.R

class ClearDataDialog(context: Context) : BaseDialog(context) {

    interface Listener {
        fun onConfirm()
        fun cancel()
    }

    private lateinit var binding: DialogClearDataBinding

    private var listener: Listener? = null

    /**
     * Runs from BaseDialog's constructor with its container as parent, so the non-null assertion
     * holds on that path; clicks are bound before returning.
     */
    override fun createContentView(parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<DialogClearDataBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.dialog_clear_data,
            parent,
            false
        )
        bindClicks()
        return binding.root
    }

    fun bindClicks() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onConfirm()
        dismissSafely()
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.cancel()
        dismissSafely()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
