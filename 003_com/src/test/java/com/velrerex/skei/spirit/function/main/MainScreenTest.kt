/*
 * Drives the home screen under Robolectric: each test builds a fresh MainActivity, taps its views
 * and reads the screen it asks for next through Screens.next. setUp marks the background
 * permission dialog as already shown and grants audio recording, so most tests start without that
 * dialog. tearDown resets the ad delivery switch and the find-phone feature, because both live in
 * process-wide singletons that later tests would otherwise inherit. Tests that need the dialog or
 * ads turn them on themselves before building the activity, since the activity reads them while it
 * is set up.
 */
package com.velrerex.skei.spirit.function.main

import adloader.AdLoaderManager
import android.Manifest
import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.Screens
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.guide.Guide1Activity
import com.velrerex.skei.spirit.function.setting.SettingActivity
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

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A process-wide singleton shared with the activity. The tests switch it on and off directly,
     * and tearDown puts it back to closed with phoneFound false.
     */
    private val finder = DetectorFeatureManager.getInstance()

    @Before
    fun setUp() {
        // Marked as shown so the dialog does not open over every test. The dialog test clears the
        // flag again before building home.
        PrefsUtils.putBoolean("background_permission_dialog_has_show_key", true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        AdLoaderManager.deliverAds(false)
        finder.closeFindPhone()
        finder.phoneFound.value = false
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Gives the class name of the screen home asked to open next, and throws if that intent has no
     * component.
     */
    private fun nextScreen(main: MainActivity) = Screens.next(main).component!!.className

    @Test
    fun itShowsTheSelectedSoundAndTheNineSoundsAndATapOpensThatSoundsDetail() {
        // Index 3 is saved as the main sound, so the header must show its name. Tapping grid cell
        // 2 then carries 2 as main_model_index into the detail screen.
        RingtonesConfig.saveMainModelIndex(3)
        val main = main()
        assertEquals(app.getString(R.string.police_whistle), main.findViewById<TextView>(R.id.tv_current_name).text)

        val grid = main.findViewById<RecyclerView>(R.id.recycler_sound)
        assertEquals(9, grid.adapter!!.itemCount)
        assertEquals(app.getString(R.string.human_whistle),
            grid.getChildAt(2).findViewById<TextView>(R.id.tv_sound_name).text)
        grid.getChildAt(2).performClick()
        val detail = Screens.next(main)
        assertEquals(RingtonesDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra("main_model_index", -1))
    }

    @Test
    fun aRecreatedHomeShowsTheNineSoundsOnce() {
        // recreate destroys and rebuilds the activity. A count still of 9 shows the list was not
        // appended to a second time.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        assertEquals(9, home.get().findViewById<RecyclerView>(R.id.recycler_sound).adapter!!.itemCount)
    }

    @Test
    fun theToggleTurnsFindingOffAndItsTextFollowsWhileTurningOnGoesThroughTheGuide() {
        finder.openFindPhone()
        val main = main()
        val state = main.findViewById<TextView>(R.id.tv_state_notice)
        assertEquals(app.getString(R.string.has_active), state.text)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lottie_open_state).visibility)

        // The first tap turns finding off and swaps the animation for the static image. The second
        // tap, made with finding off, does not switch it on directly but opens the guide.
        main.findViewById<TextView>(R.id.tv_close_notice).performClick()
        assertFalse(finder.isOpen)
        assertEquals(app.getString(R.string.tap_to_active), state.text)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.img_close_state).visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.lottie_open_state).visibility)

        main.findViewById<TextView>(R.id.tv_close_notice).performClick()
        assertEquals(Guide1Activity::class.java.name, nextScreen(main))
    }

    @Test
    fun theButtonsAndTheBackgroundPermissionRowOpenTheirScreens() {
        val main = main()
        main.findViewById<ImageView>(R.id.img_setting).performClick()
        assertEquals(SettingActivity::class.java.name, nextScreen(main))
        main.findViewById<ImageView>(R.id.img_search_method).performClick()
        assertEquals(Guide1Activity::class.java.name, nextScreen(main))
        // The permission row opens the system app details page for this package, named by a
        // package: URI.
        main.findViewById<View>(R.id.layout_no_background_permission).performClick()
        val settings = Screens.next(main)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun theBackgroundPermissionDialogShowsOnceAndItsConfirmOpensTheSystemPage() {
        // Cleared here so the dialog appears on this build. A second home afterwards still reports
        // the same latest dialog object, so no new one was shown.
        PrefsUtils.putBoolean("background_permission_dialog_has_show_key", false)
        val main = main()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Screens.next(main).action)

        main()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theStopRingingPanelSlidesInWhileThePhoneRingsAndATapStopsIt() {
        val main = main()
        val panel = main.findViewById<View>(R.id.layout_play_reminding)
        // With phoneFound true the panel slides in to translationX 0, within half a pixel. Setting
        // it back to false moves it out to a positive offset.
        finder.phoneFound.value = true
        Screens.waitFor(1)
        assertEquals(0f, panel.translationX, 0.5f)

        panel.performClick()
        // The tap is verified through the log lines written under the EventReporter tag.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").any { it.msg.contains("event_home_alert_window_click") })
        finder.phoneFound.value = false
        Screens.waitFor(1)
        assertTrue(panel.translationX > 0f)
    }

    @Test
    fun backTwiceLeaves() {
        val main = main()
        // The first back press only shows the toast. The second press, with no other step between,
        // finishes the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theHomeNativeAdsFillTheirPanelsOnlyWhenAnAdIsDelivered() {
        val empty = main()
        // With delivery off the ad panel stays empty. Once delivery is on, a new home fills each
        // of the two panels with exactly one child view.
        assertEquals(0, empty.findViewById<FrameLayout>(R.id.ad_layout1).childCount)
        AdLoaderManager.deliverAds(true)
        val main = main()
        assertEquals(1, main.findViewById<FrameLayout>(R.id.ad_layout1).childCount)
        assertEquals(1, main.findViewById<FrameLayout>(R.id.ad_layout2).childCount)
    }

    @Test
    fun withAdsDeliveredTheEntryAdsLoadInTurnWhileTheAppIsInFront() {
        AdLoaderManager.deliverAds(true)
        Robolectric.buildActivity(Activity::class.java).setup() // the screen that opened home, still started
        main()
        // A callback set on the third guide loader is what the test takes as the entry ads having
        // been requested in turn while the app is in front.
        assertTrue(AdLoaderManager.getInstance().getLoader("home_guide_third_standalone")!!.hasCallback())
    }
}
