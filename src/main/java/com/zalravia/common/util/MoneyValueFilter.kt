/*
 * Restricts a numeric field to unsigned decimals with at most digits places after the dot (2
 * unless setDigits changes it). DigitsKeyListener first keeps only digits and a single dot, then
 * the rules here handle a leading dot, a lone zero and the fraction length.
 */
package com.zalravia.common.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class MoneyValueFilter: DigitsKeyListener {
    private var digits: Int = 2 // 这里是保留 2 位小数

    constructor() : super(false, true) {

    }

    fun setDigits(d: Int): MoneyValueFilter {
        digits = d
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        // A non-null result from super is the cleaned input and replaces source, starting at index
        // 0.
        val out = super.filter(source, start, end, dest, dstart, dend)

        // if changed, replace the source
        var new_source = source
        var new_start = start
        var new_end = end

        if (out != null) {
            new_source = out
            new_start = 0
            new_end = out.length
        }

        val inserted = new_end - new_start

        // 没有输入内容，直接返回
        if (inserted == 0) {
            return new_source
        }

        // 首位已经输入 .
        if (new_source.toString() == "." && dstart == 0) {
            // A leading "." becomes "0." when the text after it fits the decimal limit.
            return if (dest.length - dend > digits) "" else "0."
        }

        // 已经输入了0
        if (new_source.toString() != "." && dest.toString() == "0") {
            // A dest of exactly "0" rejects everything but ".", so "05" cannot form.
            return ""
        }

        val dotPos: Int = dest.length
        var i = 0
        // With the cursor after an existing dot, the fraction after insertion is dest.length minus
        // (dot index + 1) plus inserted. For "3.14", typing at 4 gives 4 - 2 + 1 = 3 > 2, so the
        // input is dropped.
        while (i < dstart) {
            if (dest[i] == '.') {
                // 光标在小数点之后，校验小数位数
                i++
                return if (dotPos - i + inserted > digits) {
                    ""
                } else {
                    SpannableStringBuilder(new_source, new_start, new_end)
                }
            }
            i++
        }
        var j = new_start
        // A dot in the input counts the chars after it plus dest after dend: "." into "1234" at 2
        // leaves 2 fraction digits and passes, while at 1 it leaves 3 and is dropped.
        while (j < new_end) { // 输入点
            if (new_source[j] == '.') {
                j++
                if (dotPos - dend + (new_end - j) > digits) {
                    return ""
                }
                break
            }
            j++
        }
        return SpannableStringBuilder(new_source, new_start, new_end)
    }

    companion object {
        private val TAG: String = "MoneyValueFilter"
    }
}
