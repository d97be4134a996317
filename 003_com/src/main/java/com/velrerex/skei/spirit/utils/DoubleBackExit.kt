package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.widget.Toast

object DoubleBackExit {
    private var lastBackPressTime: Long = 0

    fun handleBackPress(activity: Activity) : Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime <= 2000) {
            return true
        } else {
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(activity, "再次点击退出应用", Toast.LENGTH_SHORT).show()
            return false
        }
    }
}
