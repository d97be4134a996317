/*
 * Shows one ringtone from MainItemRegistry.items, chosen by an intent index, and lets the user
 * preview it, set a volume and a playback duration, and apply it. onCreate resolves the model,
 * inflates the binding, fills the duration map and then builds the rest of the UI, in that order.
 * Settings come from RingtonesConfig into the view model's settings, the controls write changes
 * back through the view model, and exitAndFinish saves them. VIP users apply directly; others
 * apply only after a rewarded ad succeeds.
 */
package com.velrerex.skei.spirit.function.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import app.analytics.EventTracker
import app.databinding.ActivityRingtonesDetailBinding
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.ads.AdCallbacks
import com.velrerex.skei.spirit.ads.AdNativeLifecycleLoader
import com.velrerex.skei.spirit.function.base.LoadingAdsActivity
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.main.MainModel
import com.velrerex.skei.spirit.function.main.MainItemRegistry
import com.velrerex.skei.spirit.utils.ActivityUtils
import com.velrerex.skei.spirit.utils.getEnglishString
import com.velrerex.skei.spirit.utils.PlayerManager
import notification.ResidentNotification

class RingtonesDetailActivity : LoadingAdsActivity() {
    private val viewModel: RingtonesViewModel by viewModels()
    /**
     * Maps each duration key to its button; the forever button is stored under -1, so every
     * duration value passed around this screen must match one of these keys to be highlighted.
     */
    private val durationViews = ArrayMap<Int, TextView>()
    private lateinit var defModel: MainModel
    private lateinit var binding: ActivityRingtonesDetailBinding

    /**
     * Must run before setupViews, because selectDuration only recolours views found in
     * durationViews; with an empty map no button would show as selected.
     */
    fun bindDurationButtons() {
        durationViews.put(15, binding.duration15)
        durationViews.put(30, binding.duration30)
        durationViews.put(60, binding.duration60)
        durationViews.put(120, binding.duration120)
        durationViews.put(-1, binding.durationForever)
        binding.duration15.setOnClickListener { v -> selectDuration(15) }
        binding.duration30.setOnClickListener { v -> selectDuration(30) }
        binding.duration60.setOnClickListener { v -> selectDuration(60) }
        binding.duration120.setOnClickListener { v -> selectDuration(120) }
        binding.durationForever.setOnClickListener { v -> selectDuration(-1) }
    }

