package com.velrerex.skei.spirit.utils

import android.content.SharedPreferences
import com.velrerex.skei.spirit.App
import mpsp.ConfigManager

object PrefsStore {
    private val prefs: SharedPreferences = ConfigManager.getInstance(App.getInstance()).getGroup("common")

    fun getBoolean(key: String, fallback: Boolean = false): Boolean = prefs.getBoolean(key, fallback)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
