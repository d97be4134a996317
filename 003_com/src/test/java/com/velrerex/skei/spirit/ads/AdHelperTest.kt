/*
 * Checks which of AdHelper's callbacks run under the test ad loader's delivery switch; calls
 * records, in order, which of start, success and fail the reward path invoked. The @After turns
 * delivery off again, so a test that switched it on does not leave it on for the next one. Besides
 * the reward path, it covers the return-ad listener and a native ad view reaching its caller.
 */
package com.velrerex.skei.spirit.ads

import adloader.AdLoaderManager
import android.app.Activity
import android.view.View
import mpsp.ConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    @After
    fun noAds() = AdLoaderManager.deliverAds(false)

    private fun showRewardAd() = AdHelper.showAd("sound_unlock_reward_video", activity,
        { calls += "start" }, { calls += "success" }, { calls += "fail" })

    @Test
    fun withNoAdTheRewardFailsAtOnce() {
        showRewardAd()
        // Even with nothing to show, start runs before fail.
        assertEquals(listOf("start", "fail"), calls)
    }

    @Test
    fun aDeliveredRewardAdIsShownRewardedClosedAndSucceeds() {
        AdLoaderManager.deliverAds(true)
        showRewardAd()
        assertEquals(listOf("start", "success"), calls)
    }

    @Test
    fun adsSwitchedOffInThePageControlFailBeforeStart() {
        // The key_disable flag in the page_ads_control group stops the flow before start is
        // called, even with delivery on.
        ConfigManager.getInstance(activity).getGroup("page_ads_control").edit().putBoolean("key_disable", true).commit()
        AdLoaderManager.deliverAds(true)
        showRewardAd()
        assertEquals(listOf("fail"), calls)
    }

    @Test
    fun theReturnAdListenerRunsOnceTheAdClosesOrFails() {
        // The listener runs once for each call before the assert: first for the load that found
        // nothing, then for the delivered ad.
        AdHelper.preloadAd(activity, "sound_list_return_standalone") { calls += "no ad" }
        AdLoaderManager.deliverAds(true)
        AdHelper.preloadAd(activity, "sound_list_return_standalone") { calls += "closed" }
        assertEquals(listOf("no ad", "closed"), calls)
    }

    @Test
    fun aDeliveredNativeAdViewReachesTheCaller() {
        AdLoaderManager.deliverAds(true)
        var view: View? = null
        // The first lambda of AdCallbacks gets the loaded result, and the view is read through its
        // get() and adView.
        AdNativeLifecycleLoader("home_native_express", activity, AdCallbacks({ view = it?.get()?.adView })).startLoad()
        assertNotNull(view)
    }
}
