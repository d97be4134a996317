/*
 * Produces the two consent texts for the privacy screen. Each is a string resource filled with the
 * privacy-policy and terms names, then parsed as HTML so that its anchors become URLSpans.
 * linkifySpans then replaces every URLSpan with a PolicyLinkSpan. A PolicyLinkSpan draws in a
 * fixed blue, and a tap on it opens its URL in CommonWebActivity, titled with the linked text.
 */
package com.velrerex.skei.spirit.function.splash

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.web.CommonWebActivity

object PrivacyPolicyText {
    /**
     * 遍历所有 URLSpan 并替换为自定义 PolicyLinkSpan
     */
    fun linkifySpans(text: SpannableStringBuilder) {
        // The spans are collected into an array before any are replaced, so the loop walks a fixed
        // set while the builder's spans change. All links come out without underline.
        val spans = text.getSpans(0, text.length, URLSpan::class.java)
        for (span in spans) {
            replaceUrlSpan(text, span, false)
        }
    }

    /**
     * 生成含《用户协议》与《隐私政策》链接的文本
     */
    fun getPrivacyAgreementText(context: Context): CharSequence {
        val ua = context.getString(R.string.terms_of_service)
        val pp = context.getString(R.string.privacy_policy)
        // pp is passed first and ua second, so the resource's first placeholder receives the
        // privacy-policy name and the second the terms name.
        val raw = context.resources.getString(R.string.private_content, pp, ua)
        return SpannableStringBuilder(
            HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
            .apply { linkifySpans(this) }
    }

    /**
     * 生成隐私政策概要文本
     */
    fun getPrivacySummaryText(context: Context): CharSequence {
        val ua = context.getString(R.string.terms_of_service)
        val pp = context.getString(R.string.privacy_policy)
        val briefRaw = context.resources.getString(R.string.private_content_bottom, pp, ua)
        return SpannableStringBuilder(
            HtmlCompat.fromHtml(briefRaw, HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
            .apply { linkifySpans(this) }
    }

    fun replaceUrlSpan(
        ssb: SpannableStringBuilder,
        span: URLSpan,
        underline: Boolean
    ) {
        // Range and flags are read before removeSpan, because a removed span no longer has a
        // position in ssb. The new span reuses all three, so it covers exactly the same characters
        // with the same span behaviour.
        val start = ssb.getSpanStart(span)
        val end = ssb.getSpanEnd(span)
        val flags = ssb.getSpanFlags(span)
        ssb.removeSpan(span)
        ssb.setSpan(
            PolicyLinkSpan(start, end, span, underline),
            start,
            end,
            flags
        )
    }

    // —————————— 自定义 ClickableSpan ——————————

    private class PolicyLinkSpan(
        private val start: Int,
        private val end: Int,
        private val urlSpan: URLSpan,
        private val underlineText: Boolean
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            // The title is cut from the widget's current text at the offsets stored when the span
            // was made, so it relies on the TextView showing the builder's text unchanged. For
            // example, a span over 5..11 yields those six characters.
            val title = if (widget is TextView) {
                widget.text.subSequence(start, end).toString()
            } else {
                "内置浏览器"
            }
            CommonWebActivity.launchInNewTask(
                widget.context,
                title,
                urlSpan.url
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            App.getApp()
            // The colour is set after super, so this fixed blue replaces the default link colour.
            // The underline follows the flag passed to replaceUrlSpan.
            ds.color = Color.parseColor("#3574FF")
            ds.isUnderlineText = underlineText
        }
    }

}
