/*
 * Detects whistles and claps in microphone audio and, on a hit, runs a reminder made of ringtone,
 * flashlight, vibration and notification. startDetection first builds both detectors from the
 * recorder's format. It then loops over loud buffers, sends every result to the listener and runs
 * doRemindAction on the main thread when either detector fires. isPlayReminding is the shared
 * state: doRemindAction sets it, stopReminding clears it, and each change is posted to
 * remindingState. stopDetection raises the stopped flag that ends the loop and also stops any
 * reminder.
 */
package com.velrerex.skei.lite.spirit.function.detector

import android.media.AudioFormat
import androidx.annotation.IntRange
import androidx.lifecycle.MutableLiveData
import com.velrerex.skei.lite.spirit.App
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.lite.spirit.function.main.MainModelManager
import com.velrerex.skei.lite.spirit.function.setting.FlashlightHandler
import com.velrerex.skei.lite.spirit.function.setting.SettingConfigHelper
import com.velrerex.skei.lite.spirit.function.setting.VibrateHelper
import com.velrerex.skei.lite.spirit.utils.PlayerManager
import com.musicg.wave.WaveHeader
import detection.ClapDetector
import detection.WhistleDetector
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification.ResidentNotifier

/**
 * 口哨和拍手的声音检测，检测到之后执行提醒（铃声、闪光灯、震动、通知）
 *
 * DetectorManager
 *
 */
class DetectorManager(private val recorderManager: RecorderManager) {
    companion object

    private var whistleDetector: WhistleDetector? = null
    private var clapDetector: ClapDetector? = null

    /**
     * The field changes at once, while the LiveData copy is posted to the main thread, so
     * observers may see the new value slightly later.
     */
    var isPlayReminding = false
        set(value) {
        field = value
        GlobalScope.launch(Dispatchers.Main) {
            remindingState.value = value
        }
    }

    val waveHeader by lazy { WaveHeader() }
    /**
     * Lets stopDetection end the read loop without cancelling its coroutine; startDetection clears
     * it each time it begins.
     */
    private val stopped = AtomicBoolean(false)
    val remindingState = MutableLiveData(isPlayReminding)

    /**
     * 执行提醒：铃声、闪光灯、震动以及通知
     * Synchronized with stopReminding, which a stop runs on another thread.
     */
    @Synchronized
    private fun doRemindAction() {
        // Repeated claps or whistles during a reminder return here, so the ringtone, flashlight
        // and vibration are not restarted.
        if (isPlayReminding) {
            return
        }
        isPlayReminding = true


        //铃声设置
        val ringtoneSetting = RingtonesConfig.getRingtoneSetting()
        val mainModel = (MainModelManager.datas[RingtonesConfig.getMainModelIndex()])
        //闪光灯、震动操作提醒
        applyReminderEffects()

        //播放铃声，回调时停止提醒
        PlayerManager.instance.playWithSetting(
            App.app!!.applicationContext,
            mainModel.rawRes,
            ringtoneSetting
        ) {
            // When playback ends, this callback clears the reminder by the same path that
            // resetDetection uses.
            stopReminding()
        }

        //更新通知
        ResidentNotifier.showNotification(App.app!!, isPlayReminding)
    }

    /**
     * 准备提声音检测器
     * (哨声检测器，和拍手声检测器)
     */
    private fun prepareDetectors() {
        // The detectors are built once and reused by every later start.
        if (whistleDetector != null && clapDetector != null) {
            return
        }
        // With no recorder, no detectors are built; each detect below then yields false through
        // its ?: default, and the next start tries again.
        val record = recorderManager.getRecorder() ?: return
        //计算WaveHeader内的三个参数
        val channels = if (record.channelConfiguration == AudioFormat.CHANNEL_IN_MONO) 1 else 0
        // For example, ENCODING_PCM_16BIT gives 16, and any encoding other than 16 or 8 bit gives
        // 0.
        val bitsPerSample = when (record.audioFormat) {
            AudioFormat.ENCODING_PCM_16BIT -> 16
            AudioFormat.ENCODING_PCM_8BIT -> 8
            else -> 0
        }
        //采样率取自录音器
        waveHeader.channels = channels
        waveHeader.bitsPerSample = bitsPerSample
        waveHeader.sampleRate = record.sampleRate


        whistleDetector = WhistleDetector(waveHeader)
        clapDetector = ClapDetector(waveHeader)
    }


    /**
     * 敏感度
     * (app的敏感度配置)，同时设置给哨声检测器和拍手声检测器
     */
    fun setSensitivity(@IntRange(0, 100) value: Int) {
        // Has no effect before prepareDetectors has built the detectors, which is why
        // startDetection calls it afterwards.
        whistleDetector?.sensitivity = value
        clapDetector?.sensitivity = value
    }

    /**
     * 开启声音检测
     * 循环读取录音数据，检测到口哨或拍手时通知监听并执行提醒，直到停止检测
     */
    suspend fun startDetection(listener: DetectorFeatureManager.DetectionListener) {
        //准备声音检测器
        prepareDetectors()
        //修改敏感度
        setSensitivity(SettingConfigHelper.instance.sensitivity)

        withContext(Dispatchers.IO) {

            // Reset first so an earlier stopDetection does not end this loop at once; a later stop
            // or a cancel exits after the current read returns.
            stopped.set(false)
            // isActive ends the loop on cancelAndJoin from the feature manager, and stopped ends
            // it on stopDetection.
            while (isActive && !stopped.get()) {
                recorderManager.readIfLoud()?.let {

                    //模式0时，如果此时主页音频在播放，那么就不作处理
                    if (PlayerManager.instance.playMode == 0 &&
                        PlayerManager.instance.isPlaying()
                    ) {
                        // Skips only this buffer; the loop goes on reading.
                        return@let
                    }

                    var isWhistle = whistleDetector?.detect(it) ?: false
                    var isClap = clapDetector?.detect(it) ?: false
                    // Misses are reported too, as (false, false, false).
                    listener.onDetected(isClap || isWhistle, isClap, isWhistle)

                    if (isClap || isWhistle) {

                        // The loop waits here until the reminder has started before it reads the
                        // next buffer.
                        withContext(Dispatchers.Main) {
                            doRemindAction()
                        }
                    }

                }
            }
        }
    }


    private fun applyReminderEffects() {
        val instance = SettingConfigHelper.instance
        //闪光灯效果
        if (instance.getFlashlightStatus()) {
            FlashlightHandler.instance.reloadFromSettings()
        }
        //震动效果
        if (instance.getVibrationStatus()) {
            VibrateHelper.get(App.app!!).restart()
        }
    }


    /**
     * Shares its lock with doRemindAction, so a stop from the Default dispatcher cannot interleave
     * with a start on Main.
     */
    @Synchronized
    fun stopReminding() {
        isPlayReminding = false
        /**
         * 闪光灯、震动停止
         */
        FlashlightHandler.instance.stopFlashing()
        VibrateHelper.get(App.app!!).stop()

        //停止铃声
        PlayerManager.instance.stopPlayback()
        //更新通知
        ResidentNotifier.showNotification(App.app!!, isPlayReminding)
    }


    /**
     * 停止声音检测，以及停止提醒
     */
    suspend fun stopDetection() {
        // Raises the flag before stopping the reminder, so the loop exits once its current read
        // returns.
        withContext(Dispatchers.Default) {
            stopped.set(true)
            stopReminding()
        }
    }


}
