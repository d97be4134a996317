/*
 * Holds main-screen state as LiveData: the sound list, the selected item and index, the find-phone
 * switch, the reminding flag and standby. UI events go through dispatch, which posts an Action and
 * resets the idle counter. A coroutine started by loadData adds a tick every second and sets
 * standby once 20 seconds pass with no dispatch. The find-phone state mirrors
 * DetectorFeatureManager, and reminding follows its phoneFound LiveData through a forever observer
 * that onCleared removes.
 */
package com.velrerex.skei.spirit.function.main

import app.analytics.EventTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.function.base.ContextViewModel
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class MainViewModel : ContextViewModel() {
    private var standbyStopped = false
    private val fiveStarKey = "key_is_showed_five_star"
    /**
     * Atomic because dispatch resets it on the main thread while the countdown coroutine adds to
     * it on an IO thread.
     */
    private var elapsedTime = AtomicLong(0)
    private var tickInterval = 1000L
    private var standbyDelay = TimeUnit.SECONDS.toMillis(20)

    sealed class Action {
        data class Details(
            val item: MainModel,
        ) : Action()

        data class UpdateNotification(
            val enableFindPhone: Boolean,
        ) : Action()

        object Toggle : Action()
        object OpenGuide : Action()
        object OpenSettings : Action()
    }

    val reminding = MutableLiveData(false)
    val actions = MutableLiveData<Action>()

    val models = mutableListOf<MainModel>()

    val findPhoneOn = MutableLiveData(DetectorFeatureManager.getInstance().isOpen)

    val dataLoaded = MutableLiveData(false)

    val busy = MutableLiveData(false)
    /**
     * Starts at the first registry item; loadData then switches it to the index from
     * RingtonesConfig.mainModelIndex.
     */
    val selectedModel = MutableLiveData(MainItemRegistry.items[0])
    val selectedIndex = MutableLiveData(0)

    val standby = MutableLiveData(false)

    fun loadData() {
        // A recreated activity calls this again on the same ViewModel; the items, the observer and
        // the counter loop are set up once.
        if (models.isNotEmpty()) return
        models.addAll(MainItemRegistry.items)
        selectedModel.value = MainItemRegistry.items[RingtonesConfig.mainModelIndex]
        selectedIndex.value = RingtonesConfig.mainModelIndex
        reminding.value = DetectorFeatureManager.getInstance().isReminding
        // observeForever is not tied to a lifecycle, so onCleared removes it.
        DetectorFeatureManager.getInstance().phoneFound.observeForever(remindingObserver)
        standbyCountdown()
    }

    /**
     * This property initializer runs at construction, so the observer exists before loadData
     * registers it.
     */
    private val remindingObserver = Observer<Boolean> { reminding.value = it }

    override fun onCleared() {
        super.onCleared()
        DetectorFeatureManager.getInstance().phoneFound.removeObserver(remindingObserver)
    }

    fun syncFindPhoneState() {
        val state = findPhoneOn.value
        // Dispatches only on a change, so repeated syncs don't post UpdateNotification again.
        if (state != DetectorFeatureManager.getInstance().isOpen) {
            findPhoneOn.value = DetectorFeatureManager.getInstance().isOpen
            dispatch(
                Action.UpdateNotification(DetectorFeatureManager.getInstance().isOpen),
            )
        }
    }

    /**
     * Every Action counts as user activity, so posting one also restarts the standby countdown.
     */
    fun dispatch(action: Action) {
        actions.value = action
        resetCountdown()
    }

    fun toggleFindPhone() {
        if (DetectorFeatureManager.getInstance().isOpen) {
            DetectorFeatureManager.getInstance().closeFindPhone()
        } else {
            DetectorFeatureManager.getInstance().openFindPhone()
        }
        // The state is read back from the manager instead of being inverted locally, so
        // findPhoneOn shows what the manager actually reports.
        val isOpen = DetectorFeatureManager.getInstance().isOpen
        findPhoneOn.value = isOpen
        dispatch(Action.UpdateNotification(isOpen))
    }

    fun reportSoundDetailClick() {
        // selectedModel starts non-null and is only set from models, so the !! holds under this
        // class's own writes.
        val soundName = App.getInstance().resources.getString(selectedModel.value!!.titleRes)
        EventTracker.report("event_sound_detail_click", mapOf("sound" to soundName))
    }

    fun reportFindMyPhoneClick() {
        val clickType = if (DetectorFeatureManager.getInstance().isOpen) {
            "open"
        } else {
            "close"
        }
        val soundName = App.getInstance().resources.getString(selectedModel.value!!.titleRes)
        EventTracker.report("event_findmyphone_click", mapOf("click_type" to clickType, "sound" to soundName))
    }

    /**
     * position must be a valid index into models, so loadData must have run first. Values are
     * assigned only when they change, so observers are not notified again for the same selection.
     */
    fun selectModel(position: Int) {
        val index = selectedIndex.value
        if (index == null || index != position) {
            selectedIndex.value = position
        }
        if (selectedModel.value != models[position]) {
            selectedModel.value = models[position]
        }
    }

    /**
     * This clears only the counter; a standby already posted as true stays true here.
     */
    fun resetCountdown() {
        elapsedTime.set(0)
    }

    fun standbyCountdown() {
        // delay is cancellable, so clearing the ViewModel cancels viewModelScope and ends this
        // loop.
        viewModelScope.launch(Dispatchers.IO) {
            while (!standbyStopped) {
                // For example, 20 ticks with no dispatch give 20,000 ms, which reaches standby.
                delay(tickInterval)
                // postValue is used because this runs off the main thread, and the standby check
                // stops it posting true on every later tick.
                if (elapsedTime.addAndGet(tickInterval) >= standbyDelay && standby.value != true) standby.postValue(true)
            }
        }
    }

    fun openDetail(item: MainModel) {
        dispatch(Action.Details(item))
    }
}
