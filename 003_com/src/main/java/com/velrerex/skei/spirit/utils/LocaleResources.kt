package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

fun Activity.getEnglishString(@StringRes id: Int): String {
    // 1. 准备英文 Locale/Configuration
    val englishLocale = Locale.ENGLISH
    val config = Configuration(resources.configuration)
    config.setLocale(englishLocale) // 关键点：设置新的 Locale

    // 2. 创建临时的 Context 并获取字符串
    return createConfigurationContext(config).resources.getString(id)
}
