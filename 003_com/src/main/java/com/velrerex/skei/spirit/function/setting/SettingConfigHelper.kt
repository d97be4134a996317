/*
 * Stores sensitivity, flashlight and vibration settings in one config group through a process-wide
 * singleton, reading each with a default when nothing is stored. Flashlight and vibration updates
 * are written at once, while sensitivity is held in a SaverTrackTask until commitAllSavers().
 * Every SaverTrackTask compares its pending value with the stored one and, only when they differ,
 * writes it through the private save methods and then logs an analytics event. Modes are sealed
 * singletons persisted by their string id and mapped back with a fallback to the default mode.
 */
package com.velrerex.skei.spirit.function.setting

import app.analytics.EventLogger
import android.content.Context
import androidx.core.content.edit
import com.velrerex.skei.spirit.App
import mpsp.ConfigManager
import mpsp.ConfigStore

class SettingConfigHelper private constructor(private val mContext: Context) {
    
    companion object {
        /**
         * Keys within the f_setting_config group; renaming one leaves values already stored under
         * the old key unread.
         */
        private const val KEY_SENSITIVITY = "key_sensitivity"
        private const val KEY_FLASHLIGHT_STATUS = "key_flashlight_status"
        private const val KEY_FLASHLIGHT_MODE = "key_flashlight_mode"
        private const val KEY_VIBRATION_STATUS = "key_vibration_status"
        private const val KEY_VIBRATION_MODE = "key_vibration_mode"
        
        /**
         * Built on first getInstance() with App.getAppContext(), so the app context must exist by
         * then.
         */
        private val mInstance by lazy {
            SettingConfigHelper(App.getAppContext())
        }
        
        /**
         * Without this JvmName the property getter would compile to getInstance() and clash with
         * the function below on the JVM; both return the same lazily built instance.
         */
        @get:JvmName("getSharedInstance")
        val instance: SettingConfigHelper get() = mInstance
        
        fun getInstance(): SettingConfigHelper {
            return mInstance
        }
    }
    
    /**
     * Resolved on first access, so the group is looked up once and every getter and save method
     * shares it.
     */
    val mSp: ConfigStore by lazy {
        ConfigManager.getInstance(mContext).getGroup("f_setting_config")
    }
    
    /**
     * Each task keeps its pending value between calls, so updates and commitAllSavers() must reach
     * the same task object, which these lazy fields provide.
     */
    private val mSensitivitySaverTrackTask by lazy {
        SensitivitySaverTrackTask(this)
    }
    
    private val mFlashlightSaverTrackTask by lazy {
        FlashlightSaverTrackTask(this)
    }
    
    private val mVibrationSaverTrackTask by lazy {
        VibrationSaverTrackTask(this)
    }
    
    /**
     * Only records a pending value. sensitivity keeps returning the stored value until
     * commitAllSavers() runs.
     */
    fun updateSensitivity(value: Int) {
        mSensitivitySaverTrackTask.setValue(value)
    }
    
    /**
     * Unlike updateSensitivity, this writes straight to the store with no change check and no
     * analytics event; the other three updates below behave the same way.
     */
    fun updateFlashlightOn(value: Boolean) {
        saveFlashlightStatus(value)
    }
    
    fun updateFlashlightMode(mode: FlashlightMode) {
        saveFlashlightMode(mode)
    }
    
    fun updateVibrationOn(value: Boolean) {
        saveVibrationStatus(value)
    }
    
    fun updateVibrationMode(mode: VibrationMode) {
        saveVibrationMode(mode)
    }
    
    /**
     * Defaults to 50 when nothing is stored; the flashlight and vibration switches below default
     * to on.
     */
    val sensitivity: Int get() {
        return mSp.getInt(KEY_SENSITIVITY, 50)
    }
    
    val isFlashlightOn: Boolean get() {
        return mSp.getBoolean(KEY_FLASHLIGHT_STATUS, true)
    }
    
