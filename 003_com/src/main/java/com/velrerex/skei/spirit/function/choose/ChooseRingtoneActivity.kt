/*
 * Shows a three-column grid of ringtones built from MainItemRegistry, lets the user preview one,
 * and saves its index through RingtonesConfig before moving on to ChooseGuideActivity. The
 * activity and RingtoneAdapter share one list of RingToneModel objects. The adapter's click and
 * switch callbacks change flags on those models, then notifyDataSetChanged redraws the grid. When
 * App.isVerified is false, items can be locked, and a locked item is unlocked by a rewarded ad
 * through loadRewardAd from LoadingAdsActivity. Leaving by the back key or the back button goes
 * through an exit dialog: after an unlock it opens MainActivity directly, and otherwise navigation
 * waits on the return ad callback.
 */
package com.velrerex.skei.spirit.function.choose

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.dialog.AdWatchDialog
import com.velrerex.skei.spirit.dialog.ExitRingtoneDialog
import com.velrerex.skei.spirit.function.base.LoadingAdsActivity
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.main.MainItemRegistry
import com.velrerex.skei.spirit.utils.PlayerManager
import app.databinding.ListBinding
import notification.ResidentNotification

open class ChooseRingtoneActivity : LoadingAdsActivity() {
    private lateinit var binding: ListBinding
    private lateinit var mAdapter: RingtoneAdapter
    /**
     * This is the same list object that loadItems returns and RingtoneAdapter renders, so adapter
     * positions index straight into it. Changing a model's flags here and then calling
     * notifyDataSetChanged is how the grid is redrawn.
     */
    private val items = mutableListOf<RingToneModel>()
    /**
     * -1 means nothing has been chosen yet, and onContinueClicked saves only when it is not -1. It
     * is set by loadItems when the stored index matches a registry entry, by a tap, or by a
     * successful rewarded unlock.
     */
    private var selectedIndex = -1
    /**
     * Set only after a reward ad unlock succeeds; the exit dialog then skips the return ad and
     * goes straight to MainActivity.
     */
    private var pendingUnlock = false

    /**
     * The choice is saved, openFindPhone is called and the resident notification is refreshed only
     * when something is selected. Continuing with nothing selected still logs the event, opens
     * ChooseGuideActivity with the same source and closes this screen.
     */
    private fun onContinueClicked(view: View) {
        // 选择了铃声时先保存铃声 index
        if (selectedIndex != -1) {
            RingtonesConfig.saveMainModelIndex(selectedIndex)
            DetectorFeatureManager.getInstance().openFindPhone()
            ResidentNotification.refreshNotification(this)
        }
        // 上报事件: 点击声音列表页的继续
        EventTracker.logEventNoParams("event_sound_list_continue")
        ChooseGuideActivity.start(this, source)
        finish()
    }

    private fun onReturnClicked(view: View) {
        // 上报事件: 点击选择铃声页返回按钮
        EventTracker.logEventNoParams("event_sound_list_return")
        showExitDialog()
    }

    /**
     * Resets every item to unselected and not playing, then recomputes its lock: never locked when
     * App.isVerified is true, otherwise locked when RingtonesConfig.isEnabled returns true for its
     * title string. Callers mark the chosen model as selected and playing afterwards, so only that
     * one ends up selected.
     */
    private fun updateItemStates() {
        val isVerified = App.isVerified(this)
        items.forEach {
            it.selected = false
            it.isPlay = false
            if (isVerified) {
                it.isLock = false
            } else {
                it.isLock = RingtonesConfig
                    .isEnabled(resources.getString(it.mainModel.titleRes))
            }
        }
    }

    /**
     * Asks before showing a reward ad; confirm runs loadRewardAds for the same index, and cancel
     * does nothing.
     */
    private fun showUnlockDialog(index: Int) {
        val dialog = AdWatchDialog(this)
        dialog.setListener(object : AdWatchDialog.AdWatchListener {
            override fun confirm() {
                loadRewardAds(index)
            }

            override fun cancel() {

            }
        })
        dialog.show()
    }

