/*
 * Holds a singleton with the application context and an atomic request counter, and maps each
 * ResultType to a request code.
 */
package com.velrerex.skei.spirit.function.recall

import android.content.Context
import com.velrerex.skei.spirit.App
import java.util.concurrent.atomic.AtomicInteger

class RecallAlertManager private constructor(private val context: Context) {

    private val requestCounter = AtomicInteger(0)

    companion object {
        private val lazyInstance =
            lazy { RecallAlertManager(App.app.applicationContext) }

        // Offsets the enum ordinal by 10000; for example, ordinal 2 gives request code 10002.
        fun getRequestCode(type: ResultType): Int {
            return type.ordinal + 10000
        }
    }
}