    val flashlightMode: FlashlightMode get() {
        val def = FlashlightMode.DefaultFlashlightMode.id
        // A null from the store and any id other than Disco's or SOS's both fall back to the
        // default mode, e.g. a stored "7" reads as DefaultFlashlightMode.
        return flashlightModeFromId(mSp.getString(KEY_FLASHLIGHT_MODE, def) ?: def)
    }
    
    val isVibrationOn: Boolean get() {
        return mSp.getBoolean(KEY_VIBRATION_STATUS, true)
    }
    
    val vibrationMode: VibrationMode get() {
        val def = VibrationMode.DefaultVibrationMode.id
        return vibrationModeFromId(mSp.getString(KEY_VIBRATION_MODE, def) ?: def)
    }
    
    /**
     * Runs the three commits in this order; a task whose setValue was never called still holds
     * null, so it writes and logs nothing.
     */
    fun commitAllSavers() {
        mSensitivitySaverTrackTask.commit()
        mFlashlightSaverTrackTask.commit()
        mVibrationSaverTrackTask.commit()
    }
    
    abstract class SaverTrackTask<T> {
        
        /**
         * Null means no pending value; it is not cleared after commit, so a later commit writes
         * again only if the store has since moved away from it.
         */
        private var value: T? = null
        
        fun setValue(v: T) {
            value = v
        }
        
        // Stores and tracks the pending value only when it differs from the saved one.
        fun commit() {
            value?.also { v ->
                if (!isSameValue(currentValue(), v)) {
                    applyValue(v)
                    trackValue(v)
                }
            }
        }
        
        abstract fun currentValue(): T
        
        abstract fun isSameValue(oldValue: T, newValue: T): Boolean
        
        abstract fun applyValue(newValue: T)
        
        abstract fun trackValue(newValue: T)
    }
    
    private class SensitivitySaverTrackTask(private val holder: SettingConfigHelper) : SaverTrackTask<Int>() {
        
        override fun currentValue(): Int {
            return holder.sensitivity
        }
        
        override fun isSameValue(oldValue: Int, newValue: Int): Boolean {
            return oldValue == newValue
        }
        
        override fun applyValue(newValue: Int) {
            holder.saveSensitivity(newValue)
        }
        
        override fun trackValue(newValue: Int) {
            // Only the new value is logged, not the one it replaced.
            EventLogger.trackEvent("event_sound_sensitivity_change", mutableMapOf<String, Any>("sensitivity" to newValue))
        }
    }
    
    private class FlashlightSaverTrackTask(private val holder: SettingConfigHelper) : SaverTrackTask<Pair<Boolean, FlashlightMode>>() {
        
        override fun currentValue(): Pair<Boolean, FlashlightMode> {
            return Pair(holder.isFlashlightOn, holder.flashlightMode)
        }
        
        override fun isSameValue(oldValue: Pair<Boolean, FlashlightMode>, newValue: Pair<Boolean, FlashlightMode>): Boolean {
            return oldValue.first == newValue.first && oldValue.second == newValue.second
        }
        
        /**
         * Writes only the half that changed, e.g. stored (true, Def) with new (true, SOS) writes
         * just the mode key.
         */
        override fun applyValue(newValue: Pair<Boolean, FlashlightMode>) {
            val oldValue = currentValue()
            if (oldValue.first != newValue.first) {
                holder.saveFlashlightStatus(newValue.first)
            }
            if (oldValue.second != newValue.second) {
                holder.saveFlashlightMode(newValue.second)
            }
        }
        
        /**
         * The mode is logged only while the switch is on, e.g. (false, Disco) logs just
         * switch=off.
         */
        override fun trackValue(newValue: Pair<Boolean, FlashlightMode>) {
            EventLogger.trackEvent("event_sound_flashlight_change", mutableMapOf<String, Any>().apply {
                put("switch", if (newValue.first) "on" else "off")
                if (newValue.first) {
                    put("flashlight_mode", newValue.second.name)
                }
            })
        }
    }
    
    private class VibrationSaverTrackTask(private val holder: SettingConfigHelper) : SaverTrackTask<Pair<Boolean, VibrationMode>>() {
        
