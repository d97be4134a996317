package com.velrerex.skei.lite.spirit.function.detail

/**
 * How the alarm rings: sound on or off, volume 0..100 and duration in seconds (-1: until stopped).
 * The defaults match the fallbacks of RingtonesConfig.getRingtoneSetting.
 */
data class DetailSettings(
    val soundSwitch: Boolean = true,
    val volume: Int = 100,
    val duration: Int = 15
)
