/*
 * Shows and preloads ads by name through AdLoaderManager, gating every request on the remote
 * page_ads_control group. showAd and loadAd both check the activity and the gate, attach the
 * activity only if the loader has none, register a callback that shows the ad as soon as it loads,
 * then call load. showAd also reports success only when a reward arrived before the ad closed.
 */
package com.velrerex.skei.spirit.ads

import adloader.AdCallback
import adloader.AdLoaderManager
import adloader.ShowableAd
import android.app.Activity
import android.content.Context
import com.velrerex.skei.spirit.App
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAdsExtensions
import mpsp.ConfigManager
import java.util.concurrent.atomic.AtomicBoolean

object AdHelper {

    @JvmStatic
    fun preloadAd(
        activity: Activity,
        key: String?,
        listener: (() -> Unit)?
    ) {
        // The same listener serves as both outcomes, so the caller learns only that the ad flow
        // ended, not whether it succeeded.
        loadAd(key = key, fail = listener, activity = activity, success = listener)
    }

    @JvmStatic
    fun prefetchAd(key: String?) {
        // Loads without setting a callback or activity, unlike showAd and loadAd.
        if (isAdEnabled(key)) AdLoaderManager.getInstance().getLoader(key)?.load()
    }

    @JvmStatic
    fun showAd(
        adName: String,
        activity: Activity,
        start: () -> Unit,
        success: () -> Unit,
        fail: () -> Unit
    ) {
        if (!SystemInfo.isActivityAlive(activity)) {
            fail.invoke()
            return
        }
        if (!isAdEnabled(adName)) {
            fail.invoke()
            return
        }
        val adLoader = AdLoaderManager.getInstance().getLoader(adName)
        if (adLoader == null) {
            fail.invoke()
            return
        }
        // start runs only after all three checks pass; on any early exit the caller gets fail
        // alone.
        start.invoke()


        // Fresh for each call and shared with the ad through FlagHolder, so onClosed sees whether
        // onRewarded fired for this showing.
        val isRewardVerified = AtomicBoolean(false)

        if (!adLoader.hasActivity()) adLoader.setActivity(activity)
        adLoader.setExtra(UniAdsExtensions.rewardVerify, FlagHolder(isRewardVerified))
        // Width is screen width minus 32dp, e.g. a 1080px screen at density 3 gives 1080 - 96 =
        // 984.
        adLoader.setSize(
            SystemInfo.getScreenWidth(App.app) - SystemInfo.dpToPx(
                App.app,
                32
            ), -1
        )
        adLoader.setCallback(object : AdCallback<ShowableAd> {
            override fun onLoaded(ad: ShowableAd) = ad.show(activity)
            override fun onRewarded(ad: ShowableAd) = isRewardVerified.set(true)
            override fun onClosed(ad: ShowableAd) = if (isRewardVerified.get()) success() else fail()
            override fun onFailed() = fail()
        })
        adLoader.load()
    }

    @JvmStatic
    fun loadAd(
        activity: Activity,
        key: String?,
        fail: (() -> Unit)?,
        success: (() -> Unit)?,
    ) {
        if (!isAdEnabled(key) || !SystemInfo.isActivityAlive(activity)) {
            fail?.invoke()
            return
        }
        val loader = AdLoaderManager.getInstance().getLoader(key)
        if (loader == null) {
            fail?.invoke()
            return
        }
        if (!loader.hasActivity()) loader.setActivity(activity)
        loader.setCallback(object : AdCallback<ShowableAd> {
            override fun onLoaded(ad: ShowableAd) = ad.show(activity)
            override fun onClosed(ad: ShowableAd) { success?.invoke() }
            override fun onFailed() { fail?.invoke() }
        })
        loader.load()
    }

    @JvmStatic
    fun isAdEnabled(adName: String?, context: Context? = null): Boolean {
        val config = ConfigManager.getInstance(context ?: App.app).getGroup("page_ads_control")
        return adName != null && config.getBoolean("key_disable", false).not()
                && adName !in config.getStringArray("key_ads", arrayOf())
                && (config.getInterval("${adName}_interval")?.isValid() ?: true)
    }
}
