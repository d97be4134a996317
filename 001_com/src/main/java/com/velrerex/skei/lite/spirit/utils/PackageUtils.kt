package com.velrerex.skei.lite.spirit.utils

import android.app.ActivityManager
import android.content.Context
import com.velrerex.skei.lite.spirit.App

object PackageUtils {
    /**
     * Wipes the data of packageName, the app's own, as `pm clear` does; the system then stops the
     * app.
     */
    fun clearData(packageName: String): Boolean =
        (App.app!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
}
