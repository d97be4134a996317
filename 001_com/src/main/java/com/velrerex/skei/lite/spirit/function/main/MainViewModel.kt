/*
 * Holds the main screen's state as LiveData and turns user actions into MainAction values that the
 * screen observes. loadData has to run first: it fills models, restores the saved selection,
 * mirrors the detector's reminding state and starts a background countdown. Every dispatched
 * action resets that countdown, and after timeoutMillis without one, standbyOn becomes true.
 * Switching find-phone on or off goes through DetectorFeatureManager, and each switch is reported
 * to EventTracker along with the selected sound's title.
 */
package com.velrerex.skei.lite.spirit.function.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.context.ContextViewModel
import com.velrerex.skei.lite.spirit.App
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel: ContextViewModel() {
    /**
     * The countdown loop checks this before each tick. While it stays false, the loop runs until
     * viewModelScope is cancelled when the ViewModel is cleared.
     */
    private var standbyStopped = false
    private val fiveStarKey = "key_is_showed_five_star"
    /**
     * Milliseconds since the last dispatched action, counted in steps of tickInterval. It is
     * atomic because the countdown adds to it on Dispatchers.Default while dispatchAction resets
     * it on the caller's thread.
     */
    private var elapsed = AtomicLong(0)
    private var tickInterval = 1000L
    /**
     * With a 1000 ms tick, the 20th tick without an action brings elapsed to 20000 and turns
     * standby on.
     */
    private var timeoutMillis = TimeUnit.SECONDS.toMillis(20)

    var reminding = MutableLiveData<Boolean>(false)
    /**
     * Holds only the latest action, so a later dispatch overwrites one that an inactive observer
     * has not yet seen.
     */
    val actions = MutableLiveData<MainAction>()
    var models: MutableList<MainModel> = mutableListOf()
    /**
     * Seeded from the detector when the ViewModel is created; refreshFindPhoneState brings it back
     * in step if the detector was changed elsewhere.
     */
    var findPhoneEnabled = MutableLiveData<Boolean>(DetectorFeatureManager.instance.isOpen)
    var observedPhoneState = MutableLiveData<Boolean>(false)
    var standbyOn = MutableLiveData<Boolean>(false)
    /**
     * The seed reads index 0, so MainModelManager.datas must not be empty when the model is
     * created.
     */
    var selectedModel = MutableLiveData<MainModel>(MainModelManager.datas[0])
    var selectedIndex = MutableLiveData<Int>(0)
    var showBackgroundPermissionHint = MutableLiveData(false)

    sealed class MainAction {
        data class UpdateNotificationEvent(val enableFindPhone:Boolean) : MainAction()
        object ToggleEvent : MainAction()
        object ShowGuideEvent : MainAction()
        data class DetailsEvent(val item:MainModel) : MainAction()
        object OpenSettingsEvent : MainAction()
    }

    fun loadData() {
        // A recreated activity calls this again on the same ViewModel; the list, the observer and
        // the countdown are set up once.
        if (models.isNotEmpty()) return
        models.addAll(MainModelManager.datas)
        // RingtonesConfig.getMainModelIndex() must be a valid index into MainModelManager.datas.
        // The same index feeds selectedIndex, so the two start in step.
        selectedModel.value = MainModelManager.datas[RingtonesConfig.getMainModelIndex()]
        selectedIndex.value = RingtonesConfig.getMainModelIndex()
        // reminding starts from the current reminder state and then follows every change of it.
        reminding.value = DetectorFeatureManager.instance.isReminding
        DetectorFeatureManager.instance.remindingState.observeForever(remindingObserver)
        startStandbyCountdown()
    }

    /**
     * Kept as one instance so that onCleared removes exactly the observer that loadData added.
     */
    private val remindingObserver = Observer<Boolean> { reminding.value = it }

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle, so without this removal the detector's LiveData would
        // keep notifying this cleared ViewModel.
        DetectorFeatureManager.instance.remindingState.removeObserver(remindingObserver)
    }

    fun refreshFindPhoneState() {
        // Acts only when the cached value differs, so a refresh with no change dispatches nothing
        // and leaves the standby countdown running.
        if (findPhoneEnabled.value != DetectorFeatureManager.instance.isOpen) {
            findPhoneEnabled.value = DetectorFeatureManager.instance.isOpen
            dispatchAction(MainAction.UpdateNotificationEvent(DetectorFeatureManager.instance.isOpen))
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. Every action also counts as activity
     * and restarts the standby countdown.
     */
    fun dispatchAction(action: MainAction) {
        actions.value = action
        resetElapsed()
    }

    fun toggleFindPhone() {
        if (DetectorFeatureManager.instance.isOpen) {
            DetectorFeatureManager.instance.close()
        } else {
            DetectorFeatureManager.instance.open()
        }

        // Reads the state back after the call instead of negating the old value, so the UI shows
        // what the detector actually reached.
        val isOpen = DetectorFeatureManager.instance.isOpen
        findPhoneEnabled.value = isOpen
        dispatchAction(
            MainAction.UpdateNotificationEvent(
                isOpen
            )
        )
        // Called after the switch, so click_type names the new state, for example "open" right
        // after turning it on.
        reportFindMyPhoneClick()
    }

    fun reportSoundDetailClick() {
        // Throws if App.app or the selected model is null, because of the !! operators.
        EventTracker.trackEventProperties(
            "event_sound_detail_click", mapOf(
                "sound" to App.app!!.resources.getString(selectedModel.value!!.titleRes)
            )
        )
    }

    private fun reportFindMyPhoneClick() {
        EventTracker.trackEventProperties(
            "event_findmyphone_click", mapOf(
                "click_type" to if (DetectorFeatureManager.instance.isOpen) "open" else "close",
                "sound" to App.app!!.resources.getString(selectedModel.value!!.titleRes)
            )
        )
    }

    /**
     * i must be a valid index into models, so loadData must have run. Each LiveData is set only on
     * a change, so reselecting the current item notifies no one.
     */
    fun selectIndex(i: Int) {
        if (selectedIndex.value != i) {
            selectedIndex.value = i
        }

        if (selectedModel.value != models[i]) {
            selectedModel.value = models[i]
        }
    }

    private fun resetElapsed() {
        elapsed.set(0)
    }

    /** 启动倒计时协程*/
    private fun startStandbyCountdown() {
        viewModelScope.launch(Dispatchers.Default) {
            while (!standbyStopped) {
                delay(tickInterval)
                // Runs on Dispatchers.Default, hence postValue. The standbyOn check skips repeat
                // posts once standby is on, and nothing here sets it back to false.
                if (elapsed.addAndGet(tickInterval) >= timeoutMillis && standbyOn.value != true) standbyOn.postValue(true)
            }
        }
    }

    /**
     * Goes through dispatchAction, so opening details also restarts the standby countdown.
     */
    fun showDetails(mainModel: MainModel) {
        dispatchAction(MainAction.DetailsEvent(mainModel))
    }
}
