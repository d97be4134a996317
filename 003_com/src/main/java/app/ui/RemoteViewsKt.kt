/*
 * Adds a shorter setText call on RemoteViews that forwards to setTextViewText.
 */
package app.ui

import android.widget.RemoteViews

fun RemoteViews.setText(viewId: Int, text: String) {
    setTextViewText(viewId, text)
}
