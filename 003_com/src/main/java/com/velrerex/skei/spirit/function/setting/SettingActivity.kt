/*
 * Runs the settings screen for sensitivity, vibration, flashlight, legal pages, feedback and data
 * clearing. initData reads each value from SettingConfigHelper, renders the switches, dimming and
 * chosen mode icons, then wires click listeners to companion functions that take the activity.
 * Those handlers write changes back to SettingConfigHelper first and log through EventTracker
 * second, so the logged values are the new ones. Leaving through back or through clear-data
 * confirmation calls commitAllSavers.
 */
package com.velrerex.skei.spirit.function.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.analytics.EventTracker
import app.databinding.ActivitySettingBinding
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.dialog.ClearDataDialog
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.base.ContextViewModel
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.web.CommonWebActivity
import com.velrerex.skei.spirit.function.widget.RuleSeekBar
import com.velrerex.skei.spirit.utils.DebugInfoUtils
import com.velrerex.skei.spirit.utils.ShellUtils
import com.velrerex.skei.spirit.utils.StatusBarUtils
import com.jalritec.module_base.ModuleBase

open class SettingActivity : BaseActivity<ContextViewModel, ActivitySettingBinding>() {

    /**
     * Helper that initData and onActivityResult use to refresh the sensitivity and
     * overlay-permission state.
     */
    private val syncHelper = SettingsLiveData()

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getViewModelClass(): Class<ContextViewModel> = ContextViewModel::class.java

    /**
     * Logs only when the launching intent carries the extra "residTracker" equal to "Main"; a
     * missing intent or extra logs nothing.
     */
    fun trackNotificationBarClick() {
        val intent = getIntent()
        if (intent != null) {
            val residTracker = intent.getStringExtra("residTracker")
            if (residTracker != null && residTracker == "Main") {
                EventTracker.logEvent("event_notification_bar_click")
            }
        }
    }

    /**
     * Called on back navigation and after clear-data confirmation, so changes made here are
     * committed on either exit.
     */
    fun saveSettings() {
        SettingConfigHelper.instance.commitAllSavers()
    }

    /**
     * Full opacity when enabled, 0.25 when disabled. Dimming is visual only; the mode click
     * handlers separately refuse changes while the switch is off.
     */
    fun setFlashlightAlpha(enabled: Boolean) {
        binding.flashlightTitle.alpha = (if (enabled) 1.0f else 0.25f)
        binding.flashlightDefaultLabel.alpha = (if (enabled) 1.0f else 0.25f)
        binding.flashlightDiscoLabel.alpha = (if (enabled) 1.0f else 0.25f)
        binding.flashlightSosLabel.alpha = (if (enabled) 1.0f else 0.25f)
        binding.flashlightModeDisco.alpha = (if (enabled) 1.0f else 0.25f)
        binding.flashlightModeSos.alpha = (if (enabled) 1.0f else 0.25f)
        binding.flashlightModeDefault.alpha = (if (enabled) 1.0f else 0.25f)
    }

    fun setVibrationAlpha(enabled: Boolean) {
        binding.vibrationTitle.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationDefaultLabel.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationHeartbeatLabel.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationTicktockLabel.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationStrongLabel.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationModeTicktock.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationModeDefault.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationModeStrong.alpha = (if (enabled) 1.0f else 0.25f)
        binding.vibrationModeHeartbeat.alpha = (if (enabled) 1.0f else 0.25f)
    }

    /**
     * Marks exactly one icon as chosen by comparing mode.id with "0", "1" and "2"; for example, id
     * "2" shows only the SOS icon as chosen. It also saves the mode, so calling it from initData
     * writes the current mode back. A null mode throws at the !! assertion.
     */
    fun updateFlashModeIcons(
        enabled: Boolean,
        mode: SettingConfigHelper.FlashlightMode?
    ) {
        val defaultIcon = binding.flashlightModeDefault
        defaultIcon.setImageResource(if (mode!!.id == "0") R.drawable.ic_choose_chosen else R.drawable.ic_choose_default)
        binding.flashlightModeDisco.setImageResource(if (mode.id == "1") R.drawable.ic_choose_chosen else R.drawable.ic_choose_default)
        binding.flashlightModeSos.setImageResource(if (mode.id == "2") R.drawable.ic_choose_chosen else R.drawable.ic_choose_default)
        SettingConfigHelper.instance.updateFlashlightMode(mode)
    }

