/*
 * Runs the record-audio permission step of the guide: it checks RECORD_AUDIO, asks for it through
 * the system dialog or the app settings page, and enables the next button only once it is granted.
 * initData reports the page, may request at once, and starts a native ad, while onResume redraws
 * the checkmark, button and hints from the current grant. The dialog and settings page share
 * REQ_PERMISSION, so results return through onRequestPermissionsResult and onActivityResult. Back
 * leads through an exit dialog to the main screen, and next leads to ringtone selection.
 */
package com.velrerex.skei.spirit.function.guide

import app.analytics.EventTracker
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.ads.AdCallbacks
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.ads.AdNativeLifecycleLoader
import com.velrerex.skei.spirit.dialog.ExitRingtoneDialog
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.base.ContextViewModel
import com.velrerex.skei.spirit.function.choose.ChooseRingtoneActivity
import com.velrerex.skei.spirit.function.extensions.makeGone
import com.velrerex.skei.spirit.function.extensions.makeVisible
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.utils.ActivityUtils
import com.velrerex.skei.spirit.utils.AudioPermissionPrefs
import com.velrerex.skei.spirit.utils.StatusBarUtils
import app.databinding.ProfileCardBinding

class GuidePermissionActivity : BaseActivity<ContextViewModel, ProfileCardBinding>() {

    /**
     * Starts from the grant held when first read, then takes the outcome of each request or
     * settings visit.
     */
    private val permissionRecordState: MutableLiveData<Boolean> by lazy {
        MutableLiveData(hasRecordPermission())
    }

    private val showPermissionDialogState: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    private var hasPermission = false

    companion object {
        private const val REQ_PERMISSION = 1086
        fun start(context: Context, source: String) {
            val intent = Intent(context, GuidePermissionActivity::class.java)
            intent.putExtra("source", source)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide_permission
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, false, true)
        window.statusBarColor = resources.getColor(R.color.white)
    }

    override fun initData() {
        reportPageShow()
        bindClicks()
        hasPermission = hasRecordPermission()
        // Without the permission, and while a request is allowed or none has been answered yet,
        // the guide text replaces the animation and the request starts at once; since the
        // rationale check is true here, requestRecordPermission takes its dialog branch.
        if (!hasRecordPermission() && shouldShowPermissionRationale()) {
            binding.tvNoPermissionGuide.makeVisible()
            binding.animationView.makeGone()
            requestRecordPermission()
        }
        loadNativeAd()
    }

