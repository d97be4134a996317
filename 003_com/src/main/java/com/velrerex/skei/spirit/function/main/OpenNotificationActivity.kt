/*
 * Shows a notification prompt layout in immersive mode and closes the activity five seconds after
 * it is created.
 */
package com.velrerex.skei.spirit.function.main

import app.activity.ImmersiveActivity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velrerex.skei.spirit.R
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

open class OpenNotificationActivity : ImmersiveActivity<Any, Any>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveStatusBar()
        setContentView(R.layout.activity_open_notification)
        timingOffActivity(TimeUnit.SECONDS.toMillis(5))
    }

    fun timingOffActivity(delay: Long) {
        // launchWhenResumed runs the block only while the activity is resumed, so finish happens
        // in the foreground, and the block is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenResumed {
            delay(delay)
            finish()
        }
    }

    companion object
}
