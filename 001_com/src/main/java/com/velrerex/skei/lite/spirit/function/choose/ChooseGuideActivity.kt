/*
 * Runs the test step after a sound is picked: the screen waits for the detector to report a
 * detection and then offers a dialog leading to the main screen. initView wires the two buttons
 * and registers a detection listener whose callback posts onto a view, and onDestroy removes that
 * listener and resets detection. Back and the return button share one path: with showDialogOnBack
 * set they open a RingtoneDialog whose confirm goes to MainActivity, otherwise they leave
 * directly. The open button and the confirm of both dialogs start MainActivity and finish this
 * screen.
 */
package com.velrerex.skei.lite.spirit.function.choose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.analytics.EventTracker
import app.binding.ActivityChooseGuideBinding
import app.dialog.FindPhoneDialog
import app.dialog.RingtoneDialog
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.lite.spirit.function.main.MainActivity

class ChooseGuideActivity : FragmentActivity() {
    /**
     * Kept so a second detection can see whether a feedback dialog is already showing and not
     * stack another.
     */
    private var feedbackDialog: FindPhoneDialog? = null
    private lateinit var binding: ActivityChooseGuideBinding
    private var showDialogOnBack: Boolean = true
    private var dialogEnabled: Boolean = true

    private fun getSource(): String {
        // A missing extra gives an empty string. An extra that is present but not a string gives
        // "null", because toString is called on the null result.
        return if (intent.hasExtra("source")) {
            intent.getStringExtra("source").toString()
        } else {
            ""
        }
    }

    private fun initView() {
        binding.openButton.setOnClickListener { onOpenClick(this, it) }
        binding.returnButton.setOnClickListener { onTestReturnClick(this, it) }
        DetectorFeatureManager.instance.setDetectionListener(object : DetectorFeatureManager.DetectionListener {
            override fun onDetected(detected: Boolean, isClap: Boolean, isWhistle: Boolean) {
                // 检测触发后在界面线程显示提示对话框
                if (detected) {
                    binding.returnButton.post { showFeedbackDialog() }
                }
            }
        })
    }

    override fun onBackPressed() {
        EventTracker.trackEvent("event_func_test_return")
        if (showDialogOnBack) {
            showConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        EventTracker.trackEventProperty("event_sound_list_show", "source", getSource())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops later detections from posting dialogs to a destroyed
        // activity.
        DetectorFeatureManager.instance.setDetectionListener(null)
        DetectorFeatureManager.instance.resetDetection()
    }

    //显示提示退出dialog
    private fun showConfirmDialog() {
        RingtoneDialog(this).also { dialog ->
            dialog.setListener(GuideDialogCallback(dialog, activity = this))
            dialog.showDialog()
        }
    }

    private fun showFeedbackDialog() {
        // A null dialog counts as not showing, because the safe call yields null, which is not
        // true.
        if (feedbackDialog?.isShowing() != true) {
            if (!dialogEnabled) {
                dialogEnabled = false
                return
            }
            feedbackDialog = FindPhoneDialog(this).apply {
                setListener(object : FindPhoneDialog.Listener {
                    override fun onConfirm() {
                        // Detection is reset before leaving for the main screen, as onDestroy also
                        // does.
                        feedbackDialog?.dismissSafely()
                        DetectorFeatureManager.instance.resetDetection()
                        MainActivity.start(this@ChooseGuideActivity)
                        finish()
                    }
                })
            }
            feedbackDialog?.showDialog()
        }
    }

    /**
     * A nested class, not an inner one, so it reaches the activity only through the explicit
     * field. cancel does nothing, which leaves the user on this screen with the dialog closed.
     */
    private class GuideDialogCallback(
        private val dialog: RingtoneDialog,
        private val activity: ChooseGuideActivity
    ) : RingtoneDialog.Listener {
        override fun onConfirm() {
            dialog.dismissSafely()
            MainActivity.start(activity)
            activity.finish()
        }

        override fun cancel() {}
    }

    companion object {
        fun start(context: Context, source: String) {
            val intent = Intent(context, ChooseGuideActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }

        /**
         * Leaves for the main screen without waiting for any detection.
         */
        private fun onOpenClick(activity: ChooseGuideActivity, view: View) {
            EventTracker.trackEvent("event_func_open_click")
            Toast.makeText(activity, "功能已开启", Toast.LENGTH_SHORT).show()
            MainActivity.start(activity)
            activity.finish()
        }

        private fun onTestReturnClick(activity: ChooseGuideActivity, view: View) {
            EventTracker.trackEvent("event_func_test_return")
            if (activity.showDialogOnBack) {
                activity.showConfirmDialog()
            } else {
                MainActivity.start(activity)
                activity.finish()
            }
        }
    }
}
