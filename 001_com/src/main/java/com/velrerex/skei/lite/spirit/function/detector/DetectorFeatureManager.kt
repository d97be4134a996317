package com.velrerex.skei.lite.spirit.function.detector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velrerex.skei.lite.spirit.utils.CommonPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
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
    private var lastCall: Job? = null
    private var detection: Job? = null

    private var open = false
    val isOpen get() = open

    val remindingState = MutableLiveData(false)
    /**
     * True while a reminder is playing, not while merely listening.
     */
    val isReminding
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
        // remindingState mirrors the reminder state (ringing or not), not the on/off switch held in
        // open.
        detectorManager.remindingState.observeForever(remindingObserver)
    }

    // One observer, so opening again does not add another.
    private val remindingObserver = Observer<Boolean> { remindingState.value = it }

    fun setDetectionListener(listener: DetectionListener?) {
        this.listener = listener
    }

    private fun startDetector() = afterLastCall {
        // The recorder is created and started before the loop begins because the detectors are
        // built from it and the loop reads from it.
        recorderManager.createRecorder()
        recorderManager.startRecording()
        detection = CoroutineScope(Dispatchers.IO).launch {
            //检测结果转发给外部设置的监听
            detectorManager.startDetection(object : DetectionListener {
                override fun onDetected(isDetected: Boolean, isClap: Boolean, isWhistle: Boolean) {
                    listener?.onDetected(isDetected, isClap, isWhistle)
                }
            })
        }
    }

    private fun stopDetector() = afterLastCall {
        recorderManager.stopRecording()
        detectorManager.stopDetection()
    }

    /**
     * Start and stop return at once; each call runs after the one before it has ended the
     * detection loop it found, so calls take effect in call order and at most one loop reads the
     * microphone.
     */
    private fun afterLastCall(block: suspend () -> Unit) {
        val previous = lastCall
        lastCall = CoroutineScope(Dispatchers.IO).launch {
            previous?.join()
            detection?.cancelAndJoin()
            block()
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
