/*
 * Takes the density from the system resources rather than the app's.
 */
package util

import android.content.res.Resources

/**
 * dp to px by the system display density.
 */
object DensityUtil {
    fun dp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /**
     * Adding 0.5 rounds: 1.6 px gives 2.
     */
    fun dpToPx(dp: Float): Int = (dp(dp) + 0.5f).toInt()
}
