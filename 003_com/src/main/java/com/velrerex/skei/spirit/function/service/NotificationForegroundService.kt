/*
 * Runs as a foreground service and posts the notification that ResidentNotification builds on each
 * start command. On Android 10 and later it picks the foreground type by whether RECORD_AUDIO is
 * currently granted; before that it uses the two-argument startForeground. START_STICKY asks the
 * system to recreate the service after it is killed.
 */
package com.velrerex.skei.spirit.function.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import notification.ResidentNotification

/**
 * Started by ResidentNotification.startResidentService: keeps the process in the foreground under
 * the resident notification (same id, so the notification is shared) while the microphone listens.
 */
class NotificationForegroundService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = ResidentNotification.instance.buildNotification(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A microphone service needs RECORD_AUDIO granted (Android 14); until then the
            // notification alone is kept up.
            val type = if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            } else {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            }
            startForeground(NOTIFICATION_ID, notification, type)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        return START_STICKY
    }

    /**
     * Binding is not supported, so clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        /**
         * Reusing one id for every startForeground call updates the same notification instead of
         * adding another.
         */
        const val NOTIFICATION_ID = 10873
    }
}
