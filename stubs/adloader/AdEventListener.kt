// Stand-in for the ad SDK's ad event listener (not served by any registry); every event has an empty default.
package adloader

interface AdEventListener {
    fun onAdImpression(id: String, ad: Any) {}
    fun onAdClosed(id: String, ad: Any) {}
    fun onEvent(id: String?, event: String) {}
}
