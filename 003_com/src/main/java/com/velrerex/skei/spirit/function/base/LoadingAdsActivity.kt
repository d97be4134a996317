/*
 * Shows a reward ad through AdHelper and ignores new requests while loading is set. The first
 * callback shows the overlay and sets loading. The second and third callbacks each remove the
 * overlay before calling success or fail.
 */
package com.velrerex.skei.spirit.function.base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.function.widget.OverlayView

abstract class LoadingAdsActivity: FragmentActivity() {

    private val loadingWidget = OverlayView()

    private var loading = false

    private fun showLoading() {
        loading = true
        loadingWidget.showIn(this)
    }

    private fun hideLoading() {
        loading = false
        loadingWidget.removeFromParent()
    }

    fun isLoading() = loading

    fun loadRewardAd(
        adName: String,
        activity: Activity,
        success: () -> Unit,
        fail: () -> Unit
    ) {
        // A call made while loading is true returns at once, and none of its callbacks ever run.
        if (loading)
            return

        AdHelper.showAd(
            adName,
            activity,
            {
                showLoading()
            },
            {
                hideLoading()
                success.invoke()
            },
            {
                hideLoading()
                fail.invoke()
            }
        )
    }

}
