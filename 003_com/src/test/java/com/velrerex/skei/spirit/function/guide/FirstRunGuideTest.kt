package com.velrerex.skei.spirit.function.guide

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.choose.ChooseGuideActivity
import com.velrerex.skei.spirit.function.choose.ChooseRingtoneActivity
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.utils.PrefsUtils
import com.velrerex.skei.spirit.function.detector.Microphone
import com.velrerex.skei.spirit.function.setting.SettingConfigHelper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class FirstRunGuideTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun soundsPlay() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }

    @Before
    fun firstRun() {
        PrefsUtils.putBoolean("has_show_guide", false)
        Microphone.switchOff()
        SettingConfigHelper.instance.updateSensitivity(50)
        SettingConfigHelper.instance.commitAllSavers()
    }

    @After
    fun stopDetection() = DetectorFeatureManager.instance.closeFindPhone()

    @Suppress("UNCHECKED_CAST")
    private fun controller(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible()

    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Intent.isFor(cls: Class<*>) = assertEquals(cls.name, component!!.className)

    /** Walks the three guide pages by their own next buttons; returns what the guide starts. */
    private fun walkTheGuide(): Intent {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.start(caller)
        val guideIntent = caller.next().apply { isFor(Guide1Activity::class.java) }
        val guide = controller(guideIntent).get()
        repeat(3) {
            ShadowLooper.idleMainLooper()
            val pager = guide.findViewById<ViewPager2>(R.id.view_pager)
            val pages = pager.getChildAt(0) as RecyclerView
            pages.layoutManager!!.findViewByPosition(pager.currentItem)!!.findViewById<View>(R.id.tv_next).performClick()
        }
        assertTrue(guide.isFinishing)
        return guide.next()
    }

    @Test
    fun aFirstStartWalksTheGuidePermissionChooseAndTryToMainWithTheChosenSoundSaved() {
        val permission = controller(walkTheGuide().apply { isFor(GuidePermissionActivity::class.java) })
        val screen = permission.get()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])

        screen.onRequestPermissionsResult(1086, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        permission.pause().resume()
        assertFalse(screen.findViewById<View>(R.id.tv_next).isEnabled)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lottie_hand).visibility)

        // Denied and no rationale left: the only way is the app's settings page, where it is granted.
        screen.click(R.id.permission_result)
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        permission.pause().resume()
        assertTrue(screen.findViewById<View>(R.id.tv_next).isEnabled)
        screen.click(R.id.tv_next)

        val choose = controller(screen.next().apply { isFor(ChooseRingtoneActivity::class.java) }).get()
        val sounds = choose.findViewById<RecyclerView>(R.id.recycler_sound)
        sounds.layoutManager!!.findViewByPosition(3)!!.findViewById<View>(R.id.container).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the preview plays to its end
        ShadowAudioRecord.setSourceProvider { microphone }
        choose.click(R.id.ll_btn)
        assertEquals(3, RingtonesConfig.mainModelIndex)

        // The try screen: a whistle is detected and the dialog offers to open the feature.
        val tryIt = controller(choose.next().apply { isFor(ChooseGuideActivity::class.java) }).get()
        whistling = true
        waitForDialog().findViewById<View>(R.id.tv_button).performClick()
        tryIt.next().isFor(MainActivity::class.java)
        assertTrue(tryIt.isFinishing)
    }

    @Volatile
    private var whistling = false

    /** Silence, then a 2 kHz whistle once [whistling] is set. */
    private val microphone = object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            for (i in 0 until size / 2) {
                val v = if (whistling) (8000 * sin(2 * Math.PI * 2000 * i / 44100.0)).toInt() else 0
                data[offset + 2 * i] = v.toByte()
                data[offset + 2 * i + 1] = (v shr 8).toByte()
            }
            return size
        }
    }

    private fun waitForDialog(): android.app.Dialog {
        repeat(3000) {
            ShadowLooper.idleMainLooper()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog?.isShowing == true) return dialog
            Thread.sleep(10)
        }
        throw AssertionError("no dialog")
    }
}
