package com.zalravia.common.util

import android.text.TextUtils
import com.zalravia.library_model.bean.SrtInfo
import java.util.regex.Pattern

object ParserUtil {

    /**
     * 解析srt字幕内容
     */
    fun parseSrtContent(content: String, srtList: ArrayList<SrtInfo>) {
        try {
            val strings = content.split("\n")
                .toTypedArray()
            val sb = StringBuffer()
            for (string in strings) {
                var replaceBlank = string
                replaceBlank.replace("\n", "")
                // Only lines shorter than 4 characters lose whitespace and control characters, so
                // a line holding just "\r" or spaces becomes empty and separates blocks; longer
                // lines keep any trailing '\r'.
                if (string.length < 4) {
                    //处理空字符
                    val p = Pattern.compile("\\s*|\t|\r|\n")
                    val m = p.matcher(string)
                    replaceBlank = m.replaceAll("")
                    //把非法的不可见字符过滤
                    replaceBlank = replaceBlank.replace("[\\p{C}]".toRegex(), "")
                }
                // Example: "1\n00:00:01,000 --> 00:00:02,500\nHi\n\n2…" becomes "1@00:00:01,000
                // --> 00:00:02,500@Hi@====2@…".
                if (TextUtils.isEmpty(replaceBlank)) {
                    sb.append("====")
                } else {
                    sb.append(replaceBlank).append("@")
                }
            }
            val arr = sb.toString()
                .split("====")
                .toTypedArray()
            for (s in arr) {
                try {
                val blockLines = s.split("@")
                    .toTypedArray()
                // The trailing "@" makes split yield an empty last element, so a block of only
                // index and timing already reaches size 3.
                if (blockLines.size >= 3) {
                    val srtInfo = SrtInfo()
                    val timeStr = blockLines[1]
                    val times = timeStr.split("-->")
                        .toTypedArray()
                    if (times.size > 0) {
                        var str = times[0]
                        // Trimming everything up to ' ' also removes '\r', which would otherwise
                        // break toInt on the milliseconds.
                        str = str.trim { it <= ' ' }
                        // Hours, minutes and seconds come from fixed positions; milliseconds are
                        // everything after the comma. Example "00:01:02,500": 0 + 60 + 2 + 0.5 =
                        // 62.5 s, times 1000 = 62500.0. A short or garbled string throws and only
                        // this block is lost.
                        val hour = str.substring(0, 2).toInt()
                        val min = str.substring(3, 5).toInt()
                        val sec = str.substring(6, 8).toInt()
                        val mille = str.substring(str.indexOf(",") + 1, str.length)
                            .toInt()
                        srtInfo.beginTime = (((hour * 3600) + (min * 60) + sec + MathUtils.div(mille.toDouble(), 1000.0))
                            * 1000).toInt().toDouble()
                    }
                    if (times.size > 1) {
                        var str = times[1]
                        str = str.trim { it <= ' ' }
                        val hour = str.substring(0, 2).toInt()
                        val min = str.substring(3, 5).toInt()
                        val sec = str.substring(6, 8).toInt()
                        val mille = str.substring(str.indexOf(",") + 1, str.length)
                            .toInt()
                        srtInfo.endTime = (((hour * 3600) + (min * 60) + sec + MathUtils.div(mille.toDouble(), 1000.0))
                            * 1000).toInt().toDouble()
                    }
                    // Example: 62500 − 61000 = 1500 ms, passed to MathUtils.div with 1000.0 and a
                    // scale argument of 2, giving seconds.
                    val durationTime = srtInfo.endTime - srtInfo.beginTime
                    srtInfo.durationTime = MathUtils.div(durationTime.toDouble(), 1000.0, 2)
                    // Starts at 2, skipping the index and timestamp lines. A later line overwrites an earlier one
                    // of the same kind.
                    for (i in 2 until blockLines.size) {
                        if (AppUtil.isChinese(blockLines[i])) {
                            srtInfo.chineseStr = blockLines[i]
                        } else {
                            // Empty lines that are not judged Chinese are skipped, so the trailing
                            // empty element does not clear englishStr.
                            if (blockLines[i].isNotEmpty()) {
                                srtInfo.englishStr = blockLines[i]
                            }
                        }
                    }
                    srtList.add(srtInfo)
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(e.message!!)
        }
    }
}
