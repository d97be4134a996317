package com.velrerex.skei.lite.spirit.function.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.fullscreen.FullscreenActivity
import com.velrerex.skei.lite.spirit.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

open class OpenNotificationActivity() :FullscreenActivity<Any, Any>() {
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode();
        setContentView(R.layout.activity_open_nollficaiton)
        finishAfterDelay(TimeUnit.SECONDS.toMillis(5))
    }

    /**
     * launchWhenResumed holds the coroutine while the activity is not resumed and drops it on
     * destroy. finish() therefore runs only while resumed, no sooner than the delay.
     */
    fun finishAfterDelay(delay:Long) {
        lifecycleScope.launchWhenResumed {
            delay(delay)
            finish()
        }
    }

    companion object {

    }
}
