/*
 * Maps each screen to its four ad placement names: backDialog, insertAd, fullScreenAd and
 * nativeAd. Arguments are positional in that order, so a new entry must list them in the same
 * sequence.
 */
package com.velrerex.skei.spirit.ads

object AdsPageName {
    enum class AdsPage(
        val backDialog: String? = null,

        val insertAd: String? = null,

        val fullScreenAd: String? = null,

        val nativeAd: String? = null,
    ) {
        /**
         * Every listed screen passes an empty string for backDialog.
         */
        OPEN_REMINDER(
            "",
            "before_function_open_standalone",
            "function_open_standalone",
            "function_open_native_express"
        ),
        RINGTONE_REMINDER(
            "",
            "before_new_ringtone_standalone",
            "new_ringtone_standalone",
            "new_ringtone_native_express"
        ),
        ABNORMAL_REMINDER(
            "",
            "before_function_abnormal_standalone",
            "function_abnormal_standalone",
            "function_abnormal_native_express"
        ),
        VOLUME_ADJUSTMENT(
            "",
            "before_volume_adjustment_standalone",
            "volume_adjustment_standalone",
            "volume_adjustment_native_express"
        ),
        VIBRATION_FLASH_ADJUSTMENT(
            "",
            "before_vibration_flash_adjustment_standalone",
            "vibration_flash_adjustment_standalone",
            "vibration_flash_adjustment_native_express"
        ),
        MONITOR_FAMILY_PHONE(
            "",
            "before_monitor_family_phone_standalone",
            "monitor_family_phone_standalone",
            "monitor_family_phone_native_express"
        ),
        /**
         * NULL leaves every name null, and AdHelper.isAdEnabled returns false for a null name, so
         * its names disable ads wherever they pass through that check.
         */
        NULL(),

    }
}
