package com.zalravia.common.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Appends each text of texts to the view, coloured with the colour resource at the same index
 * (the last colour is reused when there are fewer colours than texts).
 * clearHighlight: the view's tap highlight becomes transparent (used on the agreement check boxes).
 * clickable: the appended texts become links, without underline, that call onClick.
 */
fun TextView.addSpans(
    texts: MutableList<String>,
    colors: MutableList<Int>,
    clearHighlight: Boolean,
    clickable: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    appendSpans(this, texts, colors, clearHighlight, clickable, onClick, false)
}

/** addSpans with the texts in bold. */
fun TextView.addBoldSpans(
    texts: MutableList<String>,
    colors: MutableList<Int>,
    clearHighlight: Boolean,
    clickable: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    appendSpans(this, texts, colors, clearHighlight, clickable, onClick, true)
}

private fun appendSpans(
    view: TextView,
    texts: MutableList<String>,
    colors: MutableList<Int>,
    clearHighlight: Boolean,
    clickable: Boolean,
    onClick: (() -> Unit)?,
    bold: Boolean
) {
    texts.forEachIndexed { index, text ->
        if (text.isEmpty()) return@forEachIndexed
        val span = SpannableString(text)
        val colorRes = if (colors.isEmpty()) null else colors[minOf(index, colors.size - 1)]
        val color = colorRes?.let { ContextCompat.getColor(view.context, it) } ?: view.currentTextColor
        span.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) {
            span.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (clickable) {
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.append(span)
    }
    if (clickable) view.movementMethod = LinkMovementMethod.getInstance()
    if (clearHighlight) view.highlightColor = Color.TRANSPARENT
}

/**
 * Sets every span of spans on the first occurrence of text in this builder (nothing when text is
 * not in it) and returns the builder, so the calls chain.
 */
fun android.text.SpannableStringBuilder.addSpans(spans: List<Any>, text: String): android.text.SpannableStringBuilder {
    val start = indexOf(text)
    if (start >= 0 && text.isNotEmpty()) {
        spans.forEach { setSpan(it, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return this
}
