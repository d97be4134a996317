package com.velrerex.skei.lite.spirit.function.splash

import android.util.Log

/**
 * Debug log of the splash flow.
 */
fun logD(message: String) {
    Log.d("Splash", message)
}
