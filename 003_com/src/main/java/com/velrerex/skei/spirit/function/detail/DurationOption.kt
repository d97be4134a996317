package com.velrerex.skei.spirit.function.detail

/**
 * One ringing duration: its value in seconds and its label.
 */
data class DurationOption(val duration: Int, val label: String)
