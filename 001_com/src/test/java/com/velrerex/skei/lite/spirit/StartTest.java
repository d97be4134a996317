package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velrerex.skei.spirit.host.StubApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheLiteEntryThroughStubApp() {
        StubApp app = (StubApp) RuntimeEnvironment.getApplication();
        assertTrue(app.lazarusAppDelegate instanceof AppDelegate);
        assertSame(app, App.INSTANCE.getApp());

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.velrerex.skei.lite.spirit.AppLite", next.getAction());
        assertTrue(splash.isFinishing());
    }
}