    private fun showExitDialog() {
        val dialog = ExitRingtoneDialog(this)
        dialog.setListener(object : ExitRingtoneDialog.ExitListener {
            override fun onConfirm() {
                // After a successful unlock the user leaves without the return ad: monitoring is
                // set, MainActivity opens and this screen finishes. Otherwise showReturnAd handles
                // navigation in its callback.
                if (pendingUnlock) {
                    pendingUnlock = false
                    DetectorFeatureManager.getInstance().setMonitoring()
                    MainActivity.start(this@ChooseRingtoneActivity)
                    finish()
                } else {
                    showReturnAd()
                }
            }

            override fun cancel() {
            }
        })
        dialog.show()
    }

    /**
     * Builds one model per MainItemRegistry entry, appends it to items and returns that same list.
     * The entry at the stored mainModelIndex becomes selected and unlocked, and its setEnabled
     * flag is cleared. For verified users no entry is locked; for others the lock mirrors
     * RingtonesConfig.isEnabled. Example: a stored index of 2 with an unverified user gives
     * selectedIndex 2 and item 2 selected and unlocked, while items 0 and 1 take their lock from
     * isEnabled.
     */
    private fun loadItems(): List<RingToneModel> {
        val selectedIdx = RingtonesConfig.mainModelIndex
        val isVerified = App.isVerified(this)

        MainItemRegistry.items.forEachIndexed { index, mainModel ->
            when {
                index == selectedIdx -> {
                    selectedIndex = selectedIdx
                    RingtonesConfig.setEnabled(resources.getString(mainModel.titleRes), false)
                    items.add(RingToneModel(mainModel, true, false, false))
                }
                isVerified -> {
                    items.add(RingToneModel(mainModel, false, false, false))
                }
                else -> {
                    items.add(RingToneModel(mainModel, false, false, RingtonesConfig.isEnabled(resources.getString(mainModel.titleRes))))
                }
            }
        }

        return items
    }

    override fun onBackPressed() {
        // Back is ignored while isLoading() is true, so no event is logged and no dialog opens.
        if (isLoading()) return
        // 上报事件: 点击选择铃声页物理返回按键
        EventTracker.logEventNoParams("event_sound_list_return")
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecyclerView()
        // 上报事件: 展示选择铃声页
        EventTracker.logEventKeyValue("event_sound_list_show", "source", source)

        // 预加载返回退出页广告
        preloadReturnAd()
    }

    /**
     * Empty string when the launching intent has no source extra; it is used both for the show
     * event and for the hand-off to ChooseGuideActivity.
     */
    private val source: String
        get() = if (intent.hasExtra("source")) {
            intent.getStringExtra("source").toString()
        } else {
            ""
        }

