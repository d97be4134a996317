/*
 * Drives the ringtone detail screen opened for sound 4. Settings chosen on it reach
 * RingtonesConfig only after a rewarded ad is watched or for a VIP, and the screen finishes once
 * they are saved. A preview plays at the chosen volume and puts the stream level back when it
 * ends. detailWithNewSettings is the shared setup; each test then taps apply or play.
 */
package com.velrerex.skei.spirit.function.detail

import adloader.AdLoaderManager
import android.app.Activity
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.Screens
import com.velrerex.skei.spirit.utils.PlayerManager
import mpsp.ConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RingtonesDetailTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noAds() = AdLoaderManager.deliverAds(false)

    /** Opens sound 4's detail the way the home grid does, sets volume 40 and one minute. */
    private fun detailWithNewSettings(): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Started from a plain activity and followed through Screens, so the detail gets the same
        // intent the home grid would send.
        RingtonesDetailActivity.start(caller, 4)
        val detail = Screens.follow(caller)
        val volume = detail.findViewById<SeekBar>(R.id.seek_bar)
        volume.progress = 40
        // Setting progress in code fires no touch end, so onStopTrackingTouch is called by hand,
        // as the end of a drag would call it.
        shadowOf(volume).onSeekBarChangeListener.onStopTrackingTouch(volume)
        detail.findViewById<View>(R.id.tv_1_minute).performClick()
        return detail
    }

    @Test
    fun aNewVolumeAndDurationAreSavedForThePlayerOnlyOnceTheRewardAdIsWatched() {
        val detail = detailWithNewSettings()
        detail.findViewById<View>(R.id.ll_btn).performClick()
        // With no ad delivered, the apply tap shows the failure toast, the saved setting stays the
        // default RingtonesSetting() and the screen stays open.
        assertEquals("未成功领取奖励，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(RingtonesSetting(), RingtonesConfig.loadRingtonesSetting())
        assertFalse(detail.isFinishing)

        AdLoaderManager.deliverAds(true)
        detail.findViewById<View>(R.id.ll_btn).performClick()
        // The one-minute choice is stored as duration 60 with the switch on, and the detail's
        // sound index 4 becomes the main model.
        assertEquals(RingtonesSetting(soundSwitch = true, volume = 40, duration = 60), RingtonesConfig.loadRingtonesSetting())
        assertEquals(4, RingtonesConfig.mainModelIndex)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aPreviewPlaysAtTheNewVolumeAndPutsTheLevelBackWhenItEnds() {
        // Every media source reports a length of 1000 ms, so the preview ends within the 2 s the
        // looper is advanced below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val audio = app.getSystemService(AudioManager::class.java)
        // Level 5 stands for the user's own volume, which the preview must give back when it ends.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val detail = detailWithNewSettings()
        detail.findViewById<View>(R.id.iv_play).performClick()
        // 40% of the maximum, rounded; a maximum of 15, for example, gives round(6.0) = 6.
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.4f),
            audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(PlayerManager.instance.isPlaying)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun aVipAppliesWithoutTheAd() {
        // The key_is_vip preference lets the apply tap save and finish with no ad delivered at
        // all.
        ConfigManager.getInstance(app).getPreferences().edit().putBoolean("key_is_vip", true).commit()
        val detail = detailWithNewSettings()
        detail.findViewById<View>(R.id.ll_btn).performClick()
        assertEquals(RingtonesSetting(soundSwitch = true, volume = 40, duration = 60), RingtonesConfig.loadRingtonesSetting())
        assertTrue(detail.isFinishing)
    }
}
