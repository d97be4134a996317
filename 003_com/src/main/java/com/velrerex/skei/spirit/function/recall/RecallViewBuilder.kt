package com.velrerex.skei.spirit.function.recall

import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.recall.model.AlertPolicyConfig
import app.recall.model.RecallData
import ui.setText
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R

class RecallViewBuilder {
    fun buildRemoteViews(data: RecallData, drawable: Drawable?): RemoteViews {
        val content = data.content
        val context = App.instance.applicationContext
        val entryRemoteViews = RemoteViews(context.getPackageName(), R.layout.notification_entry)
        if (drawable != null) {
            entryRemoteViews.setImageViewBitmap(R.id.item_icon_entry, drawable.toBitmap())
        } else {
            entryRemoteViews.setImageViewResource(R.id.item_icon_entry, data.icon)
        }
        entryRemoteViews.setText(R.id.tv_content_title_entry, content.title)
        entryRemoteViews.setText(R.id.tv_content_text_entry, content.content)
        if (content.positive.length > 2) {
            val head = content.positive.substring(0, 2)
            val last = content.positive.substring(2, content.positive.length)
            entryRemoteViews.setText(R.id.tv_positive_entry, "$head$last")
        } else {
            entryRemoteViews.setText(R.id.tv_positive_entry, content.positive)
        }
        return entryRemoteViews
    }

    fun buildStyledRemoteViews(
        style: String, data: RecallData, alertPolicyConfig: AlertPolicyConfig, index: Int, drawable: Drawable?
    ): RemoteViews {
        return buildRemoteViews(data, drawable)
    }
}
