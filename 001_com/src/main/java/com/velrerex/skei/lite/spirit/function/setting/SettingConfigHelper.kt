/*
 * Stores the sensitivity, flashlight and vibration settings in one SharedPreferences group and
 * reports each change as an analytics event. Getters read stored values directly. Every setter
 * only fills the pending value of a SaverTrackTask, whose track() compares it with storage, writes
 * the keys that differ and then sends one event. Flashlight and vibration setters call track() at
 * once, but sensitivity is written only when trackAll() runs.
 */
package com.velrerex.skei.lite.spirit.function.setting

import android.content.Context
import android.content.SharedPreferences
import app.analytics.EventParamsTracker
import com.velrerex.skei.lite.spirit.App
import mpsp.ConfigManager

class SettingConfigHelper private constructor(private val context: Context) {

    /**
     * The setter only records a pending value. Until trackAll() saves it, the getter keeps
     * returning the stored number, or 50 when none was saved. Example: set 80 while 50 is stored,
     * and get still gives 50; after trackAll() it gives 80 and one change event is sent.
     */
    var sensitivity: Int
        set(value) {
            sensitivitySaverTrackTask.value = value
        }
        get() = preferences.getInt(KEY_SENSITIVITY, 50)

    /**
     * Each mode is persisted by its id string and reported by its label; ids must stay unique
     * because toFlashlightMode maps them back to objects.
     */
    sealed class FlashlightMode(val id: String, val label: String) {
        object FlashlightModeDefault : FlashlightMode("0", "Def")

        object FlashlightModeDisco : FlashlightMode("1", "Disco")

        object FlashlightModeSos : FlashlightMode("2", "SOS")
    }

    fun getFlashlightStatus(): Boolean = preferences.getBoolean(KEY_FLASHLIGHT_STATUS, true)

    // Switch and mode changes are saved and reported at once through their track task.
    fun setFlashlightStatus(status: Boolean) {
        flashlightSaverTrackTask.value = Pair(status, getFlashlightMode())
        flashlightSaverTrackTask.track()
    }

    /**
     * Pairs the new mode with the stored switch state, so only the mode half of the pair can
     * differ and be written.
     */
    fun setFlashlightMode(mode: FlashlightMode) {
        flashlightSaverTrackTask.value = Pair(getFlashlightStatus(), mode)
        flashlightSaverTrackTask.track()
    }

    fun getFlashlightMode(): FlashlightMode {
        val def = FlashlightMode.FlashlightModeDefault.id
        // The elvis covers the nullable return type of getString.
        val id = preferences.getString(KEY_FLASHLIGHT_MODE, def) ?: def
        return toFlashlightMode(id)
    }

    // Unknown ids fall back to the default mode
    fun toFlashlightMode(id: String): FlashlightMode = when (id) {
        FlashlightMode.FlashlightModeDisco.id -> FlashlightMode.FlashlightModeDisco
        FlashlightMode.FlashlightModeSos.id -> FlashlightMode.FlashlightModeSos
        else -> FlashlightMode.FlashlightModeDefault
    }

    /**
     * Uses the same id and label scheme as FlashlightMode. VibrateHelper matches these objects
     * exhaustively to pick a pattern, so a new mode also needs a branch there.
     */
    sealed class VibrationMode(val id: String, val label: String) {
        object VibrationModeDefault : VibrationMode("0", "Def")

        object VibrationModeStrong : VibrationMode("1", "Strong")

        object VibrationModeHeartbeat : VibrationMode("2", "Heartbeat")

        object VibrationModeTicktock : VibrationMode("3", "Ticktock")
    }

    fun getVibrationStatus() = preferences.getBoolean(KEY_VIBRATION_STATUS, true)

    fun setVibrationStatus(status: Boolean) {
        vibrationSaverTrackTask.value = Pair(status, getVibrationMode())
        vibrationSaverTrackTask.track()
    }

