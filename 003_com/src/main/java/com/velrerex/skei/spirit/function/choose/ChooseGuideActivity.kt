/*
 * Runs a guide screen where the user tries a detection feature. It registers a listener on the
 * DetectorFeatureManager singleton, and when that listener reports pocket mode it shows a
 * BindPhoneDialog. The open button and that dialog's confirm either finish at once when
 * App.isFeatureEnabled is true or go through a reward ad that ends in MainActivity. Leaving
 * through the return text or Back shows an ExitRingtoneDialog whose confirm plays a standalone ad
 * that was prefetched in onCreate. The confirm handlers and onDestroy clear the manager's listener
 * and call setMonitoring.
 */
package com.velrerex.skei.spirit.function.choose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.analytics.EventTracker
import app.databinding.ChooseGuideBinding
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.dialog.BindPhoneDialog
import com.velrerex.skei.spirit.dialog.ExitRingtoneDialog
import com.velrerex.skei.spirit.function.base.LoadingAdsActivity
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.main.MainActivity

class ChooseGuideActivity : LoadingAdsActivity() {

    private lateinit var binding: ChooseGuideBinding
    private var dialog: BindPhoneDialog? = null
    private var dialogAllowed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChooseGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        EventTracker.logEventWithParam("event_func_test_page_show", "source", getSource())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared here so the singleton stops calling back into this screen's
        // binding after it is destroyed.
        DetectorFeatureManager.getInstance().setListener(null)
        DetectorFeatureManager.getInstance().setMonitoring()
    }

    private fun getSource(): String {
        // Returns an empty string when the extra is absent. If the extra is present with a null
        // value, toString on it yields the text "null".
        return if (intent.hasExtra("source")) intent.getStringExtra("source").toString() else ""
    }

    private fun setupViews() {
        binding.btnOpen.setOnClickListener(::onOpenClick)
        binding.tvTestReturn.setOnClickListener(::onTestReturnClick)
        DetectorFeatureManager.getInstance().setListener(object : DetectorFeatureManager.DetectionListener {
            override fun onStateChanged(isPocketMode: Boolean, isUsing: Boolean, isCalling: Boolean) {
                // 口袋模式开启
                if (isPocketMode) {
                    // Posting to a view queues the dialog onto the main thread, whichever thread
                    // the manager reports from.
                    binding.tvTestReturn.post {
                        showConfirmDialog()
                    }
                }
            }
        })

        // The ad is prefetched now so loadAds has the standalone ad ready when the user confirms
        // leaving.
        preloadAds()
    }

    private fun onOpenClick(v: View) {
        EventTracker.logEvent("event_func_open_click")
        // If the feature is already on, no ad is shown and the screen closes. Otherwise the reward
        // ad flow runs.
        if (App.isFeatureEnabled(this)) {
            Toast.makeText(this, "功能已开启", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            loadRewardAds()
        }
    }

    private fun onTestReturnClick(v: View) {
        EventTracker.logEvent("event_func_test_return")
        // exitOnBack starts true and this class never reassigns it, so the exit dialog is what the
        // user gets here.
        if (exitOnBack) {
            showExitDialog()
        } else {
            MainActivity.start(this)
            finish()
        }
    }

    private var exitOnBack = true

    private class ExitDialogCallback(
        private val dialog: ExitRingtoneDialog,
        private val activity: ChooseGuideActivity
    ) : ExitRingtoneDialog.ExitListener {
        /**
         * The pocket-mode listener is cleared before the ad so a pocket event cannot raise a
         * BindPhoneDialog over it. loadAds then opens MainActivity and finishes.
         */
        override fun onConfirm() {
            dialog.dismiss()
            DetectorFeatureManager.getInstance().setListener(null)
            DetectorFeatureManager.getInstance().setMonitoring()
            activity.loadAds()
        }

        override fun cancel() {
        }
    }

    private fun showExitDialog() {
        val dialog = ExitRingtoneDialog(this)
        dialog.setListener(ExitDialogCallback(dialog, this))
        dialog.show()
    }

    private fun showConfirmDialog() {
        // This prevents stacking dialogs when the manager reports pocket mode repeatedly.
        if (dialog != null && dialog?.isShowing() == true) {
            return
        }

        if (!dialogAllowed) {
            dialogAllowed = false
            return
        }

        dialog = BindPhoneDialog(this)
        dialog?.setListener(object : BindPhoneDialog.BindPhoneListener {
            override fun onConfirm() {
                dialog?.dismiss()
                DetectorFeatureManager.getInstance().setListener(null)
                DetectorFeatureManager.getInstance().setMonitoring()
                if (App.isFeatureEnabled(this@ChooseGuideActivity)) {
                    Toast.makeText(this@ChooseGuideActivity, "功能已开启", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    loadRewardAds()
                }
            }
        })
        dialog?.show()
    }

    private fun loadRewardAds() {
        // The feature is stopped while the ad runs. Both success and fail then call
        // resumeIfPermitted, open MainActivity and finish, so the ad's outcome does not change
        // where the user lands.
        DetectorFeatureManager.getInstance().stopFeature()
        loadRewardAd("sound_test_reward_video", this, success = {
            Toast.makeText(this, "功能已开启", Toast.LENGTH_SHORT).show()
            MainActivity.start(this@ChooseGuideActivity)
            DetectorFeatureManager.getInstance().resumeIfPermitted(this)
            finish()
        }, fail = {
            Toast.makeText(this, "功能已开启", Toast.LENGTH_SHORT).show()
            MainActivity.start(this@ChooseGuideActivity)
            DetectorFeatureManager.getInstance().resumeIfPermitted(this)
            finish()
        })
    }

    private fun loadAds() {
        // MainActivity opens and this screen closes once the ad closes, or at once when none loads.
        AdHelper.preloadAd(this, "func_test_return_standalone", listener = {
            MainActivity.start(this@ChooseGuideActivity)
            finish()
        })
    }

    private fun preloadAds() {
        AdHelper.prefetchAd("func_test_return_standalone")
    }

    override fun onBackPressed() {
        // Back is ignored while the base class reports loading.
        if (isLoading()) return

        EventTracker.logEvent("event_func_test_return")

        if (exitOnBack) {
            showExitDialog()
        } else {
            MainActivity.start(this)
            // super.onBackPressed closes this screen after MainActivity has been started.
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * source is read back by getSource for the page-show event.
         */
        fun start(context: Context, source: String) {
            val i = Intent(context, ChooseGuideActivity::class.java)
            i.putExtra("source", source)
            context.startActivity(i)
        }
    }
}
