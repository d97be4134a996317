package com.velrerex.skei.spirit.function.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import notification.ResidentNotification

/**
 * Started by ResidentNotification.startResidentService: keeps the process in the foreground under
 * the resident notification (same id, so the notification is shared) while the microphone listens.
 */
class NotificationForegroundService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, ResidentNotification.instance.buildNotification(this))
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val NOTIFICATION_ID = 10873
    }
}
