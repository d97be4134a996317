/*
 * Drives the splash screen under Robolectric through each of its routes. Missing consent leads to
 * the policy screen. Consent from the remote skip setting or from a stored agreement leads to
 * main. A recall launch leads to the recall screen, and a deeplink is checked through the logged
 * events. Each test opens a splash through Screens, moves time with Screens.waitFor and reads the
 * one intent it started. Network state is faked on the ConnectivityManager shadow, and consent is
 * set through ContextChecks and the config preferences. The ad registry's static delivery switch
 * is the state that @After resets between tests.
 */
package com.velrerex.skei.spirit.function.splash

import adloader.AdLoaderManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import com.velrerex.skei.spirit.Screens
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.recall.RecallAdActivity
import com.velrerex.skei.spirit.utils.PrefsUtils
import mpsp.ConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import privacy.ContextChecks

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Config preferences that tests write remote values into: key_skip_piv_pol, precise_policy.
     */
    private val config = ConfigManager.getInstance(app).getPreferences()

    @Before
    fun guideDone() {
        // Written before each splash opens, so every flow below starts with has_show_guide already
        // true.
        PrefsUtils.putBoolean("has_show_guide", true)
        // The progress animation runs frame by frame on the clock instead of at once.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * AdLoaderManager keeps its deliver switch and its loaders in a static companion that outlives
     * a test. deliverAds(false) turns delivery off and drops the loaders, so one ad test cannot
     * hand ads to the next.
     */
    @After
    fun noAds() = AdLoaderManager.deliverAds(false)

    /**
     * Defaults to the MainEntry action; tests that need extras or a deeplink pass their own
     * intent.
     */
    private fun splash(intent: Intent = Intent("com.velrerex.skei.spirit.MainEntry")) = Screens.open(intent)

    /** The one screen the splash went on to after its 10 s. */
    private fun after10s(splash: android.app.Activity): Intent {
        Screens.waitFor(11)
        assertTrue(splash.isFinishing)
        // Reading nextStartedActivity after Screens.next must give null, so a splash that started
        // a second screen fails here; this is what makes each test's single-screen check hold.
        return Screens.next(splash).also { assertNull(shadowOf(splash).nextStartedActivity) }
    }

    private fun online(connected: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Offline is a null active network; online is a connected, available Wi-Fi NetworkInfo
        // with subtype 0.
        shadowOf(cm).setActiveNetworkInfo(if (!connected) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    @Test
    fun offlineAndWithoutConsentItGoesToThePolicyScreenAtOnce() {
        online(false)
        // Screens.next is read right after opening, with no waitFor, so offline without consent
        // the policy screen must start before any time passes.
        val next = Screens.next(splash())
        assertEquals(PrivatePolicyActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun withoutConsentItWaitsForTheRemoteSkipSettingWhichAgreesForTheUser() {
        online(true)
        val splash = splash()
        // After waitFor(5) nothing may have started and consent is still required, so the splash
        // is still waiting.
        Screens.waitFor(5)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(ContextChecks.needsPolicyConsent(app))

        // Writing 1 mid-wait turns the consent requirement off, and the waiting splash must then
        // go to main instead of the policy screen.
        config.edit().putInt("key_skip_piv_pol", 1).commit()
        assertFalse(ContextChecks.needsPolicyConsent(app))
        assertEquals(MainActivity::class.java.name, after10s(splash).component!!.className)
    }

    @Test
    fun theWaitForTheSkipSettingEndsOnceWhenTheUserLeavesOrTheSettingComesLate() {
        online(true)
        // Built through Robolectric directly rather than Screens.open, so the test holds the
        // controller and can pause, stop and destroy this splash mid-wait.
        val left = Robolectric.buildActivity(SplashActivity::class.java, Intent("com.velrerex.skei.spirit.MainEntry")).setup()
        Screens.waitFor(2)
        left.pause().stop().destroy()
        Screens.waitFor(11)
        // Read on the application's shadow: the splash left after waitFor(2) must start nothing,
        // even once its wait would have ended.
        assertNull(shadowOf(app).nextStartedActivity)

        val splash = splash()
        assertEquals(PrivatePolicyActivity::class.java.name, after10s(splash).component!!.className)
        // A value arriving after the wait has ended must not start a second screen from the same
        // splash.
        config.edit().putInt("key_skip_piv_pol", 0).commit()
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aRecallLaunchOpensTheRecallScreenWithItsExtras() {
        ContextChecks.markPolicyAgreed(app)
        val splash = splash(Intent("com.velrerex.skei.spirit.MainEntry")
            .putExtra("key_from_call", true).putExtra("key_recall_scene", "scene"))
        val next = after10s(splash)
        assertEquals(RecallAdActivity::class.java.name, next.component!!.className)
        assertEquals("scene", next.getStringExtra("key_recall_scene"))
        // Opening the returned intent must give a recall screen that stays open, not one that
        // finishes on arrival.
        assertFalse(Screens.open(next).isFinishing)
    }

    @Test
    fun theSplashReachesMainOnceWithNoAdWithADeliveredAdAndWithTheAdOff() {
        ContextChecks.markPolicyAgreed(app)
        config.edit().putBoolean("precise_policy", true).commit()
        assertEquals(MainActivity::class.java.name, after10s(splash()).component!!.className)

        // From here every stub load delivers an ad whose show reports shown, reward and closed in
        // one go, and the splash must still reach main.
        AdLoaderManager.deliverAds(true)
        assertEquals(MainActivity::class.java.name, after10s(splash()).component!!.className)

        // Third run: splash_express is added to the key_ads set of page_ads_control with delivery
        // still on, and the splash must again end on main.
        ConfigManager.getInstance(app).getGroup("page_ads_control").edit().putStringSet("key_ads", setOf("splash_express")).commit()
        assertEquals(MainActivity::class.java.name, after10s(splash()).component!!.className)
    }

    @Test
    fun aDeeplinkIsReportedAndCountsAsTheSource() {
        ContextChecks.markPolicyAgreed(app)
        splash(Intent(Intent.ACTION_VIEW, Uri.parse("skei://recall/open?from=push"), app, SplashActivity::class.java))
        // The stub EventReporter logs each event with Log.i under this tag as its name, a space,
        // then the params and properties maps, so events are read back from ShadowLog.
        val events = ShadowLog.getLogsForTag("EventReporter").map { it.msg }
        assertTrue(events.any { it.contains("event_deeplink_recall") && it.contains("host=recall") })
        // The trailing space matches event_splash as a whole name, not a longer name that starts
        // with it; source=deeplink is the key=value text a printed map contains.
        assertTrue(events.any { it.contains("event_splash ") && it.contains("source=deeplink") })
    }
}
