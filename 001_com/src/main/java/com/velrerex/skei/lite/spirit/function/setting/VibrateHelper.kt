/*
 * Plays the chosen vibration pattern in a loop on the main looper. restart() reads the stored mode
 * and calls scheduleNext(), which vibrates once and posts a message after the pattern's total
 * length; handleMessage then calls scheduleNext() again. cancelAll() ends the loop.
 */
package com.velrerex.skei.lite.spirit.function.setting

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velrerex.skei.lite.spirit.function.setting.SettingConfigHelper.VibrationMode

class VibrateHelper private constructor(private val vibrator: Vibrator)
    : Handler(Looper.getMainLooper()), DefaultLifecycleObserver {

    companion object {
        private const val VIBRATE_ACTION = 0x01

        private var instance: VibrateHelper? = null

        @Synchronized
        fun get(context: Context) = (instance ?: let {
            val vibrator =
                context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            VibrateHelper(vibrator)
        }.also { instance = it })
    }

    private var pattern: VibrationPattern? = null

    /**
     * Each array is a Vibrator pattern: a start delay, then alternating on and off times in ms.
     * Example: Heartbeat is three 250 ms pulses, each followed by 500 ms off.
     */
    fun selectPattern(mode: VibrationMode) {
        pattern = when (mode) {
            VibrationMode.VibrationModeDefault -> {
                VibrationPattern(longArrayOf(0L, 1000L, 1000L))
            }
            VibrationMode.VibrationModeStrong -> {
                VibrationPattern(longArrayOf(0L, 2000L, 1000L))
            }
            VibrationMode.VibrationModeHeartbeat -> {
                VibrationPattern(longArrayOf(0L, 250L, 500L, 250L, 500L, 250L, 500L))
            }
            VibrationMode.VibrationModeTicktock -> {
                VibrationPattern(longArrayOf(0L, 100L, 1000L))
            }
        }
    }

    private fun scheduleNext() {
        vibratePattern()

        // Example: Default sums to 2000 ms, so it buzzes for 1 s, rests for 1 s, then repeats.
        // With no pattern, the elvis return skips posting and the loop stops.
        sendEmptyMessageDelayed(
            VIBRATE_ACTION,
            pattern?.let { it.duration() } ?: return
        )
    }

    fun restart() {
        cancelAll()

        selectPattern(
            SettingConfigHelper.get()
                .getVibrationMode()
        )

        scheduleNext()
    }

    fun vibratePattern() {
        // Repeat index -1 plays the pattern once; repetition comes only from the handler loop.
        vibrator.vibrate(pattern?.pattern ?: return, -1)
    }

    fun cancelAll() {
        removeMessages(VIBRATE_ACTION)
        vibrator.cancel()
        pattern = null
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        when (msg.what) {
            VIBRATE_ACTION -> {
                scheduleNext()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelAll()
    }

    fun stop() {
        cancelAll()
    }

    class VibrationPattern(val pattern: LongArray) {
        fun duration() = pattern.sum()
    }
}
