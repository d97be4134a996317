/*
 * Checks that changes made on the settings screen are stored when it is left, are shown again when
 * it reopens, and reach detection: with the flash off the torch stays off, and strong vibration
 * gives the longer pattern. Each test starts from flash and vibration on, both in default mode, at
 * sensitivity 50. It also checks the web and feedback items, clearing data only after
 * confirmation, and the version label.
 */
package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.velrerex.skei.lite.spirit.function.setting.SettingActivity;
import com.velrerex.skei.lite.spirit.function.setting.SettingConfigHelper;
import com.velrerex.skei.lite.spirit.function.web.CommonWebActivity;
import com.velrerex.skei.lite.spirit.function.widget.RuleSeekBar;
import com.velrerex.skei.spirit.function.setting.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import viewbinding.ActivitySettingBinding;

/** Settings persist and reach detection; web pages; feedback; clear data; version. */
public class SettingTest extends LiteBase {
    private SettingConfigHelper settings;

    @Before
    public void flashAndVibrationOnAtMiddleSensitivity() {
        // The helper is a singleton, so this baseline has to be set again before every test.
        settings = SettingConfigHelper.Companion.getInstance();
        settings.setFlashlightStatus(true);
        settings.setFlashlightMode(SettingConfigHelper.FlashlightMode.FlashlightModeDefault.INSTANCE);
        settings.setVibrationStatus(true);
        settings.setVibrationMode(SettingConfigHelper.VibrationMode.VibrationModeDefault.INSTANCE);
        settings.setSensitivity(50);
        settings.trackAll();
    }

    private SettingActivity openSettings() {
        return start(SettingActivity.class, new Intent(app, SettingActivity.class));
    }

    private static int imageOf(ImageView view) {
        // Which mipmap the image was made from tells which state the screen draws.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Drags the sensitivity slider's thumb to the given share of its track. */
    private static void slide(RuleSeekBar bar, float share) {
        float density = bar.getResources().getDisplayMetrics().density;
        // The track starts 8 dp in from each side. With density 1, a measured width of 416 and
        // share 0.8: 8 + 0.8 × 400 + 0.5 = 328.5.
        float start = 8 * density;
        float x = start + share * (bar.getMeasuredWidth() - 2 * start) + 0.5f;
        long now = SystemClock.uptimeMillis();
        // Presses at the track's start, then moves and lifts at the target, all 4 dp down from the
        // top.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, start, 4 * density, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, 4 * density, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, 4 * density, 0));
    }

    @Test
    public void eachSettingIsKeptWhenLeavingAndReachesDetection() throws Exception {
        SettingActivity screen = openSettings();
        ActivitySettingBinding binding = screen.getBinding();
        assertEquals("v:1.0.0", binding.settingVersion.getText().toString());
        click(binding.settingFlashSwitch);
        click(binding.settingVibrateStrong);
        slide(binding.settingSeekBar, 0.8f);
        // Leaving the screen is what stores the values, so they are read only after back.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(settings.getFlashlightStatus());
        assertSame(SettingConfigHelper.VibrationMode.VibrationModeStrong.INSTANCE, settings.getVibrationMode());
        assertEquals(80, settings.getSensitivity());

        // A fresh screen must draw the stored values, not the baseline.
        ActivitySettingBinding again = openSettings().getBinding();
        assertEquals(R.mipmap.off, imageOf(again.settingFlashSwitch));
        assertEquals(R.mipmap.on, imageOf(again.settingVibrateSwitch));
        assertEquals(R.mipmap.choose, imageOf(again.settingVibrateStrong));
        assertEquals(R.mipmap.choose_un, imageOf(again.settingVibrateDefault));

        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // The torch is turned off first, so "still off" after the alarm shows the ring did not
        // turn it on.
        cameras.setTorchMode("0", false);
        ringOnce();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // Android's pattern: wait 0 ms, vibrate 2000 ms, pause 1000 ms. This is the strong mode
        // chosen above.
        assertArrayEquals(new long[] {0, 2000, 1000},
                shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
    }

    @Test
    public void aWebItemOpensItsPage() {
        click(openSettings().getBinding().settingThirdParty);
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.getString(R.string.url_third), web.getStringExtra("extra_url"));
        assertEquals("第三方服务列表", web.getStringExtra("extra_title"));
    }

    @Test
    public void feedbackOpensTheFormWhichSendsOnlyWithText() {
        click(openSettings().getBinding().settingFeedback);
        Intent form = nextStarted();
        assertEquals(FeedbackActivity.class.getName(), form.getComponent().getClassName());
        FeedbackActivity feedback = start(FeedbackActivity.class, form);
        // An empty form does not send and stays open.
        click(feedback.findViewById(R.id.btn_commit));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_input)).setText("rings too softly");
        click(feedback.findViewById(R.id.btn_commit));
        assertTrue(feedback.isFinishing());
        // The logged event must carry both the event name and the text typed in.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream()
                .anyMatch(log -> log.msg.contains("event_feedback_commit") && log.msg.contains("rings too softly")));
    }

    @Test
    public void clearDataAsksFirstAndClearsOnlyOnConfirm() {
        SettingActivity screen = openSettings();
        ActivityManager activities = app.getSystemService(ActivityManager.class);
        click(screen.getBinding().settingClearData);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // "Later" closes the dialog and clears nothing.
        click(ask.findViewById(R.id.tv_later));
        assertFalse(ask.isShowing());
        assertFalse(shadowOf(activities).isApplicationUserDataCleared());

        click(screen.getBinding().settingClearData);
        // Only confirm clears the app's data, and then the screen finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(shadowOf(activities).isApplicationUserDataCleared());
        assertTrue(screen.isFinishing());
    }
}
