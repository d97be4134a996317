package density

import android.content.res.Resources

/**
 * dp to px at the device's display density.
 */
object DensityUtil {
    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}
