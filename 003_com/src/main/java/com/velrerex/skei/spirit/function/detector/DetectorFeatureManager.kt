/*
 * Turns the find-phone feature on and off. It stores the on flag, records through RecorderManager
 * and runs DetectorManager's detection loop on an IO coroutine. Start and stop work is queued
 * through afterLastCall, so isOpen changes at once while the recorder and loop follow later, in
 * call order. State changes are passed to the listener given to setListener, and the reminding
 * LiveData is copied into phoneFound.
 */
package com.velrerex.skei.spirit.function.detector

import android.Manifest
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.utils.PrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import notification.ResidentNotification
import permissions.PermissionHelper

/**
 * 全局管理找手机功能的打开/关闭/状态/录音与检测
 */
class DetectorFeatureManager private constructor() {

    companion object {
        /**
         * Renames the property getter so it does not clash on the JVM with getInstance() below;
         * both return the same lazy object.
         */
        @get:JvmName("getLazyInstance")
        val instance: DetectorFeatureManager by lazy {
            DetectorFeatureManager()
        }

        fun getInstance(): DetectorFeatureManager = instance
    }

    private val recorderManager: RecorderManager by lazy {
        RecorderManager()
    }

    /**
     * Created on first use, including through isReminding. It shares the one recorderManager that
     * startDetector and stopDetector drive.
     */
    private val detectorManager: DetectorManager by lazy {
        DetectorManager(recorderManager)
    }

    var isOpen: Boolean = false
        private set

    private val _phoneFound = MutableLiveData(false)
    val phoneFound: MutableLiveData<Boolean> get() = _phoneFound

    /** 是否正在提醒 */
    val isReminding: Boolean
        get() = detectorManager.isReminding()

    private var listener: DetectionListener? = null

    private var lastCall: Job? = null

    private var detection: Job? = null

    // ================= 外部接口 =================

    fun closeFindPhone() {
        // Clearing the stored flag stops resumeIfPermitted from reopening the feature. stopFeature
        // leaves the flag set, so the feature can be reopened later.
        PrefsUtils.putBoolean("is_open_key", false)
        isOpen = false
        stopDetector()
    }

    fun stopFeature() {
        isOpen = false
        stopDetector()
    }

    fun openFindPhone() {
        PrefsUtils.putBoolean("is_open_key", true)
        isOpen = true

        startDetector()

        // 观察结果; one observer, so opening again does not add another.
        detectorManager.remindingLiveData.observeForever(remindingObserver)
    }

    private val remindingObserver = Observer<Boolean> { phoneFound.value = it }

    /** 有录音权限且之前已打开时，重新打开功能 */
    fun resumeIfPermitted(context: Context) {
        val hasMic = PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)
        // Reopens only when three things hold: the microphone permission is granted, the feature
        // is not already open, and the stored flag shows it was open.
        if (hasMic && !isOpen && PrefsUtils.getBoolean("is_open_key")) {
            openFindPhone()
        }
    }

    fun setListener(listener: DetectionListener?) {
        this.listener = listener
    }

    // ================= 录音 + 检测核心逻辑 =================

    fun startDetector() = afterLastCall {
        recorderManager.initRecorder()
        recorderManager.startRecording()
        // The notification shows the state this call leaves the feature in.
        ResidentNotification.instance.showNotification(App.getInstance(), detectorManager.isReminding())
        // The job is kept so that the next start or stop can cancel this loop and wait for it
        // before touching the recorder.
        detection = CoroutineScope(Dispatchers.IO).launch {
            detectorManager.startDetection(
                object : DetectionListener {
                    override fun onStateChanged(
                        isMatched: Boolean,
                        isClear: Boolean,
                        isInit: Boolean
                    ) {
                        // Reads the listener field on each event, so setListener also takes effect
                        // for a loop that is already running.
                        listener?.onStateChanged(isMatched, isClear, isInit)
                    }
                }
            )
        }
    }

    fun stopDetector() = afterLastCall {
        recorderManager.stopRecording()
        detectorManager.stopDetection()
    }

    /**
     * Start and stop return at once; each call runs after the one before it has ended the
     * detection loop it found, so calls take effect in call order and at most one loop reads the
     * microphone.
     */
    private fun afterLastCall(block: suspend () -> Unit) {
        // Reading lastCall and then replacing it chains each new job after the one before. For two
        // start calls, the second waits, cancels the first loop and only then sets up the recorder
        // again.
        val previous = lastCall
        lastCall = CoroutineScope(Dispatchers.IO).launch {
            previous?.join()
            detection?.cancelAndJoin()
            block()
        }
    }

    fun setMonitoring(isMonitoring: Boolean = false) {
        detectorManager.stopNormalRemindAction(isMonitoring)
    }

    interface DetectionListener {
        fun onStateChanged(isMatched: Boolean, isClear: Boolean, isInit: Boolean)
    }
}
