/*
 * Recall result kinds, each carrying a source label, that decide where RecallViewModel.navigate
 * sends the user.
 */
package com.velrerex.skei.spirit.function.recall

/**
 * The default source is an empty string, so NONE has "".
 */
enum class ResultType(val source: String = "") {
    NONE, OPEN_REMINDER("function_open_reminder"), NEW_RINGTONE("new_ringtone"), ABNORMAL_REMINDER("abnormal_reminder"),
        VOLUME_ADJUSTMENT("volume_adjustment"), VIBRATION_FLASH_ADJUSTMENT("vibration_flash_adjustment"),
    MONITOR_FAMILY_PHONE("monitor_family_phone")
}
