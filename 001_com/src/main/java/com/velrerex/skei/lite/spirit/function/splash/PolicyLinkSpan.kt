/*
 * A clickable span that opens its stored URL in the in-app web screen, titled with the linked
 * text, and draws the link in a fixed color with an optional underline.
 */
package com.velrerex.skei.lite.spirit.function.splash

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.velrerex.skei.lite.spirit.function.web.CommonWebActivity

class PolicyLinkSpan(
    val start: Int,
    val end: Int,
    val urlSpan: URLSpan,
    val underline: Boolean
) : ClickableSpan() {


    override fun onClick(widget: View) {
        // The stored start and end index the clicked TextView's current text, so they must still
        // match the text the span was built on; other views get a fixed fallback title.
        val title = if (widget is TextView) {
            widget.text.subSequence(start, end).toString()
        } else {
            "内置浏览器"
        }
        CommonWebActivity.startInNewTask(widget.context, title, urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, and the color and underline set
        // after it override that styling.
        super.updateDrawState(ds)
        val color = Color.parseColor("#3574FF")
        ds.color = color
        ds.isUnderlineText = underline
    }
}
