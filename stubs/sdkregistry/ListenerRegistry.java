// Stand-in for the SDK registry (not served by any registry): keeps the registered keys and
// listeners.
package sdkregistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    private static volatile String primaryKey;
    private static volatile String secondaryKey;
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private ListenerRegistry() {
    }

    public static void registerPrimary(String key) {
        primaryKey = key;
    }

    public static void registerSecondary(String key) {
        secondaryKey = key;
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }
}
