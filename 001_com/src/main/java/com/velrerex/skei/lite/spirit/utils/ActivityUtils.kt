package com.velrerex.skei.lite.spirit.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object ActivityUtils {
    /**
     * Lets the content draw under a transparent status bar.
     */
    fun setupWindow(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
