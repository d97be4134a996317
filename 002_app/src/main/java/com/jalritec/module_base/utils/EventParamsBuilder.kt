/*
 * Turns a JSONObject into a string map, one entry per top-level key, and hands that map to
 * EventReporter under one fixed event name, using ModuleBase's context.
 */
package com.jalritec.module_base.utils

import com.jalritec.module_base.ModuleBase
import eventapi.EventReporter
import org.json.JSONObject

/**
 * Event params kept as JSON, turned into the reporter's string map.
 */
object EventParamsBuilder {
    /**
     * Each value goes through toString, so {"ms":1500,"ok":true} becomes ms to "1500" and ok to
     * "true", and a nested object becomes its JSON text.
     */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, String> =
        json.keys().asSequence().associateWith { json.opt(it).toString() }

    /**
     * Reports the splash screen's closing params (how long it stayed, the precise-policy flag).
     */
    @JvmStatic
    fun report(json: JSONObject) {
        EventReporter.getInstance(ModuleBase.getContext()).reportEvent("event_splash_exit", toMap(json))
    }
}
