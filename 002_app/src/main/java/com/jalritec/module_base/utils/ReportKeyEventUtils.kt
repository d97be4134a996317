/*
 * Sends every key event under the single name event_key_event, with the type carried as a
 * parameter.
 */
package com.jalritec.module_base.utils

import android.content.Context
import eventapi.EventReporter

/**
 * Key events of the app's funnel, by type number, reported through the event reporter; state -1
 * marks the policy confirmation as sent.
 */
object ReportKeyEventUtils {
    var state = 0

    @JvmStatic
    @JvmOverloads
    fun reportKeyEvent(type: String, context: Context, otherParams: Map<String, String> = emptyMap()) {
        // The type pair is added last, so it replaces any "type" key already in otherParams.
        EventReporter.getInstance(context).reportEvent("event_key_event", otherParams + ("type" to type))
    }
}
