/*
 * Runs the phone-finding detector end to end against the fake Microphone. A clap or whistle it
 * hears must make the shared PlayerManager ring the saved sound, with torch and vibration set by
 * SettingConfigHelper, and be reported through the DetectionListener and the ongoing notification.
 * Detection runs on its own thread, so results are polled with Microphone.await while the main
 * looper is idled, and heard is guarded by synchronized. setUp starts every test from a
 * switched-off detector at sensitivity 50 with a known torch camera, and tearDown drops the
 * listener and switches off again.
 */
package com.velrerex.skei.spirit.function.detector

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detail.RingtonesSetting
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.setting.SettingConfigHelper
import com.velrerex.skei.spirit.utils.PlayerManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetectionAlertTest {
    private val app = RuntimeEnvironment.getApplication()
    private val features = DetectorFeatureManager.getInstance()
    private val settings = SettingConfigHelper.getInstance()
    private val player = PlayerManager.getInstance()
    private val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
    /**
     * Each listener call as [isMatched, isClear, isInit]; it is written on the detector thread, so
     * every access synchronizes on the list.
     */
    private val heard = mutableListOf<List<Boolean>>()
    /**
     * The last source the player asked the media info provider about, that is, the sound actually
     * opened.
     */
    private var played: DataSource? = null
    private lateinit var torch: String

    @Before
    fun setUp() {
        Microphone.switchOff()
        // 50 is the level at which the clap and the whistle trip detection; at sensitivity 0 the
        // last test trips nothing.
        settings.updateSensitivity(50)
        settings.commitAllSavers()
        torch = Microphone.torchCamera()
        // Each source the player opens is named by its offset in the APK, which tells the sounds apart.
        DataSource.setFileDescriptorTransform { _, offset -> "raw@$offset" }
        // Recording the source here is how played learns which file was opened; the 60 s length
        // keeps the sound playing through every check.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            played = source
            ShadowMediaPlayer.MediaInfo(60_000, 0)
        }
        features.setListener(object : DetectorFeatureManager.DetectionListener {
            override fun onStateChanged(isMatched: Boolean, isClear: Boolean, isInit: Boolean) {
                synchronized(heard) { heard += listOf(isMatched, isClear, isInit) }
            }
        })
    }

    @After
    fun tearDown() {
        features.setListener(null)
        Microphone.switchOff()
    }

    /**
     * Inflates the RemoteViews of notification 10873 into a throwaway FrameLayout to read the
     * detector hint text.
     */
    private fun hint(): CharSequence = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10873)
        .contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.notification_detector_hint_view).text

    /**
     * Builds the same name the setUp transform gives a raw resource, so it equals played when that
     * resource was opened.
     */
    private fun sound(raw: Int) = DataSource.toDataSource("raw@" + app.resources.openRawResourceFd(raw).startOffset)

    @Test
    fun clapRingsTheChosenSoundWithTorchAndVibrationUntilStopped() {
        // Model index 3 gives the police whistle sound checked below; index 0 in the next test
        // gives the cat meowing sound.
        RingtonesConfig.saveMainModelIndex(3)
        settings.updateFlashlightOn(true)
        settings.updateVibrationOn(true)
        settings.updateFlashlightMode(SettingConfigHelper.FlashlightMode.DiscoFlashlightMode)
        settings.updateVibrationMode(SettingConfigHelper.VibrationMode.HeartbeatVibrationMode)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Microphone.switchOff() // Main stops and resumes the detector on its own; let that settle
        Microphone.hear(Microphone.clap)
        features.openFindPhone()

        Microphone.await { player.isPlaying }
        assertEquals(sound(R.raw.music_police_whistle), played)
        // A clap's first report is matched and clear but not init, and a whistle's first report is
        // matched and init but not clear.
        assertEquals(listOf(true, true, false), synchronized(heard) { heard.first() })
        // The torch is sampled rather than assumed, because its phase in the disco toggle depends
        // on timing; only the flip matters.
        val lit = Microphone.torchOn(torch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(!lit, Microphone.torchOn(torch)) // disco: 100 ms on, 100 ms off
        assertTrue(vibrator.isVibrating)
        // The heartbeat pattern: no delay, then a 250 ms buzz and a 500 ms pause, three times
        // over.
        assertArrayEquals(longArrayOf(0, 250, 500, 250, 500, 250, 500), vibrator.pattern)
        assertEquals(true, features.phoneFound.value)
        assertEquals(app.getString(R.string.notification_sound_ing), hint())

        // One tap on the reminder layout in MainActivity stops sound, torch and vibration
        // together.
        main.findViewById<View>(R.id.layout_play_reminding).performClick()
        assertFalse(player.isPlaying)
        assertFalse(Microphone.torchOn(torch))
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun whistleRingsAtTheSetVolumeForTheSetTimeWithoutTorchOrVibrationWhenOff() {
        RingtonesConfig.saveMainModelIndex(0)
        // Volume 60 raises the stream to 60% of its maximum while ringing, and duration 15 stops
        // playback after 15 s of looper time.
        RingtonesConfig.saveRingtonesSetting(RingtonesSetting(soundSwitch = true, volume = 60, duration = 15))
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The stream starts at 0, so both the raise and the later return to 0 can be seen.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        settings.updateFlashlightOn(false)
        settings.updateVibrationOn(false)
        Microphone.hear(Microphone.whistle)
        features.openFindPhone()

        Microphone.await { player.isPlaying }
        assertEquals(sound(R.raw.music_cat_meowing), played)
        assertEquals(listOf(true, false, true), synchronized(heard) { heard.first() })
        // With a maximum of 15, for example, round(9.0) = 9.
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.6f),
            audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertFalse(Microphone.torchOn(torch))
        assertFalse(vibrator.isVibrating)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertFalse(player.isPlaying)
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // the level is put back once: a later stop keeps what the user set since
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0)
        player.stopPlayback()
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun stopsAndStartsBackToBackEndWithOneLoopReadingAndTheNotificationInTheEndState() {
        // A silent frame keeps the detector reading without a match, so only the start and stop
        // logic is exercised.
        Microphone.hear(ByteArray(2048))
        features.openFindPhone()
        // Five quick stop and resume pairs race the detector's start against its stop.
        repeat(5) {
            features.stopFeature()
            features.resumeIfPermitted(app)
        }
        Thread.sleep(500)
        Microphone.await { System.currentTimeMillis() - Microphone.lastRead < 100 }
        // Reads are still recent after settling, and no two ever overlapped since hear, so exactly
        // one loop survived the racing restarts.
        assertEquals(1, Microphone.mostReading)
        assertEquals(app.getString(R.string.notification_has_open), hint())

        features.closeFindPhone()
        Thread.sleep(500)
        // Each fake read takes 20 ms, so a live loop would have read far more recently than 300 ms
        // ago.
        assertTrue(System.currentTimeMillis() - Microphone.lastRead > 300)
        assertEquals(app.getString(R.string.notification_un_open), hint())
    }

    @Test
    fun nothingRingsBelowTheSensitivityOrWithTheFeatureOff() {
        settings.updateSensitivity(0)
        settings.commitAllSavers()
        Microphone.hear(Microphone.clap)
        features.openFindPhone()
        // Waits for at least three listener reports, so the detector has judged the clap more than
        // once before the no-match check.
        Microphone.await { synchronized(heard) { heard.size >= 3 } }
        assertTrue(synchronized(heard) { heard.none { it[0] } })
        assertFalse(player.isPlaying)

        Microphone.switchOff()
        settings.updateSensitivity(50)
        settings.commitAllSavers()
        Microphone.hear(Microphone.clap)
        // 300 ms gives any loop still running time to read the clap; with the feature off it must
        // neither play nor set phoneFound.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isPlaying)
        assertEquals(false, features.phoneFound.value)
    }
}
