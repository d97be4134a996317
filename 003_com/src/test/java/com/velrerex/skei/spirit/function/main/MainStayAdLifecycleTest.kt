/*
 * Checks that MainStayAdLifecycle, started on a plain activity whose stored key_is_verify is
 * false, shows the stay ad from its timer. With ads delivered, a listener counts impressions on
 * the stay_home_standalone loader. The main looper clock is then advanced 90 s, and at least one
 * impression must have been counted. The After step turns delivery off again.
 */
package com.velrerex.skei.spirit.function.main

import adloader.AdEventListener
import adloader.AdLoaderManager
import android.app.Activity
import android.os.Looper
import mpsp.ConfigManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainStayAdLifecycleTest {
    @After
    fun noAds() = AdLoaderManager.deliverAds(false)

    @Test
    fun anUnverifiedUserGetsTheStayAdOnTheTimer() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConfigManager.getInstance(activity).getPreferences().edit().putBoolean("key_is_verify", false).commit()
        AdLoaderManager.deliverAds(true)
        var shown = 0
        AdLoaderManager.getInstance().getLoader("stay_home_standalone")!!
            .setAdListener(object : AdEventListener {
                override fun onAdImpression(id: String, ad: Any) { shown++ }
            })
        MainStayAdLifecycle(activity).onLifecycleStart()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertTrue(shown > 0)
    }
}
