/*
 * Shows and dismisses dialogs with guards: for attached-dialog windows whose host activity is
 * finishing, the call is skipped, and any Throwable is swallowed. After a real dismiss, the
 * dialog's listeners are also cleared.
 */
package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.view.WindowManager

object DialogUtils {

    @JvmStatic
    fun dismissSafely(dialog: Dialog?) {
        dialog ?: return

        try {
            // Only attached-dialog windows check their host. If the base context is not an
            // Activity, the safe cast gives null and the dismissal goes ahead.
            if (dialog.window!!.attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                && dialog.context is ContextWrapper
            ) {
                val activity = (dialog.context as ContextWrapper).baseContext as? Activity
                if (activity?.isFinishing == true) {
                    return
                }
            }

            if (dialog.isShowing) {
                dialog.dismiss()
                // Listeners are cleared only after an actual dismiss, so a dialog that was not
                // showing keeps its listeners.
                clearDialogListeners(dialog)
            }
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun showSafely(dialog: Dialog?): Boolean {
        dialog ?: return false

        try {
            val window = dialog.window ?: return false

            if (window.attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            ) {
                if (dialog.context is ContextWrapper) {
                    val baseContext = (dialog.context as ContextWrapper).baseContext
                    val activity = baseContext as? Activity
                    // This check is stricter than in dismissSafely: a null activity, which
                    // includes a non-Activity base context, returns false.
                    if (activity?.isFinishing != false) {
                        return false
                    }
                } else {
                    return false
                }
            }

            // An already showing dialog returns false, so a true result means this call made the
            // dialog visible.
            if (dialog.isShowing) {
                return false
            }

            dialog.show()
            return true
        } catch (ignored: Throwable) {
            return false
        }
    }

    // 清理Dialog监听器
    fun clearDialogListeners(dialog: Dialog?) {
        // Setting each listener to null releases whatever those listeners captured.
        dialog ?: return
        dialog.setOnDismissListener(null)
        dialog.setOnShowListener(null)
        dialog.setOnKeyListener(null)
        dialog.setOnCancelListener(null)
    }
}
