package app.analytics2

import android.content.Context

/**
 * Context defaults to null and is passed unchanged to AnalyticsTracker.track.
 */
fun trackEvent(
    eventName: String,
    params: Map<String, Any>,
    context: Context? = null
) {
    AnalyticsTracker.track(eventName, params, context)
}
