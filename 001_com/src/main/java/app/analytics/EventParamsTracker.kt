/*
 * Forwards the event name, parameter map and optional context unchanged to
 * EventTracker.trackEventProperties.
 */
package app.analytics

import android.content.Context

/**
 * 事件带上自定义参数
 */
object EventParamsTracker {
    @JvmStatic
    fun trackEventParams(eventName: String, params: Map<String, Any?>, context: Context? = null) {
        EventTracker.trackEventProperties(eventName, params, context)
    }
}
