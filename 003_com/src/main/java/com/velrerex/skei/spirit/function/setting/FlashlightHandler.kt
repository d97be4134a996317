/*
 * Drives the camera torch through a repeating on/off timing pattern. A mode picks a FlashPattern,
 * and runOnPhase lights the torch and posts MsgOn after the next duration. handleMessage turns
 * MsgOn into runOffPhase, which posts MsgOff, and so on, so even-indexed durations are on-times
 * and odd ones are off-times. The pattern field is the shared state: stopFlashing drops pending
 * messages and nulls it, which ends the loop.
 */
package com.velrerex.skei.spirit.function.setting

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velrerex.skei.spirit.App
import java.util.concurrent.TimeUnit

/**
 * Bound to the main looper, so every phase switch runs on the main thread; the only instance is
 * the lazy companion one.
 */
class FlashlightHandler private constructor(
    private val cameraManager: CameraManager
) : Handler(Looper.getMainLooper()), DefaultLifecycleObserver {

    private val cameraId: String = try {
        cameraManager.cameraIdList[0]
    } catch (e: Exception) {
        ""
    }

    /**
     * Null means idle: both phase methods return early without touching the torch.
     */
    private var pattern: FlashPattern? = null

    fun runOffPhase() {
        val currentPattern = pattern ?: return
        turnOff()
        val duration = currentPattern.nextDuration()
        sendEmptyMessageDelayed(MsgOff, duration)
    }

    /**
     * Eighteen durations, an even count, so on and off stay aligned when the pattern repeats:
     * three 100 ms flashes, three 1500 ms, then three 100 ms, with 500 ms gaps and a final 1000 ms
     * pause.
     */
    fun createSosPattern(): FlashPattern =
        FlashPattern(
            longArrayOf(
                100, 500, 100, 500, 100, 500,
                1500, 500, 1500, 500, 1500, 500,
                100, 500, 100, 500, 100, 1000
            )
        )

    fun applyMode(mode: SettingConfigHelper.FlashlightMode) {
        pattern = when (mode) {
            SettingConfigHelper.FlashlightMode.DefaultFlashlightMode -> createLongPattern()
            SettingConfigHelper.FlashlightMode.DiscoFlashlightMode -> createShortPattern()
            SettingConfigHelper.FlashlightMode.SosFlashlightMode -> createSosPattern()
        }
    }

    /**
     * Stops first so no message from the old pattern can fire, then installs a fresh pattern,
     * whose index restarts, and begins with an on phase.
     */
    fun refresh() {
        val mode = SettingConfigHelper.instance.flashlightMode
        stopFlashing()
        applyMode(mode)
        runOnPhase()
    }

    fun turnOn() {
        try {
            cameraManager.setTorchMode(cameraId, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun runOnPhase() {
        val currentPattern = pattern ?: return
        turnOn()
        val duration = currentPattern.nextDuration()
        sendEmptyMessageDelayed(MsgOn, duration)
    }

    fun release() {
        stopFlashing()
    }

    fun turnOff() {
        try {
            cameraManager.setTorchMode(cameraId, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Messages are removed before the torch goes off, so a queued phase cannot relight it
     * afterwards.
     */
    fun stopFlashing() {
        removeCallbacksAndMessages(null)
        turnOff()
        pattern = null
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            MsgRelease -> removeCallbacksAndMessages(null)
            MsgOff -> runOnPhase()
            MsgOn -> runOffPhase()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopFlashing()
    }

    fun createLongPattern(): FlashPattern =
        FlashPattern(longArrayOf(DefaultDurationMillis, DefaultDurationMillis))

    fun createShortPattern(): FlashPattern =
        FlashPattern(longArrayOf(100, 100))

    // Cycles endlessly through the given on/off durations in milliseconds.
    class FlashPattern(private val times: LongArray) {
        // Starts at -1 so the first call returns times[0]; with (10000, 10000), successive calls
        // read indices 0, 1, 2 and each returns 10000. times must be non-empty, since index % 0
        // throws ArithmeticException.
        private var index = -1
        fun nextDuration(): Long {
            index++
            return times[index % times.size]
        }
    }

    companion object {
        private val DefaultDurationMillis: Long = TimeUnit.SECONDS.toMillis(10)
        private const val MsgOn: Int = 3
        private const val MsgOff: Int = 2
        private const val MsgRelease: Int = 1

        val instance: FlashlightHandler by lazy {
            val cameraManager =
                App.getInstance().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            FlashlightHandler(cameraManager)
        }
    }
}
