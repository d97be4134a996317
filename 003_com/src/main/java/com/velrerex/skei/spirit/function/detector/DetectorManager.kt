/*
 * Turns microphone frames into whistle and clap detections and runs an alarm when one is heard.
 * startDetection builds both detectors once from the recorder's format, then reads frames on the
 * IO dispatcher and reports each result to the listener. A hit starts flashlight, vibration, timed
 * playback and the notification on the main thread. The playback callback or stopDetection ends
 * these through stopNormalRemindAction, and the atomic isReminding flag keeps the loop from
 * detecting while an alarm runs.
 */
package com.velrerex.skei.spirit.function.detector

import android.annotation.SuppressLint
import android.media.AudioFormat
import androidx.annotation.IntRange
import androidx.lifecycle.MutableLiveData
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.main.MainItemRegistry
import com.velrerex.skei.spirit.function.setting.FlashlightHandler
import com.velrerex.skei.spirit.function.setting.SettingConfigHelper
import com.velrerex.skei.spirit.function.setting.VibrateHelper
import com.velrerex.skei.spirit.utils.PlayerManager
import com.musicg.wave.WaveHeader
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import detection.ClapDetector
import detection.WhistleDetector
import notification.ResidentNotification

@SuppressLint("MissingPermission")
class DetectorManager(private val recorderManager: RecorderManager) {

    /**
     * initDetectors fills this from the AudioRecord's format before constructing the detectors,
     * and both detectors are built from it.
     */
    val waveHeader: WaveHeader by lazy { WaveHeader() }
    private var whistleDetector: WhistleDetector? = null
    private var clapDetector: ClapDetector? = null
    private val detectionStopped = AtomicBoolean(false)
    private val isReminding = AtomicBoolean(false)  //  是否正在闹铃
    val remindingLiveData= MutableLiveData<Boolean>(isReminding.get())

    /**
     * Runs until stopDetection sets detectionStopped or its coroutine is cancelled. The check happens
     * only after each blocking read returns, so the loop can run one more frame after a stop.
     */
    suspend fun startDetection(listener: DetectorFeatureManager.DetectionListener) {
        initDetectors()
        // This runs after initDetectors because setThreshold only changes detectors that exist;
        // with no AudioRecord both stay null and this has no effect.
        setThreshold(SettingConfigHelper.getInstance().sensitivity)
        withContext(Dispatchers.IO) {
            detectionStopped.set(false)
            while (isActive && !detectionStopped.get()) {
                // 读取音频数据
                val buffer = recorderManager.readAudioFrame()
                if (buffer != null) {
                    //  正在闹铃提醒就不在执行后面的检测逻辑
                    if (PlayerManager.getInstance().isPlaying || isReminding.get()){
                        continue
                    }
                    val isWhistle: Boolean = whistleDetector?.let { it.detect(buffer) == true }
                        ?: false
                    val isClap: Boolean = clapDetector?.let { it.detect(buffer) == true }
                        ?: false
                    listener.onStateChanged(isWhistle || isClap, isClap, isWhistle)
                    if (isClap || isWhistle) {
                        // The loop waits here until doRemindAction returns; by then isReminding is
                        // set, so later frames are skipped until the alarm is stopped.
                        withContext(Dispatchers.Main) {
                            doRemindAction()
                        }
                    }
                }
            }
        }
    }

    private fun initDetectors() {
        if (whistleDetector != null && clapDetector != null) {
            return
        }
        // apply returns null when there is no AudioRecord, so the let block is skipped and the
        // detectors stay null until a later start finds a recorder.
        recorderManager.getAudioRecord()?.apply record@{
            var bitWide = 0
            var channelCount = 0
            // Formats other than these leave the header values at 0; RecorderManager's 44100 Hz
            // mono 16-bit recorder gives channels 1, bitsPerSample 16 and sampleRate 44100.
            when (audioFormat) {
                AudioFormat.ENCODING_PCM_16BIT -> {
                    bitWide = 16
                }

                AudioFormat.ENCODING_PCM_8BIT -> {
                    bitWide = 8
                }
            }
            when (channelConfiguration) {
                AudioFormat.CHANNEL_IN_MONO -> {
                    channelCount = 1
                }
            }
            waveHeader.apply {
                channels = channelCount
                bitsPerSample = bitWide
                sampleRate = this@record.sampleRate
            }
        }?.let {
            whistleDetector = WhistleDetector(waveHeader)
            clapDetector = ClapDetector(waveHeader)
        }

    }

     fun setThreshold(@IntRange(from = 0, to = 100) sensitivity: Int) {
        whistleDetector?.sensitivity = sensitivity
        clapDetector?.sensitivity = sensitivity
    }

    private fun doRemindAction(){
        if (isReminding.get()){
            return
        }else{
            changeIsPlayReminding(isReminding = true)
        }
        //  闹铃配置执行+震慑提醒
        val ringtonesSetting = RingtonesConfig.loadRingtonesSetting()
        val modelItem =
            MainItemRegistry.items[RingtonesConfig.mainModelIndex]
        // The callback passes cleanup to stopNormalRemindAction with isDelay set, which releases
        // the hardware and playback at once but clears the flag only after 600 ms.
        startHardwareReminder()
        PlayerManager.getInstance().playTimed(
            App.getInstance().applicationContext,modelItem.musicRes,
            ringtonesSetting
        ) {
            //  音乐播放结束，关闭硬件闹铃
            stopNormalRemindAction(isDelay = true)
        }
        //  更新常驻通知，在检测到提醒事件时，通知标题也要同步更新
        ResidentNotification.instance.showNotification(App.getInstance(), isReminding.get())
    }

    suspend fun stopDetection() {
        // This stops any running alarm as well as the loop, using the immediate form so the flag
        // and notification clear without delay.
        withContext(Dispatchers.Default) {
            detectionStopped.set(true)
            stopNormalRemindAction()
        }
    }

    private fun changeIsPlayReminding(isReminding: Boolean){
        this.isReminding.set(isReminding)
        // The atomic flag changes at once for the detection loop, while the LiveData write is
        // posted to the main thread because setValue must run there.
        GlobalScope.launch(Dispatchers.Main) {
            remindingLiveData.value = isReminding
        }
    }

     fun startHardwareReminder(){
         SettingConfigHelper.getInstance().apply {
             if(isFlashlightOn){
                 FlashlightHandler.instance.refresh()
             }
             if (isVibrationOn){
                 VibrateHelper.getInstance(App.getInstance()).start()
             }
         }
      }


    /**
     * 停止播放所有常规的提醒动作
     * @param isDelay 是否延时执行
     */
    fun stopNormalRemindAction(isDelay :Boolean = false){
        //  关闭各个闹铃提醒，重置标记状态
        //  更新View和通知状态
        if (isDelay){
            // The delayed branch leaves isReminding true for 600 ms after this call, so the
            // detection loop keeps skipping frames for that time.
            CoroutineScope(Dispatchers.IO).launch {
                delay(600)
                changeIsPlayReminding(isReminding = false)
                ResidentNotification.instance.showNotification(App.getInstance(), isReminding.get())
            }
        }else{
            changeIsPlayReminding(isReminding = false)
            //  更新常驻通知状态
            ResidentNotification.instance.showNotification(App.getInstance(), isReminding.get())
        }
        // Both branches release the flashlight, vibration and playback at once; only the flag and
        // notification update waits.
        FlashlightHandler.instance.release()
        VibrateHelper.getInstance(App.getInstance()).release()
        PlayerManager.getInstance().stopPlayback()
    }

    fun isReminding(): Boolean{
        return isReminding.get()
    }
}
