/*
 * Shows one ringtone's detail page, where the model at the "main_model_index" extra supplies the
 * cover, title and sound, and volume and duration edits go into RingtonesDetailViewModel's
 * settings LiveData. initViews loads the settings from RingtonesConfig, the seek bar and duration
 * buttons change them, and they are written back only when Apply is tapped; back or a title tap
 * finishes without saving. Play starts the ringtone at the volume held in settings, and the player
 * callback restores the play button. Click handlers live in the companion object and call back
 * into the activity instance.
 */
package com.velrerex.skei.lite.spirit.function.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import app.analytics.EventTracker
import app.binding.ActivityRingtonesDetailBinding
import app.notification.ResidentNotifier
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.lite.spirit.function.main.MainActivity
import com.velrerex.skei.lite.spirit.function.main.MainModel
import com.velrerex.skei.lite.spirit.function.main.MainModelManager
import com.velrerex.skei.lite.spirit.utils.ActivityUtils
import com.velrerex.skei.lite.spirit.utils.PlayerManager
import com.velrerex.skei.lite.spirit.utils.SoundNameResolver

open class RingtonesDetailActivity() : FragmentActivity() {
    private val viewModel:RingtonesDetailViewModel by viewModels()
    private lateinit var binding:ActivityRingtonesDetailBinding

    private val durationButtons = ArrayMap<Int, TextView>()

    /**
     * Set in onCreate before any view code runs; the click handlers and playRingtone read it.
     */
    private lateinit var defModel: MainModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupWindow(this)
        // A missing extra means index 0; an index outside MainModelManager.datas throws here.
        val index: Int = intent.getIntExtra("main_model_index", 0)
        defModel =
            MainModelManager.datas[index]
        viewModel.setModelIndex(index)

        val defaultRingtoneName: String = SoundNameResolver.getSoundName(this, defModel.titleRes)
        EventTracker.trackEventProperty("event_sound_detail_page_show", "sound", defaultRingtoneName)

