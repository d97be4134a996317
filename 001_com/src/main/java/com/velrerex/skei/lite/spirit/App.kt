/*
 * Holds a nullable process-wide Application reference and reads the installed package's version
 * name.
 */
package com.velrerex.skei.lite.spirit

import android.app.Application
import android.content.Context

/**
 * The lite version's process-wide application, set by AppDelegate before any delegate callback.
 */
object App {
    var app: Application? = null

    /**
     * Gives an empty string when versionName is null, and a fixed fallback when the lookup throws.
     */
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        "unknown_version_name"
    }
}
