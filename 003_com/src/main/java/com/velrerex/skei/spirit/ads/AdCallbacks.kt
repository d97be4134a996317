/*
 * Adapts AdsCallbacks to optional lambdas: each event forwards its argument to the matching
 * function and does nothing when that function was left null, so callers supply only the events
 * they need.
 */
package com.velrerex.skei.spirit.ads

import adloader.AdResult
import com.zenralix.uniads.UniAds

class AdCallbacks(
    private val onPrepareCallback: ((com.zenralix.uniads.AdsSupplier<AdResult>?) -> Unit)? = null,
    private val onErrorCallback: ((String) -> Unit)? = null,
    private val onClosedCallback: ((UniAds?) -> Unit)? = null,
    private val onShownCallback: ((UniAds?) -> Unit)? = null,
    private val onDestroyCallback: (() -> Unit)? = null
) : AdsCallbacks {
    override fun onAdClosed(ads: UniAds?) {
       onClosedCallback?.invoke(ads)
    }

    override fun onAdShown(ads: UniAds?) {
        onShownCallback?.invoke(ads)
    }

    override fun onDestroy() {
        onDestroyCallback?.invoke()
    }

    /**
     * The load event is routed to the prepare lambda.
     */
    override fun onLoadCallback(ads: com.zenralix.uniads.AdsSupplier<AdResult>?) {
        onPrepareCallback?.invoke(ads)
    }
}
