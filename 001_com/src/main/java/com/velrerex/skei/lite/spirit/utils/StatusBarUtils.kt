package com.velrerex.skei.lite.spirit.utils

import android.app.Activity
import android.view.View

object StatusBarUtils {
    /**
     * darkText picks dark status bar icons; fullScreen lets the content draw under the status bar.
     */
    fun setStatusBarStyle(activity: Activity, darkText: Boolean, fullScreen: Boolean) {
        var flags = if (fullScreen) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (darkText) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        activity.window.decorView.systemUiVisibility = flags
    }
}
