/*
 * Base for dialogs that wrap an AlertDialog around a shared layout: a shadow view plus a
 * container, into which each subclass adds its own view through createContentView. All setup runs
 * in this constructor, so subclass overrides such as createContentView, isFullscreen and
 * isCancelableOnTouchOutside run before the subclass's own property initializers. show() displays
 * the dialog and then resizes its window, and dismiss() acts only while the dialog is showing.
 */
package com.velrerex.skei.spirit.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.utils.DialogUtils
import com.zenralix.matrix.SystemInfo
import app.databinding.DialogBaseBinding

abstract class BaseDialog(protected val mContext: Context) {

    /**
     * Nullable, but init always assigns it, which is why setBackKeyListener can use !!.
     */
    protected var dialog: AlertDialog? = null
    val baseBinding: DialogBaseBinding

    init {
        val builder = AlertDialog.Builder(mContext)
        dialog = builder.create()
        dialog?.window?.apply {
            // Dims the activity behind the dialog by 0.85.
            setDimAmount(getDimAmount())
            if (isFullscreen()) {
                setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
        
        // Forwards the show event to the overridable onShow hook.
        dialog?.setOnShowListener { dialog ->
            onShow(dialog)
        }
        
        // Handle outside touch
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside())

        // Inflate Base Layout
        baseBinding = DialogBaseBinding.inflate(LayoutInflater.from(mContext), null, false)
        
        // Setup click listeners for base container
        baseBinding.shadow.setOnClickListener {
            // Read at tap time, so a subclass override decides whether a tap on the shadow closes
            // the dialog.
            if (isCancelableOnTouchOutside()) {
                dismiss()
            }
        }
        // The empty listener makes the container clickable, so taps on the content are consumed
        // and do not dismiss the dialog.
        baseBinding.container.setOnClickListener { }

        // Inflate Content
        val contentView = createContentView(baseBinding.container)
        // The container is passed to createContentView only as a parent for layout params; the
        // view is attached here, so subclasses inflate with attachToRoot false.
        baseBinding.container.addView(contentView)

        dialog?.setView(baseBinding.root)
        // The window's own outside-touch cancel is always off; outside taps are handled by the
        // shadow listener, which honours isCancelableOnTouchOutside.
        dialog?.setCanceledOnTouchOutside(false)
    }

    abstract fun createContentView(parent: ViewGroup?): View
    
    // Hook for onShow logic
    open fun onShow(dialog: DialogInterface?) {}

    /**
     * The cast assumes containerParent sits in a FrameLayout; the content is centred horizontally
     * and pushed down by margin pixels.
     */
    open fun setTopMargin(margin: Int) {
        (baseBinding.containerParent.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = margin
        }
    }

    // Consumes the back key so it does not close the dialog
    fun setBackKeyListener() {
        // Returning false for every other key lets those keys through to normal handling.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun updateWindowLayout() {
        dialog?.let { dlg ->
            if (mContext is Activity && mContext.isFinishing) return
            
            val window = dlg.window ?: return
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window.attributes)
            
            // Width leaves 16 dp on each side; for example, a 1080 px screen at density 3 gives
            // 1080 - 96 = 984 px.
            lp.width = SystemInfo.getScreenWidth(mContext) - SystemInfo.dpToPx(mContext, 32)
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            
            window.decorView.setPadding(0, 0, 0, 0)
            // An empty ColorDrawable is transparent, so only the shadow and content views draw the
            // dialog's look.
            window.setBackgroundDrawable(ColorDrawable())
            
            if (getWindowAnimation() != 0) {
                dlg.window?.setWindowAnimations(getWindowAnimation())
            }
        }
    }

    fun show() {
        val dlg = dialog
        if (dlg != null) {
            // The window layout is updated after showing, because width, height and animation are
            // set on the window's attributes.
            DialogUtils.showSafely(dlg)
            updateWindowLayout()
        }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    open fun dismiss() {
        // Exceptions from a window that is already detached are swallowed, so dismiss can be
        // called repeatedly.
        if (dialog?.isShowing == true) {
            try {
                DialogUtils.dismissSafely(dialog)
            } catch (e: IllegalStateException) {
                // ignore
            } catch (e: IllegalArgumentException) {
                // ignore
            }
        }
    }

    // Getters for subclass configuration
    fun getWindowAnimation(): Int = R.style.customDialogAnim
    fun getDimAmount(): Float = 0.85f
    /**
     * Overridable hooks read once, during base construction, plus at tap time for the
     * outside-touch check.
     */
    open fun isFullscreen(): Boolean = false
    open fun isCancelableOnTouchOutside(): Boolean = true
}
