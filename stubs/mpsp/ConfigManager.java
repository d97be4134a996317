// Stand-in for the remote-config SDK (not served by any registry): one local store on
// SharedPreferences, a group per preferences file, change listeners that fire. No network: values
// come from the config the app applies or saves.
package mpsp;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import policy.PolicyConfig;
import policy.PolicyItem;

public class ConfigManager {
    public static final String DEFAULT_GROUP = "page_default";
    private static final String VERSION_FILE = "mpsp_meta";
    private static ConfigManager instance;

    public interface UpdateListener {
        void onUpdated();
    }

    private final Context context;
    private final Map<String, ConfigStore> groups = new HashMap<>();
    private final List<UpdateListener> updateListeners = new ArrayList<>();

    private ConfigManager(Context context) {
        this.context = context;
    }

    /** One store per application (a new process gets its own); null asks for the current one. */
    public static synchronized ConfigManager getInstance(Context context) {
        if (context == null && instance != null) return instance;
        Context app = appBase(context);
        if (instance == null || instance.context != app) {
            instance = new ConfigManager(app);
        }
        return instance;
    }

    /** The application's own base context, also while the application is still attaching. */
    private static Context appBase(Context context) {
        Context app = context.getApplicationContext();
        Context base = app != null ? app : context;
        while (base instanceof ContextWrapper && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        return base;
    }

    public synchronized ConfigStore getGroup(String name) {
        ConfigStore store = groups.get(name);
        if (store == null) {
            store = new ConfigStore(context.getSharedPreferences("mpsp_" + name, Context.MODE_PRIVATE));
            groups.put(name, store);
        }
        return store;
    }

    public ConfigStore getPreferences() {
        return getGroup(DEFAULT_GROUP);
    }

    /** The version of the saved config; -1 while none is saved. */
    public long getVersion() {
        return context.getSharedPreferences(VERSION_FILE, Context.MODE_PRIVATE).getLong("version", -1L);
    }

    /** Fallback values: each item is written only where its group has no value yet. */
    public void applyConfig(PolicyConfig config) {
        write(config, false);
    }

    /** Writes every item over the stored values, keeps the version and tells the update listeners. */
    public void saveConfig(PolicyConfig config) {
        write(config, true);
        context.getSharedPreferences(VERSION_FILE, Context.MODE_PRIVATE).edit().putLong("version", config.version).apply();
        List<UpdateListener> listeners;
        synchronized (updateListeners) {
            listeners = new ArrayList<>(updateListeners);
        }
        for (UpdateListener listener : listeners) listener.onUpdated();
    }

    public void addUpdateListener(UpdateListener listener) {
        synchronized (updateListeners) {
            updateListeners.add(listener);
        }
    }

    private void write(PolicyConfig config, boolean overwrite) {
        if (config == null || config.items == null) return;
        Map<String, SharedPreferences.Editor> editors = new HashMap<>();
        for (PolicyItem item : config.items) {
            String page = item.page == null ? DEFAULT_GROUP : item.page;
            ConfigStore store = getGroup(page);
            if (!overwrite && store.contains(item.key)) continue;
            SharedPreferences.Editor editor = editors.get(page);
            if (editor == null) {
                editor = store.edit();
                editors.put(page, editor);
            }
            store.put(editor, item.key, item.value);
        }
        for (SharedPreferences.Editor editor : editors.values()) editor.apply();
    }
}
