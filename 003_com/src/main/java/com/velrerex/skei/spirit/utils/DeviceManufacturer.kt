package com.velrerex.skei.spirit.utils

import java.util.Locale

object DeviceManufacturer {
    fun isOppoFamily(): Boolean {
        val m = android.os.Build.MANUFACTURER.lowercase(Locale.getDefault())
        return m.contains("oppo") || m.contains("realme") || m.contains("oneplus")
    }

    fun isVivo() : Boolean {
        val m = android.os.Build.MANUFACTURER.lowercase(Locale.getDefault())
        return m.contains("vivo")
    }

}
