package com.velrerex.skei.lite.spirit.function.detector

import androidx.lifecycle.MutableLiveData
import com.velrerex.skei.lite.spirit.utils.CommonPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 声音监听检测的特征管理层
 * recorderManager
 * detectorManager
 */
class DetectorFeatureManager private constructor() {

    /**
     * Read on every result rather than captured at start, so a listener set or cleared while
     * detection runs takes effect at once; when null, results are dropped.
     */
    private var listener: DetectionListener? = null
    private val recorderManager: RecorderManager by lazy { RecorderManager() }
    private val detectorManager: DetectorManager by lazy { DetectorManager(recorderManager) }

    private var open = false
    val isOpen get() = open

    val openState = MutableLiveData(false)
    /**
     * True while a reminder is playing, not while merely listening.
     */
    val isDetecting
        get() = detectorManager.isPlayReminding

    companion object {
        val instance by lazy { DetectorFeatureManager() }
    }


    fun close() {
        CommonPrefs.putBoolean("is_open_key", false)
        open = false
        stopDetector()
    }

    fun open() {
        CommonPrefs.putBoolean("is_open_key", true)
        open = true
        startDetector()
        // openState mirrors the reminder state (ringing or not), not the on/off switch held in
        // open.
        detectorManager.remindingState.observeForever {
            openState.value = it
        }
    }

    fun setDetectionListener(listener: DetectionListener?) {
        this.listener = listener
    }

    private fun startDetector() {
        // The recorder is created and started before the loop begins because the detectors are
        // built from it and the loop reads from it.
        CoroutineScope(Dispatchers.IO).launch {
            recorderManager.createRecorder()
            recorderManager.startRecording()
            //检测结果转发给外部设置的监听
            detectorManager.startDetection(object : DetectionListener {
                override fun onDetected(isDetected: Boolean, isClap: Boolean, isWhistle: Boolean) {
                    listener?.onDetected(isDetected, isClap, isWhistle)
                }
            })
        }
    }

    private fun stopDetector() {
        CoroutineScope(Dispatchers.IO).launch {
            recorderManager.stopRecording()
            detectorManager.stopDetection()
        }
    }


    interface DetectionListener {
        //是否检测到声音，以及是拍手还是口哨
        fun onDetected(isDetected: Boolean, isClap: Boolean, isWhistle: Boolean)
    }


    fun resetDetection() {
        detectorManager.stopReminding()
    }
}
