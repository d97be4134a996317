package com.velrerex.skei.lite.spirit.function.main

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * One alarm sound: its grid icon, its name, the sound it rings and the cover of its detail page.
 */
data class MainModel(
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val titleRes: Int,
    @RawRes
    val rawRes: Int,
    @DrawableRes
    val backgroundRes: Int
)
