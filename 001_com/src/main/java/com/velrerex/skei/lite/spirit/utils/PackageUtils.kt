package com.velrerex.skei.lite.spirit.utils

import android.app.ActivityManager
import android.content.Context
import com.velrerex.skei.lite.spirit.App

object PackageUtils {
    /**
     * Wipes the app's data, as `pm clear <packageName>` does for the app's own package; the system
     * then stops the app.
     */
    fun clearData(packageName: String): Boolean {
        val context = App.app!!.createPackageContext(packageName, 0)
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }
}
