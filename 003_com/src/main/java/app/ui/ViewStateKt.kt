/*
 * Switches a view's enabled state and dims or restores its alpha to match.
 */
package app.ui

import android.view.View
import com.velrerex.skei.spirit.utils.ViewAlphaUtils

fun View.setEnabledWithEffect(enabled: Boolean) {
    // Skips unchanged states, leaving alpha as it is.
    if (enabled == isEnabled) return

    isEnabled = enabled

    if (enabled) {
        enableView()
    } else {
        disableView()
    }
}

fun View.disableView() {
    ViewAlphaUtils.dimViews(this)
}

fun View.enableView() {
    ViewAlphaUtils.resetAlpha(this)
}
