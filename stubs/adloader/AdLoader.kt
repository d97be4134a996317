// Stand-in for the ad SDK's per-placement loader interface (not served by any registry).
package adloader

import android.app.Activity
import com.zenralix.uniads.UniAds

interface AdLoader<T : UniAds> {
    fun setCallback(callback: AdCallback<T>?)
    fun hasCallback(): Boolean
    fun setAdListener(listener: AdEventListener?)
    fun hasActivity(): Boolean
    fun setActivity(activity: Activity?)
    fun setSize(width: Int, height: Int)
    fun setExtra(key: String?, value: Any?)
    fun setTimeout(timeout: Long)
    fun load()
    fun isLoading(): Boolean
    fun isAvailable(): Boolean
    fun show(activity: Activity?)
    fun destroy()

    // other names the callers use for the calls above
    fun setLoadCallback(callback: AdCallback<T>?) = setCallback(callback)
    fun setEventListener(listener: AdEventListener?) = setAdListener(listener)
    fun isAttached(): Boolean = hasActivity()
    fun attach(activity: Activity?) = setActivity(activity)
    fun isReady(): Boolean = isAvailable()
    fun show() = show(null)
    fun load(timeout: Long) {
        setTimeout(timeout)
        load()
    }
    fun loadAd(activity: Activity?) {
        setActivity(activity)
        load()
    }
}
