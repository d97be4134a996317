// Stand-in for the remote-config SDK's config group (not served by any registry): one group is one
// SharedPreferences file; key listeners fire on its changes. No network.
package mpsp;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import policy.EventBlackList;

public class ConfigStore implements SharedPreferences {
    private final SharedPreferences prefs;
    // SharedPreferences holds listeners weakly; the key filters are held here.
    private final Map<OnSharedPreferenceChangeListener, List<OnSharedPreferenceChangeListener>> keyListeners = new HashMap<>();

    ConfigStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Calls the listener when the given key changes. */
    public void addListener(final String key, final OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener filter = (sp, changed) -> {
            if (key.equals(changed)) listener.onSharedPreferenceChanged(ConfigStore.this, changed);
        };
        synchronized (keyListeners) {
            List<OnSharedPreferenceChangeListener> filters = keyListeners.get(listener);
            if (filters == null) keyListeners.put(listener, filters = new ArrayList<>());
            filters.add(filter);
        }
        prefs.registerOnSharedPreferenceChangeListener(filter);
    }

    public byte[] getBytes(String key, byte[] defValue) {
        String value = prefs.getString(key, null);
        return value == null ? defValue : Base64.decode(value, Base64.NO_WRAP);
    }

    /** A string array is kept as a string set (as EventBlackList is), so its order is not kept. */
    public String[] getStringArray(String key, String[] defValue) {
        Set<String> values = prefs.getStringSet(key, null);
        return values == null ? defValue : values.toArray(new String[0]);
    }

    /** The time window stored under key, or null when there is none. */
    public Interval getInterval(String key) {
        return Interval.parse(prefs.getString(key, null));
    }

    void put(Editor editor, String key, Object value) {
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof byte[]) editor.putString(key, Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        else if (value instanceof String[])
            editor.putStringSet(key, new HashSet<>(Arrays.asList((String[]) value)));
        else if (value instanceof EventBlackList)
            editor.putStringSet(key, new HashSet<>(Arrays.asList(((EventBlackList) value).events)));
        else editor.putString(key, value == null ? null : String.valueOf(value));
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Editor edit() {
        return prefs.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /** Also removes a listener that was added for one key. */
    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        List<OnSharedPreferenceChangeListener> filters;
        synchronized (keyListeners) {
            filters = keyListeners.remove(listener);
        }
        if (filters != null) for (OnSharedPreferenceChangeListener filter : filters) prefs.unregisterOnSharedPreferenceChangeListener(filter);
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
