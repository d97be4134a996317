/*
 * Opens the details page of this app in system settings from any Context; when no activity can
 * handle it, the exception is printed and swallowed.
 */
package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

object AutoStartPermissionUtil {
    /**
     * Opens the system page where the user allows this app to start and run in the background;
     * source names the caller.
     */
    fun openAutoStart(context: Context, source: String) {
        val intent = IntentUtils.appSettingsIntent(context)
        // A non-activity context has no task to start into, so it needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
