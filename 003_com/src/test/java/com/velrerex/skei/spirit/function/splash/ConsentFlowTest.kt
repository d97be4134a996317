/*
 * Runs the first-start consent flow from the Splash entry with the guide flag cleared. launch
 * builds Splash and follows the screen it starts through Screens.follow. The tests agree, refuse,
 * or tap the first link in the policy text. Each then checks ContextChecks.needsPolicyConsent and
 * the screen that comes next.
 */
package com.velrerex.skei.spirit.function.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.velrerex.skei.lite.spirit.Splash
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.Screens
import com.velrerex.skei.spirit.function.guide.Guide1Activity
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.web.CommonWebActivity
import com.velrerex.skei.spirit.utils.PrefsUtils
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
import privacy.ContextChecks

@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Cleared before each test, so every launch sees the guide as not yet shown.
     */
    @Before
    fun firstRun() = PrefsUtils.putBoolean("has_show_guide", false)

    private fun launch() = Screens.follow(Robolectric.buildActivity(Splash::class.java).setup().get())

    @Test
    fun agreeingRecordsConsentAndTheNextStartGoesThroughTheSplashToMain() {
        val policy = launch()
        assertTrue(policy is PrivatePolicyActivity)
        assertTrue(ContextChecks.needsPolicyConsent(app))

        // Agreeing clears the consent need and finishes the policy screen.
        policy.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertFalse(ContextChecks.needsPolicyConsent(app))
        assertTrue(policy.isFinishing)
        // On the first run Main hands over to the guide.
        assertEquals(Guide1Activity::class.java.name, Screens.next(policy).component!!.className)

        // A second launch, now with consent stored, lands on SplashActivity instead of the policy
        // screen. After waitFor(10) it starts MainActivity and finishes.
        val splash = launch()
        assertTrue(splash is SplashActivity)
        Screens.waitFor(10)
        assertEquals(MainActivity::class.java.name, Screens.next(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingClosesTheScreenWithoutConsent() {
        val policy = launch()
        policy.findViewById<TextView>(R.id.tv_dis_agree).performClick()
        assertTrue(policy.isFinishing)
        // Refusing finishes the screen without starting another one, and consent is still needed
        // afterwards.
        assertNull(shadowOf(policy).nextStartedActivity)
        assertTrue(ContextChecks.needsPolicyConsent(app))
    }

    @Test
    fun aPolicyLinkOpensTheWebScreenOnItsUrl() {
        val text = launch().findViewById<TextView>(R.id.tv_des)
        val spanned = text.text as Spanned
        // The first clickable span in the description is the privacy policy link. Clicking it
        // starts the web screen from the policy activity.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)[0]
        link.onClick(text)

        val web = Screens.follow(text.context as android.app.Activity)
        assertTrue(web is CommonWebActivity)
        val url = app.getString(R.string.user_private_policy)
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.wv_web)).lastLoadedUrl)
        // The web title wraps the policy name in the 《》 brackets.
        assertEquals("《" + app.getString(R.string.privacy_policy) + "》",
            web.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
