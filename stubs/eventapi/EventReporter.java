// Stand-in for the event-reporting SDK (not served by any registry): events go to the log, less
// the black-listed ones, with the user properties set so far; init schedules the tracker's active
// alarm. No network.
package eventapi;

import android.content.Context;
import android.util.Log;

import com.zenralix.tracker.TrackerConfiguration;
import com.zenralix.tracker.internal.AlarmActiveEventReceiver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import eventimpl.EventReporterImpl;

public class EventReporter {
    private static final String TAG = "EventReporter";
    private static EventReporter instance;

    private final Set<String> blackList = new HashSet<>();
    protected final Map<String, Object> properties = new HashMap<>();
    private TrackerConfiguration configuration;

    protected EventReporter() {
    }

    public static synchronized EventReporter getInstance(Context context) {
        if (instance == null) instance = new EventReporterImpl();
        return instance;
    }

    public void init(TrackerConfiguration configuration) {
        this.configuration = configuration;
        AlarmActiveEventReceiver.schedule(configuration.appContext, configuration.getActiveAlarmIntervalMS());
    }

    public synchronized void setBlackList(Set<String> events) {
        blackList.clear();
        if (events != null) blackList.addAll(events);
    }

    public synchronized void putString(String key, String value) {
        properties.put(key, value);
    }

    public void reportEvent(String name, Map<String, ?> params) {
        synchronized (this) {
            if (blackList.contains(name)) return;
        }
        String app = configuration == null ? "" : configuration.appId + " ";
        Log.i(TAG, app + name + " " + (params == null ? "{}" : params) + " " + properties);
    }
}
