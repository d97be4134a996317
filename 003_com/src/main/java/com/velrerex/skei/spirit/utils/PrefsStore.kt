package com.velrerex.skei.spirit.utils

import android.content.SharedPreferences
import com.velrerex.skei.spirit.App

object PrefsStore {
    private val prefs: SharedPreferences = o4.a.a(App.getInstance()).b("common")

    fun getBoolean(key: String, fallback: Boolean = false): Boolean = prefs.getBoolean(key, fallback)

    fun putBoolean2(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
