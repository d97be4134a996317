/*
 * Base for card-style dialogs. The constructor builds an AlertDialog, inflates a shared frame
 * holding a close button and a container, and places the subclass view from createContentView
 * inside that container. Because that call runs during construction, subclass fields with
 * initializers are not yet set when it runs. Callers then use showDialog, which shows the dialog
 * and then sizes its window, and dismissSafely to close it.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.CDialogBaseBinding
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.utils.DialogUtils
import com.zenralix.matrix.SystemInfo

abstract class BaseDialog(mContext: Context) {

    protected var context: Context
        private set

    var dialog: AlertDialog
        private set

    val baseBinding: CDialogBaseBinding

    init {
        this.context = mContext

        dialog = AlertDialog.Builder(mContext)
            .create()

        dialog.window?.apply {
            setDimAmount(getDimAmount())
            if (isFullScreen()) {
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                )
            }
        }

        dialog.setOnShowListener { di ->
            onShow(di)
        }
        dialog.setCanceledOnTouchOutside(isCancelable())

        val binding = DataBindingUtil.inflate<CDialogBaseBinding>(
            LayoutInflater.from(this.context),
            R.layout.c_dialog_base,
            null,
            false
        )

        baseBinding = binding
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.container.setOnClickListener { onEmptyClick(it) }
        // Calls the subclass hook while this base constructor is still running, so overrides can
        // rely only on state already set, such as dialog and baseBinding's views.
        binding.container.addView(createContentView(binding.container))
        dialog.setView(binding.root)
        // Set after the earlier isCancelable()-based call, so a touch outside the dialog does not
        // cancel it.
        dialog.setCanceledOnTouchOutside(false)
    }

    open fun isCancelable(): Boolean {
        return true
    }

    fun getWindowAnimations(): Int = R.style.Base_Animation_Dialog_Slide

    fun getDimAmount() = 0.85f

    open fun isFullScreen() = false

    fun showDialog() {
        DialogUtils.show(dialog)
        applyWindowLayout()
    }

    fun applyWindowLayout() {
        // Returns early when the host Activity is finishing; a non-Activity context always goes on
        // to the layout.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        val window = dialog.window ?: return
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        // Width is the screen width minus 32 dp converted to pixels, and the height fills the
        // parent.
        layoutParams.width = SystemInfo.getScreenWidth(context) - SystemInfo.dpToPx(context, 32)
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

        // No decor padding and a default, transparent ColorDrawable leave the inflated frame to
        // define the visible card edges.
        window.decorView.setPadding(0, 0, 0, 0)
        window.setBackgroundDrawable(ColorDrawable())
        if (getWindowAnimations() != 0) {
            dialog.window!!.setWindowAnimations(getWindowAnimations())
        }
    }

    private fun onShow(di: DialogInterface) {
        onShown(di)
    }

    open fun onShown(di: DialogInterface) {
    }

    /**
     * Empty, but having a listener makes the container consume taps on it.
     */
    private fun onEmptyClick(view: View) {}

    /**
     * The close button dismisses only when isCancelable() is true, so subclasses returning false
     * leave it inert.
     */
    private fun onCloseClick(view: View) {
        if (isCancelable()) {
            dismissSafely()
        }
    }

    /**
     * Consumes back-key events, so back does not close the dialog; this takes effect only after
     * bindKeyListener.
     */
    private fun onBackKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * Does nothing unless the dialog is showing; IllegalStateException and
     * IllegalArgumentException from dismissal are swallowed.
     */
    open fun dismissSafely() {
        if (dialog.isShowing) {
            try {
                DialogUtils.dismiss(dialog)
            } catch (e: IllegalStateException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    fun bindKeyListener() {
        dialog.setOnKeyListener { di, keyCode, event ->
            onBackKey(di, keyCode, event)
        }
    }

    abstract fun createContentView(parent: ViewGroup?): View

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

}
