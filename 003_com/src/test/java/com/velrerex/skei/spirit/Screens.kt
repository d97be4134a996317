/*
 * Test helpers that turn a started intent into a live Robolectric activity. next takes the next
 * start that an activity recorded and fails the test if there is none. open resolves the target
 * and builds it through its full setup, and follow chains the two so a test can move screen to
 * screen.
 */
package com.velrerex.skei.spirit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Follows the program's own starts: the next activity an activity started, built from that intent. */
object Screens {
    fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity
        ?: throw AssertionError("${from.javaClass.simpleName} started nothing")

    fun open(intent: Intent): Activity {
        // An implicit intent, one with an action only, gets its class from the package manager's
        // resolution so it can be loaded by name; the !! fails the test when nothing matches.
        if (intent.component == null) {
            val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        }
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun follow(from: Activity): Activity = open(next(from))

    /** Lets the main looper's clock run on, a tenth of a second at a time so animation frames keep up. */
    fun waitFor(seconds: Long) = repeat((seconds * 10).toInt()) {
        // waitFor(3) runs 30 steps of 100 ms, which is 3 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
