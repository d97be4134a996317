/*
 * Maps each feature screen to the string keys of the ad placements it uses, with one nullable key
 * per placement role. Every feature leaves backDialog, loadingAnim and finishAnim null, so only
 * the native, content and two result roles carry keys. Keys are a feature prefix plus a role
 * suffix, such as _native_express for nativeAdPage, _finish_content for contentAd,
 * _return_standalone for resultBack and _after_standalone for resultInsert. A null key means the
 * feature has no placement for that role.
 */
package com.velrerex.skei.spirit.ads

/**
 * The outer class has no members of its own; callers reach the enum as AdsPageName.AdsPage.
 */
class AdsPageName {
    /**
     * All seven parameters default to null, so an entry only needs to name the roles it fills,
     * though the entries here spell out every argument. WIFI_MANAGER breaks the suffix pattern: it
     * has a native key and an insert key built on an information prefix, but no content or back
     * key. PHONE_NUMBER_QUERY has no key for any role.
     */
    enum class AdsPage(
        val backDialog: String? = null,
        val loadingAnim: String? = null,
        val finishAnim: String? = null,
        val nativeAdPage: String? = null,
        val contentAd: String? = null,
        val resultBack: String? = null,
        val resultInsert: String? = null
    ) {

        // 流量监测
        TRAFFIC_STATE(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "network_monitor_native_express",
            contentAd = "network_monitor_finish_content",
            resultBack = "network_monitor_return_standalone",
            resultInsert = "network_monitor_after_standalone"
        ),

        // 垃圾扫描清理
        CLEAN_GARBAGE(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "trash_clean_native_express",
            contentAd = "trash_clean_finish_content",
            resultBack = "trash_clean_return_standalone",
            resultInsert = "trash_clean_after_standalone"
        ),

        // 无线网管家
        WIFI_MANAGER(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "wifi_manage_information_native_express",
            contentAd = null,
            resultBack = null,
            resultInsert = "wifi_manage_information_standalone"
        ),

        // 网络测速
        NETWORK_VELOCITY(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "speed_test_native_express",
            contentAd = "speed_test_finish_content",
            resultBack = "speed_test_return_standalone",
            resultInsert = "speed_test_after_standalone"
        ),

        // 智能网络医生
        DOCTOR(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "security_check_native_express",
            contentAd = "security_check_finish_content",
            resultBack = "security_check_return_standalone",
            resultInsert = "security_check_after_standalone"
        ),

        // 手机号码归属地
        PHONE_NUMBER_QUERY(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = null,
            contentAd = null,
            resultBack = null,
            resultInsert = null
        ),

        // wifi卫士
        WIFI_GUARD(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "network_guard_native_express",
            contentAd = "network_guard_finish_content",
            resultBack = "network_guard_return_standalone",
            resultInsert = "network_guard_after_standalone"
        ),

        // 信号增强
        SIGNAL_ENHANCEMENT(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "signal_boost_native_express",
            contentAd = "signal_boost_finish_content",
            resultBack = "signal_boost_return_standalone",
            resultInsert = "signal_boost_after_standalone"
        ),

        // 网络设备
        NETWORK_DEVICES(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "network_devices_native_express",
            contentAd = "network_devices_finish_content",
            resultBack = "network_devices_return_standalone",
            resultInsert = "network_devices_after_standalone"
        ),

        // 游戏加速
        GAME_VELOCITY(
            backDialog = null,
            loadingAnim = null,
            finishAnim = null,
            nativeAdPage = "game_test_native_express",
            contentAd = "game_test_finish_content",
            resultBack = "game_test_return_standalone",
            resultInsert = "game_test_after_standalone"
        ),

        /**
         * NULL holds the same all-null values as PHONE_NUMBER_QUERY, giving a non-null AdsPage
         * value whose every placement key is null.
         */
        NULL(null, null, null, null, null, null, null)
    }
}
