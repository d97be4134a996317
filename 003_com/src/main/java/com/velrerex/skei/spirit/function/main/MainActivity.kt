package com.velrerex.skei.spirit.function.main

import app.analytics.EventTracker
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.ads.AdCallbacks
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.ads.AdNativeLifecycleLoader
import com.velrerex.skei.spirit.dialog.PermissionDialog
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.extensions.ViewVisibility
import com.velrerex.skei.spirit.function.guide.Guide1Activity
import com.velrerex.skei.spirit.function.setting.SettingActivity
import com.velrerex.skei.spirit.utils.AutoStartPermissionUtil
import com.velrerex.skei.spirit.utils.BackPressUtils
import com.velrerex.skei.spirit.utils.IntentUtils
import com.velrerex.skei.spirit.utils.PrefsUtils
import com.velrerex.skei.spirit.utils.StatusBarUtils
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import app.databinding.DragPanelBinding
import util.DensityUtil
import adloader.AdResult
import notification.ResidentNotification
import permissions.PermissionHelper
import java.util.Locale

/**
 * Home screen.
 *
 * Displays the currently selected model, provides start/stop toggles, shows the auto-start
 * permission dialog, and participates in lifecycle-driven ad loading.
 */
class MainActivity : BaseActivity<MainViewModel, DragPanelBinding>() {

    /**
     * Preference key controlling whether the one-time auto-start permission dialog has already
     * been shown to the user.
     */
    private val backgroundPermissionShownKey = "background_permission_dialog_has_show_key"

    /**
     * Provides the layout res for inflation.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Returns the view model class used by this screen.
     */
    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Loads the data, wires up the screen and starts the home ads.
     */
    override fun initData() {
        // Models are loaded first because the recycler view and the selectedIndex observer both
        // read viewModel.models.
        viewModel.loadData()
        initObservable()
        handleNotificationIntent()
        initRecyclerView()
        initViews()
        ResidentNotification.startResidentService(this)
        EventTracker.track("event_home_show")
        showAutoStartDialog()
        ResidentNotification.refreshNotification(this)
        // The standalone ad chain runs only when the guide is not skipped, so the detector is not
        // stopped on the skip path.
        if (!App.shouldSkipGuide(this)) {
            loadEnterStandaloneAds(intent)
        }
        initStayAd()
        loadHomeNativeAd()
        loadBelowNativeAd()
    }

    /**
     * Receive incoming intents while the activity is already running.
     *
     * @param intent The new [Intent] delivered to the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that handleNotificationIntent, which reads getIntent(),
        // sees the extras of the new delivery rather than those of the launch intent.
        setIntent(intent)
        handleNotificationIntent()
    }

    /**
     * Only leaves the screen when the back press helper allows it.
     */
    override fun onBackPressed() {
        // The helper decides whether this press closes the screen; when it returns false the press
        // is consumed.
        if (BackPressUtils.handleBackPress(this)) {
            super.onBackPressed()
        }
    }

    /**
     * Handle activity results returned from startActivityForResult-based flows.
     *
     * @param requestCode The requestCode value.
     * @param resultCode The resultCode value.
     * @param data The data value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 with RESULT_OK counts, and the toggle also requires the default
        // RECORD_AUDIO permission to be granted; any other result is ignored.
        if (10 == requestCode && resultCode == RESULT_OK) {
            if (hasPermission()) {
                viewModel.toggleFindPhone()
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, false, true)
        window.statusBarColor = resources.getColor(R.color.color_main_bg)
    }

    /**
     * Called when the activity becomes visible.
     */
    override fun onResume() {
        super.onResume()
        // Re-reads the selection on every resume, so a model chosen on another screen is shown
        // when returning here.
        viewModel.selectModel(MainItemRegistry.selectedIndex)
        viewModel.syncFindPhoneState()
    }

    /**
     * Initialize views, listeners, and adapters for the current screen.
     */
    private fun initViews() {
        binding.viewStatusBarBg.layoutParams.height = SystemInfo.getStatusBarHeight(this)
        // Assigning the same params object back makes the view apply the new height; changing the
        // height field alone does not trigger a relayout.
        binding.viewStatusBarBg.layoutParams = binding.viewStatusBarBg.layoutParams

        binding.dragLayout.setOnClickListener(View.OnClickListener { _: View? -> onEmptyClick() })
        binding.imgCloseState.setOnClickListener(View.OnClickListener { v: View -> this.onHiddenButtonClick(v) })
        binding.tvCloseNotice.setOnClickListener(View.OnClickListener { v: View -> this.onToggleClick(v) })
        binding.tvCurrentName.setOnClickListener(View.OnClickListener { v: View? -> this.onDetailClick() })
        binding.imgSearchMethod.setOnClickListener(View.OnClickListener { v: View -> this.onGuideClick(v) })
        binding.imgSetting.setOnClickListener(View.OnClickListener { v: View -> this.onSettingClick(v) })
        binding.layoutPlayReminding.setOnClickListener(View.OnClickListener { v: View -> this.onAlertWindowClick(v) })
        binding.layoutNoBackgroundPermission.setOnClickListener(View.OnClickListener { v: View -> this.onSystemSettingsClick(v) })
        binding.imgCurrentSelected.setOnClickListener(View.OnClickListener { v: View -> this.onMainButtonClick(v) })
    }

