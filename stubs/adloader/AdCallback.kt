// Stand-in for the ad SDK's load/show callback (not served by any registry); every event has an empty default.
package adloader

interface AdCallback<in T> {
    fun onLoaded(ad: T) {}
    fun onFailed() {}
    fun onShown(ad: T) {}
    fun onRewarded(ad: T) {}
    fun onClosed(ad: T) {}

    // the same load answer, keyed by the loader's name
    fun onAdReady(id: String, result: T) {}
    fun onError(id: String, result: T?) {}
    fun onAdLoadTimeout(id: String) {}
    fun onSuccess(id: String?, result: T) {}
    fun onFailure(id: String?) {}
}
