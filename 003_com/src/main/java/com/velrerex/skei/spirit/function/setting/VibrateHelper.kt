/*
 * Plays the configured vibration mode as a repeating loop on the main thread. start() loads the
 * mode from SettingConfigHelper, and each pulse plays the pattern once and posts MSG_PULSE to
 * itself after the pattern's total length. stop() ends the loop by removing pending messages,
 * cancelling the vibrator and clearing the pattern.
 */
package com.velrerex.skei.spirit.function.setting

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velrerex.skei.spirit.function.setting.SettingConfigHelper.VibrationMode

class VibrateHelper private constructor(private val vibrator: Vibrator) : Handler(Looper.getMainLooper()), DefaultLifecycleObserver {
    
    companion object {
        private const val MSG_PULSE = 1
        
        private var instance: VibrateHelper? = null
        
        @Synchronized
        fun getInstance(context: Context): VibrateHelper {
            return instance ?: run {
                // The application context is used, so the cached singleton keeps no activity.
                val vibrator = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                VibrateHelper(vibrator).also { instance = it }
            }
        }
    }
    
    private class VibrationPattern(
        val pattern: LongArray,
    ) {
        val totalDuration: Long
            get() = pattern.sum()
    }
    
    private var currentPattern: VibrationPattern? = null
    
    fun applyMode(mode: VibrationMode) {
        when (mode) {
            is VibrationMode.DefaultVibrationMode -> {
                // A pattern starts with a delay, then alternates on and off times: vibrate 1000
                // ms, pause 1000 ms, so the next pulse follows after 2000 ms.
                currentPattern = VibrationPattern(longArrayOf(0L, 1000L, 1000L))
            }
            
            is VibrationMode.StrongVibrationMode -> {
                currentPattern = VibrationPattern(longArrayOf(0L, 2000L, 1000L))
            }
            
            is VibrationMode.HeartbeatVibrationMode -> {
                currentPattern = VibrationPattern(longArrayOf(0L, 250L, 500L, 250L, 500L, 250L, 500L))
            }
            
            is VibrationMode.TicktockVibrationMode -> {
                currentPattern = VibrationPattern(longArrayOf(0L, 100L, 1000L))
            }
        }
    }
    
    // Plays the pattern once and re-posts itself after the pattern's duration.
    fun scheduleNextPulse() {
        playPulse()
        // After stop() the pattern is null, so nothing plays or re-posts and the loop ends.
        val pattern = currentPattern ?: return
        sendEmptyMessageDelayed(MSG_PULSE, pattern.totalDuration)
    }
    
    fun start() {
        // Stopping first keeps a second start from adding a second MSG_PULSE chain.
        stop()
        applyMode(SettingConfigHelper.getInstance().vibrationMode)
        scheduleNextPulse()
    }
    
    private fun playPulse() {
        val pattern = currentPattern ?: return
        // Repeat index -1 plays the pattern once; looping comes from the handler.
        vibrator.vibrate(pattern.pattern, -1)
    }
    
    fun stop() {
        removeMessages(MSG_PULSE)
        vibrator.cancel()
        currentPattern = null
    }
    
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            MSG_PULSE -> scheduleNextPulse()
        }
    }
    
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stop()
    }
    
    fun release() {
        stop()
    }
}
