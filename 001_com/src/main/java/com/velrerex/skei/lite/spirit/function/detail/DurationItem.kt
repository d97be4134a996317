package com.velrerex.skei.lite.spirit.function.detail

/**
 * One duration choice of the detail page: seconds and its label.
 */
data class DurationItem(val duration: Int, val label: String)
