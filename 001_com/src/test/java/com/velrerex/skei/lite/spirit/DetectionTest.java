package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Vibrator;

import com.velrerex.skei.lite.spirit.function.detail.DetailSettings;
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig;
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager;
import com.velrerex.skei.lite.spirit.function.main.MainActivity;
import com.velrerex.skei.lite.spirit.function.setting.SettingConfigHelper;
import com.velrerex.skei.lite.spirit.utils.PlayerManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowVibrator;

/** A clap or a whistle rings the chosen sound as set, flashes and vibrates; stop ends it. */
public class DetectionTest extends LiteBase {
    private SettingConfigHelper settings;

    @Before
    public void chooseTheDogWithFlashAndVibration() {
        RingtonesConfig.INSTANCE.saveMainModelIndex(1);
        RingtonesConfig.INSTANCE.saveRingtoneSetting(new DetailSettings(true, 80, 30));
        settings = SettingConfigHelper.Companion.getInstance();
        settings.setFlashlightStatus(true);
        settings.setFlashlightMode(SettingConfigHelper.FlashlightMode.FlashlightModeDefault.INSTANCE);
        settings.setVibrationStatus(true);
        settings.setVibrationMode(SettingConfigHelper.VibrationMode.VibrationModeDefault.INSTANCE);
        settings.setSensitivity(50);
        settings.trackAll();
    }

    @Test
    public void aClapRingsTheChosenSoundFlashesAndVibratesUntilStoppedFromMain() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));

        ringOnce();
        PlayerManager player = PlayerManager.Companion.getInstance();
        assertEquals(offsetOf(R.raw.music_dog_barking), lastPlayedOffset);
        assertEquals(Math.round(0.8f * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[] {0, 1000, 1000}, vibrator.getPattern());

        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        assertEquals(0f, main.getBinding().btnDetector.getTranslationX(), 0f);
        click(main.getBinding().btnDetector);
        assertFalse(player.isPlaying());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertFalse(vibrator.isVibrating());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // the level is put back once: a later stop keeps what the user set since
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0);
        click(main.getBinding().btnDetector);
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void offAndOnBackToBackLeaveOneLoopListeningAndOffStopsIt() {
        listen();
        DetectorFeatureManager features = DetectorFeatureManager.Companion.getInstance();
        for (int i = 0; i < 5; i++) {
            features.close();
            features.open();
        }
        int before = reads.get();
        assertTrue(await(() -> reads.get() > before + 20));
        assertEquals(1, mostReading);

        features.close();
        await(() -> false, 6);
        int after = reads.get();
        await(() -> false, 6);
        assertEquals(after, reads.get());
    }

    @Test
    public void aQuietWhistleRingsAtTheSetSensitivityButNotBelowIt() {
        settings.setSensitivity(0);
        settings.trackAll();
        hear(whistle(300));
        listen();
        assertFalse(await(() -> PlayerManager.Companion.getInstance().isPlaying(), 20));
        stopListening();

        settings.setSensitivity(50);
        settings.trackAll();
        listen();
        assertTrue(await(() -> PlayerManager.Companion.getInstance().isPlaying()));
    }
}
