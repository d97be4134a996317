// Stand-in for the tracker SDK's core (not served by any registry): the active event goes to the
// event reporter's log. No network.
package trackercore;

import android.content.Context;

import java.util.Collections;

import eventapi.EventReporter;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private Context context;

    private Tracker() {
    }

    public static Tracker getInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    public void reportActive() {
        EventReporter.getInstance(context).reportEvent("event_active", Collections.emptyMap());
    }
}
