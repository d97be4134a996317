/*
 * Home screen that shows the selected sound model, the on/off state of the find-phone feature and
 * a grid of models, and routes user input through MainViewModel. Clicks are turned into MainAction
 * values dispatched to the view model, and the actions observer carries them out by opening
 * screens, toggling the feature or refreshing the resident notification. The LiveData observers
 * redraw the header, the status and wave animation, the detector button offset and the permission
 * banner. onResume re-syncs the selection and the enabled state, and onNewIntent reruns the intent
 * handling.
 */
package com.velrerex.skei.lite.spirit.function.main

import app.analytics.EventTracker
import app.context.BaseMvvmActivity
import app.binding.ActivityMainBinding
import util.DensityUtil
import app.dialog.ConfirmDialog
import app.notification.ResidentNotifier
import permissions.PermissionHelper
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.lite.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.lite.spirit.function.guide.Guide1Activity
import com.velrerex.skei.lite.spirit.function.setting.SettingActivity
import com.velrerex.skei.lite.spirit.utils.AutoStartPermissionUtil
import com.velrerex.skei.lite.spirit.utils.BackPressUtil
import com.velrerex.skei.lite.spirit.utils.CommonPrefs
import com.velrerex.skei.lite.spirit.utils.SettingsIntentUtil
import com.velrerex.skei.lite.spirit.utils.StatusBarUtils
import com.velrerex.skei.lite.spirit.utils.setGone
import com.velrerex.skei.lite.spirit.utils.setInvisible
import com.velrerex.skei.lite.spirit.utils.setVisible
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Locale

