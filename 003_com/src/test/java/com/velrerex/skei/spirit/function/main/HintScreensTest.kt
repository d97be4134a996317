/*
 * Checks two simple screens started by explicit intent under Robolectric. Each intent is first
 * resolved through the package manager, then the activity is built and set up. The hint test polls
 * in real time until the hint finishes, and requires at least 4.5 s to have passed. The tutorial
 * test checks only its text and that it stays open.
 */
package com.velrerex.skei.spirit.function.main

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tutorial and the notification hint open by intent; the hint closes itself after 5 s. */
@RunWith(RobolectricTestRunner::class)
class HintScreensTest {

    /**
     * Builds an explicit intent for cls and fails unless the manifest resolves it to that same
     * class name. This proves the screen is declared, not merely constructible in a test.
     */
    private fun intentFor(cls: Class<*>): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(app, cls))
        // declared in the manifest, so the system can start it by this intent
        assertEquals(cls.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return intent
    }

    @Test
    fun hintShowsItsLayoutAndFinishesAfterItsDelay() {
        val hint = Robolectric.buildActivity(OpenNotificationActivity::class.java, intentFor(OpenNotificationActivity::class.java)).setup().get()
        val title = hint.findViewById<TextView>(R.id.tv_title)
        assertEquals(hint.getString(R.string.notification_guide_title), title.text.toString())

        // launchWhenResumed's delay runs on the coroutines' own timer thread (real time), so the
        // test waits for real and lets the main looper run what it posts back
        val start = System.nanoTime()
        // Gives up after 8 s of real time, so a hint that never finishes fails at the assertion
        // below instead of hanging. The 50 ms sleep lets the timer thread fire between idles.
        while (!hint.isFinishing && System.nanoTime() - start < 8_000_000_000L) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(hint.isFinishing)
        // A lower bound of 4.5 s instead of 5 s leaves slack for timer granularity while still
        // catching a hint that closes almost at once.
        assertTrue(System.nanoTime() - start >= 4_500_000_000L)
    }

    @Test
    fun tutorialShowsItsLayout() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intentFor(TutorialActivity::class.java)).setup().get()
        assertEquals(tutorial.getString(R.string.tutorial), tutorial.findViewById<TextView>(R.id.tv_content).text.toString())
        // Unlike the hint, the tutorial has no self-closing timer, so it is still open right after
        // setup.
        assertFalse(tutorial.isFinishing)
    }
}