    /**
     * Observe the view model's actions and state.
     */
    private fun initObservable() {
        viewModel.actions.observe(this) { action ->
            if (action is MainViewModel.Action.OpenSettings) {
                EventTracker.track("event_setting_click")
                SettingActivity.launch(this)
            } else if (action is MainViewModel.Action.Details) {
                // indexOf returns -1 when the item is not an element of viewModel.models.
                viewModel.reportSoundDetailClick()
                RingtonesDetailActivity.start(
                    this, viewModel.models.indexOf(
                        action.item
                    )
                )
            } else if (action is MainViewModel.Action.Toggle) {
                toggleMainState()
            } else if (action is MainViewModel.Action.OpenGuide) {
                EventTracker.track("event_tutorial_page_show")
                Guide1Activity.start(this, "home_entrance")
            } else if (action is MainViewModel.Action.UpdateNotification) {
                ResidentNotification.refreshNotification(this)
            }
        }

        viewModel.selectedIndex.observe(this) { index ->
            val model = viewModel.models[index]
            binding.imgCurrentSelected.setImageResource(model.circleImageRes)
            binding.tvCurrentName.setText(model.titleRes)
        }

        viewModel.findPhoneOn.observe(this) { enabled ->
            if (enabled) {
                val closeStateImage: ImageView = binding.imgCloseState

                // Cancels any running view animation on the close-state image before switching to
                // the enabled layout.
                if (closeStateImage.animation != null) {
                    closeStateImage.animation.cancel()
                }

                // Swap to Pause icon and update label
                binding.tvStateNotice.setText(R.string.has_active)
                // Relative bounds put the pause icon at the end side, the right in left-to-right
                // layouts and the left in right-to-left ones.
                binding.tvStateNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_ring_pause,
                    0
                )

                // Toggle panel visibility
                ViewVisibility.makeInvisible(binding.groupCloseState)
                ViewVisibility.makeVisible(binding.groupOpenState)
            } else {
                // Reset label and clear the icon

                binding.tvStateNotice.setText(R.string.tap_to_active)
                binding.tvStateNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                // Toggle panel visibility
                ViewVisibility.makeVisible(binding.groupCloseState)
                ViewVisibility.makeInvisible(binding.groupOpenState)
            }
        }

        viewModel.reminding.observe(this) { reminding ->
            if (reminding) {
                binding.layoutPlayReminding.animate().translationX(DensityUtil.dp(0f)).start()
            } else {
                // When no reminder is playing the panel slides 160dp along the x axis; 0dp
                // returns it to its laid-out position.
                binding.layoutPlayReminding.animate().translationX(DensityUtil.dp(160f)).start()
            }
        }