    /**
     * Same scheme for four vibration icons: id "0" default, "1" strong, "2" heartbeat, "3"
     * ticktock; the mode is saved on every call.
     */
    fun updateVibrationModeIcons(
        enabled: Boolean,
        mode: SettingConfigHelper.VibrationMode?
    ) {
        val defaultIcon = binding.vibrationModeDefault
        defaultIcon.setImageResource(if (mode!!.id == "0") R.drawable.ic_choose_chosen else R.drawable.ic_choose_default)
        binding.vibrationModeStrong.setImageResource(if (mode.id == "1") R.drawable.ic_choose_chosen else R.drawable.ic_choose_default)
        binding.vibrationModeHeartbeat.setImageResource(if (mode.id == "2") R.drawable.ic_choose_chosen else R.drawable.ic_choose_default)
        binding.vibrationModeTicktock.setImageResource(if (mode.id == "3") R.drawable.ic_choose_chosen else R.drawable.ic_choose_default)
        SettingConfigHelper.instance.updateVibrationMode(mode)
    }

    /**
     * Confirming clears the package data through ShellUtils, commits settings and closes the
     * screen; cancelling leaves everything unchanged.
     */
    fun showClearDataDialog() {
        val clearDataDialog = ClearDataDialog(this)
        clearDataDialog.setListener(object : ClearDataDialog.ClearDataListener {
            override fun confirm() {
                ShellUtils.clearPackageData(App.app.packageName)
                saveSettings()
                finish()
            }

            override fun cancel() {}
        })
        clearDataDialog.show()
    }

    /**
     * Resolves the URL from a string resource and shows it in CommonWebActivity under the given
     * title.
     */
    fun openWebPage(title: String, @StringRes urlResId: Int) {
        val string = getString(urlResId)
        CommonWebActivity.launch(this, string, title)
    }

    /**
     * With isSwitch true it logs the flashlight switch as "on" or "off"; otherwise it logs the
     * mode name. It reads the config at call time, so callers update the config before calling.
     */
    fun trackFlashlightChange(isSwitch: Boolean) {
        val hashMap = HashMap<String, String>()
        if (isSwitch) {
            hashMap["switch"] =
                if (SettingConfigHelper.instance.isFlashlightOn) "on" else "off"
        } else {
            hashMap["flashlight_mode"] = SettingConfigHelper.instance.flashlightMode.name
        }
        EventTracker.logEventWithParams("event_sound_flashlight_change", hashMap)
    }

    /**
     * Mirrors trackFlashlightChange for vibration, with the keys "switch" and "vibration_mode".
     */
    fun trackVibrationChange(isSwitch: Boolean) {
        val hashMap = HashMap<String, String>()
        if (isSwitch) {
            hashMap["switch"] = if (SettingConfigHelper.instance.isVibrationOn) "on" else "off"
        } else {
            hashMap["vibration_mode"] = SettingConfigHelper.instance.vibrationMode.name
        }
        EventTracker.logEventWithParams("event_sound_vibration_change", hashMap)
    }

