package com.velrerex.skei.spirit.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

object StatusBarHelper {
    private var romType: Int = -1

    private fun setDarkStatusBarMiui(target: Any, dark: Boolean) {
        val window: Window? = when (target) {
            is Activity -> target.window
            is Window -> target
            else -> null
        }
        if (window != null) {
            val clazz = window.javaClass
            try {
                var darkModeFlag = 0
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)
                }
                if (RomUtils.supportsLightStatusBarFlag()) {
                    if (dark) {
                        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    } else {
                        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun setDarkStatusBarSystemUi(target: Any, dark: Boolean, useSecondary: Boolean) {
        val decorView = when (target) {
            is Activity -> target.window.decorView
            is Window -> target.decorView
            else -> null
        }
        if (decorView == null) return
        if (dark) {
            if (useSecondary) {
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            if (useSecondary) {
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    fun setStatusBarDark(activity: Activity, dark: Boolean, useSecondary: Boolean) {
        if (romType == -1) {
            romType = RomUtils.getRomType()
        }
        when (romType) {
            1 -> {
                setDarkStatusBarMiui(activity, dark)
            }
            2 -> {
                setDarkStatusBarSystemUi(activity, dark, useSecondary)
            }

            3 -> {
                setDarkStatusBarSystemUi(activity, dark, useSecondary)
            }

            else -> {}
        }
    }
}
