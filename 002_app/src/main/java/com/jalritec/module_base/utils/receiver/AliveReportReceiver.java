/*
 * Pairs an alarm with this receiver: schedule registers a repeating broadcast aimed at this class,
 * and each delivery sends one alive event with no parameters.
 */
package com.jalritec.module_base.utils.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Collections;

import eventapi.EventReporter;

/**
 * Reports that the app is alive, on a repeating alarm set by schedule.
 */
public class AliveReportReceiver extends BroadcastReceiver {
    public static void schedule(Context context, long intervalMs) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The request code and explicit intent are the same on every call, so a repeat call
        // matches this PendingIntent and AlarmManager replaces the earlier alarm instead of adding
        // another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, AliveReportReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME does not wake the device, and the first fire comes one interval from
        // now; 60000 gives about one minute, and inexact timing lets the system batch it.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + intervalMs, intervalMs, pi);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventReporter.getInstance(context).reportEvent("event_alive_report", Collections.emptyMap());
    }
}
