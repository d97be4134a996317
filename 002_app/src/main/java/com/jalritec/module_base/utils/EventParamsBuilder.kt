package com.jalritec.module_base.utils

import org.json.JSONObject

/**
 * Event parameters from a JSON object: one entry per key.
 */
object EventParamsBuilder {
    fun toMap(json: JSONObject): Map<String, Any> {
        val map = HashMap<String, Any>()
        for (key in json.keys()) {
            map[key] = json.get(key)
        }
        return map
    }
}
