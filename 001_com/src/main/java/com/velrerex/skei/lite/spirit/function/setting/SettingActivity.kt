/*
 * Settings screen for flashlight and vibration feedback, sensitivity, web pages, feedback and
 * clearing app data. initView reads the current values from SettingConfigHelper, sets the switch
 * and choice images, dims sections that are switched off and then attaches the click handlers.
 * Each toggle or mode click updates the images and writes the value to SettingConfigHelper at
 * once, while sensitivity goes through the seek bar listener. Pressing back calls trackAll on the
 * helper, and a back press that arrives from a notification also opens MainActivity.
 */
package com.velrerex.skei.lite.spirit.function.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.context.BaseMvvmActivity
import app.context.ContextViewModel
import com.velrerex.skei.lite.spirit.App
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.function.main.MainActivity
import com.velrerex.skei.lite.spirit.function.web.CommonWebActivity
import com.velrerex.skei.lite.spirit.function.widget.RuleSeekBar
import com.velrerex.skei.lite.spirit.utils.PackageUtils
import com.velrerex.skei.lite.spirit.utils.StatusBarUtils
import app.dialog.ClearDataDialog
import viewbinding.ActivitySettingBinding

open class SettingActivity : BaseMvvmActivity<ContextViewModel, ActivitySettingBinding>() {

   /**
    * Loaded in initView and refreshed from onActivityResult; its behaviour lives in
    * SettingStateHolder.
    */
   private val stateHolder = SettingStateHolder()

   companion object {

      fun launch(context: Context) {
         // Starts the screen with no extras, so onBackPressed will not open MainActivity.
         context.startActivity(Intent(context, SettingActivity::class.java))
      }

   }

   override fun getLayoutId(): Int = R.layout.activity_setting

   override fun getViewModelClass(): Class<ContextViewModel> = ContextViewModel::class.java

   override fun initView() {
      stateHolder.load(this)
      // The stored sensitivity is shown before the listener is attached, so this first value does
      // not reach the listener.
      binding.settingSeekBar.setProgress(SettingConfigHelper.instance.sensitivity)
      binding.settingPrivacy.setOnClickListener(this::onPrivacyClick)
      binding.settingAgreement.setOnClickListener(this::onTermsClick)
      binding.settingThirdParty.setOnClickListener(this::onThirdPartyClick)
      binding.settingPersonalInfo.setOnClickListener(this::onPersonalInfoClick)
      binding.settingPermission.setOnClickListener(this::onPermissionListClick)
      binding.settingBack.setOnClickListener(this::onBackClick)
      binding.settingFeedback.setOnClickListener(this::onFeedbackClick)
      binding.settingSeekBar.progressChangeListener = SettingProgressChangeListener()
      binding.settingClearData.setOnClickListener(this::onClearCacheClick)
      // The version label is the version name with a "v:" prefix.
      binding.settingVersion.text = "v:" + App.getVersionName(this)
      val vibrateEnabled = SettingConfigHelper.instance.getVibrationStatus()
      val flashEnabled = SettingConfigHelper.instance.getFlashlightStatus()
      binding.settingVibrateSwitch.setImageResource(if (vibrateEnabled) R.mipmap.on else R.mipmap.off)
      binding.settingFlashSwitch.setImageResource(if (flashEnabled) R.mipmap.on else R.mipmap.off)
      // updateVibrateMode below sets all four images again and marks the saved mode.
      if (vibrateEnabled) {
         binding.settingVibrateDefault.setImageResource(R.mipmap.choose_un)
         binding.settingVibrateStrong.setImageResource(R.mipmap.choose_un)
         binding.settingVibrateHeartbeat.setImageResource(R.mipmap.choose_un)
         binding.settingVibrateTicktock.setImageResource(R.mipmap.choose_un)
      }
      if (flashEnabled) {
         binding.settingFlashDefault.setImageResource(R.mipmap.choose_un)
         binding.settingFlashBlink.setImageResource(R.mipmap.choose_un)
         binding.settingFlashSos.setImageResource(R.mipmap.choose_un)
      }
      // Disabled sections are drawn at 0.25 alpha and enabled ones at full alpha.
      setFlashSectionAlpha(flashEnabled)
      setVibrateSectionAlpha(vibrateEnabled)
      // These calls also write the modes back to SettingConfigHelper, so initView saves the values
      // it has just read.
      updateVibrateMode(vibrateEnabled, SettingConfigHelper.instance.getVibrationMode())
      updateFlashMode(flashEnabled, SettingConfigHelper.instance.getFlashlightMode())
      // The switch and mode handlers are attached only after the initial state is drawn.
      binding.settingFlashSwitch.setOnClickListener(this::onFlashToggleClick)
      binding.settingVibrateSwitch.setOnClickListener(this::onVibrateToggleClick)
      binding.settingFlashDefault.setOnClickListener(this::onFlashDefaultClick)
      binding.settingFlashSos.setOnClickListener(this::onFlashSosClick)
      binding.settingFlashBlink.setOnClickListener(this::onFlashBlinkClick)
      binding.settingVibrateDefault.setOnClickListener(this::onVibrateDefaultClick)
      binding.settingVibrateStrong.setOnClickListener(this::onVibrateStrongClick)
      binding.settingVibrateHeartbeat.setOnClickListener(this::onVibrateHeartbeatClick)
      binding.settingVibrateTicktock.setOnClickListener(this::onVibrateTicktockClick)
   }

