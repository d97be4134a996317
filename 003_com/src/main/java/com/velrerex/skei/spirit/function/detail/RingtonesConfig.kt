/*
 * Stores ringtone preferences in a private SharedPreferences file: the selected main model index,
 * a RingtonesSetting triple and per-name enabled flags. The main model index is also copied into
 * MainItemRegistry.INSTANCE. Every write uses apply(), so the value changes in memory at once and
 * reaches disk later.
 */
package com.velrerex.skei.spirit.function.detail

import android.content.Context
import android.content.SharedPreferences
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.function.main.MainItemRegistry

object RingtonesConfig {

    private val prefs: SharedPreferences = App.getInstance().getSharedPreferences("ringtones_config.cfg", Context.MODE_PRIVATE)

    /**
     * Each read loads the stored value (0 if none was saved) into the registry before returning
     * it, so reading replaces any selection set in the registry but not saved.
     */
    val mainModelIndex: Int get() = MainItemRegistry.INSTANCE.apply {
        selectedIndex = prefs.getInt("main_model_index", 0)
    }.selectedIndex

    fun saveMainModelIndex(value: Int) {
        MainItemRegistry.INSTANCE.selectedIndex = value
        prefs.edit().putInt("main_model_index", value).apply()
    }

    // Settings
    fun loadRingtonesSetting(): RingtonesSetting {
        // The fallbacks match the RingtonesSetting defaults, so an empty file gives the same
        // values as RingtonesSetting().
        return RingtonesSetting(
            soundSwitch =prefs.getBoolean("sound_switch", true),
            volume = prefs.getInt("volume", 100),
            duration = prefs.getInt("duration", 15)
        )
    }

    fun saveRingtonesSetting(ringtonesSetting: RingtonesSetting) {
        prefs.edit().putBoolean("sound_switch", ringtonesSetting.soundSwitch).apply()
        prefs.edit().putInt("volume", ringtonesSetting.volume).apply()
        prefs.edit().putInt("duration", ringtonesSetting.duration).apply()

    }

    /**
     * Names are keys in the same file as the settings above, so a name equal to one of those keys
     * reads that entry.
     */
    fun isEnabled(name: String): Boolean {
        // Default to enabled if not specified
        return prefs.getBoolean(name, true)
    }

    fun setEnabled(name: String, enabled: Boolean) {
        prefs.edit().putBoolean(name, enabled).apply()
    }


}
