/*
 * Runs the launcher's Splash from app start and follows where it goes: to the privacy policy
 * action before consent is recorded, and to the main entry action after.
 */
package com.velrerex.skei.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritec.module_base.BaseApp;
import com.velrerex.skei.lite.spirit.Splash;
import com.velrerex.skei.spirit.host.StubApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privacy.ContextChecks;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Builds a fresh Splash through its full lifecycle on each call; it must already be finishing,
     * and the action of the intent it started names the next screen.
     */
    private String launch() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getAction();
    }

    @Test
    public void launcherRunsTheStartChainAndAsksForConsentUntilAgreed() {
        StubApp app = (StubApp) RuntimeEnvironment.getApplication();
        // The Application under test is the host StubApp, its delegate is the app's AppDelegate,
        // and both of the app's singletons must point at that same instance.
        assertTrue(app.lazarusAppDelegate instanceof AppDelegate);
        assertSame(app, App.getInstance());
        assertSame(app, BaseApp.getApp());

        assertEquals("com.velrerex.skei.spirit.private.policy", launch());
        // Recording the agreement is the only change between the two launches, and it moves the
        // target from the policy to MainEntry.
        ContextChecks.INSTANCE.markPolicyAgreed(app);
        assertEquals("com.velrerex.skei.spirit.MainEntry", launch());
    }
}
