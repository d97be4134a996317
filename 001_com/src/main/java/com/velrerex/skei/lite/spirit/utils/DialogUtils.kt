package com.velrerex.skei.lite.spirit.utils

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

object DialogUtils {
    /**
     * Shows the dialog unless it already shows or its activity is finishing.
     */
    fun show(dialog: Dialog) {
        val activity = (dialog.context as? ContextWrapper)?.baseContext as? Activity
        if (activity?.isFinishing == true || dialog.isShowing) {
            return
        }
        dialog.show()
    }

    fun dismiss(dialog: Dialog) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
