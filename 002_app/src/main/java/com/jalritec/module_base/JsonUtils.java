/*
 * Copies a JSONObject's top-level entries into a new HashMap. Nested objects and arrays are stored
 * as the JSON values opt returns and are not converted.
 */
package com.jalritec.module_base;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class JsonUtils {
    private JsonUtils() {
    }

    static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Keys come from the object itself, so opt finds a value for each one.
            map.put(key, json.opt(key));
        }
        return map;
    }
}
