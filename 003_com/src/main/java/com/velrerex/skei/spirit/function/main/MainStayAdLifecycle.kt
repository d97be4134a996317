/*
 * Tries to show a standalone ad again and again, at random 30 to 89 second intervals, while the
 * activity is started. onLifecycleStart starts the loop on the main looper unless App.isVerified,
 * and onLifecycleStop cancels it. Each run asks the "stay_home_standalone" loader only when no
 * held ad is available. An ad delivered through onLoaded is kept, shown on the next resume, and
 * recycled on destroy.
 */
package com.velrerex.skei.spirit.function.main

import android.app.Activity
import android.os.Handler
import android.os.Looper
import adloader.AdCallback
import adloader.AdEventListener
import adloader.AdLoaderManager
import adloader.ShowableAd
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.function.base.LifecycleAwareObserver
import com.zenralix.matrix.SystemInfo
import java.util.concurrent.TimeUnit

class MainStayAdLifecycle(private val activity: Activity) : LifecycleAwareObserver,
        AdCallback<ShowableAd>, AdEventListener {

    private val handler = Handler(Looper.getMainLooper())

    private var ad: ShowableAd? = null

    /**
     * Does nothing when the app is verified; otherwise AdBridge.shouldShow for the index decides
     * whether the loop restarts or is only cancelled.
     */
    private val mSelectListener = { index: Int, bridge: AdBridge ->
        if (!App.isVerified(activity)) {
            if (bridge.shouldShow(index)) {
                scheduleAd(true)
            } else {
                scheduleAd(false)
            }
        }
    }

    private var resumed = false

    private val adRunnable = object : Runnable {
        override fun run() {
            // Returning here skips the reschedule below, so the loop stays stopped while the
            // device is not interactive until scheduleAd(true) runs again.
            if (!SystemInfo.isInteractive(activity)) {
                return
            }

            val old = ad
            if (old == null || !old.isAvailable()) {
                if (AdHelper.isAdEnabled("stay_home_standalone")) {
                    val loader = AdLoaderManager.getInstance().getLoader("stay_home_standalone")
                    if (loader != null) {
                        // show is called right after loadAd, without waiting for the load to
                        // finish.
                        if (!loader.isReady()) {
                            loader.loadAd(activity)
                        }
                        loader.setCallback(this@MainStayAdLifecycle)
                        loader.show()
                    }
                }
            }

            // Run again after a random 30 to 90 seconds
            val next = (Math.random() * 60 + 30).toInt()
            // Removing first keeps at most one pending run on the handler.
            handler.removeCallbacks(this)
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(next.toLong()))
        }
    }

    fun scheduleAd(yes: Boolean) {
        // With yes false, this removal is the whole effect: it cancels the pending run.
        handler.removeCallbacks(adRunnable)
        if (yes) {
            // Math.random() is in [0, 1), so next is from 30 to 89; for example, 0.5 gives 60
            // seconds.
            val next = (Math.random() * 60 + 30).toInt()
            handler.removeCallbacks(adRunnable)
            handler.postDelayed(adRunnable, TimeUnit.SECONDS.toMillis(next.toLong()))
        }
    }

    override fun onLoaded(ad: ShowableAd) {
        this.ad = ad
    }

    override fun onLifecycleDestroy() {
        super<LifecycleAwareObserver>.onLifecycleDestroy()
        ad?.recycle()
        ad = null
    }

    override fun onLifecyclePause() {
        super<LifecycleAwareObserver>.onLifecyclePause()
        resumed = false
    }

    override fun onLifecycleResume() {
        super<LifecycleAwareObserver>.onLifecycleResume()
        resumed = true

        // An ad stored by onLoaded is shown here only if it is still available.
        ad?.let { old ->
            if (old.isAvailable()) {
                old.setAdListener(this@MainStayAdLifecycle)
                old.show(activity)
            }
        }
    }

    override fun onLifecycleStart() {
        super<LifecycleAwareObserver>.onLifecycleStart()
        val application = App.app
        if (!App.isVerified(application)) {
            scheduleAd(true)
        }
    }

    override fun onLifecycleStop() {
        super<LifecycleAwareObserver>.onLifecycleStop()
        scheduleAd(false)
    }
}
