// Stand-in for the spannable library (com.drake.spannable): extension functions that put spans
// on text and return a Spannable. A "what" may be one span or an Array/List of spans. Also used
// by the served spannablex AAR (setSpan(what, flags), replaceSpan).
@file:JvmName("SpanUtilsKt")

package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/** Spans the whole text with what. */
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    return setSpan(what, 0, length, flags)
}

/** Spans start until end with what; the text itself is changed when it is already Spannable. */
fun CharSequence.setSpan(what: Any?, start: Int, end: Int, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val spannable: Spannable = this as? Spannable ?: SpannableStringBuilder(this)
    applySpans(spannable, what, start, end, flags)
    return spannable
}

/**
 * For every match of regex, replacement decides: a CharSequence replaces the matched text (with
 * its own spans; "$1"-style group references are filled in when quoteGroup is true), null leaves
 * it alone, anything else is put on the matched text as span(s).
 */
fun CharSequence.replaceSpan(
    regex: Regex,
    quoteGroup: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val matches = regex.findAll(this).toList()
    if (matches.isEmpty()) return this
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    // Work from the end so earlier ranges keep their offsets.
    for (match in matches.asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val what = replacement(match)) {
            null -> Unit
            is CharSequence -> {
                var text: CharSequence = what
                if (quoteGroup && what !is Spanned) {
                    var s = what.toString()
                    for (i in match.groupValues.indices.reversed()) s = s.replace("$$i", match.groupValues[i])
                    text = s
                }
                builder.replace(start, end, text)
            }
            else -> applySpans(builder, what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

private fun applySpans(spannable: Spannable, what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { applySpans(spannable, it, start, end, flags) }
        is List<*> -> what.forEach { applySpans(spannable, it, start, end, flags) }
        else -> spannable.setSpan(what, start, end, flags)
    }
}
