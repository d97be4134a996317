/*
 * Press-back-twice-to-exit check: a press within 2000 ms of the last recorded press returns true;
 * otherwise it records the time, shows a toast and returns false.
 */
package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.widget.Toast

object BackPressUtils {

    private var lastBackPressTime: Long = 0

    /**
     * 处理返回键逻辑
     * @param activity 当前 Activity
     * @return true 表示确实需要退出应用
     */
    fun handleBackPress(activity: Activity): Boolean {
        return if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
            // 两次点击时间在允许范围内
            true
        } else {
            // 第一次点击，记录时间并提示
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(activity, "再次点击退出应用", Toast.LENGTH_SHORT).show()
            false
        }
    }
}
