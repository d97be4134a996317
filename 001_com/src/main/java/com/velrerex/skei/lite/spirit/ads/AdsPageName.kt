/*
 * Declares ad placement names for each page. Every AdsPage constant carries optional strings for
 * seven slots, left null when the page has none. TRAFFIC_STATE sets four of them and NULL sets
 * none.
 */
package com.velrerex.skei.lite.spirit.ads

/*
* 广告页面和广告位名称声明
* */
class AdsPageName {
    enum class AdsPage constructor(
            val backDialog: String? = null,
            val loadingAnim: String? = null,
            val finishAnim: String? = null,
            val nativeAdPage: String? = null,
            val contentAd: String? = null,
            val resultBack: String? = null,
            val resultInsert: String? = null
    ) {
        TRAFFIC_STATE(nativeAdPage = "network_monitor_native_express",
         contentAd = "network_monitor_finish_content",resultBack = "network_monitor_return_standalone", resultInsert = "network_monitor_after_standalone"),
        NULL(),
    }
}
