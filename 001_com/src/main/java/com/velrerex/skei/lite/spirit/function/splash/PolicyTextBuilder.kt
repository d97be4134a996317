/*
 * Builds the two policy texts from formatted HTML string resources and turns every link in them
 * into a PolicyLinkSpan, so a tap opens the in-app web screen instead of the default URL handling.
 * Both builders pass the privacy title first and the terms title second as format arguments, parse
 * the result as HTML, then hand it to replaceUrlSpans.
 */
package com.velrerex.skei.lite.spirit.function.splash

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import com.velrerex.skei.lite.spirit.R

object PolicyTextBuilder {


    fun buildPolicyText(context: Context): CharSequence {
        val termsTitle = context.getString(R.string.common_txt_to_service_term)
        val privacyTitle = context.getString(R.string.common_txt_to_service_prop)
        val fullText = context.resources.getString(R.string.fs_recall_one_key_popup_privacy_content, privacyTitle, termsTitle)
        val spannableStringBuilder = SpannableStringBuilder(HtmlCompat.fromHtml(fullText, HtmlCompat.FROM_HTML_MODE_COMPACT))
        replaceUrlSpans(spannableStringBuilder)
        return spannableStringBuilder
    }

    fun buildPolicyDialogText(context: Context): CharSequence {
        val termsTitle = context.getString(R.string.common_txt_to_service_term)
        val privacyTitle = context.getString(R.string.common_txt_to_service_prop)
        val fullText = context.resources.getString(R.string.fs_recall_one_key_popup_privacy_content_2, privacyTitle, termsTitle)
        val spannableStringBuilder = SpannableStringBuilder(HtmlCompat.fromHtml(fullText, HtmlCompat.FROM_HTML_MODE_COMPACT))
        replaceUrlSpans(spannableStringBuilder)
        return spannableStringBuilder
    }

    fun replaceUrlSpans(builder: SpannableStringBuilder) {
        // getSpans returns an array, so removing and adding spans inside the loop does not disturb
        // the iteration; text without links comes back unchanged.
        val urlSpans = builder.getSpans(0, builder.length, URLSpan::class.java)

        for (origin in urlSpans) {
            // Passing false means links from these builders are never underlined.
            replaceUrlSpan(builder, origin, false)
        }
    }

    fun replaceUrlSpan(
        builder: SpannableStringBuilder,
        origin: URLSpan,
        public: Boolean
    ) {
        val start: Int = builder.getSpanStart(origin)
        val end: Int = builder.getSpanEnd(origin)
        val flags: Int = builder.getSpanFlags(origin)
        // Start, end and flags are read before removal because a removed span has no position
        // left; reusing the original flags keeps the new span's range behavior the same as the old
        // one's.
        val linkSpan = PolicyLinkSpan(start, end, origin, public)
        builder.removeSpan(origin)
        builder.setSpan(linkSpan, start, end, flags)
    }
}
