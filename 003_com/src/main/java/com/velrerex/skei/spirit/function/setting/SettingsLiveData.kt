/*
 * Holds observable settings state for a screen, filled from SettingConfigHelper and the system
 * overlay permission; values stay at their initial false or 0 until a refresh runs.
 */
package com.velrerex.skei.spirit.function.setting

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData

class SettingsLiveData {
    val overlayPermission = MutableLiveData(false)
    val flashlightStatus = MutableLiveData(false)
    val sensitivity = MutableLiveData(0)
    val vibrationStatus = MutableLiveData(false)
    
    fun refreshSensitivity(context: Context) {
        sensitivity.value = SettingConfigHelper.getInstance().sensitivity
        refreshOverlayPermission(context)
    }
    
    fun refreshOverlayPermission(context: Context) {
        overlayPermission.value = Settings.canDrawOverlays(context)
    }
}
