package util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to whole px at the device's display density.
 */
object DensityUtil {
    fun dpToPx(value: Float): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
}
