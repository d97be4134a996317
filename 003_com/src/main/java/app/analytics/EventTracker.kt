/*
 * Every public form ends in logEvent, which fetches the application context from BaseApp on each
 * call. The single-key forms wrap their pair in a one-entry map, so any two forms given the same
 * name and parameters send the same event.
 */
package app.analytics

import com.jalritec.module_base.BaseApp
import eventapi.EventReporter

/**
 * The app's analytics facade: every form the screens call reports one event, with its
 * parameters, through the event reporter.
 */
object EventTracker {
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        EventReporter.getInstance(BaseApp.getAppContext()).reportEvent(name, params)
    }

    /**
     * Example: logEventWithParam("open", "from", 2) sends open with {from=2}; this code passes
     * values on unchanged, without turning them into strings.
     */
    fun logEventWithParam(name: String, key: String, value: Any?) = logEvent(name, mapOf(key to value))

    fun logEventWithParams(name: String, params: Map<String, Any?>) = logEvent(name, params)

    fun logEventValue(name: String, key: String, value: Any?) = logEvent(name, mapOf(key to value))

    fun track(name: String, params: Map<String, Any?> = emptyMap()) = logEvent(name, params)

    fun report(name: String, params: Map<String, Any?>) = logEvent(name, params)

    fun trackEvent(name: String, params: Map<String, Any?> = emptyMap()) = logEvent(name, params)

    fun trackEventWithParams(name: String, params: Map<String, Any?>) = logEvent(name, params)

    fun trackEventWithValue(name: String, key: String, value: Int) = logEvent(name, mapOf(key to value))

    fun logEventNoParams(name: String) = logEvent(name)

    fun logEventKeyValue(name: String, key: String, value: Any?) = logEvent(name, mapOf(key to value))
}
