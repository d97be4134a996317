/*
 * Reads and writes Booleans in ConfigManager's "common" group, which is fetched once when the
 * object is first used. Writes go through the KTX edit helper, which applies them asynchronously.
 */
package com.velrerex.skei.spirit.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import com.velrerex.skei.spirit.App
import mpsp.ConfigManager

object PrefsUtils {

    private val prefs: SharedPreferences = ConfigManager.getInstance(App.getInstance()).getGroup("common")

    // Boolean
    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return prefs.getBoolean(key, def)
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }
}