        binding= ActivityRingtonesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: binding must exist before the buttons are mapped, and the map must be
        // filled before initViews calls selectDuration.
        initDurationButtons()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放资源
        if (PlayerManager.instance.playMode == 0) {
            PlayerManager.instance.stopPlayback()
        }
    }


    private fun saveAndFinish() {
        // Writes both the model index and the current settings through RingtonesConfig before the
        // page closes.
        viewModel.saveSettings()

        EventTracker.trackEvent("event_sound_detail_return")
        // 判断是否从通知页进来
        if (intent.getStringExtra("from_key") == "from_notification_value") {
            // 返回就是回到主页
            MainActivity.start(this)
        }

        finish()
    }

    private fun finishWithoutSaving() {
        EventTracker.trackEvent("event_sound_detail_return")

        // 判断是否从通知页进来
        if (intent.getStringExtra("from_key") == "from_notification_value") {
            // 返回就是回到主页
            MainActivity.start(this)
        }

        finish()
    }

    /**
     * Back discards the volume and duration changes made on this page, since only saveAndFinish
     * calls saveSettings.
     */
    override fun onBackPressed() {
        finishWithoutSaving()
    }


    /**
     * 重置播放按钮状态
     */
    private fun resetPlayButton() {
        binding.btnPlay.setBackgroundResource(R.mipmap.ic_play)
        binding.playingAnimView.visibility = View.GONE
        binding.ivVolume.setBackgroundResource(R.mipmap.ic_volume_small)
    }

    /**
     * 铃声播放
     */
    private fun showPlaying() {
        binding.playingAnimView.visibility = View.VISIBLE
        binding.ivVolume.setBackgroundResource(R.mipmap.ic_volume_small_change)
        binding.playingAnimView.playAnimation()
        binding.btnPlay.setBackgroundResource(R.mipmap.ic_pause)
        playRingtone()
    }

    private fun playRingtone() {
        DetectorFeatureManager.instance.resetDetection()
        PlayerManager.instance.playRawWithVolume(
            this,
            defModel.rawRes,
            viewModel.settings.value!!.volume // 从settings获取音量，而不是从seekbar获取
        ) {
            // This callback puts the play button, the animation and the volume icon back to the
            // state that resetPlayButton sets.
            binding.btnPlay.setBackgroundResource(R.mipmap.ic_play)
            binding.playingAnimView.visibility = View.GONE
            binding.ivVolume.setBackgroundResource(R.mipmap.ic_volume_small)
        }
    }

    /**
     * Called from the seek bar's onStopTrackingTouch, so the volume reaches settings only when a
     * drag ends, not on every progress step.
     */
    fun setVolume(v: Int) {
        viewModel.setVolume(v)
    }

    private fun initDurationButtons() {
        // Keys are duration values in seconds as passed to selectDuration; -1 is the key for the
        // tvDurationInfinite button.
        durationButtons[15] = binding.tvDuration15
        durationButtons[30] = binding.tvDuration30
        durationButtons[60] = binding.tvDuration60
        durationButtons[120] = binding.tvDuration120
        durationButtons[-1] = binding.tvDurationInfinite
        binding.tvDuration15.setOnClickListener { onDuration15Clicked(this, it) }
        binding.tvDuration30.setOnClickListener { onDuration30Clicked(this, it) }
        binding.tvDuration60.setOnClickListener { onDuration60Clicked(this, it) }
        binding.tvDuration120.setOnClickListener { onDuration120Clicked(this, it) }
        binding.tvDurationInfinite.setOnClickListener { onDurationInfiniteClicked(this, it) }
    }

    private fun initViews() {
        // Replaces the ViewModel's default DetailSettings with the stored values, so every
        // onCreate starts from what was last saved.
        viewModel.settings.value = RingtonesConfig.getRingtoneSetting()
        binding.btnApply.setOnClickListener { onApplyClicked(this, it) }
        binding.sbVolume.progress = viewModel.settings.value!!.volume
        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onVolumeChanged(this@RingtonesDetailActivity, binding.sbVolume.progress)
            }

        })
        // The bar is disabled when the sound switch is off, matching the ViewModel's setVolume,
        // which ignores changes in that case.
        binding.sbVolume.isEnabled = viewModel.settings.value!!.soundSwitch

        selectDuration(viewModel.settings.value!!.duration)
        resetPlayButton()
        binding.btnPlay.setOnClickListener { onPlayClicked(this, it) }
        binding.ivCover.setBackgroundResource(defModel.backgroundRes)
        binding.tvTitle.setText(defModel.titleRes)
        binding.tvTitle.setOnClickListener { onBackClicked(this, it) }
    }

    /**
     * Highlights the button whose key equals duration and greys the rest. For example,
     * selectDuration(30) gives tvDuration30 the 3a4264 background and primary text, and the other
     * four get the 7d7d7d background and secondary text. A value with no key, say 45, leaves all
     * five grey. The ViewModel may refuse the value when the sound switch is off, but the
     * highlight is set either way.
     */
    fun selectDuration(duration: Int) {
        viewModel.setDuration(duration)
        for (durationButton in durationButtons.entries) {
            if (durationButton.key != duration) {
                durationButton.value.setBackgroundResource(R.drawable.bg_7d7d7d_rounded_8dp)
                durationButton.value.setTextColor(resources.getColor(R.color.secondary_text))
            } else {
                durationButton.value.setBackgroundResource(R.drawable.bg_3a4264_rounded_8dp)
                durationButton.value.setTextColor(resources.getColor(R.color.primary_text))
            }
        }
    }

    companion object{
        fun start(context: Context, directToPosition: Int) {
            val intent = Intent(context, RingtonesDetailActivity::class.java)
            intent.putExtra("main_model_index", directToPosition)
            context.startActivity(intent)
        }

        private fun onDuration15Clicked(activity:RingtonesDetailActivity,v: View) {
            activity.selectDuration(15)
        }

        private fun onDuration30Clicked(activity:RingtonesDetailActivity,v: View) {
            activity.selectDuration(30)
        }

        private fun onDuration60Clicked(activity:RingtonesDetailActivity,v: View) {
            activity.selectDuration(60)
        }

        private fun onDuration120Clicked(activity:RingtonesDetailActivity,v: View) {
            activity.selectDuration(120)
        }

        private fun onDurationInfiniteClicked(activity:RingtonesDetailActivity,v: View) {
            activity.selectDuration(-1)
        }

        /**
         * The toast is shown and saving happens before the notification refresh, so the new index
         * and settings are already in the preferences' memory when that refresh runs.
         */
        private fun onApplyClicked(activity:RingtonesDetailActivity,v: View) {
            EventTracker.trackEventProperty("event_sound_detail_apply", "sound", SoundNameResolver.getSoundName(activity, activity.defModel.titleRes))

            Toast.makeText(activity, "已使用该铃声", Toast.LENGTH_SHORT).show()

            activity.saveAndFinish()

            ResidentNotifier.refreshNotification(v.context)
        }

        private fun onPlayClicked(activity:RingtonesDetailActivity,v: View) {
            activity.showPlaying()
        }

        /**
         * Title taps take the same no-save path as the back button.
         */
        private fun onBackClicked(activity:RingtonesDetailActivity,v: View) {
            activity.onBackPressed()
        }

        private fun onVolumeChanged(activity: RingtonesDetailActivity, volume: Int) {
            activity.setVolume(volume)
        }
    }
}