    private fun bindClicks() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.permissionResult.setOnClickListener { onPermissionClick(it) }
        binding.tvNext.setOnClickListener { onStartClick(it) }
    }

    private fun onBackClick(view: View) {
        EventTracker.logEvent("event_authorized_boot_return")
        onBackPressed()
    }

    private fun onPermissionClick(view: View) {
        when {
            // A missing permission with no rationale means the dialog would not appear, so
            // settings opens instead; when the permission is already granted, neither branch
            // matches and the click does nothing.
            !hasRecordPermission() && !shouldShowPermissionRationale() -> 
                ActivityUtils.openPermissionSettings(this, REQ_PERMISSION)
            
            !hasRecordPermission() && shouldShowPermissionRationale() -> {
                requestRecordPermission()
                EventTracker.logEventWithParam("event_authorized_boot_permission_click",
                    "permission", Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    private fun onStartClick(view: View) {
        EventTracker.logEvent("event_authorized_boot_click")
        ChooseRingtoneActivity.start(this, "fresh_guide")
        finish()
    }

    private fun loadNativeAd() {
        val adContainer = binding.containerLayout
        // Only the prepare callback adds the ad view, and only when the result and its view are
        // non-null; the other three callbacks empty the container.
        val callbacks = AdCallbacks(
            onPrepareCallback = { result ->
                if (result?.get() != null && result.get().view != null) adContainer.addView(result.get().view)
            },
            onClosedCallback = { adContainer.removeAllViews() },
            onErrorCallback = { adContainer.removeAllViews() },
            onShownCallback = { adContainer.removeAllViews() }
        )

        val helper = AdNativeLifecycleLoader("authorized_page_native_express", this, callbacks)
        // The loader is registered as a lifecycle observer before loading starts, so it receives
        // this activity's lifecycle events.
        lifecycle.addObserver(helper)
        helper.startLoad()
    }

    private fun hasRecordPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    // Opens the system settings once the permission can no longer be requested from the dialog.
    private fun requestRecordPermission() {
        // Settings is chosen only when no rationale is due and the stored flag shows an earlier
        // answered request. On a first run the flag is unset, so the request goes to the dialog;
        // after a permanent denial the system stops asking for a rationale, so the request goes to
        // settings.
        val shouldShowRationale = shouldShowPermissionRationale()
        val hasRequestedBefore = AudioPermissionPrefs.INSTANCE.isAudioPermissionRequired
        if (!shouldShowRationale && hasRequestedBefore) {
            ActivityUtils.openPermissionSettings(this, REQ_PERMISSION)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQ_PERMISSION)
        }
    }

    private fun shouldShowPermissionRationale(): Boolean {
        // True when the system wants a rationale or the flag set in onRequestPermissionsResult is
        // still unset, so a first visit counts as requestable even though the system returns false
        // before any request.
        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
            || !AudioPermissionPrefs.INSTANCE.isAudioPermissionRequired
        showRationale.toString()
        return showRationale
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (REQ_PERMISSION == requestCode) {
            // Recording the answered request turns off the first-visit branch of
            // shouldShowPermissionRationale.
            AudioPermissionPrefs.INSTANCE.setAudioPermissionRequired()
            if (hasRecordPermission()) {
                permissionRecordState.value = true
                showPermissionDialogState.value = false
            } else {
                permissionRecordState.value = false
                showPermissionDialogState.value = true
                // Hiding the guide text on denial lets updateViewState, which runs in onResume
                // after this callback, show the animation again.
                binding.tvNoPermissionGuide.makeGone()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_PERMISSION) {
            // Returning from the settings page opened with REQ_PERMISSION re-reads the grant,
            // since it may have changed there.
            permissionRecordState.value = hasRecordPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        updateViewState()
    }

    override fun onBackPressed() {
        // Back never closes the screen directly: the exit dialog decides, and cancel leaves the
        // user on this page.
        showExitDialog()
    }

    private fun showExitDialog() {
        val dialog = ExitRingtoneDialog(this)
        dialog.setListener(object : ExitRingtoneDialog.ExitListener {
            override fun cancel() {}
            override fun onConfirm() {
                dialog.dismiss()
                loadInterceptAds()
            }
        })
        dialog.show()
    }

    private fun loadInterceptAds() {
        // Leaving goes through this ad placement first; the callback passed here is what opens
        // MainActivity and finishes this screen.
        AdHelper.preloadAd(this, "authorized_page_return_standalone") { goToMain(false) }
    }

    private fun goToMain(isContinue: Boolean) {
        EventTracker.logEventWithParam("event_authorized_boot_click", "click_type", if (isContinue) "continue" else "skip")
        MainActivity.start(this)
        finish()
    }

    private fun updateViewState() {
        // The guide text stays only while the permission is missing and a request is still
        // possible.
        if (hasRecordPermission() || !shouldShowPermissionRationale()) {
            binding.tvNoPermissionGuide.makeGone()
        }
        if (hasRecordPermission()) {
            binding.permissionResult.setImageResource(R.drawable.ic_choose_chosen)
            binding.tvNext.alpha = 1.0f
            binding.tvNext.isEnabled = true
            binding.animationView.makeGone()
        } else {
            binding.permissionResult.setImageResource(R.drawable.ic_choose_default)
            // The animation and the guide text are never shown together; the animation returns
            // only once the guide text is hidden.
            if (binding.tvNoPermissionGuide.visibility != View.VISIBLE) binding.animationView.makeVisible()
            binding.tvNext.alpha = 0.5f
            binding.tvNext.isEnabled = false
        }
    }

    private fun reportPageShow() {
        // A missing source extra still logs, as the text "null" produced by the string template.
        EventTracker.logEventWithParam("event_authorized_boot_page_show", "source", "${intent?.getStringExtra("source")}")
    }
}