    private fun setupRecyclerView() {
        mAdapter = RingtoneAdapter(this, loadItems())
        mAdapter.setItemListener(object : RingtoneAdapter.ItemListener {
            // A verified user's tap and a tap on an unlocked item are handled the same way: select
            // the item, redraw, set monitoring and preview its sound once, clearing isPlay when
            // playback ends. For an unverified user, a locked item shows a toast and starts the
            // reward ad directly. The select event is logged for every tap, locked or not.
            override fun onItemClick(position: Int) {
                val model = items[position]
                if (App.isVerified(this@ChooseRingtoneActivity)) {
                    selectedIndex = position
                    updateItemStates()
                    model.isPlay = true
                    model.selected = true
                    mAdapter.notifyDataSetChanged()
                    DetectorFeatureManager.getInstance().setMonitoring()
                    PlayerManager.getInstance().playOnce(this@ChooseRingtoneActivity, model.mainModel.musicRes) {
                        model.isPlay = false
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (model.isLock == true) {
                        if (App.isVerified(this@ChooseRingtoneActivity)) {
                            showUnlockDialog(position)
                        } else {
                            Toast.makeText(this@ChooseRingtoneActivity, "观看完视频广告解锁铃声", Toast.LENGTH_SHORT)
                                .show()
                            loadRewardAds(position)
                        }
                    } else {
                        selectedIndex = position
                        updateItemStates()
                        model.isPlay = true
                        model.selected = true
                        mAdapter.notifyDataSetChanged()
                        DetectorFeatureManager.getInstance().setMonitoring()
                        PlayerManager.getInstance().playOnce(this@ChooseRingtoneActivity, model.mainModel.musicRes) {
                            model.isPlay = false
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // 上报事件: 选择铃声
                val sound = resources.getString(model.mainModel.titleRes)
                EventTracker.logEventKeyValue("event_sound_list_select", "sound", sound)
            }

            // Only the selected item plays from its switch; a tap on any other item just redraws.
            // When isChecked is false, the selected item's sound stops.
            override fun onSwitchChanged(position: Int, isChecked: Boolean) {
                val model = items[position]
                if (model.selected == true) {
                    model.isPlay = isChecked
                    if (isChecked) {
                        DetectorFeatureManager.getInstance().setMonitoring()
                        PlayerManager.getInstance().playOnce(
                            this@ChooseRingtoneActivity,
                            model.mainModel.musicRes
                        ) {
                            model.isPlay = false
                            mAdapter.notifyDataSetChanged()
                        }
                    } else {
                        PlayerManager.getInstance().stopPlayback()
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        })
        binding.recyclerView.adapter = mAdapter
        // The decoration gets the same span count of 3 so its per-column offsets line up, with no
        // top gap and 10 dp of horizontal spacing converted to pixels.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, 0f, dpToPx(10f)))
        binding.llBtn.setOnClickListener { v: View -> onContinueClicked(v) }
        binding.tvBack.setOnClickListener { v: View -> onReturnClicked(v) }
    }

    /**
     * Scales by the system display density and adds 0.5f. For example, 10 dp at density 3.0
     * returns 30.5, which stays a Float until GridSpacingDecoration truncates its computed
     * offsets.
     */
    private fun dpToPx(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }

    /**
     * Opening MainActivity and finishing happen only inside the AdHelper.preloadAd callback, so
     * this screen stays open until that callback runs.
     */
    private fun showReturnAd() {
        AdHelper.preloadAd(this, "sound_list_return_standalone") {
            MainActivity.start(this)
            finish()
        }
    }

    /**
     * Called from onCreate so the placement used by showReturnAd is requested before the exit
     * dialog can appear.
     */
    private fun preloadReturnAd() {
        AdHelper.prefetchAd("sound_list_return_standalone")
    }

    /**
     * When the reward succeeds, the item is selected, unlocked both in RingtonesConfig and in its
     * model, redrawn and previewed, and pendingUnlock is set. When it fails, only a toast is shown
     * and no state changes.
     */
    private fun loadRewardAds(index: Int) {
        // reward_video
        loadRewardAd("sound_unlock_reward_video", this, {
            selectedIndex = index
            pendingUnlock = true
            val model = items[index]
            updateItemStates()
            model.isPlay = true
            model.selected = true

            val sound = resources.getString(model.mainModel.titleRes)
            RingtonesConfig.setEnabled(sound, false)

            model.isLock = false
            mAdapter.notifyDataSetChanged()

            DetectorFeatureManager.getInstance().setMonitoring()
            PlayerManager.getInstance().playOnce(this, model.mainModel.musicRes) {
                model.isPlay = false
                mAdapter.notifyDataSetChanged()
            }
        }, {
            // show toast
            Toast.makeText(this, "解锁失败,请领取奖励后重试", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The source passed here is what the source property reads back, logs and forwards to
     * ChooseGuideActivity.
     */
    companion object Launcher {
        fun start(context: Context, source: String) {
            val intent = Intent(context, ChooseRingtoneActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