    /**
     * 设置界面
     */
    fun setupViews() {
        val settings: RingtonesSetting = RingtonesConfig.loadRingtonesSetting()
        // settings is filled here, before any of the value!! reads further down in this method.
        viewModel.settings.setValue(settings)


        // The VIP check decides what the apply button does: VIP users apply at once, everyone else
        // goes through loadRewardAd, and the ad icon is shown only in that second case.
        if (App.isVip(this@RingtonesDetailActivity)) {
            binding.applyText.setCompoundDrawables(null, null, null, null)
            binding.applyButton.setOnClickListener { v ->
                EventTracker.logEventValue("event_sound_detail_apply", "sound", getEnglishString(defModel.titleRes))
                Toast.makeText(this, "已使用该铃声", Toast.LENGTH_SHORT).show()
                exitAndFinish()
                ResidentNotification.refreshNotification(this)
            }
        } else {
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its intrinsic size first; without them the icon would not be visible.
            val drawable = resources.getDrawable(R.drawable.icon_ad)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.applyText.setCompoundDrawables(drawable, null, null, null)
            binding.applyButton.setOnClickListener { v ->
                EventTracker.logEventValue("event_sound_detail_apply", "sound", getEnglishString(defModel.titleRes))
                Toast.makeText(this, "观看视频广告，使用该铃声", Toast.LENGTH_SHORT).show()
                loadRewardAd()
            }
        }

        // 响度
        binding.volumeSeekBar.setProgress(viewModel.settings.value!!.volume)
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The volume is stored only when the user releases the thumb, not on every progress
            // change.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                setVolume(binding.volumeSeekBar.getProgress())
            }
        })
        // The enabled state is read once from soundSwitch here and is not updated again on this
        // screen.
        binding.volumeSeekBar.setEnabled(viewModel.settings.value!!.soundSwitch)

        // Re-applies the saved duration, which both writes it back to the view model and
        // highlights its button; a saved value that is not a key in durationViews leaves every
        // button unselected.
        selectDuration(viewModel.settings.value!!.duration)

        showStoppedState()
        binding.playButton.setOnClickListener { v -> togglePlayback() }


        binding.circleImage.setBackgroundResource(defModel.circleImageRes)
        binding.titleText.setText(defModel.titleRes)
        binding.titleText.setOnClickListener { view -> onBackPressed() }

        // 原生插屏广告
        loadNativeAd()

        // 通知栏进入
        trackNotificationEntry()
    }

    /**
     * 原生插屏广告
     */
    fun loadNativeAd() {
        // Of the four callbacks, only the first adds a view, and only when both the supplier and
        // its adView are non-null; each of the other three empties adContainer.
        val adNativeLifecycleLoader = AdNativeLifecycleLoader("sound_detail_native_express", this, AdCallbacks({ adsSupplier ->
            val ad = adsSupplier?.get()
            ad?.adView?.let { binding.adContainer.addView(it) }
        }, {
            binding.adContainer.removeAllViews()
        }, {
            binding.adContainer.removeAllViews()
        }, {
            binding.adContainer.removeAllViews()
        }

        ))
        // The loader is registered as a lifecycle observer before startLoad is called.
        lifecycle.addObserver(adNativeLifecycleLoader)
        adNativeLifecycleLoader.startLoad()
    }

    /**
     * 通知栏进入 统计
     */
    fun trackNotificationEntry() {
        intent?.let {
            val residTracker = it.getStringExtra("residTracker")
            // With the literal on the left, a missing extra simply compares false.
            if ("Main" == residTracker) {
                EventTracker.logEvent("event_notification_bar_click")
            }
        }
    }

    /**
     * 播放铃声
     */
    fun playRingtones() {
        DetectorFeatureManager.instance.setMonitoring()
        // The volume is read once when playback starts, so moving the seek bar does not change a
        // ringtone that is already playing; the completion lambda restores the same visuals as
        // showStoppedState.
        PlayerManager.instance.playWithVolume(this, defModel.musicRes, viewModel.settings.value!!.volume) {
            binding.playButton.setBackgroundResource(R.drawable.icon_play)
            binding.playingAnimView.setVisibility(View.GONE)
            binding.wavesView.setBackgroundResource(R.drawable.img_ball_stop)
            // 播放完毕
        }
    }

    /**
     * 选择播放时长
     * @param duration
     */
    fun selectDuration(duration: Int) {
        viewModel.setDuration(duration)
        // For example, selectDuration(60) gives the 60 button the selected background and white
        // text, and the 15, 30, 120 and -1 buttons the unselected look.
        for ((key, value) in durationViews) {
            if (key != duration) {
                value.setBackgroundResource(R.drawable.bg_ringtong_duration_unselected)
                value.setTextColor(resources.getColor(R.color.black_alpha_80))
            } else {
                value.setBackgroundResource(R.drawable.bg_ringtong_duration_selected)
                value.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * 停止状态
     */
    fun showStoppedState() {
        binding.playButton.setBackgroundResource(R.drawable.icon_play)
        binding.playingAnimView.setVisibility(View.GONE)
        binding.wavesView.setBackgroundResource(R.drawable.img_ball_stop)
    }

    /**
     * 播放状态
     */
    fun togglePlayback() {
        // Always switches to the playing visuals and starts playback; this method never pauses or
        // stops anything.
        binding.playingAnimView.setVisibility(View.VISIBLE)
        binding.wavesView.setBackgroundResource(R.drawable.img_ball_play)
        binding.playingAnimView.playAnimation()
        binding.playButton.setBackgroundResource(R.drawable.icon_pause)
        playRingtones()
    }

    /**
     * 退出界面
     */
    override fun onBackPressed() {

        // While isLoading() is true, back presses are ignored.
        if (isLoading()) return
        exitToMainIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.initWindow(this)
        // Defaults to index 0; an index outside MainItemRegistry.items throws here.
        val modelIndex = intent.getIntExtra("main_model_index", 0)
        // defModel is lateinit, so it has to be assigned here before bindDurationButtons and
        // setupViews read it.
        defModel = MainItemRegistry.items[modelIndex]
        viewModel.setSelectedIndex(modelIndex)

        EventTracker.logEventValue("event_sound_detail_page_show", "sound", getEnglishString(defModel.titleRes))


        // binding is assigned here and is used by every later step of onCreate.
        binding = ActivityRingtonesDetailBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        bindDurationButtons()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped on destroy only when PlayerManager's mode is 0; in any other mode it
        // keeps running after this screen is gone.
        if (PlayerManager.instance.mode == 0) {
            PlayerManager.instance.stopPlayback()
        }
    }

    /**
     * 保存配置，返回指定页面
     */
    fun exitAndFinish() {
        // Only this exit path calls saveSettings; exitToMainIfNeeded, which the back button uses,
        // finishes without it.
        viewModel.saveSettings()
        EventTracker.logEvent("event_sound_detail_return")
        // Unlike exitToMainIfNeeded, this method checks only from_key and ignores need_to_main.
        if ("from_notification_value" == intent.getStringExtra("from_key")) {
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * 退出详情页，是否需要显示首页
     */
    fun exitToMainIfNeeded() {
        EventTracker.logEvent("event_sound_detail_return")
        if ("from_notification_value" == intent.getStringExtra("from_key") || intent.getBooleanExtra("need_to_main", false)) {
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * 保存音量
     * @param volume
     */
    fun setVolume(volume: Int) {
        viewModel.setVolume(volume)
    }

    /**
     * 激励广告
     */
    fun loadRewardAd() {
        // On reward success the steps are the same as the VIP apply path; on failure the screen
        // stays open after a toast, so the user can try again.
        loadRewardAd("sound_detail_apply_reward_video", this, {
            //使用成功
            Toast.makeText(this, "已使用该铃声", Toast.LENGTH_SHORT).show()
            exitAndFinish()
            ResidentNotification.refreshNotification(this)
        }, {
            //使用失败
            Toast.makeText(this, "未成功领取奖励，请重试", Toast.LENGTH_SHORT).show()
        })
    }

    companion object {
        /**
         * Sets main_model_index and need_to_main but not from_key, so screens opened through this
         * method return to MainActivity only when needToMain is true.
         */
        fun start(context: Context, index: Int=0, needToMain : Boolean=false ) {
             val intent   = Intent(context, RingtonesDetailActivity::class.java)
            intent.putExtra("main_model_index", index)
            intent.putExtra("need_to_main", needToMain)
            context.startActivity(intent)
        }
    }
}
