/*
 * Follows start-up from the launcher stub to home. The stub app must hold the lite delegate, and
 * the launcher activity hands off to the lite entry by action and finishes. On first start the
 * splash leads to the policy page, where agreeing stores consent and opens home. Once consent is
 * stored, the splash goes straight to home with or without an ad. A policy link opens the web
 * screen on its URL, and refusing closes the page with consent still needed.
 */
package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrerex.skei.lite.spirit.function.main.MainActivity;
import com.velrerex.skei.lite.spirit.function.splash.PolicyLinkSpan;
import com.velrerex.skei.lite.spirit.function.splash.PrivatePolicyActivity;
import com.velrerex.skei.lite.spirit.function.splash.SplashActivity;
import com.velrerex.skei.lite.spirit.function.web.CommonWebActivity;
import com.velrerex.skei.spirit.host.StubApp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import adloader.AdLoaderManager;
import mpsp.ConfigManager;
import privacy.ContextChecks;

/** Start and consent. */
public class StartTest extends LiteBase {
    @Test
    public void launcherStartsTheLiteEntryThroughStubApp() {
        StubApp stubApp = (StubApp) app;
        // The stub app must have set up the lite delegate, and the app's static accessor must
        // return this same instance.
        assertTrue(stubApp.lazarusAppDelegate instanceof AppDelegate);
        assertSame(app, App.INSTANCE.getApp());

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = nextStarted();
        assertEquals("com.velrerex.skei.lite.spirit.AppLite", next.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartAsksForConsentAndAgreeOpensMain() {
        Robolectric.buildActivity(Splash.class).setup();
        // Starts the splash with the exact intent the launcher activity sent, as the system would.
        SplashActivity splash = start(SplashActivity.class, nextStarted());
        // Moves the main looper's clock ahead 11 seconds, so the splash's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent policy = nextStarted();
        assertEquals(PrivatePolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        PrivatePolicyActivity page = start(PrivatePolicyActivity.class, policy);
        click(page.getBinding().confirmButton);
        // Confirming stores consent, so it is no longer asked for.
        assertFalse(ContextChecks.INSTANCE.needsPolicyConsent(app));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void afterConsentTheSplashGoesToMainWithOrWithoutItsAd() {
        ContextChecks.INSTANCE.markPolicyAgreed(app);
        // Consent and this preference are stored first, so the splash skips the policy page.
        ConfigManager.getInstance(app).getPreferences().edit().putBoolean("precise_policy", true).commit();
        try {
            // Home must follow both when no ad arrives and when one does.
            for (boolean adDelivered : new boolean[] {false, true}) {
                AdLoaderManager.deliverAds(adDelivered);
                // The action is the package name plus ".AppLite", the same one the launcher
                // activity sends.
                SplashActivity splash = start(SplashActivity.class, new Intent(app.getPackageName() + ".AppLite"));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
                assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
                assertTrue(splash.isFinishing());
            }
        } finally {
            // Resets ad delivery and the preference so later tests start without them, even if an
            // assertion failed.
            AdLoaderManager.deliverAds(false);
            ConfigManager.getInstance(app).getPreferences().edit().remove("precise_policy").commit();
        }
    }

    @Test
    public void aPolicyLinkOpensTheWebScreenOnItsUrlAndRefuseCloses() {
        PrivatePolicyActivity page = start(PrivatePolicyActivity.class, new Intent(app, PrivatePolicyActivity.class));
        TextView text = page.getBinding().contentText;
        Spanned spanned = (Spanned) text.getText();
        // The first link span is clicked directly, with no touch needed.
        spanned.getSpans(0, spanned.length(), PolicyLinkSpan.class)[0].onClick(text);
        Intent web = nextStarted();
        String url = app.getString(R.string.url_property);
        assertEquals(url, web.getStringExtra("extra_url"));

        CommonWebActivity screen = start(CommonWebActivity.class, web);
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.wv_web)).getLastLoadedUrl());
        assertEquals("《隐私政策》", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        click(page.getBinding().disagreeButton);
        assertTrue(page.isFinishing());
        // Refusing finishes the page without starting anything, and consent is still needed
        // afterwards.
        assertNull(nextStarted());
        assertTrue(ContextChecks.INSTANCE.needsPolicyConsent(app));
    }
}
