package app.analytics

import android.content.Context

/**
 * Reports through EventTracker; the context is not needed for that.
 */
object EventLogger {
    fun trackEvent(
        eventName: String,
        params: Map<String, Any>,
        context: Context? = null
    ) {
        EventTracker.track(eventName, params)
    }
}
