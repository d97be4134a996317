/*
 * Loads a native ad for one screen and ties its lifetime to that screen's lifecycle. startLoad
 * configures a wrapped native loader and forwards prepared, shown and closed events to
 * resultDelegate. At most one prepared ad is held at a time, and it is recycled when replaced,
 * closed or destroyed. The activity is kept only through a weak reference, so this object does not
 * keep a finished screen reachable.
 */
package com.velrerex.skei.spirit.ads

import adloader.AdLoaderManager
import adloader.AdResult
import android.app.Activity
import com.velrerex.skei.spirit.function.base.LifecycleAwareObserver
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAdsExtensions
import java.lang.ref.WeakReference

class AdNativeLifecycleLoader(
    private val adName: String?,
    activity: Activity,
    private val resultDelegate: AdsCallbacks,
    private val widthProvider: (() -> Int)? = null,
    private val reloadOnResume: Boolean = false
) : LifecycleAwareObserver {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private var loadedAd: com.zenralix.uniads.AdsSupplier<AdResult>? = null
    /**
     * Set on destroy so that an ad arriving afterwards is recycled instead of kept.
     */
    private var destroyed = false

    fun startLoad() {
        val activityWeak = activityRef
        val activity = activityWeak.get() ?: return
        if (!AdHelper.isAdEnabled(adName)) {
            return
        }
        val loader = AdLoaderManager.getInstance().getNativeLoader(adName).wrap() ?: return
        if (!loader.hasActivity()) {
            loader.setActivity(activityWeak.get())
        }
        val width = widthProvider?.invoke()
            ?: (SystemInfo.getScreenWidth(activity) - SystemInfo.dpToPx(activity, 32))
        loader.setSize(width, -1)
        loader.setExtra(UniAdsExtensions.dislikeDialog, ActivityRefCallback(activityWeak, this))
        // The previous ad is recycled before the new one is stored, so a replacement releases the
        // old ad first.
        loader.setOnAdPrepared { supplier ->
            recycleAd()
            if (!destroyed) {
                loadedAd = supplier
                resultDelegate.onLoadCallback(supplier)
            } else {
                supplier.get()?.recycle()
            }
        }
        loader.setOnAdFailed {
        }
        loader.setOnAdShown { ads ->
            resultDelegate.onAdShown(ads)
            // With reloadOnResume set, each shown ad starts the next load while the activity is
            // still reachable and the loader is not destroyed.
            if (activityWeak.get() != null && !destroyed && reloadOnResume) {
                startLoad()
            }
        }
        loader.setOnAdClosed { ads ->
            recycleAd()
            resultDelegate.onAdClosed(ads)
        }
        loader.load()
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        destroyed = true
        resultDelegate.onDestroy()
        recycleAd()
    }

    fun recycleAd() {
        loadedAd?.get()?.recycle()
        loadedAd = null
    }

    private class ActivityRefCallback(
        private val reference: WeakReference<Activity>,
        private val loader: AdNativeLifecycleLoader
    ) : UniAdsExtensions.ActivityProvider {
        override fun getActivity(): Activity? {
            return reference.get()
        }
    }
}
