/*
 * Checks the resident notification under Robolectric by inflating its posted content view, reading
 * its texts and clicking its views. refreshNotification rebuilds the notification from the saved
 * sound index and the detector state, so each change is followed by a refresh and a fresh
 * inflation before anything is read. Taps are read back from the application's started-activity
 * queue. The second test starts the resident service and requires it to run in the foreground
 * under the same id, 10873, with a service type that follows the RECORD_AUDIO permission.
 */
package notification

import android.Manifest
import android.app.NotificationManager
import android.content.pm.ServiceInfo
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.detector.Microphone
import com.velrerex.skei.spirit.function.guide.Guide1Activity
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.service.NotificationForegroundService
import com.velrerex.skei.spirit.function.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResidentNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the notification posted under id 10873 and applies its RemoteViews into a new
     * FrameLayout, giving real views to read and click; the same id is the service's foreground id
     * below.
     */
    private fun shown(): View = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(10873).contentView.apply(app, FrameLayout(app))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The started activity is popped from the application's queue, so each tap returns its own
     * intent rather than an earlier one.
     */
    private fun View.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun showsTheSoundAndStateAndItsTapsOpenTheScreens() {
        // Index 4 is stored before the refresh; the feature hint must then read the doorbell
        // string, and the detail tap must carry 4 back as main_model_index.
        RingtonesConfig.saveMainModelIndex(4)
        ResidentNotification.refreshNotification(app)
        var view = shown()
        assertEquals(app.getString(R.string.doorbell), view.text(R.id.notification_feature_hint_view))
        assertEquals(app.getString(R.string.notification_un_open), view.text(R.id.notification_detector_hint_view))
        assertEquals(Guide1Activity::class.java.name, view.tap(R.id.notification_action_click_view).component!!.className)
        val detail = view.tap(R.id.notification_catch_fun_view)
        assertEquals(RingtonesDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(4, detail.getIntExtra("main_model_index", -1))
        assertEquals(Guide1Activity::class.java.name, view.tap(R.id.notification_new_user_guide_view).component!!.className)
        assertEquals(SettingActivity::class.java.name, view.tap(R.id.notification_setting_view).component!!.className)

        Microphone.hear(ByteArray(2048))
        DetectorFeatureManager.getInstance().openFindPhone()
        ResidentNotification.refreshNotification(app)
        // The earlier view was inflated from the previous RemoteViews, so the new detector state
        // is only visible in a fresh inflation after refreshNotification.
        view = shown()
        assertEquals(app.getString(R.string.notification_has_open), view.text(R.id.notification_detector_hint_view))
        // After openFindPhone and a refresh, the action view that led to Guide1Activity must lead
        // to MainActivity, tagged with from_key.
        val main = view.tap(R.id.notification_action_click_view)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("from_notification_value", main.getStringExtra("from_key"))
        Microphone.switchOff()
    }

    @Test
    fun theResidentServiceRunsInTheForegroundUnderTheNotification() {
        ResidentNotification.startResidentService(app)
        val started = shadowOf(app).nextStartedService
        assertEquals(NotificationForegroundService::class.java.name, started.component!!.className)
        // The service is built from the very intent that was started and given start id 1; a
        // second start command with id 2 follows below.
        val service = Robolectric.buildService(NotificationForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(10873, shadowOf(service).lastForegroundNotificationId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.foregroundServiceType)
        // Granting RECORD_AUDIO between the two start commands must switch the foreground type
        // from special use to microphone, so the type follows the permission held at each start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        service.onStartCommand(started, 0, 2)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, service.foregroundServiceType)
    }
}