        override fun currentValue(): Pair<Boolean, VibrationMode> {
            return Pair(holder.isVibrationOn, holder.vibrationMode)
        }
        
        override fun isSameValue(oldValue: Pair<Boolean, VibrationMode>, newValue: Pair<Boolean, VibrationMode>): Boolean {
            return oldValue.first == newValue.first && oldValue.second == newValue.second
        }
        
        /**
         * Same per-field write as the flashlight task: only keys whose stored value differs are
         * written.
         */
        override fun applyValue(newValue: Pair<Boolean, VibrationMode>) {
            val oldValue = currentValue()
            if (oldValue.first != newValue.first) {
                holder.saveVibrationStatus(newValue.first)
            }
            if (oldValue.second != newValue.second) {
                holder.saveVibrationMode(newValue.second)
            }
        }
        
        override fun trackValue(newValue: Pair<Boolean, VibrationMode>) {
            EventLogger.trackEvent("event_sound_vibration_change", mutableMapOf<String, Any>().apply {
                put("switch", if (newValue.first) "on" else "off")
                if (newValue.first) {
                    put("vibration_mode", newValue.second.name)
                }
            })
        }
    }
    
    /**
     * Each save opens its own edit block for a single key.
     */
    private fun saveSensitivity(value: Int) {
        mSp.edit {
            putInt(KEY_SENSITIVITY, value)
        }
    }
    
    private fun saveFlashlightStatus(value: Boolean) {
        mSp.edit {
            putBoolean(KEY_FLASHLIGHT_STATUS, value)
        }
    }
    
    private fun saveFlashlightMode(value: FlashlightMode) {
        mSp.edit {
            putString(KEY_FLASHLIGHT_MODE, value.id)
        }
    }
    
    private fun saveVibrationStatus(value: Boolean) {
        mSp.edit {
            putBoolean(KEY_VIBRATION_STATUS, value)
        }
    }
    
    private fun saveVibrationMode(value: VibrationMode) {
        mSp.edit {
            putString(KEY_VIBRATION_MODE, value.id)
        }
    }
    
    /**
     * id is what gets persisted, so ids must stay stable and distinct; name is the label sent with
     * analytics events.
     */
    sealed class FlashlightMode(
        val id: String,
        val name: String,
    ) {
        
        object DefaultFlashlightMode : FlashlightMode("0", "Def")
        
        object DiscoFlashlightMode : FlashlightMode("1", "Disco")
        
        object SosFlashlightMode : FlashlightMode("2", "SOS")
    }
    
    /**
     * Any other id, including the default's own "0", reaches DefaultFlashlightMode through the
     * else branch.
     */
    fun flashlightModeFromId(id: String): FlashlightMode = when (id) {
        FlashlightMode.DiscoFlashlightMode.id -> FlashlightMode.DiscoFlashlightMode
        FlashlightMode.SosFlashlightMode.id -> FlashlightMode.SosFlashlightMode
        else -> FlashlightMode.DefaultFlashlightMode
    }
    
    sealed class VibrationMode(
        val id: String,
        val name: String,
    ) {
        
        object DefaultVibrationMode : VibrationMode("0", "Def")
        
        object StrongVibrationMode : VibrationMode("1", "Strong")
        
        object HeartbeatVibrationMode : VibrationMode("2", "Heartbeat")
        
        object TicktockVibrationMode : VibrationMode("3", "Ticktock")
    }
    
    /**
     * As with flashlight modes, anything but the three listed ids yields DefaultVibrationMode.
     */
    fun vibrationModeFromId(id: String): VibrationMode = when (id) {
        VibrationMode.StrongVibrationMode.id -> VibrationMode.StrongVibrationMode
        VibrationMode.HeartbeatVibrationMode.id -> VibrationMode.HeartbeatVibrationMode
        VibrationMode.TicktockVibrationMode.id -> VibrationMode.TicktockVibrationMode
        else -> VibrationMode.DefaultVibrationMode
    }
}
