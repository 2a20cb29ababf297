/*
 * Builds Android InputFilters for text fields. Each filter sees the inserted text (source from
 * start to end) and the current content (dest, with dstart..dend being replaced). It returns null
 * to accept the input, "" to drop it, or a replacement. Some filters strip bad characters one by
 * one, others reject the whole insertion if any character fails, and a few limit length or
 * decimals based on dest. No state is kept, so each call yields an independent filter.
 */
package com.zalravia.common.util

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

import java.util.Locale
import java.util.regex.Pattern

object InputFilterUtil {

    fun getPercent():InputFilter{
        return  object : InputFilter{
            /**
             * When dest has one dot and two or more digits after it, inserts at or before the dot
             * pass and inserts after it are dropped: for "12.34", dstart 1 passes and dstart 5
             * returns "". Otherwise the input passes.
             */
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                if (dest.toString().contains(".")) {
                    val i= dest.toString().indexOf(".")
                    if(dest.toString().split(".").size==2){
                        val s=dest.toString().split(".").get(1)
                        if(!TextUtils.isEmpty(s)&&s.length>=2){
                            if (dstart <= i) {
                                return null
                            }
                            return ""
                        }
                    }
                }
                return null
            }
        }
    }
    
    /**
     * @return 返回过滤器
     */
    fun chartFilter():InputFilter{
        // Drops the whole insertion if it holds a newline, tab, carriage return or '|', because
        // the bars inside the brackets are literal class members.
        return InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[\n|\t|\r]")
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) {
                return@InputFilter ""
            } else {
                return@InputFilter source.toString()
            }
        }
    }

    /**
     * @param digits1
     * @return 保留 digits1 位小数
     */
    fun getMoneyValueFilter(digits1: Int? = 0): InputFilter {
        // Null and 0 both keep the filter's default of 2 decimal places; any other value goes to
        // setDigits.
        if (digits1 != null) {
            if (digits1 == 0) {
                return MoneyValueFilter()
            } else {
                return MoneyValueFilter().setDigits(digits1)
            }
        }else{
            return MoneyValueFilter()
        }
    }

    /**
     * @param maxLength
     * @return 中英文都算一个字符
     */
    fun getMaxLength(maxLength: Int):InputFilter{
        return object : InputFilter{
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                // If dest plus source would exceed maxLength, a full dest drops the input;
                // otherwise source is cut to the room left. For example, with maxLength 10, a dest
                // of 8 chars and pasted "abcd", the result is "ab".
                if (getTextLength(dest.toString()) + getTextLength(source.toString()) > maxLength) {
                    if(getTextLength(dest.toString())>=maxLength){
                        return ""
                    }else{
                        if(getTextLength(dest.toString())==0){
                            return source.toString().substring(0,maxLength);
                        }else{
                            if (getTextLength(dest.toString()) % 2 == 0) {
                                return source.toString().substring(0,maxLength-getTextLength(dest.toString()));
                            }else{
                                return source.toString().substring(0,maxLength-getTextLength(dest.toString()));
                            }
                        }
                    }
                }
                return null
            }
        }
    }

    /**
     * @param text
     * @return 计算字符长度
     */
    fun getTextLength(text: String): Int {
        // Adds one per UTF-16 char, so the result equals text.length and a character above U+FFFF
        // counts as two.
        var textLength = 0
        for (i in 0 until text.length) {
            textLength += 1
        }
        return textLength
    }

    /**
     * @return 屏蔽表情包
     */
    fun emojiFilter() : InputFilter{
        return InputFilter{ source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[^\\u0000-\\uFFFF]")
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) {
                return@InputFilter ""
            } else {
                return@InputFilter source.toString()
            }
        }
    }

    fun getSpaceFilterw() :InputFilter {
        // 过滤空格
        return InputFilter{ source, start, end, dest, dstart, dend ->
            val sb = StringBuilder()
            // Only the ASCII space is removed; tabs stay, and the rebuilt String carries no spans.
            val pattern = Pattern.compile(" ")
            for (i in source.indices) {
                val str = source[i]
                if (!pattern.matcher(str.toString()).matches()) {
                    sb.append(str)
                }
            }
            sb.toString()
        }
    }

    /**
     * @return 允许输入所有Chinese
     */
    fun getSpeChatFilter(): InputFilter {
        // 特殊字符过滤
        return InputFilter { source, _, _, _, _, _ ->
            val sb = StringBuilder()
            // Each character in this class is removed and the rest kept; the class holds ASCII and
            // full-width punctuation plus the space. Letters, digits, '-', '_' and ideographs
            // pass.
            val pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uFF01@#\uFFE5%……&*（）——+|{}【】‘；：\" ”“’。，、？]")
            for (i in source.indices) {
                val str = source[i]
                if (!pattern.matcher(str.toString()).matches()) {
                    sb.append(str)
                }
            }
            sb.toString()
        }
    }

    /**
     * @return 允许输入 只有中文
     */
    fun onlyChinese() : InputFilter{
        // One character outside the isChinese blocks rejects the whole insertion; null keeps it as
        // typed, and an empty source (a deletion) passes.
        return InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!isChinese(source[i])) {
                    return@InputFilter ""
                }
            }
            null
        }
    }

    fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        // The block tests also accept general punctuation such as curly quotes, and full-width
        // forms such as full-width Latin letters; surrogate halves of characters above U+FFFF
        // return false.
        return (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION //GENERAL_PUNCTUATION判断中文的“号
                || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION //CJK_SYMBOLS_AND_PUNCTUATION判断中文的。号
                || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
    }

    fun hasChinese(str: String?): Boolean {
        if (str == null) return false
        for (c in str.toCharArray()) {
            if (isChinese(c)) return true // 有一个中文字符就返回
        }
        return false
    }


    /**
     * 特殊字符过滤
     */
    fun getSpeChatFilterForEMAIL(): InputFilter {
        return InputFilter { source, _, _, _, _, _ ->
            val sb = StringBuilder()
            // Keeps only ASCII letters, digits, '-', '@', '_' and '.', so pasted "a b@c" becomes
            // "ab@c".
            val pattern = Pattern.compile("[-@0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_.]")
            for (i in source.indices) {
                val str = source[i]
                if (pattern.matcher(str.toString()).matches()) {
                    sb.append(str)
                }
            }
            sb.toString()
        }
    }

    /**
     * 特殊字符过滤
     */
    fun getSpeChatFilterForTEL(): InputFilter {
        return InputFilter { source, _, _, _, _, _ ->
            val sb = StringBuilder()
            // Keeps only ASCII digits and '-'; '+', spaces and brackets are dropped.
            val pattern = Pattern.compile("[-0-9]")
            for (i in source.indices) {
                val str = source[i]
                if (pattern.matcher(str.toString()).matches()) {
                    sb.append(str)
                }
            }
            sb.toString()
        }
    }


    /**
     * 特殊字符过滤
     */
    fun getSpeChatFilterForIDCARD(): InputFilter {
        return InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*")
            val matcher = pattern.matcher(source.toString())
            if (matcher.matches()) {
                return@InputFilter source.toString()
            } else {
                return@InputFilter ""
            }
        }
    }

    /**
     * 特殊字符过滤
     */
    fun getSpeChatFilterForPASSWORD(): InputFilter {
        return InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uFF01@#\uFFE5%……&*（）——+|{}【】‘；：\" ”“’。，、？]")
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) {
                return@InputFilter source.toString()
            } else {
                return@InputFilter ""
            }
        }
    }

    /**
     * 特殊字符过滤
     */
    fun getSpeChatFilterForACOUNT(): InputFilter {
        return InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uFF01@#\uFFE5%……&*（）——+|{}【】‘；：\" ”“’。，、？]")
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) {
                return@InputFilter source.toString()
            } else {
                return@InputFilter ""
            }
        }
    }

    /**
     * 限制输入只允许小写
     */
    fun toLowerCase(): InputFilter {
        return InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                // The first uppercase character causes the whole range to be lowercased with the
                // default locale. A Spanned source gets its spans copied so styling survives, and
                // input without uppercase returns null.
                if (Character.isUpperCase(source[i])) {
                    val cs = CharArray(end - start)
                    TextUtils.getChars(source, start, end, cs, 0)
                    val v = String(cs)
                    val target = v.lowercase(Locale.getDefault())
                    if (source is Spanned) {
                        val sp = SpannableString(target)
                        TextUtils.copySpansFrom(source, start, end, null, sp, 0)
                        return@InputFilter sp
                    }
                    return@InputFilter target
                }
            }
            null
        }
    }
}
