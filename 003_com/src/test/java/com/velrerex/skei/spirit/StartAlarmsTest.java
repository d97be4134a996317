/*
 * Checks that app start schedules two repeating alarms, and that each one, fired by hand, reaches
 * its receiver, which logs its event under the EventReporter tag. fire finds the alarm whose
 * pending intent names the receiver class, checks the repeat interval, fires the alarm, runs the
 * main looper and then scans the log.
 */
package com.velrerex.skei.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import com.jalritec.module_base.utils.receiver.AliveReportReceiver;
import com.zenralix.tracker.internal.AlarmActiveEventReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartAlarmsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    private void fire(Class<?> receiver, long interval, String event) {
        // findFirst().get() throws when no scheduled alarm targets the receiver, which fails the
        // test.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                .filter(a -> receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().get();
        assertEquals(interval, alarm.getIntervalMs());
        alarms.fireAlarm(alarm);
        // The alarm's broadcast is handled on the main looper, so idling it lets the receiver log
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(l -> l.msg.contains(event)));
    }

    @Test
    public void startSchedulesTheTrackerAndAliveAlarmsWhoseReceiversReport() {
        // Two hours is 7,200,000 ms and ten minutes is 600,000 ms, each compared with that alarm's
        // own interval.
        fire(AlarmActiveEventReceiver.class, TimeUnit.HOURS.toMillis(2), "event_active");
        fire(AliveReportReceiver.class, TimeUnit.MINUTES.toMillis(10), "event_alive_report");
    }
}
