/*
 * Walks the first-run path from MainActivity through the guide pages, the microphone permission
 * screen, the sound chooser and the try screen. The other tests cover the chooser's reward unlock
 * and preview stop, and the try screen's leave dialog. Screens links each started intent to the
 * next built activity, while Microphone supplies both the granted permission and the sound the try
 * screen detects. setUp gives every media file a 500 ms length, and quiet turns ad delivery off
 * and switches the detector off, because the ad loader, the player and the detector are shared
 * across tests.
 */
package com.velrerex.skei.spirit.function.guide

import adloader.AdLoaderManager
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.Screens
import com.velrerex.skei.spirit.function.choose.ChooseGuideActivity
import com.velrerex.skei.spirit.function.choose.ChooseRingtoneActivity
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detector.Microphone
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.setting.SettingConfigHelper
import com.velrerex.skei.spirit.utils.PlayerManager
import com.velrerex.skei.spirit.utils.PrefsUtils
import mpsp.ConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstRunGuideTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        Microphone.switchOff() // detection off, at the default sensitivity, whatever ran before
        SettingConfigHelper.getInstance().updateSensitivity(50)
        SettingConfigHelper.getInstance().commitAllSavers()
    }

    @After
    fun quiet() {
        AdLoaderManager.deliverAds(false)
        Microphone.switchOff()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Asserts that the intent targets that class and returns it unchanged, so the check can sit
     * inside a Screens chain.
     */
    private fun Intent.isFor(type: Class<*>) = apply { assertEquals(type.name, component!!.className) }

    /**
     * findViewByPosition finds only laid-out children, so the !! fails the test when the item is
     * not on screen.
     */
    private fun RecyclerView.item(position: Int): View = layoutManager!!.findViewByPosition(position)!!

    /**
     * The latest dialog must be showing; its decor view is where the dialog's buttons are looked
     * up.
     */
    private fun shownDialog(): View = ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }.window!!.decorView

    @Test
    fun aFirstStartWalksTheGuidePermissionChooseAndTryToMainWithTheChosenSoundSaved() {
        PrefsUtils.putBoolean("has_show_guide", false) // a first start, whatever ran before in this process
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivity.start(caller)
        // With the guide flag cleared, MainActivity sends a first start on to Guide1Activity.
        val guide = Screens.open(Screens.next(caller).isFor(Guide1Activity::class.java))
        repeat(3) {
            // Each pass idles the looper so the pager has laid out its current page before that
            // page's next button is tapped; after three taps the guide starts the permission
            // screen.
            ShadowLooper.idleMainLooper()
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the current page
            // is taken from it by position.
            val pager = guide.findViewById<ViewPager2>(R.id.view_pager)
            (pager.getChildAt(0) as RecyclerView).item(pager.currentItem).findViewById<View>(R.id.tv_next).performClick()
        }

        // Built through a controller rather than Screens.open, so the test can pause and resume
        // the screen below.
        val permission = Robolectric.buildActivity(GuidePermissionActivity::class.java,
            Screens.next(guide).isFor(GuidePermissionActivity::class.java)).setup()
        val screen = permission.get()
        // The screen asks for RECORD_AUDIO by itself during setup.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        // Robolectric shows no system dialog, so the denial is delivered to the screen by hand.
        screen.onRequestPermissionsResult(1086, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        // After the pause and resume following the denial, next must be disabled and the hand
        // animation shown.
        permission.pause().resume()
        assertFalse(screen.findViewById<View>(R.id.tv_next).isEnabled)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lottie_hand).visibility)

        // Denied with no rationale left: only the app's settings page can grant it, and there it is granted.
        screen.click(R.id.permission_result)
        // The tap must have started the settings page for a result, which the test reads back
        // here.
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // The grant happens here through Microphone.hear, with a silent frame so nothing is
        // detected yet; the settings page itself returns a cancel.
        Microphone.hear(ByteArray(2048))
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        permission.pause().resume()
        // Resuming lets the screen see the grant, so next becomes enabled.
        assertTrue(screen.findViewById<View>(R.id.tv_next).isEnabled)
        screen.click(R.id.tv_next)

        val choose = Screens.open(Screens.next(screen).isFor(ChooseRingtoneActivity::class.java))
        // Tapping item 3's container both picks that sound and starts its preview.
        choose.findViewById<RecyclerView>(R.id.recycler_sound).item(3).findViewById<View>(R.id.container).performClick()
        // The preview ends (the shared player times its end on the looper of the test that built it).
        PlayerManager.getInstance().stopPlayback()
        choose.click(R.id.ll_btn)
        // Confirming with ll_btn saves the picked position, 3, as the main model index.
        assertEquals(3, RingtonesConfig.mainModelIndex)

        // On the try screen a whistle is heard; the dialog that follows opens the feature, then Main.
        val tryIt = Screens.open(Screens.next(choose).isFor(ChooseGuideActivity::class.java))
        // At sensitivity 50 the whistle trips detection on the try screen; await covers the
        // detector thread until the dialog shows.
        Microphone.hear(Microphone.whistle)
        Microphone.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        shownDialog().findViewById<View>(R.id.tv_button).performClick()
        // The check here is the assertion inside isFor; the intent itself is not used further.
        Screens.next(tryIt).isFor(MainActivity::class.java)
        assertTrue(tryIt.isFinishing)
    }

    @Test
    fun aLockedSoundStaysLockedWithNoAdAndUnlocksWithARewardedAd() {
        ConfigManager.getInstance(app).getPreferences().edit().putBoolean("key_is_verify", false).commit()
        val choose = Screens.open(Intent(app, ChooseRingtoneActivity::class.java))
        val sounds = choose.findViewById<RecyclerView>(R.id.recycler_sound)
        // The lock is looked up by the item's title, read from the sixth entry of MainItemRegistry
        // to match list position 5.
        val title = app.getString(com.velrerex.skei.spirit.function.main.MainItemRegistry.items[5].titleRes)
        // Here isEnabled returning true means the sound is still locked; an unlock turns it to
        // false.
        assertTrue(RingtonesConfig.isEnabled(title))

        sounds.item(5).findViewById<View>(R.id.container).performClick()
        // Without an ad, the tap shows the unlock failure toast, and the item's shadow overlay
        // stays hidden.
        assertEquals("解锁失败,请领取奖励后重试", ShadowToast.getTextOfLatestToast())
        assertTrue(RingtonesConfig.isEnabled(title))
        assertEquals(View.GONE, sounds.item(5).findViewById<View>(R.id.shadow).visibility)

        AdLoaderManager.deliverAds(true)
        sounds.item(5).findViewById<View>(R.id.container).performClick()
        assertFalse(RingtonesConfig.isEnabled(title))
        ShadowLooper.idleMainLooper()
        // The overlay is checked after an idle, so whatever the list posted on unlock has run.
        assertEquals(View.VISIBLE, sounds.item(5).findViewById<View>(R.id.shadow).visibility)
    }

    @Test
    fun pausingThePlayingSoundStopsIt() {
        val sounds = Screens.open(Intent(app, ChooseRingtoneActivity::class.java)).findViewById<RecyclerView>(R.id.recycler_sound)
        sounds.item(3).findViewById<View>(R.id.container).performClick()
        // The first tap starts the preview; after the idle, tapping the item's play icon stops
        // that same sound.
        assertTrue(PlayerManager.getInstance().isPlaying)
        ShadowLooper.idleMainLooper()
        sounds.item(3).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(PlayerManager.getInstance().isPlaying)
    }

    @Test
    fun leavingTheTryScreenAsksFirst() {
        val tryIt = Robolectric.buildActivity(ChooseGuideActivity::class.java).setup().get()
        // Back does not finish the screen at once but shows a dialog; tv_later dismisses it and
        // the screen stays.
        tryIt.onBackPressed()
        shownDialog().findViewById<View>(R.id.tv_later).performClick()
        assertFalse(tryIt.isFinishing)

        // Tapping the title asks the same way; tv_button in that dialog leaves for Main and
        // finishes the try screen.
        tryIt.click(R.id.tv_title)
        shownDialog().findViewById<View>(R.id.tv_button).performClick()
        Screens.next(tryIt).isFor(MainActivity::class.java)
        assertTrue(tryIt.isFinishing)
    }
}
