package com.velrerex.skei.spirit.ads

import adloader.AdCallback
import adloader.AdLoader
import android.app.Activity
import com.zenralix.uniads.AdsSupplier
import com.zenralix.uniads.UniAds

/**
 * Forwards every AdLoader call unchanged to basic; the lambdas set below are held in this wrapper
 * and are not passed to basic.
 */
class AdLoaderWrapper<T : UniAds>(
    private val basic: AdLoader<T>,
    needLog: Boolean,
    private val placementId: String?
) : AdLoader<T> {

    private var onShow: ((UniAds) -> Unit)? = null
    private var onLoadFailure: ((UniAds) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var onLoadSuccess: ((AdsSupplier<T>) -> Unit)? = null

    init {
        // Installs an empty callback at construction; a later setCallback replaces it.
        if (needLog) {
            basic.setCallback(object : AdCallback<T> {})
        }
    }

    override fun setCallback(callback: AdCallback<T>?) {
        basic.setCallback(callback)
    }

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

    fun setOnShow(callback: ((UniAds) -> Unit)?) {
        onShow = callback
    }

    fun setOnLoadFailure(callback: ((UniAds) -> Unit)?) {
        onLoadFailure = callback
    }

    fun setOnDismiss(callback: (() -> Unit)?) {
        onDismiss = callback
    }

    fun setOnLoadSuccess(callback: ((AdsSupplier<T>) -> Unit)?) {
        onLoadSuccess = callback
    }
}
