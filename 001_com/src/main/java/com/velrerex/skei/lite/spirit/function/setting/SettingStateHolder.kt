/*
 * Exposes the stored settings and the system overlay permission as LiveData, filled in by load().
 */
package com.velrerex.skei.lite.spirit.function.setting

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData

class SettingStateHolder {
    val overlayAllowed = MutableLiveData(false)

    val vibrationStatus = MutableLiveData(false)

    val sensitivity = MutableLiveData(0)

    val flashlightStatus = MutableLiveData(false)

    /**
     * This assigns .value, so it must run on the main thread; until it is called, the fields hold
     * false and 0 rather than the stored values.
     */
    fun load(context: Context) {
        val config = SettingConfigHelper.get()
        sensitivity.value = config.sensitivity
        flashlightStatus.value = config.getFlashlightStatus()
        vibrationStatus.value = config.getVibrationStatus()

        refreshOverlay(context)
    }

    fun refreshOverlay(context: Context) {
        overlayAllowed.value = Settings.canDrawOverlays(context)
    }
}
