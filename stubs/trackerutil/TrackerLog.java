// Stand-in for the tracker SDK's logger (not served by any registry): Android's log.
package trackerutil;

import android.util.Log;

public final class TrackerLog {
    private TrackerLog() {
    }

    public static void debug(String message) {
        Log.d("Tracker", message);
    }
}
