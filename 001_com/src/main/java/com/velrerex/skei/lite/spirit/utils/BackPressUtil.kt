package com.velrerex.skei.lite.spirit.utils

import android.app.Activity
import android.widget.Toast

object BackPressUtil {
    private var lastBackPressTime: Long = 0

    /**
     * True for a second back press within 2 s; the first one only asks for another press.
     */
    fun canGoBack(activity: Activity): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime <= 2000) {
            return true
        }
        lastBackPressTime = now
        Toast.makeText(activity, "再次点击退出应用", Toast.LENGTH_SHORT).show()
        return false
    }
}