        viewModel.standby.observe(this) { event ->
        }
    }

    /**
     * Initialize views, listeners, and adapters for the current screen.
     */
    private fun initRecyclerView() {
        val adapter = MainAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // With nested scrolling off, the grid does not scroll on its own and moves with its
        // scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter.setItems(viewModel.models)
        adapter.setListener(object : MainAdapter.OnItemClickListener() {
            override fun onItemClick(item: MainModel) {
                viewModel.openDetail(item)
            }
        })
    }

    /**
     * Create a lifecycle-aware controller for the stay ad.
     */
    private fun initStayAd() {
        val stayAdLifecycle = MainStayAdLifecycle(this)
        lifecycle.addObserver(stayAdLifecycle)
        // The observer is added before scheduling, so the stay ad controller follows this
        // activity's lifecycle from the first schedule onward.
        stayAdLifecycle.scheduleAd(true)
    }

    /**
     * Load ads shown when entering the standalone flow.
     *
     * @param intent The launch intent; not read.
     */
    private fun loadEnterStandaloneAds(intent: Intent?) {
        // The detector is stopped while the standalone slots load. Each stage continues to the
        // next slot only while the app is in the foreground, otherwise it resumes the detector, so
        // every exit from the chain resumes it.
        DetectorFeatureManager.getInstance().stopFeature()
        AdHelper.preloadAd(this, "home_guide_first_standalone") {
            if (App.instance.isForeGround) {
                loadSecondStandaloneAds()
            } else {
                DetectorFeatureManager.getInstance().resumeIfPermitted(this)
            }
        }
        // Loads the second-stage ad ahead, before the first stage finishes.
        AdHelper.prefetchAd("home_guide_second_standalone")
    }

    /**
     * Load ads shown during the second stage of the standalone flow.
     */
    private fun loadSecondStandaloneAds() {
        AdHelper.preloadAd(this, "home_guide_second_standalone") {
            if (App.instance.isForeGround) {
                loadThirdStandaloneAds()
            } else {
                DetectorFeatureManager.getInstance().resumeIfPermitted(this)
            }
        }
        AdHelper.prefetchAd("home_guide_third_standalone")
    }

    /**
     * Load the third standalone ad slot.
     */
    private fun loadThirdStandaloneAds() {
        AdHelper.preloadAd(this, "home_guide_third_standalone") {
            // Last stage of the chain; the detector is resumed whether or not the app is in the
            // foreground.
            DetectorFeatureManager.getInstance().resumeIfPermitted(this)
        }
    }

    /**
     * Load the main home-screen native ad container.
     */
    private fun loadHomeNativeAd() {
        val onLoaded = { supplier: com.zenralix.uniads.AdsSupplier<AdResult>? ->
            if (supplier?.get() != null && supplier.get().getAdView() != null) {
                val content = supplier.get().getAdView()
                binding.adLayout1.addView(content)
            }
        }

        // On error, close or show the panel is emptied so that no earlier ad view stays visible.
        val onError = { message: String? -> binding.adLayout1.removeAllViews() }
        val onClosed = { ads: UniAds? -> binding.adLayout1.removeAllViews() }
        val onShown = { ads: UniAds? -> binding.adLayout1.removeAllViews() }

        val callbacks = AdCallbacks(onLoaded, onError, onClosed, onShown)
        val lifecycleLoader = AdNativeLifecycleLoader("home_native_express", this, callbacks)

        // The loader is registered as an observer before loading starts, so it receives this
        // activity's lifecycle events from the first load onward.
        lifecycle.addObserver(lifecycleLoader)
        lifecycleLoader.startLoad()
    }

    /**
     * Load the lower home-screen native ad container.
     */
    private fun loadBelowNativeAd() {
        val onLoaded = { supplier: com.zenralix.uniads.AdsSupplier<AdResult>? ->
            if (supplier?.get() != null && supplier.get().getAdView() != null) {
                val nativeAdView = supplier.get().getAdView()
                binding.adLayout2.addView(nativeAdView)
            }
        }
        val onError = { message: String? ->
            binding.adLayout2.removeAllViews()
        }
        val onClosed =
            { ads: UniAds? ->
                binding.adLayout2.removeAllViews()
            }
        val onShown =
            { ads: UniAds? ->
                binding.adLayout2.removeAllViews()
            }
        val callbacks = AdCallbacks(onLoaded, onError, onClosed, onShown)
        val lifecycleLoader: AdNativeLifecycleLoader = AdNativeLifecycleLoader(
            "home_bellow_native_express",
            this,
            callbacks
        )
        lifecycle.addObserver(lifecycleLoader)
        lifecycleLoader.startLoad()
    }

    /**
     * Process notification metadata carried by the current intent.
     */
    private fun handleNotificationIntent() {
        val intent = this.intent
        if (intent != null) {
            val residTracker = intent.getStringExtra("residTracker")
            if (residTracker != null) {
                // Only the "Main" tracker value counts as a notification bar click; other values
                // skip the event but still reach the from_key check.
                if (residTracker == "Main") {
                    EventTracker.track("event_notification_bar_click")
                }
                val fromIntent = getIntent()
                // Monitoring is turned on only when a residTracker extra is present and from_key
                // also equals "from_notification_value"; residTracker alone only affects tracking.
                if (fromIntent != null && "from_notification_value" == fromIntent.getStringExtra(
                        "from_key"
                    )
                ) {
                    DetectorFeatureManager.getInstance().setMonitoring(true)
                }
            }
        }
    }

    /**
     * Show the auto-start permission dialog once, except on Huawei/Honor devices.
     */
    private fun showAutoStartDialog() {
        val hasShown = PrefsUtils.getBoolean(backgroundPermissionShownKey, false)
        // Locale.ROOT keeps the lowercase conversion independent of the device language, so
        // "HUAWEI" always becomes "huawei".
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)

        // Skip if the dialog has already been shown OR if the manufacturer is Huawei/Honor.
        if (hasShown || manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return
        }

        // The flag is written before the dialog is shown, so the dialog appears at most once even
        // if it is dismissed without confirming or the process dies while it is open.
        PrefsUtils.putBoolean(backgroundPermissionShownKey, true)

        val alertDialog: PermissionDialog = PermissionDialog(this)
        alertDialog.setListener(object : PermissionDialog.ConfirmListener {
            override fun onConfirm() {
                AutoStartPermissionUtil.openAutoStart(this@MainActivity, "autoStart")
            }
        })
        alertDialog.show()
    }

    /**
     * Toggle the current find-my-phone state or start the guide flow if needed.
     */
    private fun toggleMainState() {
        // A null state counts as disabled, so before the first value arrives the guide is started
        // instead of toggling.
        if (viewModel.findPhoneOn.value == true) {
            viewModel.toggleFindPhone()
        } else {
            viewModel.dispatch(MainViewModel.Action.OpenGuide)
        }
    }

    /**
     * Check whether a runtime permission is granted.
     *
     * @param permission The permission string that should be evaluated.
     * @return The boolean result derived from this operation.
     */
    private fun hasPermission(permission: String = Manifest.permission.RECORD_AUDIO): Boolean {
        return PermissionHelper.hasPermission(this, permission)
    }

    /**
     * Handle an empty-space click on the transparent overlay.
     */
    private fun onEmptyClick() {
    }

    /**
     * Handle the main start/stop button click.
     *
     * @param view The view that received the interaction.
     */
    private fun onToggleClick(view: View) {
        viewModel.reportFindMyPhoneClick()
        // Toggle is handled by the actions observer, which calls toggleMainState and either disables
        // find-phone or opens the guide.
        viewModel.dispatch(MainViewModel.Action.Toggle)
    }

    /**
     * Open the detail screen for the currently active model.
     */
    private fun onDetailClick() {
        // The detail screen opens only while find-phone is enabled; clicks in the disabled state
        // do nothing.
        if (viewModel.findPhoneOn.value == true) {
            // RingtonesConfig.mainModelIndex must be a valid index into MainItemRegistry.items or this
            // lookup throws.
            val model = MainItemRegistry.items[RingtonesConfig.mainModelIndex]
            viewModel.dispatch(MainViewModel.Action.Details(model))
        }
    }

    /**
     * Forward the click to the start/stop button.
     *
     * @param view The view that received the interaction.
     */
    private fun onHiddenButtonClick(view: View) {
        // Reuses the start/stop button's click handling, including its click report.
        binding.tvCloseNotice.performClick()
    }

    /**
     * Open the onboarding guide flow.
     *
     * @param view The view that received the interaction.
     */
    private fun onGuideClick(view: View) {
        viewModel.dispatch(MainViewModel.Action.OpenGuide)
    }

    /**
     * Open the settings screen.
     *
     * @param view The view that received the interaction.
     */
    private fun onSettingClick(view: View) {
        viewModel.dispatch(MainViewModel.Action.OpenSettings)
    }

    /**
     * Enable the alert-window detector flow from the home screen.
     *
     * @param view The view that received the interaction.
     */
    private fun onAlertWindowClick(view: View) {
        DetectorFeatureManager.getInstance().setMonitoring(true)
        EventTracker.track("event_home_alert_window_click")
    }

    /**
     * Open the Android application settings page for this app.
     *
     * @param view The view that received the interaction.
     */
    private fun onSystemSettingsClick(view: View) {
        // Any exception from starting the settings screen, for example when no activity handles
        // the intent, is caught and logged so the click cannot crash the app.
        try {
            startActivity(IntentUtils.appSettingsIntent(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Report the click and, while the feature is enabled, toggle the main state.
     *
     * @param view The view that received the interaction.
     */
    private fun onMainButtonClick(view: View) {
        viewModel.reportFindMyPhoneClick()
        // The click is always reported, but the state changes only while find-phone is enabled,
        // which through toggleMainState turns it off.
        if (viewModel.findPhoneOn.value == true) {
            toggleMainState()
        }
    }


    companion object {
        /**
         * Show the guide on first launch, otherwise start the activity in a new task.
         *
         * @param context The context used to start the component.
         */

        fun start(context: Context) {
            // On the first launch that does not skip the guide, the guide opens instead of this
            // activity and the flag is set, so later calls open the home screen.
            val isFirst = !PrefsUtils.getBoolean("has_show_guide", false)
            if (isFirst && !App.shouldSkipGuide(context)) {
                Guide1Activity.start(context, "fresh_guide")
                PrefsUtils.putBoolean("has_show_guide", true)
                return
            }
            val intent: Intent? = Intent(context, MainActivity::class.java)
            // NEW_TASK is required when the context is not an activity, for example a service or
            // the application context.
            intent!!.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
