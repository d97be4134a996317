/*
 * Reads and writes boolean flags in the preferences group "common", which ConfigManager supplies
 * once when the object is first used. Writes go through apply.
 */
package com.velrerex.skei.lite.spirit.utils

import android.content.SharedPreferences
import com.velrerex.skei.lite.spirit.App
import mpsp.ConfigManager

object CommonPrefs {
    private val prefs: SharedPreferences = ConfigManager.getInstance(App.app).getGroup("common")

    fun getBoolean(key: String, def: Boolean = false) = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
