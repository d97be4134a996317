/*
 * Holds editable ringtone settings as LiveData together with the chosen model index. It passes
 * both to RingtonesConfig when saveSettings is called.
 */
package com.velrerex.skei.spirit.function.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RingtonesViewModel : ViewModel() {

    private var selectedIndex: Int = 0
    val durationOptions = mutableListOf<DurationOption>()

    val modelIndex = MutableLiveData(0)
    val settings = MutableLiveData(RingtonesSetting())

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // The list holds the same four entries whatever the index is. Each call clears it and
        // fills it again, so it never holds duplicates.
        loadDurationOptions()
    }

    fun loadDurationOptions() {
        durationOptions.clear()
        durationOptions.addAll(
            arrayOf(
                DurationOption(15, "15s"),
                DurationOption(30, "30s"),
                DurationOption(60, "1m"),
                DurationOption(120, "2m")
            ))

    }

    fun saveSettings() {
        RingtonesConfig.saveMainModelIndex(selectedIndex)
        // Relies on settings holding a value; it starts with RingtonesSetting() and is otherwise
        // only set to copies of that value.
        RingtonesConfig.saveRingtonesSetting(settings.value!!)
    }

    fun setDuration(duration: Int) {
        val currentSettings = settings.value!!
        // While sound is switched off, volume and duration edits are dropped and settings keeps
        // its earlier value.
        if (!currentSettings.soundSwitch) return
        settings.value = currentSettings.copy(duration = duration)
    }

    fun setVolume(volume: Int) {
        val currentSettings = settings.value!!
        if (!currentSettings.soundSwitch) return
        settings.value = currentSettings.copy(volume = volume)
    }


}