    fun setVibrationMode(mode: VibrationMode) {
        vibrationSaverTrackTask.value = Pair(getVibrationStatus(), mode)
        vibrationSaverTrackTask.track()
    }

    fun getVibrationMode(): VibrationMode {
        val def = VibrationMode.VibrationModeDefault.id
        val id = preferences.getString(KEY_VIBRATION_MODE, def) ?: def
        return toVibrateMode(id)
    }

    // Unknown ids fall back to the default mode
    fun toVibrateMode(id: String): VibrationMode = when (id) {
        VibrationMode.VibrationModeStrong.id -> VibrationMode.VibrationModeStrong
        VibrationMode.VibrationModeHeartbeat.id -> VibrationMode.VibrationModeHeartbeat
        VibrationMode.VibrationModeTicktock.id -> VibrationMode.VibrationModeTicktock
        else -> VibrationMode.VibrationModeDefault
    }

    /**
     * A task whose value was never set returns early, and one whose value already matches storage
     * does nothing, so repeated calls send no duplicate events.
     */
    fun trackAll() {
        sensitivitySaverTrackTask.track()
        flashlightSaverTrackTask.track()
        vibrationSaverTrackTask.track()
    }

    private fun saveSensitivity(sensitivity: Int) {
        with(preferences.edit()) {
            putInt(KEY_SENSITIVITY, sensitivity)
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so getters called right after already see the new value.
            apply()
        }
    }

    private fun saveFlashlightStatus(status: Boolean) {
        with(preferences.edit()) {
            putBoolean(KEY_FLASHLIGHT_STATUS, status)
            apply()
        }
    }

    private fun saveFlashlightMode(mode: FlashlightMode) {
        with(preferences.edit()) {
            putString(KEY_FLASHLIGHT_MODE, mode.id)
            apply()
        }
    }

    private fun saveVibrationStatus(status: Boolean) {
        with(preferences.edit()) {
            putBoolean(KEY_VIBRATION_STATUS, status)
            apply()
        }
    }

    private fun saveVibrationMode(mode: VibrationMode) {
        with(preferences.edit()) {
            putString(KEY_VIBRATION_MODE, mode.id)
            apply()
        }
    }

    /**
     * Created on first use from the ConfigManager group named f_setting_config; every key in the
     * companion lives in this group.
     */
    private val preferences: SharedPreferences by lazy {
        ConfigManager
            .getInstance(context)
            .getGroup("f_setting_config")
    }

    /**
     * Lazy, so the task, which holds this helper, is built only when a setter or trackAll first
     * needs it.
     */
    private val sensitivitySaverTrackTask by lazy {
        SensitivitySaverTrackTask(this)
    }

    private class SensitivitySaverTrackTask(private val helper: SettingConfigHelper) : SaverTrackTask<Int>() {
        override fun current() = helper.sensitivity

        override fun isUnchanged(oldValue: Int, newValue: Int) = oldValue == newValue

        override fun applyValue(newValue: Int) {
            helper.saveSensitivity(newValue)
        }

        override fun trackEvent(newValue: Int) {
            val params = mutableMapOf<String, Any>()
            // The event carries the new value, e.g. {sensitivity=80}.
            params["sensitivity"] = newValue

            EventParamsTracker.trackEventParams(
                "event_sound_sensitivity_change",
                params
            )
        }
    }

    private val flashlightSaverTrackTask by lazy {
        FlashlightSaverTrackTask(this)
    }

