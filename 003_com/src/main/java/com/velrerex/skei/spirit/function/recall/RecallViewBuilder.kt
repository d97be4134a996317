/*
 * Builds the notification RemoteViews for a recall from RecallData and an optional drawable,
 * filling icon, title, description and confirm-button text from one fixed layout.
 * buildStyledRemoteViews returns the same result as buildRemoteViews, so both entry points produce
 * identical views for the same data and drawable.
 */
package com.velrerex.skei.spirit.function.recall

import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.recall.model.AlertPolicyConfig
import app.recall.model.RecallData
import app.ui.setText
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R

class RecallViewBuilder {
    fun buildRemoteViews(data: RecallData, drawable: Drawable?): RemoteViews {
        val content = data.content
        val context = App.instance.applicationContext
        val entryRemoteViews = RemoteViews(context.getPackageName(), R.layout.sq_layout_recall_notification_1)
        // A supplied drawable wins and is converted to a bitmap. Otherwise the icon comes from
        // data.icon.
        if (drawable != null) {
            entryRemoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
        } else {
            entryRemoteViews.setImageViewResource(R.id.iv_icon, data.icon)
        }
        entryRemoteViews.setText(R.id.tv_title, content.title)
        entryRemoteViews.setText(R.id.tv_desc, content.content)
        // For text longer than two characters, the first two and the rest are joined again, e.g.
        // "Clean" becomes "Cl" + "ean". The button therefore shows the same text as in the else
        // branch.
        if (content.positive.length > 2) {
            val head = content.positive.substring(0, 2)
            val last = content.positive.substring(2, content.positive.length)
            entryRemoteViews.setText(R.id.btn_confirm, "$head$last")
        } else {
            entryRemoteViews.setText(R.id.btn_confirm, content.positive)
        }
        return entryRemoteViews
    }

    /**
     * The views come from data and drawable only, through buildRemoteViews.
     */
    fun buildStyledRemoteViews(
        style: String, data: RecallData, alertPolicyConfig: AlertPolicyConfig, index: Int, drawable: Drawable?
    ): RemoteViews {
        return buildRemoteViews(data, drawable)
    }
}