   override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
   ) {
      super.onActivityResult(requestCode, resultCode, data)
      // Only request code 1 refreshes the overlay state; other results are ignored.
      if (requestCode == 1) {
         stateHolder.refreshOverlay(this)
      }
   }

   override fun onBackPressed() {
      // Settings are saved before the notification check and before super closes the screen.
      saveSettings()
      // When the screen was opened with from_key set to from_notification_value, back opens
      // MainActivity first and then this screen closes.
      if (intent.getStringExtra("from_key") == "from_notification_value") {
         MainActivity.start(this)
      }
      super.onBackPressed()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      StatusBarUtils.setStatusBarStyle(this, false, true)
      window.statusBarColor = resources.getColor(R.color.black)
   }

   override fun onDestroy() {
      super.onDestroy()
      // Stops any vibration from VibrateHelper that is still running after the screen goes away.
      VibrateHelper.get(this).stop()
   }

   fun onPrivacyClick(view: View) {
      // The title is passed as fixed Chinese text, and the URL comes from a string resource.
      openWebPage("隐私政策", R.string.url_property)
   }

   fun onTermsClick(view: View) {
      openWebPage("服务协议", R.string.url_secret)
   }

   fun onThirdPartyClick(view: View) {
      openWebPage("第三方服务列表", R.string.url_third)
   }

   fun onPersonalInfoClick(view: View) {
      openWebPage("个人信息收集清单", R.string.url_person)
   }

   fun onPermissionListClick(view: View) {
      openWebPage("权限使用列表", R.string.url_permission)
   }

   fun onBackClick(view: View) {
      onBackPressed()
   }

   fun onFeedbackClick(view: View) {
      val feedbackActivity =
         Class.forName("com.velrerex.skei.spirit.function.setting.FeedbackActivity")
      startActivity(Intent(this, feedbackActivity))
   }

   fun onClearCacheClick(view: View) {
      showClearCacheDialog()
   }

   fun onFlashToggleClick(view: View) {
      // Flips the stored flag. The images and alpha are updated first, and the new status is saved
      // last.
      val enabled = !SettingConfigHelper.instance.getFlashlightStatus()
      binding.settingFlashSwitch.setImageResource(if (enabled) R.mipmap.on else R.mipmap.off)
      setFlashSectionAlpha(enabled)
      // Re-marks and re-saves the stored mode, so its choice image matches when the section is
      // switched back on.
      updateFlashMode(enabled, SettingConfigHelper.instance.getFlashlightMode())
      SettingConfigHelper.instance.setFlashlightStatus(enabled)
   }

   fun onVibrateToggleClick(view: View) {
      val enabled = !SettingConfigHelper.instance.getVibrationStatus()
      setVibrateSectionAlpha(enabled)
      binding.settingVibrateSwitch.setImageResource(if (enabled) R.mipmap.on else R.mipmap.off)
      updateVibrateMode(enabled, SettingConfigHelper.instance.getVibrationMode())
      SettingConfigHelper.instance.setVibrationStatus(enabled)
   }

   fun onFlashDefaultClick(view: View) {
      // Mode clicks do nothing while the section is switched off. When it is on, the chosen mode
      // is marked and saved at once.
      val flashlightMode = if (SettingConfigHelper.instance.getFlashlightStatus()) {
         SettingConfigHelper.FlashlightMode.FlashlightModeDefault
      } else {
         return
      }
      updateFlashMode(true, flashlightMode)
   }

   fun onFlashSosClick(view: View) {
      val flashlightMode = if (SettingConfigHelper.instance.getFlashlightStatus()) {
         SettingConfigHelper.FlashlightMode.FlashlightModeSos
      } else {
         return
      }
      updateFlashMode(true, flashlightMode)
   }

   fun onFlashBlinkClick(view: View) {
      val flashlightMode = if (SettingConfigHelper.instance.getFlashlightStatus()) {
         SettingConfigHelper.FlashlightMode.FlashlightModeDisco
      } else {
         return
      }
      updateFlashMode(true, flashlightMode)
   }

   fun onVibrateDefaultClick(view: View) {
      // Same gate as the flash modes: no effect while vibration is switched off.
      val vibrateMode = if (SettingConfigHelper.instance.getVibrationStatus()) {
         SettingConfigHelper.VibrationMode.VibrationModeDefault
      } else {
         return
      }
      updateVibrateMode(true, vibrateMode)
   }

   fun onVibrateStrongClick(view: View) {
      val vibrateMode = if (SettingConfigHelper.instance.getVibrationStatus()) {
         SettingConfigHelper.VibrationMode.VibrationModeStrong
      } else {
         return
      }
      updateVibrateMode(true, vibrateMode)
   }

   fun onVibrateHeartbeatClick(view: View) {
      val vibrateMode = if (SettingConfigHelper.instance.getVibrationStatus()) {
         SettingConfigHelper.VibrationMode.VibrationModeHeartbeat
      } else {
         return
      }
      updateVibrateMode(true, vibrateMode)
   }

   fun onVibrateTicktockClick(view: View) {
      val vibrateMode = if (SettingConfigHelper.instance.getVibrationStatus()) {
         SettingConfigHelper.VibrationMode.VibrationModeTicktock
      } else {
         return
      }
      updateVibrateMode(true, vibrateMode)
   }

   fun saveSettings() {
      // Runs only from onBackPressed, so leaving by another path, such as clear data, does not
      // call trackAll.
      SettingConfigHelper.instance.trackAll()
   }

   /**
    * Labels and choice images use the same alpha: 1.0 when enabled, 0.25 when disabled.
    */
   fun setFlashSectionAlpha(enabled: Boolean) {
      binding.flashTitle.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.flashDefaultLabel.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.flashBlinkLabel.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.flashSosLabel.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.settingFlashBlink.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.settingFlashSos.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.settingFlashDefault.setAlpha(if (!enabled) 0.25f else 1.0f)
   }

   fun setVibrateSectionAlpha(enabled: Boolean) {
      binding.vibrateTitle.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.vibrateDefaultLabel.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.vibrateStrongLabel.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.vibrateTicktockLabel.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.vibrateHeartbeatLabel.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.settingVibrateTicktock.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.settingVibrateDefault.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.settingVibrateStrong.setAlpha(if (enabled) 1.0f else 0.25f)
      binding.settingVibrateHeartbeat.setAlpha(if (!enabled) 0.25f else 1.0f)
   }

   fun updateFlashMode(enabled: Boolean, mode: SettingConfigHelper.FlashlightMode?) {
      // Mode ids map to images: "0" to default, "1" to blink, "2" to SOS. Example: a mode with id
      // "2" marks only the SOS image. A null mode throws at the !!.
      binding.settingFlashDefault.setImageResource(if (mode!!.id == "0") R.mipmap.choose else R.mipmap.choose_un)
      binding.settingFlashBlink.setImageResource(if (mode.id == "1") R.mipmap.choose else R.mipmap.choose_un)
      binding.settingFlashSos.setImageResource(if (mode.id == "2") R.mipmap.choose else R.mipmap.choose_un)
      // Saves the mode on every call, including the calls from initView and the toggle.
      SettingConfigHelper.instance.setFlashlightMode(mode)
   }

   fun updateVibrateMode(enabled: Boolean, mode: SettingConfigHelper.VibrationMode?) {
      // Ids "0" to "3" mark the default, strong, heartbeat and ticktock images; any other id
      // leaves all four unmarked but is still saved.
      binding.settingVibrateDefault.setImageResource(if (mode!!.id == "0") R.mipmap.choose else R.mipmap.choose_un)
      binding.settingVibrateStrong.setImageResource(if (mode.id == "1") R.mipmap.choose else R.mipmap.choose_un)
      binding.settingVibrateHeartbeat.setImageResource(if (mode.id == "2") R.mipmap.choose else R.mipmap.choose_un)
      binding.settingVibrateTicktock.setImageResource(if (mode.id == "3") R.mipmap.choose else R.mipmap.choose_un)
      SettingConfigHelper.instance.setVibrationMode(mode)
   }

   fun showClearCacheDialog() {
      val clearDataDialog = ClearDataDialog(this)
      // Cancel does nothing. Confirm clears the app data through PackageUtils and closes the
      // screen without running saveSettings.
      clearDataDialog.setListener(object : ClearDataDialog.Listener {

         override fun cancel() {
         }

         override fun onConfirm() {
            PackageUtils.clearData(App.app!!.packageName)
            finish()
         }
      })
      clearDataDialog.showDialog()
   }

   fun openWebPage(title: String, @StringRes urlResId: Int) {
      val url = getString(urlResId)
      // Started for a result, so closing the web page comes back through onActivityResult.
      CommonWebActivity.startForResult(this, url, title)
   }

   /**
    * Keeps each progress change as the pending sensitivity; leaving the screen (trackAll) saves it.
    */
   class SettingProgressChangeListener : RuleSeekBar.ProgressChangeListener() {

      override fun onProgressChanged(progress: Int) {
         SettingConfigHelper.instance.sensitivity = progress
      }
   }
}
