package com.velrerex.skei.lite.spirit.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

object SoundNameResolver {
    /**
     * The sound's name in English, as the events report it (the resource's default text where it
     * has no English one).
     */
    fun getSoundName(context: Context, @StringRes resId: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.ENGLISH)
        return context.createConfigurationContext(config).getString(resId)
    }
}
