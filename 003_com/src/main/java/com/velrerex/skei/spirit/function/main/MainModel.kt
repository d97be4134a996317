/*
 * Holds the resource ids for one sound entry (icon, title, raw audio, circle and selected images),
 * plus file size and duration, which default to zero.
 */
package com.velrerex.skei.spirit.function.main

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class MainModel(
    @DrawableRes
    val imageRes: Int,
    @StringRes
    val titleRes: Int,
    @RawRes
    val musicRes: Int,
    var musicFileSize: Long = 0L,
    val musicDuration: Long = 0L,
    @DrawableRes
    val circleImageRes: Int,
    @DrawableRes
    val imageSelectedRes: Int
)
