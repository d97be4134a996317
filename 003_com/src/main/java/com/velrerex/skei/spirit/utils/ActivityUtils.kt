/*
 * Applies status bar styles through StatusBarUtils and opens the system settings page of this app
 * for a result.
 */
package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.graphics.Color

object ActivityUtils {
    /**
     * Content under a transparent status bar, with dark status bar text.
     */
    fun initWindow(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        StatusBarUtils.setStatusBarMode(activity, true, true)
    }

    /**
     * Dark status bar text over the page's own background.
     */
    fun applyStatusBarStyle(activity: Activity) {
        StatusBarUtils.setStatusBarMode(activity, true, false)
    }

    fun openPermissionSettings(activity: Activity, requestCode: Int) {
        // The result comes back to the onActivityResult of the activity with requestCode, where a
        // caller can check permissions again.
        activity.startActivityForResult(IntentUtils.appSettingsIntent(activity), requestCode)
    }
}
