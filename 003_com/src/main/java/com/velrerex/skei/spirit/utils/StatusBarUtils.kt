/*
 * Sets the status-bar text colour according to the ROM type. The type comes from RomUtils, is read
 * once and is then cached. Type 1 uses reflection to set a window extra flag, and types 2 and 3
 * set decor-view system UI flags. Each setter accepts an Activity or a Window and does nothing for
 * any other target.
 */
package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * 根据 ROM 类型设置状态栏模式
 */
object StatusBarUtils {

    /**
     * -1 means the type has not been detected yet. Any type other than 1, 2 or 3 leaves the status
     * bar unchanged.
     */
    private var cachedRomType = -1

    fun setStatusBarMode(activity: Activity, darkText: Boolean, fullScreen: Boolean) {
        if (cachedRomType == -1) {
            cachedRomType = RomUtils.getRomType()
        }
        // 1 走 MIUI 反射，2、3 走系统 SystemUiVisibility
        when (cachedRomType) {
            1 -> setMiuiStatusBarDark(activity, darkText)
            2 -> setStatusBarLightMode(activity, darkText, fullScreen)
            3 -> setStatusBarLightMode(activity, darkText, fullScreen)
        }
    }

    /**
     * 设置 MIUI 状态栏字体颜色（黑字或白字）
     */
    fun setMiuiStatusBarDark(target: Any?, darkText: Boolean) {
        val window: Window? = when (target) {
            is Activity -> target.window
            is Window -> target
            else -> null
        }
        window ?: return

        try {
            // 反射 MIUI 特有的状态栏暗黑/浅色模式
            val clazz = window.javaClass
            // The flag value is read from a static field at run time. If the class, field or
            // method is missing, the exception goes to the catch, and the rest of this method is
            // skipped.
            val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParamsClass)

            val extraFlagField =
                clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            if (darkText) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag)
            }

            // 可选兼容标准 SystemUiVisibility
            if (RomUtils.supportsLightStatusBarFlag()) {
                if (darkText) {
                    window.decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            )
                } else {
                    window.decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )
                }
            }

        } catch (e: Exception) {
            // 保留容错
        }
    }

    /**
     * Android 6.0+ 设置状态栏字体颜色（黑字或白字）
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun setStatusBarLightMode(target: Any?, darkText: Boolean, fullScreen: Boolean) {
        val decorView: View? = when (target) {
            is Activity -> target.window.decorView
            is Window -> target.decorView
            else -> null
        }
        decorView ?: return

        // The flags are assigned rather than combined with OR, so every system UI flag set earlier
        // on this decor view is replaced.
        if (darkText) {
            // fullScreen adds LAYOUT_FULLSCREEN, which lays content out under the status bar;
            // LIGHT_STATUS_BAR makes the status-bar icons and text dark.
            if (fullScreen) {
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        )
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            // For light text, LIGHT_STATUS_BAR is simply left out. LAYOUT_STABLE keeps the layout
            // insets fixed when the system bars show or hide.
            if (fullScreen) {
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }
}
