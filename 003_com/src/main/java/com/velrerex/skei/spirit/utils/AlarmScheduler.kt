package com.velrerex.skei.spirit.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * 通过 AlarmManager 启动传入的 Activity Intent
 */
class AlarmScheduler {
    fun schedule(frameworkContext: Context, intent: Intent) {
        val alarmManager = frameworkContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        try {
            val pendingIntent = PendingIntent.getActivities(frameworkContext, ALARM_REQ, arrayOf(intent), PENDING_FLAGS)
            val inMills = System.currentTimeMillis() + DELAY_MS
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(inMills, null), pendingIntent)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    companion object {
        private const val ALARM_REQ = 11
        private const val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        //延时
        private const val DELAY_MS = 10L
    }
}