    override fun initData() {
        this.syncHelper.refreshSensitivity(this)

        // The stored sensitivity is shown before SensitivityChangeListener is attached below, so
        // loading it is not routed through that listener.
        val ruleSeekBar: RuleSeekBar = binding.sensitivitySeekBar
        val sensitivity = SettingConfigHelper.instance.sensitivity
        ruleSeekBar.setProgress(sensitivity)
        binding.privacyPolicyButton.setOnClickListener { view -> onPrivacyPolicyClick(this@SettingActivity, view) }
        binding.termsOfServiceButton.setOnClickListener { view -> onTermsOfServiceClick(this@SettingActivity, view) }
        binding.thirdPartyListButton.setOnClickListener { view -> onThirdPartyListClick(this@SettingActivity, view) }
        binding.personalInfoListButton.setOnClickListener { view -> onPersonalInfoListClick(this@SettingActivity, view) }
        binding.permissionListButton.setOnClickListener { view -> onPermissionListClick(this@SettingActivity, view) }
        binding.backButton.setOnClickListener { view -> onBackClick(this@SettingActivity, view) }
        ruleSeekBar.progressChangeListener = SensitivityChangeListener()
        binding.clearDataButton.setOnClickListener { view -> onClearDataClick(this@SettingActivity, view) }
        binding.versionText.setText(App.getVersionName())

        // Both flags are read once here and drive the switch images, dimming and icon updates that
        // follow.
        val vibrationOn = SettingConfigHelper.instance.isVibrationOn
        val flashlightOn = SettingConfigHelper.instance.isFlashlightOn
        binding.vibrationSwitch.setImageResource(if (vibrationOn) R.drawable.btn_on else R.drawable.btn_off)
        binding.flashlightSwitch.setImageResource(if (flashlightOn) R.drawable.btn_on else R.drawable.btn_off)

        // Sets every mode icon to unchosen; the updateVibrationModeIcons and updateFlashModeIcons
        // calls below then mark the stored mode as chosen.
        if (vibrationOn) {
            binding.vibrationModeDefault.setImageResource(R.drawable.ic_choose_default)
            binding.vibrationModeStrong.setImageResource(R.drawable.ic_choose_default)
            binding.vibrationModeHeartbeat.setImageResource(R.drawable.ic_choose_default)
            binding.vibrationModeTicktock.setImageResource(R.drawable.ic_choose_default)
        }
        if (flashlightOn) {
            binding.flashlightModeDefault.setImageResource(R.drawable.ic_choose_default)
            binding.flashlightModeDisco.setImageResource(R.drawable.ic_choose_default)
            binding.flashlightModeSos.setImageResource(R.drawable.ic_choose_default)
        }
        setFlashlightAlpha(flashlightOn)
        setVibrationAlpha(vibrationOn)
        // The mode icons are refreshed after dimming, using the stored modes whether or not each
        // switch is on.
        updateVibrationModeIcons(vibrationOn, SettingConfigHelper.instance.vibrationMode)
        updateFlashModeIcons(flashlightOn, SettingConfigHelper.instance.flashlightMode)
        binding.flashlightSwitch.setOnClickListener { view -> onFlashlightSwitchClick(this@SettingActivity, view) }
        binding.vibrationSwitch.setOnClickListener { view -> onVibrationSwitchClick(this@SettingActivity, view) }
        binding.flashlightModeDefault.setOnClickListener { view -> onDefaultFlashModeClick(this@SettingActivity, view) }
        binding.flashlightModeSos.setOnClickListener { view -> onSosModeClick(this@SettingActivity, view) }
        binding.flashlightModeDisco.setOnClickListener { view -> onDiscoModeClick(this@SettingActivity, view) }
        binding.feedbackButton.setOnClickListener { view -> onFeedbackClick(this@SettingActivity, view) }
        binding.vibrationModeDefault.setOnClickListener { view ->
            onVibrationDefaultClick(
                this@SettingActivity,
                view
            )
        }
        binding.vibrationModeStrong.setOnClickListener { view ->
            onVibrationStrongClick(
                this@SettingActivity,
                view
            )
        }
        binding.vibrationModeHeartbeat.setOnClickListener { view ->
            onVibrationHeartbeatClick(
                this@SettingActivity,
                view
            )
        }
        binding.vibrationModeTicktock.setOnClickListener { view ->
            onVibrationTicktockClick(
                this@SettingActivity,
                view
            )
        }
        // A long press on the version text shows debug info; returning true consumes the press.
        binding.versionText.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                DebugInfoUtils.showDebugInfo(this@SettingActivity)
                return true
            }
        })
        binding.debugButton.setOnClickListener { view ->
            onDebugClick(
                view
            )
        }
        // Runs last, after the views are wired, so the notification-bar event is logged once per
        // initData.
        trackNotificationBarClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled; its result makes syncHelper refresh the overlay
        // permission state.
        if (requestCode == 1) {
            this.syncHelper.refreshOverlayPermission(this)
        }
    }

    /**
     * Saves first. If the intent extra "from_key" equals "from_notification_value", MainActivity
     * is started before the normal back handling finishes this screen; a missing extra compares as
     * unequal.
     */
    override fun onBackPressed() {
        saveSettings()
        if (getIntent().getStringExtra("from_key") == "from_notification_value") {
            MainActivity.start(this)
        }
        super.onBackPressed()
    }

    /**
     * After the base setup, the status bar mode is set and the status bar color is changed to
     * R.color.color_FAFAFA.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, false, true)
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_FAFAFA))
    }

    /**
     * Releases the VibrateHelper obtained for this context when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        VibrateHelper.getInstance(this).release()
    }

    /**
     * Each progress change is written to SettingConfigHelper immediately; the commit happens on
     * leaving through saveSettings.
     */
    class SensitivityChangeListener : RuleSeekBar.ProgressChangeListener() {
        override fun onProgressChanged(progress: Int) {
            SettingConfigHelper.instance.updateSensitivity(progress)
        }
    }

    companion object {
        /**
         * Starts the settings screen with a plain intent and no extras, so the notification checks
         * in trackNotificationBarClick and onBackPressed do not match.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

        /**
         * Legal-page handlers pass a fixed title together with a URL resource; only the privacy
         * and terms handlers also log an event.
         */
        private fun onPrivacyPolicyClick(activity: SettingActivity, view: View) {
            activity.openWebPage("\u9690\u79c1\u653f\u7b56", R.string.user_private_policy)
            EventTracker.logEvent("event_privacy_policy_click")
        }

        private fun onTermsOfServiceClick(activity: SettingActivity, view: View) {
            activity.openWebPage("\u670d\u52a1\u534f\u8bae", R.string.service_agreement)
            EventTracker.logEvent("event_terms_of_service_click")
        }

        private fun onThirdPartyListClick(activity: SettingActivity, view: View) {
            activity.openWebPage("\u7b2c\u4e09\u65b9\u670d\u52a1\u5217\u8868", R.string.third_party_service)
        }

        private fun onPersonalInfoListClick(activity: SettingActivity, view: View) {
            activity.openWebPage("\u4e2a\u4eba\u4fe1\u606f\u6536\u96c6\u6e05\u5355", R.string.personal_phone_info)
        }

        private fun onPermissionListClick(activity: SettingActivity, view: View) {
            activity.openWebPage("\u6743\u9650\u4f7f\u7528\u5217\u8868", R.string.app_permission)
        }

        /**
         * Routes through onBackPressed so the on-screen back button also saves settings and
         * applies the notification redirect.
         */
        private fun onBackClick(activity: SettingActivity, view: View) {
            activity.onBackPressed()
        }

        private fun onClearDataClick(activity: SettingActivity, view: View) {
            activity.showClearDataDialog()
        }

        /**
         * Reads the current flag, renders the negated state, saves it, then logs. Example: with
         * the flashlight on, the image becomes btn_off, alpha drops to 0.25, the stored flag
         * becomes false, and the log records switch=off.
         */
        private fun onFlashlightSwitchClick(activity: SettingActivity, view: View) {
            val flashlightOn = SettingConfigHelper.instance.isFlashlightOn
            activity.binding.flashlightSwitch
                .setImageResource(if (!flashlightOn) R.drawable.btn_on else R.drawable.btn_off)
            activity.setFlashlightAlpha(!flashlightOn)
            activity.updateFlashModeIcons(!flashlightOn, SettingConfigHelper.instance.flashlightMode)
            SettingConfigHelper.instance.updateFlashlightOn(!flashlightOn)
            activity.trackFlashlightChange(true)
        }

        /**
         * Same toggle order as the flashlight switch, except that dimming is applied before the
         * image changes.
         */
        private fun onVibrationSwitchClick(activity: SettingActivity, view: View) {
            val vibrationOn = SettingConfigHelper.instance.isVibrationOn
            activity.setVibrationAlpha(!vibrationOn)
            activity.binding.vibrationSwitch
                .setImageResource(if (!vibrationOn) R.drawable.btn_on else R.drawable.btn_off)
            activity.updateVibrationModeIcons(!vibrationOn, SettingConfigHelper.instance.vibrationMode)
            SettingConfigHelper.instance.updateVibrationOn(!vibrationOn)
            activity.trackVibrationChange(true)
        }

        // Mode icons only react while the matching switch is on.
        private fun onDefaultFlashModeClick(activity: SettingActivity, view: View) {
            if (!SettingConfigHelper.instance.isFlashlightOn) {
                return
            }
            activity.updateFlashModeIcons(true, SettingConfigHelper.FlashlightMode.DefaultFlashlightMode)
            activity.trackFlashlightChange(false)
        }

        /**
         * Uses the same guard as the default mode; it picks SOS, which becomes the mode
         * FlashlightHandler.applyMode maps to the SOS pattern.
         */
        private fun onSosModeClick(activity: SettingActivity, view: View) {
            if (!SettingConfigHelper.instance.isFlashlightOn) {
                return
            }
            activity.updateFlashModeIcons(true, SettingConfigHelper.FlashlightMode.SosFlashlightMode)
            activity.trackFlashlightChange(false)
        }

        /**
         * Guarded like the other flashlight modes; it picks disco, which applyMode maps to the 100
         * ms on and 100 ms off pattern.
         */
        private fun onDiscoModeClick(activity: SettingActivity, view: View) {
            if (!SettingConfigHelper.instance.isFlashlightOn) {
                return
            }
            activity.updateFlashModeIcons(true, SettingConfigHelper.FlashlightMode.DiscoFlashlightMode)
            activity.trackFlashlightChange(false)
        }

        /**
         * Opens FeedbackActivity directly, with no extras and no analytics event.
         */
        private fun onFeedbackClick(activity: SettingActivity, view: View) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }

        /**
         * Vibration mode clicks are ignored while vibration is off; otherwise the mode is saved
         * through updateVibrationModeIcons and then logged.
         */
        private fun onVibrationDefaultClick(activity: SettingActivity, view: View) {
            if (!SettingConfigHelper.instance.isVibrationOn) {
                return
            }
            activity.updateVibrationModeIcons(true, SettingConfigHelper.VibrationMode.DefaultVibrationMode)
            activity.trackVibrationChange(false)
        }

        private fun onVibrationStrongClick(activity: SettingActivity, view: View) {
            if (!SettingConfigHelper.instance.isVibrationOn) {
                return
            }
            activity.updateVibrationModeIcons(true, SettingConfigHelper.VibrationMode.StrongVibrationMode)
            activity.trackVibrationChange(false)
        }

        private fun onVibrationHeartbeatClick(activity: SettingActivity, view: View) {
            if (!SettingConfigHelper.instance.isVibrationOn) {
                return
            }
            activity.updateVibrationModeIcons(true, SettingConfigHelper.VibrationMode.HeartbeatVibrationMode)
            activity.trackVibrationChange(false)
        }

        private fun onVibrationTicktockClick(activity: SettingActivity, view: View) {
            if (!SettingConfigHelper.instance.isVibrationOn) {
                return
            }
            activity.updateVibrationModeIcons(true, SettingConfigHelper.VibrationMode.TicktockVibrationMode)
            activity.trackVibrationChange(false)
        }

        /**
         * Opened from the debug button; it calls ModuleBase.launch with no arguments taken from
         * this screen.
         */
        private fun onDebugClick(view: View) {
            ModuleBase.launch()
        }
    }
}
