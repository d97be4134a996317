/*
 * Checks the settings screen end to end. open builds SettingActivity from an intent, and the tests
 * tap its bound views and drive RuleSeekBar with synthetic touch events. They then read the stored
 * values from SettingConfigHelper.instance or from the next started activity. defaults runs both
 * before and after each test and ends with commitAllSavers, so the reset values are written, not
 * left pending. Other tests cover the five web pages and their URL extras, the feedback screen's
 * empty-input check and its reported event, and the confirm dialog shown before clearing data.
 */
package com.velrerex.skei.spirit.function.setting

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.setting.SettingConfigHelper.FlashlightMode
import com.velrerex.skei.spirit.function.setting.SettingConfigHelper.VibrationMode
import com.velrerex.skei.spirit.function.web.CommonWebActivity
import com.velrerex.skei.spirit.function.widget.RuleSeekBar
import com.velrerex.skei.spirit.utils.PrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The settings screen: its choices persist and reach the detection job; its pages, feedback and clear data. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The default intent targets SettingActivity with no extras. The persistence test passes one
     * carrying the notification extras instead.
     */
    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)) =
        Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()

    // The settings store is a process-wide singleton, so each test starts from, and leaves, the defaults.
    @Before
    @After
    fun defaults() {
        SettingConfigHelper.instance.run {
            updateFlashlightOn(true)
            updateFlashlightMode(FlashlightMode.DefaultFlashlightMode)
            updateVibrationOn(true)
            updateVibrationMode(VibrationMode.DefaultVibrationMode)
            updateSensitivity(50)
            commitAllSavers()
        }
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so icons are compared by
     * id and not by bitmap.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun touch(bar: RuleSeekBar, action: Int, x: Float) {
        // The event has time 0 and y fixed at 1, so only x decides the slider position.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0))
    }

    @Test
    fun changesPersistAfterRecreationAndReachTheDetector() {
        // opened from the resident notification, as its settings action does
        val app = RuntimeEnvironment.getApplication()
        PrefsUtils.putBoolean("has_show_guide", true)
        val first = open(Intent(app, SettingActivity::class.java).putExtra("residTracker", "Main")
            .putExtra("from_key", "from_notification_value"))
        first.binding.run {
            flashlightModeSos.performClick()
            vibrationModeHeartbeat.performClick()
            // Vibration starts on from the defaults, so this tap turns it off after Heartbeat was
            // chosen. The Ticktock tap that follows is ignored, which leaves Heartbeat stored.
            vibrationSwitch.performClick()
            // mode taps do nothing while vibration is off
            vibrationModeTicktock.performClick()
            // drag the slider past its right end: clamped to 100, reported on release
            shadowOf(Looper.getMainLooper()).idle()
            // Down at x 0, then move and up at width + 50, carries the value from the left end
            // past the right one.
            touch(sensitivitySeekBar, MotionEvent.ACTION_DOWN, 0f)
            touch(sensitivitySeekBar, MotionEvent.ACTION_MOVE, sensitivitySeekBar.width + 50f)
            touch(sensitivitySeekBar, MotionEvent.ACTION_UP, sensitivitySeekBar.width + 50f)
        }
        val helper = SettingConfigHelper.instance
        assertEquals("sensitivity waits for back", 50, helper.sensitivity)
        // Back stores the pending sensitivity of 100 and finishes the screen. Since the screen was
        // opened from the notification, back also starts MainActivity.
        first.binding.backButton.performClick()
        assertTrue(first.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // what the detector, the torch and the vibrator read
        assertEquals(100, helper.sensitivity)
        assertTrue(helper.isFlashlightOn)
        assertSame(FlashlightMode.SosFlashlightMode, helper.flashlightMode)
        assertFalse(helper.isVibrationOn)
        assertSame(VibrationMode.HeartbeatVibrationMode, helper.vibrationMode)

        // a new screen shows the stored choices
        val again = open()
        again.binding.run {
            assertEquals(R.drawable.btn_on, icon(flashlightSwitch))
            assertEquals(R.drawable.ic_choose_chosen, icon(flashlightModeSos))
            assertEquals(R.drawable.ic_choose_default, icon(flashlightModeDefault))
            assertEquals(R.drawable.btn_off, icon(vibrationSwitch))
            assertEquals(R.drawable.ic_choose_chosen, icon(vibrationModeHeartbeat))
            // With vibration off, its title is dimmed to alpha 0.25.
            assertEquals(0.25f, vibrationTitle.alpha)
            var shown = -1
            // The listener is attached after the screen opens. A lone up event at x 0, with no
            // down or move, then reports the stored 100 and not a new position.
            sensitivitySeekBar.progressChangeListener = object : RuleSeekBar.ProgressChangeListener() {
                override fun onProgressChanged(progress: Int) { shown = progress }
            }
            touch(sensitivitySeekBar, MotionEvent.ACTION_UP, 0f)
            assertEquals(100, shown)
        }
        // switching flash off reaches the detector at once
        again.binding.flashlightSwitch.performClick()
        assertFalse(helper.isFlashlightOn)
    }

    @Test
    fun webItemsOpenTheirPages() {
        val screen = open()
        val app = RuntimeEnvironment.getApplication()
        val items = screen.binding.run {
            listOf(privacyPolicyButton to R.string.user_private_policy, termsOfServiceButton to R.string.service_agreement,
                thirdPartyListButton to R.string.third_party_service, personalInfoListButton to R.string.personal_phone_info,
                permissionListButton to R.string.app_permission)
        }
        // Each of the five items starts CommonWebActivity with its own string resource as
        // extra_url. The started intents are taken off the queue one at a time, in click order.
        for ((item, url) in items) {
            item.performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(CommonWebActivity::class.java.name, started.component!!.className)
            assertEquals(app.getString(url), started.getStringExtra("extra_url"))
        }
        screen.binding.privacyPolicyButton.performClick()
        // The privacy intent is built into a real web screen to check the URL it loads and its
        // title.
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.user_private_policy), shadowOf(web.findViewById<WebView>(R.id.wv_web)).lastLoadedUrl)
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun feedbackNeedsTextThenGoesThrough() {
        val app = RuntimeEnvironment.getApplication()
        open().binding.feedbackButton.performClick()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // Whitespace alone counts as empty: the screen stays open and shows the prompt toast.
        feedback.binding.etInput.setText("  ")
        feedback.binding.btnCommit.performClick()
        assertFalse(feedback.isFinishing)
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast())

        feedback.binding.etInput.setText("响铃太小声")
        feedback.binding.etPhone.setText("13800000000")
        feedback.binding.btnCommit.performClick()
        assertTrue(feedback.isFinishing)
        // The last feedback event logged under EventReporter must contain both the text and the
        // phone field. The message doubles as the assertion text, so a failure prints it.
        val sent = ShadowLog.getLogsForTag("EventReporter").map { it.msg }.last { it.contains("event_feedback_commit") }
        assertTrue(sent, sent.contains("响铃太小声") && sent.contains("13800000000"))
    }

    @Test
    fun clearDataAsksFirstAndClearsOnlyOnConfirm() {
        val screen = open()
        screen.binding.clearDataButton.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Cancel closes the dialog and keeps the screen. The second tap opens a new dialog, and
        // only its confirm finishes the screen.
        dialog.findViewById<TextView>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(screen.isFinishing)

        screen.binding.clearDataButton.performClick()
        dialog = ShadowDialog.getLatestDialog()
        assertFalse(screen.isFinishing)
        dialog.findViewById<TextView>(R.id.btn_confirm).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(screen.isFinishing)
    }
}
