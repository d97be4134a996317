/*
 * Wraps an AdLoader so callers can react to load, failure, show and close through four optional
 * lambdas instead of implementing AdCallback themselves. The constructor installs one callback on
 * basic, and that callback reads the lambda fields only when each event fires, so lambdas set
 * after construction still take effect. Every AdLoader method is passed straight to basic, and
 * this class keeps no ad state of its own.
 */
package com.velrerex.skei.spirit.ads

import adloader.AdCallback
import adloader.AdEventListener
import adloader.AdLoader
import android.app.Activity
import com.zenralix.uniads.AdsSupplier
import com.zenralix.uniads.UniAds

/**
 * Forwards every AdLoader call unchanged to basic; the lambdas set below are held in this wrapper
 * and called from the callback it installs on basic.
 */
class AdLoaderWrapper<T : UniAds>(
    private val basic: AdLoader<T>,
    needLog: Boolean,
    private val placementId: String?
) : AdLoader<T> {

    /**
     * Each field is read when its event fires, not captured when the callback is installed; while
     * a field is null, its event is dropped.
     */
    private var onShow: ((UniAds) -> Unit)? = null
    private var onLoadFailure: (() -> Unit)? = null
    private var onDismiss: ((UniAds) -> Unit)? = null
    private var onLoadSuccess: ((AdsSupplier<T>) -> Unit)? = null

    init {
        // Installs the callback that reports to the lambdas below; a later setCallback replaces it.
        basic.setCallback(object : AdCallback<T> {
            // The loaded ad is wrapped in a supplier that returns this same instance on every
            // get().
            override fun onLoaded(ad: T) { onLoadSuccess?.invoke(AdsSupplier { ad }) }
            override fun onFailed() { onLoadFailure?.invoke() }
            override fun onShown(ad: T) { onShow?.invoke(ad) }
            override fun onClosed(ad: T) { onDismiss?.invoke(ad) }
        })
    }

    /**
     * A callback passed here goes straight to basic, so the setOn… lambdas below only fire while
     * the callback installed in init is still the one basic holds.
     */
    override fun setCallback(callback: AdCallback<T>?) {
        basic.setCallback(callback)
    }

    override fun hasCallback(): Boolean = basic.hasCallback()

    override fun setAdListener(listener: AdEventListener?) = basic.setAdListener(listener)

    override fun hasActivity(): Boolean = basic.hasActivity()

    override fun setActivity(activity: Activity?) = basic.setActivity(activity)

    override fun load() = basic.load()

    override fun isLoading(): Boolean = basic.isLoading()

    /**
     * Availability, show and destroy are answered by basic alone; nothing is cached here between
     * load() and show().
     */
    override fun isAvailable(): Boolean {
        return basic.isAvailable()
    }

    override fun show(activity: Activity?) {
        basic.show(activity)
    }

    override fun destroy() {
        basic.destroy()
    }

    override fun setSize(width: Int, height: Int) {
        basic.setSize(width, height)
    }

    override fun setExtra(key: String?, value: Any?) {
        basic.setExtra(key, value)
    }

    override fun setTimeout(timeout: Long) {
        basic.setTimeout(timeout)
    }

    /**
     * These setters may run before or after load(); passing null clears the handler for that
     * event.
     */
    fun setOnShow(callback: ((UniAds) -> Unit)?) {
        onShow = callback
    }

    fun setOnLoadFailure(callback: (() -> Unit)?) {
        onLoadFailure = callback
    }

    fun setOnDismiss(callback: ((UniAds) -> Unit)?) {
        onDismiss = callback
    }

    fun setOnLoadSuccess(callback: ((AdsSupplier<T>) -> Unit)?) {
        onLoadSuccess = callback
    }
}
