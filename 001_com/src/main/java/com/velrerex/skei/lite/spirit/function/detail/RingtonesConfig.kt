/*
 * Persists the selected ringtone index and the sound switch, volume and duration settings in the
 * private "ringtones_config.cfg" SharedPreferences. It keeps MainModelManager.currentIndex in step
 * with the stored index on both read and write.
 */
package com.velrerex.skei.lite.spirit.function.detail

import android.content.Context
import android.content.SharedPreferences
import com.velrerex.skei.lite.spirit.App
import com.velrerex.skei.lite.spirit.function.main.MainModelManager

object RingtonesConfig {
    /**
     * Read once, when the object is first used; App.app must already be set then, or prefs stays
     * null and the !! calls below throw.
     */
    private var prefs: SharedPreferences? = App.app?.getSharedPreferences(
        "ringtones_config.cfg",
        Context.MODE_PRIVATE
    )

    /**
     * 获取选中铃声的索引位置
     */
    fun getMainModelIndex(): Int {
        val index = prefs!!.getInt("main_model_index", 0)
        // Returns what MainModelManager holds after the index is set, not the raw stored value.
        MainModelManager.currentIndex = index
        return MainModelManager.currentIndex
    }

    /**
     * 保存选中铃声的索引位置
     */
    fun saveMainModelIndex(index: Int) {
        MainModelManager.currentIndex = index
        prefs?.edit()?.putInt("main_model_index", index)!!.apply()
    }

    /**
     * 获取铃声设置情况
     */
    fun getRingtoneSetting(): DetailSettings {
        val switch = prefs?.getBoolean("sound_switch", true)
        val volume = prefs?.getInt("volume", 100)
        // Missing keys give the defaults: switch on, volume 100, duration 15.
        val duration = prefs?.getInt("duration", 15)

        return DetailSettings(
            switch!!, volume!!, duration!!
        )
    }

    /**
     * 保存铃声设置情况
     */
    fun saveRingtoneSetting(ringtonesSetting: DetailSettings) {
        // Each setting is written in its own edit with apply(), so the three keys are not
        // committed as one batch.
        prefs?.edit()?.putBoolean("sound_switch", ringtonesSetting.soundSwitch)!!.apply()
        prefs?.edit()?.putInt("volume", ringtonesSetting.volume)!!.apply()
        prefs?.edit()?.putInt("duration", ringtonesSetting.duration)!!.apply()
    }

}
