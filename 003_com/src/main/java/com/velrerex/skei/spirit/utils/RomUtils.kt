/*
 * Checks the manufacturer before the SDK level, so a matching maker returns 1 or 2 even below
 * Android 6.0.
 */
package com.velrerex.skei.spirit.utils

import android.os.Build

/**
 * The ROM family, for the status bar: 1 MIUI, 2 Flyme, 3 another ROM on Android 6.0+, 0 otherwise.
 */
object RomUtils {
    fun getRomType(): Int {
        // Lowercasing makes the maker match case-insensitive.
        val maker = Build.MANUFACTURER.lowercase()
        return when {
            maker.contains("xiaomi") -> 1
            maker.contains("meizu") -> 2
            supportsLightStatusBarFlag() -> 3
            else -> 0
        }
    }

    fun supportsLightStatusBarFlag(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
