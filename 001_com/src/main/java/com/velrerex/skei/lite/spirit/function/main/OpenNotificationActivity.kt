/*
 * Shows an immersive full-screen layout and closes itself five seconds after it is created.
 */
package com.velrerex.skei.lite.spirit.function.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.activity.ImmersiveActivity
import com.velrerex.skei.lite.spirit.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

open class OpenNotificationActivity() :ImmersiveActivity<Any, Any>() {
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveStatusBar()
        setContentView(R.layout.activity_open_nollficaiton)
        finishAfterDelay(TimeUnit.SECONDS.toMillis(5))
    }

    fun finishAfterDelay(delay:Long) {
        // The coroutine runs only while the activity is resumed, so if the user leaves early,
        // finish waits until a return. The job is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenResumed {
            delay(delay)
            finish()
        }
    }

    companion object {

    }
}
