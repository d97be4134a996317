/*
 * Shows a two-button confirm and cancel dialog that logs no events. Each button calls the matching
 * method on an optional listener and then dismisses. bindClicks is public, but calling it before
 * createContentView throws because binding is still unset.
 */
package com.velrerex.skei.spirit.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TripleTextBinding
import com.velrerex.skei.spirit.R

class ClearDataDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: TripleTextBinding

    private var listener: ClearDataListener? = null

    override fun createContentView(parent: ViewGroup?): View {
        // Throws if parent is null. binding must be assigned before bindClicks reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.dialog_clear_data, parent, false)
        bindClicks()
        return binding.root
    }

    fun bindClicks() {
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        // The listener runs before dismiss, so it still sees the dialog showing. With no listener
        // set, the tap only closes the dialog.
        listener?.cancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener?.confirm()
        dismiss()
    }

    fun setListener(listener: ClearDataListener) {
        this.listener = listener
    }

    interface ClearDataListener {
        fun confirm()
        fun cancel()
    }

}
