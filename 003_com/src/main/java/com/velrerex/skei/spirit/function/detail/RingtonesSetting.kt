/*
 * Holds the ringtone options as immutable values; callers change them through copy().
 */
package com.velrerex.skei.spirit.function.detail

data class RingtonesSetting(
    val soundSwitch: Boolean = true,  // 是否开启声音
    val volume: Int = 100,   // 音量
    val duration: Int = 15,    // 时长
)
