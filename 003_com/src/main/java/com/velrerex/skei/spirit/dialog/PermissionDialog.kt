/*
 * Dialog with two labels: tvConfirm notifies a ConfirmListener and then dismisses, while tvIKnow
 * only dismisses. Taps on the shadow outside the content never close it.
 */
package com.velrerex.skei.spirit.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.QuadTextBinding

open class PermissionDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: QuadTextBinding
    private var listener: ConfirmListener? = null

    init {
        baseBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        // parent is the base container, and binding is set while BaseDialog's constructor is still
        // running.
        binding = QuadTextBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)

        // Setup actions
        initViews()

        return binding.root
    }

    open fun initViews() {
        // Only this label notifies the listener; tvIKnow dismisses without any callback.
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        
        binding.tvIKnow.setOnClickListener {
             dismiss()
        }
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * Because this returns false, the shadow tap handler in BaseDialog never dismisses this
     * dialog.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
