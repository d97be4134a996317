/*
 * Schedules one repeating wake-up alarm that broadcasts an "event_active" intent to this receiver,
 * which then asks the tracker to report an active event on each delivery. schedule stores the
 * interval in a static field before calling scheduleAlarm, which reads it. Calling scheduleAlarm
 * on its own uses the last interval set, or 0 if none was set.
 */
package com.zenralix.tracker.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import trackercore.Tracker;
import trackerutil.TrackerLog;

public class AlarmActiveEventReceiver extends BroadcastReceiver {
    public static final int REQUEST_CODE = 529123403;
    public static long intervalMillis;

    public static void schedule(Context context, long time) {
        // at least 15 minutes
        intervalMillis = Math.max(AlarmManager.INTERVAL_FIFTEEN_MINUTES, time);
        scheduleAlarm(context.getApplicationContext());
    }

    public static void scheduleAlarm(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("event_active");
        intent.setComponent(new ComponentName(context, AlarmActiveEventReceiver.class));
        if (manager == null)
            return;
        // FLAG_NO_CREATE only looks up an existing PendingIntent with the same request code and
        // intent. A non-null result means one is already registered, so the earlier interval is
        // kept even if a new one was asked for.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            TrackerLog.debug("Has alarm, no need to set");
            return;
        }
        TrackerLog.debug("No alarm, setRepeating");
        pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + intervalMillis, intervalMillis, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!TextUtils.equals("event_active", intent.getAction()))
            return;
        Tracker.getInstance(context).reportActive();
    }
}
