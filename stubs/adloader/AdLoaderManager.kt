// Stand-in for the ad SDK's loader registry (not served by any registry): no network, no ad content; every load
// answers "no ad" at once unless a test calls deliverAds(true), then each load delivers a plain View.
package adloader

import android.app.Activity
import android.content.Context
import android.view.View
import com.zenralix.uniads.UniAds

class AdLoaderManager private constructor() {

    private val loaders = HashMap<String, PlacementLoader>()

    fun getLoader(name: String?): AdLoader<ShowableAd>? =
        name?.let { loaders.getOrPut(it) { PlacementLoader(it) } }

    @Suppress("UNCHECKED_CAST")
    fun getNativeLoader(name: String?): AdLoader<AdResult>? = getLoader(name) as AdLoader<AdResult>?

    companion object {
        private val instance = AdLoaderManager()
        private var deliver = false

        @JvmStatic
        fun getInstance(): AdLoaderManager = instance

        /** Tests only: true makes every later load deliver an ad; either call drops the loaders held so far. */
        @JvmStatic
        fun deliverAds(on: Boolean) {
            deliver = on
            instance.loaders.clear()
        }
    }

    private class PlacementLoader(val name: String) : AdLoader<ShowableAd> {
        private var callback: AdCallback<ShowableAd>? = null
        private var listener: AdEventListener? = null
        private var activity: Activity? = null
        private val extras = HashMap<String?, Any?>()
        private var width = -1
        private var height = -1
        private var timeout = 0L
        private var loading = false
        private var ad: DeliveredAd? = null

        override fun setCallback(callback: AdCallback<ShowableAd>?) {
            this.callback = callback
        }

        override fun hasCallback() = callback != null

        override fun setAdListener(listener: AdEventListener?) {
            this.listener = listener
        }

        override fun hasActivity() = activity != null

        override fun setActivity(activity: Activity?) {
            this.activity = activity
        }

        override fun setSize(width: Int, height: Int) {
            this.width = width
            this.height = height
        }

        override fun setExtra(key: String?, value: Any?) {
            extras[key] = value
        }

        override fun setTimeout(timeout: Long) {
            this.timeout = timeout
        }

        override fun isLoading() = loading

        override fun isAvailable() = ad?.isAvailable() == true

        override fun load() {
            loading = true
            val cb = callback
            if (!deliver) {
                loading = false
                cb?.onFailed()
                cb?.onError(name, null)
                cb?.onFailure(name)
                return
            }
            val delivered = DeliveredAd(this, activity)
            ad?.recycle()
            ad = delivered
            loading = false
            cb?.onLoaded(delivered)
            cb?.onAdReady(name, delivered)
            cb?.onSuccess(name, delivered)
        }

        override fun show(activity: Activity?) {
            val current = ad ?: return
            current.show(activity ?: this.activity)
        }

        override fun destroy() {
            ad?.recycle()
            ad = null
            callback = null
            listener = null
            activity = null
        }

        fun reportShown(ad: DeliveredAd) {
            callback?.onShown(ad)
            listener?.onAdImpression(name, ad)
            listener?.onEvent(name, "show")
        }

        fun reportReward(ad: DeliveredAd) {
            callback?.onRewarded(ad)
            listener?.onEvent(name, "reward")
        }

        fun reportClosed(ad: DeliveredAd) {
            if (this.ad === ad) this.ad = null
            callback?.onClosed(ad)
            listener?.onAdClosed(name, ad)
            listener?.onEvent(name, "close")
        }
    }

    /** The delivered ad: a plain View; showing it reports shown, reward and closed, then it is used up. */
    private class DeliveredAd(private val loader: PlacementLoader, private val context: Context?) : ShowableAd {
        private var listener: AdEventListener? = null
        private var used = false
        private val plainView: View? by lazy { context?.let { View(it) } }

        override fun getContext(): Context? = context

        override fun setAdListener(adListener: AdEventListener?) {
            listener = adListener
        }

        override fun isAvailable() = !used

        override fun recycle() {
            used = true
        }

        override fun getAdView(): View? = plainView

        override fun show(activity: Activity?) {
            if (used) return
            used = true
            loader.reportShown(this)
            listener?.onAdImpression(loader.name, this)
            loader.reportReward(this)
            loader.reportClosed(this)
            listener?.onAdClosed(loader.name, this)
        }
    }
}
