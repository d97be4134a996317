package com.velrerex.skei.lite.spirit.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.util.Log

object AutoStartPermissionUtil {
    /**
     * Opens the system page where the user allows the app to start and run in the background;
     * type names the setting asked for ("autoStart").
     */
    fun openSetting(activity: Activity, type: String) {
        try {
            activity.startActivity(SettingsIntentUtil.createIntent(activity))
        } catch (e: ActivityNotFoundException) {
            Log.w("AutoStart", "no settings page for $type", e)
        }
    }
}
