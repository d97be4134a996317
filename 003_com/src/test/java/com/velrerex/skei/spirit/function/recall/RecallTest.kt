/*
 * Exercises the recall feature for the volume adjustment scene. recall writes a policy into the
 * recall config group, parses it back and builds the RecallData with a tracked intent. alert posts
 * the notification and polls until it appears. The tests then check the close-detainment config
 * parsing, the notification's channel, texts and icon, and what its delete and cancel intents do.
 * They also check how RecallAdActivity moves on to the scene's detail screen, both with and
 * without an ad. Config groups are written with commit so values are in place before the code
 * under test reads them.
 */
package com.velrerex.skei.spirit.function.recall

import adloader.AdLoaderManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.recall.model.AlertPolicyConfig
import app.recall.model.RecallData
import app.recall.model.RecallScene
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.spirit.function.splash.SplashActivity
import mpsp.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scene = RecallScene.findBySceneName("Volume_Adjustment_Reminder")!!
    private val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The notification id the volume recall is posted under. Both alert and the cancel check look
     * the notification up by it.
     */
    private val id = RecallAlertManager.getRequestCode(ResultType.VOLUME_ADJUSTMENT)

    /** A recall for the volume scene whose policy comes from the recall config; its icon URL cannot load. */
    private fun recall(): Pair<RecallData, AlertPolicyConfig> {
        val config = ConfigManager.getInstance(app)
        // the recall splash ad off: the recall opens the processing page itself
        config.getGroup("page_ads_control").edit().putStringSet("key_ads", setOf("recall_splash_express")).commit()
        config.getGroup("page_recall").edit().putString(
            "recall_alert_config_v2", """{"Volume_Adjustment_Reminder": {"id": "plan-7", "mode": [3],
              "n_tp": ["notification_1", "notification_9"], "d_tp": ["dialog1"],
              "content": [{"title": "提示音量太低", "content": "调大音量更容易找到手机", "positive": "立即调整",
                           "negative": "稍后", "icon": "file:///missing/recall_icon.png"}]}}"""
        ).commit()
        val policy = RecallPolicyParser.getInstance().loadPolicy(scene.scene)!!
        // The config lists two notification templates, but the parsed policy keeps only
        // notification_1.
        assertEquals(listOf("notification_1"), policy.notificationTemplate)
        val content = policy.contents[0]
        val data = RecallData(
            scene.type, scene.scene, content, Intent(), scene.buttonConfig.iconRes,
            scene.dialogConfig.reminderName, null, RecallUtil.pickContentTitle(content, policy), 3, "notification"
        )
        // The plain Intent passed above is replaced by the tracked intent, which is built from the
        // completed data.
        data.intent = RecallUtil.createTrackedIntent(app, data, scene)
        return data to policy
    }

    /** Waits for Coil on its own threads; the clock stays before the 2 s fallback timeout. */
    private fun alert(data: RecallData, policy: AlertPolicyConfig, counter: Int): Pair<Notification, View> {
        NotificationAlert.getAlert().alert(app, data, policy, scene, counter, listOf(3))
        // Up to 200 rounds of idling plus a 20 ms sleep, about 4 s of real time, give the icon
        // load time to end and the notification time to be posted.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val n = shadowOf(nm).getNotification(id)
            // The notification's RemoteViews are inflated into a throwaway FrameLayout so their
            // texts and icon can be read.
            if (n != null) return n to n.contentView.apply(app, FrameLayout(app))
            Thread.sleep(20)
        }
        throw AssertionError("no recall notification")
    }

    /**
     * Assumes the icon view holds a BitmapDrawable; any other drawable fails the cast.
     */
    private fun View.icon() = (findViewById<ImageView>(R.id.iv_icon).drawable as BitmapDrawable).bitmap

    @Test
    fun aCloseDetainmentConfigThatIsNoListOfObjectsGivesNoDetainment() {
        val key = "${scene.scene}_recall_dialog_close_dtmt_2"
        val recall = ConfigManager.getInstance(app).getGroup("page_recall")
        // Plain text and a JSON array of numbers both yield no detainment config. Only an array of
        // objects yields one, whose title is then read.
        for (value in listOf("not json", "[1]")) {
            recall.edit().putString(key, value).commit()
            assertNull(RecallUtil.loadCloseDtmtConfig(app, scene.scene))
        }
        recall.edit().putString(key, """[{"title": "别走", "positive": "留下", "negative": "离开"}]""").commit()
        assertEquals("别走", RecallUtil.loadCloseDtmtConfig(app, scene.scene)!!.title)
    }

    @Test
    fun alertPostsTheRecallNotificationAndHandlesItsDeleteAndCancel() {
        val (data, policy) = recall()
        val (n, view) = alert(data, policy, 1)
        assertEquals("recall", n.channelId)
        assertEquals(NotificationManager.IMPORTANCE_MAX, nm.getNotificationChannel("recall").importance)
        assertEquals("温馨提醒", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("提示音量太低", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("调大音量更容易找到手机", view.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals("立即调整", view.findViewById<TextView>(R.id.btn_confirm).text.toString())
        // The icon URL cannot load, so the scene's own drawable is shown instead, matched here by
        // its intrinsic width.
        assertEquals(app.getDrawable(R.drawable.ic_volume_monitor)!!.intrinsicWidth, view.icon().width)
        assertEquals(RecallAdActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)

        // removed by the user: tracked, relaunched only when the chance config hits
        n.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        // Setting notification_remove to 100 makes the relaunch chance hit. The second delete
        // therefore starts RecallAdActivity with FLAG_ACTIVITY_NEW_TASK, which Android requires
        // when starting from a non-activity context.
        ConfigManager.getInstance(app).getGroup("page_recall").edit().putInt("notification_remove", 100).commit()
        n.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(RecallAdActivity::class.java.name, relaunch.component!!.className)
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The cancel broadcast is aimed at this package and carries the data, a close cancel type
        // and the plan id. It removes the notification and opens the processing page.
        app.sendBroadcast(
            Intent(app.packageName + ".Action.Recall.Notification.Cancel").setPackage(app.packageName)
                .putExtra("key_data", data).putExtra("key_recall_cancel_type", "close")
                .putExtra("key_recall_alert_config_plan_id", policy.id)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(nm).getNotification(id))
        assertEquals(RecallAdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // an icon that loads is the one shown
        val file = File(app.cacheDir, "icon.png")
        // Writes a real 20 by 20 PNG into the cache dir. Its width, not the fallback drawable's,
        // must then show in the second notification, posted with counter 2.
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val loaded = data.copy(content = data.content.copy(iconUrl = Uri.fromFile(file).toString()))
        assertEquals(20, alert(loaded, policy, 2).second.icon().width)
    }

    @Test
    fun processingPageOpensTheScenesScreenWithNoAdAndAfterAnAd() {
        // with the recall splash ad on (the default) a recall goes through the splash screen first
        val viaSplash = RecallUtil.createSceneIntent(app, scene)
        assertEquals(SplashActivity::class.java.name, viaSplash.component!!.className)
        // The splash intent is marked with key_from_call set to true.
        assertTrue(viaSplash.getBooleanExtra("key_from_call", false))

        val tap = recall().first.intent
        // Built only through resume with no ads, so nothing starts at once. After 3 s of looper
        // time the page finishes and opens the detail screen.
        val noAd = Robolectric.buildActivity(RecallAdActivity::class.java, tap).create().start().resume()
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(noAd.get().isFinishing)
        assertEquals(RingtonesDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        AdLoaderManager.deliverAds(true)
        // Delivery is switched off in finally, so a failed assertion cannot leave ads on for later
        // tests.
        try {
            // the insert ad shows at once; coming back from it opens the scene's screen
            val afterAd = Robolectric.buildActivity(RecallAdActivity::class.java, tap).create().start().resume()
            // One ad view in ad_layout, plus the activity already finishing, shows the ad step ran
            // during the resume above.
            assertEquals(1, afterAd.get().findViewById<FrameLayout>(R.id.ad_layout).childCount)
            assertTrue(afterAd.get().isFinishing)
            assertEquals(RingtonesDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            AdLoaderManager.deliverAds(false)
        }
    }
}
