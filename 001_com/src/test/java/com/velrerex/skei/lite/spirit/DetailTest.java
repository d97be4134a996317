package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velrerex.skei.lite.spirit.function.detail.DetailSettings;
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig;
import com.velrerex.skei.lite.spirit.function.detail.RingtonesDetailActivity;
import com.velrerex.skei.lite.spirit.utils.PlayerManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The sound detail's apply sets what the alarm rings with. */
public class DetailTest extends LiteBase {
    private AudioManager audio;

    @Before
    public void ringTheCatFor15Seconds() {
        // sounds an hour long, so a looping alarm plays on without replaying its track
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        RingtonesConfig.INSTANCE.saveMainModelIndex(0);
        RingtonesConfig.INSTANCE.saveRingtoneSetting(new DetailSettings());
        audio = app.getSystemService(AudioManager.class);
    }

    private int volumeAt(int percent) {
        return Math.round(percent / 100f * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theAppliedSoundVolumeAndDurationAreWhatTheAlarmRingsWith() {
        ActivityController<RingtonesDetailActivity> screen = Robolectric.buildActivity(RingtonesDetailActivity.class,
                new Intent(app, RingtonesDetailActivity.class).putExtra("main_model_index", 5)).setup();
        RingtonesDetailActivity detail = screen.get();
        assertEquals("你好", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        click(detail.findViewById(R.id.tv_1_minute));
        SeekBar volume = detail.findViewById(R.id.seek_bar);
        volume.setProgress(40);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        click(detail.findViewById(R.id.iv_play));
        assertEquals(offsetOf(R.raw.music_hello), lastPlayedOffset);
        assertEquals(volumeAt(40), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        click(detail.findViewById(R.id.tv_use_music));
        assertEquals("已使用该铃声", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(5, RingtonesConfig.INSTANCE.getMainModelIndex());
        assertEquals(new DetailSettings(true, 40, 60), RingtonesConfig.INSTANCE.getRingtoneSetting());

        screen.pause().stop().destroy();
        assertFalse(PlayerManager.Companion.getInstance().isPlaying());
        ringOnce();
        assertEquals(offsetOf(R.raw.music_hello), lastPlayedOffset);
        assertEquals(volumeAt(40), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(PlayerManager.Companion.getInstance().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(PlayerManager.Companion.getInstance().isPlaying());
    }

    @Test
    public void theForeverDurationRingsUntilStopped() {
        RingtonesConfig.INSTANCE.saveRingtoneSetting(new DetailSettings(true, 100, -1));
        ringOnce();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(PlayerManager.Companion.getInstance().isPlaying());
    }
}
