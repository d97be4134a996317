/*
 * Holds the detail page's chosen model index and its DetailSettings in LiveData. setDuration and
 * setVolume each replace the whole settings object with one field changed, and saveSettings hands
 * both the index and the settings to RingtonesConfig.
 */
package com.velrerex.skei.lite.spirit.function.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RingtonesDetailViewModel : ViewModel() {
    private var modelIndex = 0
    val durations = mutableListOf<DurationItem>()
    val position:MutableLiveData<Int> = MutableLiveData<Int>(0)
    val settings: MutableLiveData<DetailSettings> = MutableLiveData<DetailSettings>(DetailSettings())

    fun setModelIndex(index: Int) {
        modelIndex = index
        // loadDurations appends, so each setModelIndex call adds another four entries to
        // durations.
        loadDurations()
    }

    private fun loadDurations() {
        durations.addAll(arrayOf(
            DurationItem(15, "15s"),
            DurationItem(30, "30s"),
            DurationItem(60, "1m"),
            DurationItem(120, "2m")
        ))
    }

    fun saveSettings() {
        RingtonesConfig.saveMainModelIndex(modelIndex)
        RingtonesConfig.saveRingtoneSetting(settings.value!!)
    }

    fun setDuration(duration:Int) {
        val oldSettings = settings.value!!
        // With the sound switch off the call is ignored and settings keep their old duration;
        // setVolume follows the same rule.
        if(!oldSettings.soundSwitch)
            return

        settings.value = DetailSettings(oldSettings.soundSwitch, oldSettings.volume, duration)
    }

    fun setVolume(volume: Int) {
        val oldSettings = settings.value!!
        if(!oldSettings.soundSwitch)
            return

        settings.value = DetailSettings(oldSettings.soundSwitch, volume, oldSettings.duration)
    }
}
