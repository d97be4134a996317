/*
 * Adds two data-binding attributes: viewEnable sets enabled state with an effect, and
 * openTouchFeed adds a touch dim.
 */
package com.velrerex.skei.spirit.function.base

import android.view.View
import androidx.databinding.BindingAdapter
import app.ui.setEnabledWithEffect
import com.velrerex.skei.spirit.utils.ViewAlphaUtils

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("viewEnable")
    fun setViewEnable(view: View, enabled: Boolean) {
        view.setEnabledWithEffect(enabled)
    }

    @JvmStatic
    @BindingAdapter("openTouchFeed")
    fun setOpenTouchFeed(view: View, isOpen: Boolean) {
        // Passing false does nothing, so it never removes a dim added earlier.
        if (isOpen) {
            ViewAlphaUtils.enableTouchDim(view)
        }
    }

}
