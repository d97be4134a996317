/*
 * Each public method builds a text line from the event name and either one property with its value
 * or a whole property map. The context parameter is optional on every call.
 */
package app.analytics

import android.content.Context
import com.velrerex.skei.lite.spirit.App

object EventTracker {
    @JvmStatic
    fun trackEvent(eventName: String, context: Context? = null) {
        "track: eventName = $eventName"
    }


    @JvmStatic
    fun trackEventProperty(eventName: String, property: String, value: Any, context: Context? = null) {
        "track: eventName = $eventName , property = $property ,value = $value"
    }


    @JvmStatic
    fun trackEventProperties(eventName: String, properties: Map<String, Any?>, context: Context? = null) {
        "track: eventName = $eventName , property = $properties"
    }


    /**
     * Falls back to App.app when no context is passed, and the !! throws if that is null too.
     */
    private fun getContext(context: Context?): Context {
        return context ?: (App.app!!)
    }
}
