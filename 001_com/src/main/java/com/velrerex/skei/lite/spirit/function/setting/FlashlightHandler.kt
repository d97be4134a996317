/*
 * Switches the device torch on and off in cycles on the main looper, using delayed messages as the
 * timer. reloadFromSettings clears pending messages and picks a TimingPattern from the saved
 * FlashlightMode. It then turns the torch on and schedules the next switch. Each handled message
 * toggles the torch and schedules the opposite message with the pattern's next duration, so the on
 * and off times alternate through the array. stopFlashing, which onDestroy and release also run,
 * clears the queue, turns the torch off and drops the pattern, so any later scheduling call
 * returns early.
 */
package com.velrerex.skei.lite.spirit.function.setting

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velrerex.skei.lite.spirit.App
import java.util.concurrent.TimeUnit

class FlashlightHandler private constructor(private val cameraManager: CameraManager) :
    Handler(Looper.getMainLooper()), DefaultLifecycleObserver {

    companion object {
        /**
         * Built on first access and shared afterwards; App.app must already be set, or the !!
         * throws.
         */
        val instance: FlashlightHandler by lazy {
            FlashlightHandler(App.app!!.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        }

        private val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(10)

        private const val MESSAGE_FLASH_STOPPED = 1
        private const val MESSAGE_FLASH_ON = 2
        private const val MESSAGE_FLASH_OFF = 3
    }

    class TimingPattern(private val times: LongArray) {
        private var index = -1

        /**
         * The index is incremented before the modulo. Example with times [100, 500]: the calls
         * return 100, 500, 100, and so on, so the first call gives times[0].
         */
        fun nextTime() = times[++index % times.size]
    }

    private var pattern: TimingPattern? = null
    /**
     * Uses the first camera id. If the list cannot be read or is empty, the exception is caught
     * and an empty id is kept, which the torch calls then fail on.
     */
    private val cameraId: String = try {
        cameraManager.cameraIdList[0]
    } catch (e: Exception) {
        ""
    }

    private fun applyFlashMode(mode: SettingConfigHelper.FlashlightMode) {
        pattern = when (mode) {
            SettingConfigHelper.FlashlightMode.FlashlightModeDefault -> createSteadyPattern()
            SettingConfigHelper.FlashlightMode.FlashlightModeSos -> createSosPattern()
            SettingConfigHelper.FlashlightMode.FlashlightModeDisco -> createBlinkPattern()
        }
    }

    private fun scheduleFlashOn() {
        // A null pattern means flashing was stopped, so the cycle ends here.
        val p = pattern ?: return
        setTorchOn()
        // After a reload, the first nextTime is index 0, so even indexes are on durations and odd
        // indexes are off durations.
        sendEmptyMessageDelayed(
            MESSAGE_FLASH_OFF,
            p.nextTime()
        )
    }

    private fun scheduleFlashOff() {
        val p = pattern ?: return
        setTorchOff()
        sendEmptyMessageDelayed(MESSAGE_FLASH_ON, p.nextTime())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopFlashing()
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // Clears every pending message but leaves the torch in its current state.
            MESSAGE_FLASH_STOPPED -> removeCallbacksAndMessages(null)
            MESSAGE_FLASH_OFF -> scheduleFlashOff()
            MESSAGE_FLASH_ON -> scheduleFlashOn()
        }
    }

    /**
     * Without a flash unit (cameraId "" or a camera with no torch) the call throws; the torch is
     * then left alone.
     */
    private fun setTorchOn() {
        try {
            cameraManager.setTorchMode(cameraId, true)
        } catch (e: Exception) {
        }
    }

    private fun setTorchOff() {
        try {
            cameraManager.setTorchMode(cameraId, false)
        } catch (e: Exception) {
        }
    }

    fun reloadFromSettings() {
        val mode = SettingConfigHelper.instance.getFlashlightMode()
        // Stopping first removes the old pattern's messages, so they cannot interleave with the
        // new cycle.
        stopFlashing()
        applyFlashMode(mode)
        scheduleFlashOn()
    }

    fun stopFlashing() {
        removeCallbacksAndMessages(null)
        setTorchOff()
        pattern = null
    }

    fun release() = stopFlashing()

    /**
     * Torch on for 10 s, then off for 10 s, repeating until stopped.
     */
    private fun createSteadyPattern() = TimingPattern(longArrayOf(timeoutMillis, timeoutMillis))

    /**
     * 100 ms on and 100 ms off, repeating.
     */
    private fun createBlinkPattern() = TimingPattern(longArrayOf(100, 100))

    /**
     * Three 100 ms flashes, three 1500 ms flashes and three more 100 ms flashes, with 500 ms gaps
     * between them and 1000 ms after the last flash before the pattern repeats.
     */
    private fun createSosPattern(): TimingPattern {
        return TimingPattern(
            longArrayOf(
                100, 500,
                100, 500,
                100, 500,
                1500, 500,
                1500, 500,
                1500, 500,
                100, 500,
                100, 500,
                100, 1000
            )
        )
    }

}