open class MainActivity : BaseMvvmActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Preference key. Once it is stored as true, showAutoStartDialog never shows the dialog again.
     */
    private val backgroundPermissionDialogKey = "background_permission_dialog_has_show_key"

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java


    /**
     * Observers are registered before the intent, recycler and click setup, and the auto-start
     * dialog is the last step.
     */
    override fun initView() {
        viewModel.loadData()
        observeViewModel()
        handleIntent()
        setupRecycler()
        setupClickListeners()
        ResidentNotifier.prepare(this)
        EventTracker.trackEvent("event_home_show")
        showAutoStartDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarStyle(this, false, true)
        // Set after the style call, so this color is the one that stays on the status bar.
        window.statusBarColor = resources.getColor(R.color.color_main_bg)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, handleIntent would read the original launch intent instead of this
        // new one.
        setIntent(intent)
        handleIntent()
    }

    private fun observeViewModel() {
        viewModel.actions.observe(this) { action ->
            when (action) {
                MainViewModel.MainAction.OpenSettingsEvent -> {
                    EventTracker.trackEvent("event_setting_click")
                    SettingActivity.launch(this)
                }

                is MainViewModel.MainAction.DetailsEvent -> {
                    viewModel.reportSoundDetailClick()
                    // Passes the item's position in viewModel.models. indexOf matches with equals
                    // and returns -1 if the item is absent.
                    RingtonesDetailActivity.start(this, viewModel.models.indexOf(action.item))
                }

                MainViewModel.MainAction.ToggleEvent -> onToggleRequested()
                MainViewModel.MainAction.ShowGuideEvent -> Guide1Activity.start(this)
                is MainViewModel.MainAction.UpdateNotificationEvent -> ResidentNotifier.refreshNotification(this)
            }
        }
        // The index must be valid for viewModel.models, because the lookup indexes the list
        // directly.
        viewModel.selectedIndex.observe(this) { index ->
            val model = viewModel.models[index]
            binding.ivModelIcon.setImageResource(model.iconRes)
            binding.tvModelName.setText(model.titleRes)
        }
        // Enabled: stops and clears both wave animations and shows the open-state group. Disabled:
        // loads a separate animation for each wave and starts it. The groups are made invisible
        // rather than gone, so they keep their layout space.
        viewModel.findPhoneEnabled.observe(this) { enabled ->
            if (enabled) {
                binding.ivBigWave.apply {
                    animation?.cancel()
                    clearAnimation()
                }
                binding.ivSmallWave.apply {
                    animation?.cancel()
                    clearAnimation()
                }
                binding.tvStatus.setText(R.string.main_status_on)
                binding.groupCloseState.setInvisible()
                binding.groupOpenState.setVisible()
            } else {
                binding.tvStatus.setText(R.string.main_status_off)
                binding.groupCloseState.setVisible()
                binding.groupOpenState.setInvisible()
                val bigWaveAnim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.loop_sacle)
                val smallWaveAnim = AnimationUtils.loadAnimation(this@MainActivity, R.anim.loop_sacle)
                binding.ivBigWave.setAnimation(bigWaveAnim)
                binding.ivSmallWave.setAnimation(smallWaveAnim)
                bigWaveAnim.start()
                smallWaveAnim.start()
            }

        }

        // Translation 0 returns the button to its laid-out position; the other branch shifts it by
        // DensityUtil.dp(160f).
        viewModel.reminding.observe(this) { isReminding ->
            if (isReminding) {
                // 向左移动
                binding.btnDetector.animate().translationX(DensityUtil.dp(0f)).start()
            } else {

                // 向右移动
                binding.btnDetector.animate().translationX(DensityUtil.dp(160f)).start()
            }
        }

        viewModel.showBackgroundPermissionHint.observe(this) { enabled ->
            if (enabled) {
                binding.layoutNoBackgroundPermission.setVisible()
            } else {
                // Gone rather than invisible, so the banner's space is removed while it is hidden.
                binding.layoutNoBackgroundPermission.setGone()
            }
        }
    }

    private fun setupRecycler() {
        val adapter = SoundAdapter()
        // Three columns. Nested scrolling is off, so the grid does not scroll on its own inside
        // its parent.
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvModels.adapter = adapter
        binding.rvModels.layoutManager = layoutManager
        binding.rvModels.isNestedScrollingEnabled = false
        adapter.setData(viewModel.models)
        // A click only hands the model to viewModel.showDetails; the activity itself starts
        // nothing here.
        adapter.listener = object : SoundAdapter.OnItemClickListener() {
            override fun onItemClick(model: MainModel) {
                viewModel.showDetails(model)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when request code 10 returns RESULT_OK and RECORD_AUDIO (the hasPermission
        // default) is granted; then it toggles the feature.
        if (10 == requestCode) {
            if (resultCode == RESULT_OK) {
                if (hasPermission()) {
                    viewModel.toggleFindPhone()
                }
            }
        }
    }

    override fun onBackPressed() {
        // When BackPressUtil.canGoBack returns false, the press is consumed and the activity
        // stays.
        if (BackPressUtil.canGoBack(this)) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads MainModelManager.currentIndex again on every resume, so the header follows that
        // shared value.
        viewModel.selectIndex(MainModelManager.currentIndex)
        viewModel.refreshFindPhoneState()
    }

    fun hasPermission(permission: String = Manifest.permission.RECORD_AUDIO): Boolean {
        return PermissionHelper.hasPermission(this, permission)
    }

    fun handleIntent() {
        // Nothing happens unless a residTracker extra is present. The value "Main" logs a click,
        // and a from_key of "from_notification_value" resets detection for any non-null
        // residTracker.
        if (intent != null) {
            val residTracker = intent.getStringExtra("residTracker")
            if (residTracker != null) {
                if (residTracker == "Main") {
                    EventTracker.trackEvent("event_notification_bar_click")
                }
                val fromKey = getIntent()?.getStringExtra("from_key")
                if (fromKey == "from_notification_value") {
                    DetectorFeatureManager.instance.resetDetection()
                }
            }
        }
    }

    fun showAutoStartDialog() {
        // The key is saved before the dialog is shown, so it appears at most once even if
        // dismissed. On Huawei and Honor devices the key is never set, so the check repeats on
        // each start but the dialog never shows. Locale.ROOT keeps the lowercase comparison
        // independent of the device language.
        if (!CommonPrefs.getBoolean(backgroundPermissionDialogKey, false)) {
            // 华为、荣耀机型不展示自启动引导弹窗
            if (!Build.MANUFACTURER.lowercase(Locale.ROOT).contains("huawei") && !Build.MANUFACTURER.lowercase(Locale.ROOT).contains("honor")) {
                CommonPrefs.putBoolean(backgroundPermissionDialogKey, true)
                val backgroundDialog = ConfirmDialog(this)
                backgroundDialog.setListener(object : ConfirmDialog.Listener {
                    override fun onConfirm() {
                        AutoStartPermissionUtil.openSetting(this@MainActivity, "autoStart")
                    }
                })
                backgroundDialog.showDialog()
            }

        }
    }

    private fun setupClickListeners() {
        // The big wave forwards to btnToggle. The model icon only reacts while the feature is
        // enabled.
        binding.ivBigWave.setOnClickListener(this::onIconClick)
        binding.bottomLayout.setOnClickListener(this::onEmptyClick)
        binding.btnToggle.setOnClickListener(this::onStatusClick)
        binding.tvModelName.setOnClickListener(this::onDetailClick)
        binding.btnAlertWindow.setOnClickListener(this::onAlertWindowClick)
        binding.btnSetting.setOnClickListener(this::onSettingClick)
        binding.btnDetector.setOnClickListener(this::onDetectorClick)
        binding.layoutNoBackgroundPermission.setOnClickListener(this::onAutoStartClick)
        binding.ivModelIcon.setOnClickListener(this::onToggleClick)
    }

    /**
     * Only turns the feature off directly. When it is off or its value is still null, the guide
     * opens instead of the feature being enabled here.
     */
    private fun onToggleRequested() {
        if (viewModel.findPhoneEnabled.value == true) {
            viewModel.toggleFindPhone()
        } else {
            viewModel.dispatchAction(MainViewModel.MainAction.ShowGuideEvent)
        }
    }

    private fun onIconClick(view: View) {
        // Reuses btnToggle's listener, which dispatches ToggleEvent and so ends in
        // onToggleRequested.
        binding.btnToggle.performClick()
    }


    private fun onEmptyClick(view: View) {
        // Intentionally empty to consume background clicks.
    }

    private fun onStatusClick(view: View) {
        viewModel.dispatchAction(MainViewModel.MainAction.ToggleEvent)
    }

    private fun onDetailClick(view: View) {
        val isEnabled = viewModel.findPhoneEnabled.value == true
        // The detail entry opens only while the feature is on.
        if (isEnabled) {
            // The detail entry uses RingtonesConfig.getMainModelIndex() into MainModelManager.datas,
            // not selectedIndex.
            viewModel.dispatchAction(
                MainViewModel.MainAction.DetailsEvent(
                    MainModelManager.datas[RingtonesConfig.getMainModelIndex()]
                )
            )
        }
    }

    private fun onAlertWindowClick(view: View) {
        EventTracker.trackEvent("event_home_alert_window_click")
        viewModel.dispatchAction(MainViewModel.MainAction.ShowGuideEvent)
    }

    private fun onSettingClick(view: View) {
        viewModel.dispatchAction(MainViewModel.MainAction.OpenSettingsEvent)
    }

    private fun onDetectorClick(view: View) {
        DetectorFeatureManager.instance.resetDetection()
    }

    private fun onAutoStartClick(view: View) {
        // Any exception while building or starting the settings intent is printed, and the screen
        // stays unchanged.
        try {
            val intent = SettingsIntentUtil.createIntent(this@MainActivity)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onToggleClick(view: View) {
        val isEnabled = viewModel.findPhoneEnabled.value == true
        // Because the feature is already on, onToggleRequested turns it off from here.
        if (isEnabled) {
            onToggleRequested()
        }
    }

    companion object {
        /**
         * 以新任务方式启动MainActivity
         * @param context 源上下文
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // A context outside an activity, such as a service, needs NEW_TASK to start an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        }
    }
}
