/*
 * Extensions that attach event listeners to an AdLoader, but only when it is an AdLoaderWrapper;
 * any other loader silently ignores them, so a loader must be wrapped before these are set.
 */
package com.velrerex.skei.spirit.ads

import adloader.AdLoader
import com.zenralix.uniads.UniAds

fun <T : UniAds> AdLoader<T>.setOnAdClosed(block: (UniAds) -> Unit) {
    when (this) {
        is AdLoaderWrapper<*> -> {
            setOnDismiss(block)
        }
    }
}

fun <T : UniAds> AdLoader<T>.setOnAdShown(block: (UniAds) -> Unit) {
    when (this) {
        is AdLoaderWrapper<*> -> {
            setOnShow(block)
        }
    }
}

fun <T : UniAds> AdLoader<T>.setOnAdFailed(block: () -> Unit) {
    when (this) {
        is AdLoaderWrapper<*> -> {
            setOnLoadFailure(block)
        }
    }
}

fun <T : UniAds> AdLoader<T>.setOnAdPrepared(block: (com.zenralix.uniads.AdsSupplier<T>) -> Unit) {
    when (this) {
        is AdLoaderWrapper<T> -> {
            setOnLoadSuccess(block)
        }
    }
}

/**
 * A null receiver stays null; otherwise each call builds a new wrapper, defaulting to immersive
 * support and an empty placement id.
 */
fun <T : UniAds> AdLoader<T>?.wrap(
    supportImmersive: Boolean = true,
    placementId: String? = ""
): AdLoader<T>? {
    return if (this == null) null else AdLoaderWrapper(this, supportImmersive, placementId)
}