    private class FlashlightSaverTrackTask(private val helper: SettingConfigHelper)
        : SaverTrackTask<Pair<Boolean, FlashlightMode>>() {
        override fun current() = Pair(helper.getFlashlightStatus(), helper.getFlashlightMode())

        override fun isUnchanged(
            oldValue: Pair<Boolean, FlashlightMode>,
            newValue: Pair<Boolean, FlashlightMode>
        )= oldValue.first == newValue.first && oldValue.second == newValue.second

        /**
         * Reads the stored pair again and writes only the halves that differ. Example: stored
         * (true, Def) and new (true, Sos) write only the mode id "2".
         */
        override fun applyValue(newValue: Pair<Boolean, FlashlightMode>) {
            val old = current()
            if (old.first != newValue.first) helper.saveFlashlightStatus(newValue.first)
            if (old.second != newValue.second) helper.saveFlashlightMode(newValue.second)
        }

        override fun trackEvent(newValue: Pair<Boolean, FlashlightMode>) {
            val params = mutableMapOf(
                Pair(
                    "switch",
                    if (newValue.first) {
                        "on"
                    } else {
                        "off"
                    }
                )
            )

            // The mode label is added only when the switch is on: (false, Disco) sends
            // {switch=off}, while (true, Disco) sends {switch=on, flashlight_mode=Disco}.
            if (newValue.first) params["flashlight_mode"] = newValue.second.label

            EventParamsTracker.trackEventParams(
                "event_sound_flashlight_change",
                params
            )
        }

    }

    private val vibrationSaverTrackTask by lazy {
        VibrationSaverTrackTask(this)
    }

    private class VibrationSaverTrackTask(private val helper: SettingConfigHelper)
        : SaverTrackTask<Pair<Boolean, VibrationMode>>() {
        override fun current() = Pair(helper.getVibrationStatus(), helper.getVibrationMode())

        override fun isUnchanged(
            oldValue: Pair<Boolean, VibrationMode>,
            newValue: Pair<Boolean, VibrationMode>
        )= oldValue.first == newValue.first && oldValue.second == newValue.second

        override fun applyValue(newValue: Pair<Boolean, VibrationMode>) {
            val old = current()
            if (old.first != newValue.first) helper.saveVibrationStatus(newValue.first)
            if (old.second != newValue.second) helper.saveVibrationMode(newValue.second)
        }

        override fun trackEvent(newValue: Pair<Boolean, VibrationMode>) {
            val params = mutableMapOf(
                Pair(
                    "switch",
                    if (newValue.first) {
                        "on"
                    } else {
                        "off"
                    }
                )
            )

            // As with the flashlight event, vibration_mode is sent only while the switch is on,
            // e.g. (true, Heartbeat) gives {switch=on, vibration_mode=Heartbeat}.
            if (newValue.first) params["vibration_mode"] = newValue.second.label

            EventParamsTracker.trackEventParams(
                "event_sound_vibration_change",
                params
            )
        }
    }

    // Saves and reports the pending value only when it differs from the stored one
    private abstract class SaverTrackTask<T> {
        abstract fun isUnchanged(oldValue: T, newValue: T): Boolean

        abstract fun applyValue(newValue: T)

        abstract fun trackEvent(newValue: T)

        abstract fun current(): T

        /**
         * Pending value. It is null until a setter runs and is not cleared after track(), so later
         * calls compare it against storage again.
         */
        var value: T? = null

        fun track() {
            if(value == null) return

            // The value is saved before the event is sent. applyValue relies on current() still
            // showing the old stored state to decide which keys to write.
            if (!isUnchanged(current(), value!!)) {
                applyValue(value!!)
                trackEvent(value!!)
            }
        }
    }

    companion object {
        private const val KEY_SENSITIVITY = "key_sensitivity"
        private const val KEY_FLASHLIGHT_STATUS = "key_flashlight_status"
        private const val KEY_FLASHLIGHT_MODE = "key_flashlight_mode"
        private const val KEY_VIBRATION_STATUS = "key_vibration_status"
        private const val KEY_VIBRATION_MODE = "key_vibration_mode"

        /**
         * Built on first access from App.app; the !! throws if the application object is not set
         * at that moment.
         */
        private val mInstance by lazy {
            SettingConfigHelper(App.app!!)
        }

        fun get() = mInstance

        val instance get() = mInstance
    }
}
