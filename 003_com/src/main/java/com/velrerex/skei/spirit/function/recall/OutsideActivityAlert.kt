/*
 * Shows a queued recall alert only when the screen is on and unlocked. A process-wide singleton
 * exposes validateAlert. A private helper holds pending alerts in a map keyed by an integer
 * counter, and a main-looper Handler passes each message's what to handleAlert as that counter.
 * handleAlert removes the entry, checks the screen and keyguard, and fills the recall data with a
 * chosen template and a tracked launch intent. It then passes the data to NotificationAlert and
 * records an analytics event.
 */
package com.velrerex.skei.spirit.function.recall

import app.analytics.EventTracker
import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import com.velrerex.skei.spirit.App
import app.recall.model.AlertPolicyConfig
import app.recall.model.RecallData
import app.recall.model.RecallScene

class OutsideActivityAlert private constructor() {
    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls
         * still create one instance.
         */
        private val instance = lazy { OutsideActivityAlert() }
        fun getInstance(): OutsideActivityAlert {
            return instance.value
        }

        private val alertHelper = lazy { OtsAlertHelper() }
    }

    fun validateAlert(
        context: Context,
        data: RecallData,
        counter: Int,
        enableVerificationCode: Boolean,
        alertPolicyConfig: AlertPolicyConfig,
        sceneConfiguration: RecallScene,
        launchMode: List<Int?>
    ) {
        // Nothing is scheduled from here.
    }

    private class OtsAlertHelper {
        /**
         * Holds the inputs for one alert, stored per counter until the handler fires for it.
         */
        private data class CounterValue(
            val data: RecallData,
            val alertPolicyConfig: AlertPolicyConfig,
            val sceneConfiguration: RecallScene,
            val launchMode: List<Int>
        )

        /**
         * The entry is removed before use, so a second message for the same counter finds nothing
         * and returns early without tracking.
         */
        private val pendingAlerts = mutableMapOf<Int, CounterValue>()
        private val handler = Handler(Looper.getMainLooper()) { message ->
            val counter = message.what
            handleAlert(counter)
            true
        }

        private fun handleAlert(counter: Int) {
            val pendingAlert = pendingAlerts[counter] ?: return
            pendingAlerts.remove(counter)

            // The analytics event reports this first reading, not the re-check below.
            val isScreenOnAndUnlocked = isScreenOnAndUnlocked()
            // The screen state is queried again right before alerting.
            if (this.isScreenOnAndUnlocked()) {
                val recallData = pendingAlert.data
                val alertPolicyConfig = pendingAlert.alertPolicyConfig
                val templateContent = RecallUtil.pickContentTitle(recallData.content, alertPolicyConfig)
                // The template and intent are written onto the stored RecallData object itself.
                recallData.uiTemplate = templateContent

                val application = App.app.applicationContext
                val launcherIntent = RecallUtil.createTrackedIntent(application, recallData, pendingAlert.sceneConfiguration)
                recallData.intent = launcherIntent

                NotificationAlert.getAlert().alert(
                    application,
                    recallData,
                    pendingAlert.alertPolicyConfig,
                    pendingAlert.sceneConfiguration,
                    counter,
                    pendingAlert.launchMode
                )
            }
            // This runs whether or not the alert was shown, so every consumed counter produces one
            // event.
            trackLaunchError(isScreenOnAndUnlocked, pendingAlert.data, counter)
        }

        private fun isScreenOnAndUnlocked(): Boolean {
            val application = App.app.applicationContext
            val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = powerManager.isScreenOn
            // Returning early here means the keyguard service is queried only while the screen is
            // on.
            if (!isScreenOn) {
                return false
            }
            val keyguardManager = application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // inKeyguardRestrictedInputMode is true while the lock screen is up, so only an
            // unlocked screen yields true.
            return isScreenOn && !keyguardManager.inKeyguardRestrictedInputMode()
        }

        private fun trackLaunchError(isScreenOnAndUnlocked: Boolean, data: RecallData, counter: Int) {
            EventTracker.track(
                "event_outside_launch_error",
                mapOf(
                    "isScreenOn" to isScreenOnAndUnlocked,
                    "scene" to data.scene,
                    "title" to data.content.title,
                    "content" to data.content.content,
                    "count" to counter
                )
            )
        }
    }
}
