/*
 * Reads a string resource in English, whatever the device locale, by resolving it through a
 * context built from a copy of the current configuration.
 */
package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

fun Activity.getEnglishString(@StringRes resId: Int): String {
    val locale = Locale.ENGLISH
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    val context = createConfigurationContext(config)
    return context.resources.getString(resId)
}
