/*
 * Converts between millisecond values, clock-style duration strings and calendar dates for
 * display. Durations are handled with plain integer arithmetic in getGapTime, getTimeMillis and
 * returnFormTime, while dates go through a SimpleDateFormat or Calendar built fresh in each call,
 * so no formatter state is shared between calls. The relative-time methods compare the current
 * clock with a timestamp and try ranges from minutes up to months in order, and paseSysTimeRule
 * hands older values to strToDateYMD. For nullable Long parameters, some methods return an empty
 * string on null and others use !! and throw.
 */
package com.zalravia.common.util

import android.os.Build
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    /**
     * 将时间转换成 00:00 00:00:00
     * @param milliseconds
     * @return
     */
    fun getGapTime(milliseconds: Int): String {
        // Seconds are rounded half-down on the millisecond part (over 500 rounds up, exactly 500
        // does not). For example, 3,725,600 ms gives hour 1, minute 2, s 6, so the result is
        // "01:02:06".
        val stringBuilder = StringBuilder("")
        val second: Long = (milliseconds / 1000).toLong() + if (milliseconds % 1000 > 500) 1 else 0
        val mSecond: Long = (milliseconds % 1000).toLong()
        val day: Long = second / (24 * 60 * 60)
        val hour: Long = second % (24 * 60 * 60) / (60 * 60)
        val minute: Long = second % (24 * 60 * 60) % (60 * 60) / 60
        // s is what is left after whole days, hours and minutes, which is second mod 60.
        val s: Long = second - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

        // The "00" pattern pads to at least two digits, so 5 becomes "05".
        val format: DecimalFormat = DecimalFormat("00")
        // The hour form is used once the value reaches an hour; below that only minutes and
        // seconds show, so 65,000 ms gives second 65, minute 1, s 5 and the text "01:05".
        if (day > 0 || hour > 0) {
            // 00:00:00
            stringBuilder.append(format.format(hour)).append(":")
                .append(format.format(minute)).append(":").append(format.format(s))
        } else {
            stringBuilder.append(format.format(minute)).append(":").append(format.format(s))
        }
        return stringBuilder.toString()
    }

    /**
     * 将时间转换成 00:00 00:00:00
     * @param milliseconds
     * @return
     */
    fun getGapTime(milliseconds: Long): String {
        val stringBuilder = StringBuilder("")
        // Same steps as the Int overload, but the whole calculation runs in Long, so inputs past
        // Int range are accepted.
        val second: Long = milliseconds / 1000 + if (milliseconds % 1000 > 500) 1 else 0
        val mSecond: Long = milliseconds % 1000
        val day: Long = second / (24 * 60 * 60)
        val hour: Long = second % (24 * 60 * 60) / (60 * 60)
        val minute: Long = second % (24 * 60 * 60) % (60 * 60) / 60
        val s: Long = second - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

        val format: DecimalFormat = DecimalFormat("00")
        if (day > 0 || hour > 0) {
            // 00:00:00
            stringBuilder.append(format.format(hour)).append(":")
                .append(format.format(minute)).append(":").append(format.format(s))
        } else {
            stringBuilder.append(format.format(minute)).append(":").append(format.format(s))
        }
        return stringBuilder.toString()
    }

    /**
     * 将格式化的时间转换成毫秒值
     * @param formatTime
     * @return
     */
    fun getGapTime(formatTime: String): Int {
        // Every part must parse as an Int or toInt throws NumberFormatException; the number of
        // parts picks the unit scale.
        val times = formatTime.split(":")
        if (times.size == 2) {
            //  00:00
            var time = 0
            // With two parts the first counts seconds and the second milliseconds, so "01:30"
            // gives 1×1000 + 30 = 1030.
            for (i in 0..1) {
                var t = times[i].toInt()
                when (i) {
                    0 -> t *= 1000
                    1 -> t *= 1
                }
                time += t
            }
            return time
        }
        if (times.size == 3) {
            //  00:00:00
            var time = 0
            // Three parts are minutes, seconds and milliseconds, so "02:03:004" gives 120,000 +
            // 3,000 + 4 = 123,004.
            for (i in 0..2) {
                var t = times[i].toInt()
                when (i) {
                    0 -> t *= 60000
                    1 -> t *= 1000
                    2 -> t *= 1
                }
                time += t
            }
            return time
        }
        if (times.size == 4) {
            //  00:00:00:00
            var time = 0
            // Four parts add hours in front, and the sum is kept in Int.
            for (i in 0..3) {
                var t = times[i].toInt()
                when (i) {
                    0 -> t *= 60000 * 60
                    1 -> t *= 60000
                    2 -> t *= 1000
                    3 -> t *= 1
                }
                time += t
            }
            return time
        }
        // Any other part count throws, including a string without ':', which splits into a single
        // part.
        throw IllegalArgumentException("Must be in the format one of [ 00:00 ,00:00:00 , 00:00:00:00] type converted to milliseconds")
    }

    /**
     * 获取分钟秒和毫秒
     * @param milliseconds
     * @return
     */
    fun getGapTimeSS(milliseconds: Long): String {
        val formatter = SimpleDateFormat("mm:ss:SSS")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The zone is set explicitly only on API 26 and up, where ZoneId exists; below that
            // the formatter keeps its default zone.
            formatter.setTimeZone(TimeZone.getTimeZone(ZoneId.systemDefault()))
        }
        // The value is formatted as an instant, so the minute field comes from the wall clock in
        // that zone, and the hour is not printed.
        return formatter.format(Date(milliseconds))
    }

    /**
     * 获取分钟秒
     * @param milliseconds
     * @return
     */
    fun getGapTimemmSS(milliseconds: Long): String {
        // Works like getGapTimeSS without the millisecond field.
        val formatter = SimpleDateFormat("mm:ss")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter.setTimeZone(TimeZone.getTimeZone(ZoneId.systemDefault()))
        }
        return formatter.format(Date(milliseconds))
    }

    /**
     * 获取精确到日的时间
     * @param milliseconds
     * @return
     */
    fun formatDateToDay(milliseconds: Long?, label: String = ":"): String = when (milliseconds) {
        // null returns "" before any formatter is built.
        null -> ""
        else -> {
            val date = Date(milliseconds)
            // label goes into the pattern unquoted, so "-" gives yyyy-MM-dd, but a letter in label
            // would be read as a pattern field.
            val formatter = SimpleDateFormat("yyyy${label}MM${label}dd")
            formatter.format(date) ?: ""
        }
    }

    /**
     * 获取精确到日的中文时间
     * @param milliseconds
     * @return
     */
    fun formatDateToChinese(milliseconds: Long?): String = when (milliseconds) {
        null -> ""
        else -> {
            val date = Date(milliseconds)
            val formatter = SimpleDateFormat("yyyy年MM月dd日")
            formatter.format(date) ?: ""
        }
    }


    fun getDateFromStr(yyyyMMddStr: String): Date {
        // parse throws ParseException when the start of the string does not match yyyyMMdd, and
        // the Date is midnight in the default zone.
        return SimpleDateFormat("yyyyMMdd", Locale.CHINESE).parse(yyyyMMddStr)
    }

    fun strToCouponDate(ms: Long?): String {
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
        // ms!! throws NullPointerException on null.
        val date = Date(ms!!)

        val tansDate = Date(date.time)
        return sd.format(tansDate)
    }

    fun strToDate(ms: Long?): String {
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
        // Gives the same output as strToCouponDate: year-month-day plus hour:minute in 24-hour
        // form.
        val date = Date(ms!!)

        val tansDate = Date(date.time)
        return sd.format(tansDate)
    }
    fun strToDateYMD(ms: Long?): String {
        val sd = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val date = Date(ms!!)

        val tansDate = Date(date.time)
        return sd.format(tansDate)
    }

    /**
     * 时间戳转 yyyy年MM月dd日
     */
    fun strToDateYMD(ms: Long?, pattern: String): String = when (ms) {
        null -> ""
        else -> {
            // A null ms returns "" before the caller's pattern is applied in the default locale.
            val date = Date(ms).time.run(::Date)
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            formatter.format(date)
        }
    }

    /**
     * 返回文字描述的日期
     *
     * @param ms
     * @return
     */
    fun getTimeDescFormLong(ms: Long): String {
        var timeDesc = ""
        // Each unit is a difference of floored epoch counts, not a floored difference, so a
        // timestamp at 10:59:59 read at 11:00:01 gives minutes = 1 even though two seconds passed.
        val minutes = (System.currentTimeMillis() / 1000 / 60).toInt() - (ms / 1000 / 60).toInt()
        val hours = (System.currentTimeMillis() / 1000 / 3600).toInt() - (ms / 1000 / 3600).toInt()
        // Days are counted from UTC epoch-day boundaries, not local midnight, and months treat
        // every month as 30 days.
        val days = (System.currentTimeMillis() / 1000 / 86400).toInt() - (ms / 1000 / 86400).toInt()
        val weeks = ((System.currentTimeMillis() / 1000 / 86400).toInt() - (ms / 1000 / 86400).toInt()) / 7
        val months = days / 30
        // Branches are tried in order and the first range that holds wins: a timestamp at 09:00
        // read at 10:30 has minutes 90, fails 0..60, and gives hours 10 − 9 = 1, that is "1小时前".
        if (minutes in 0..0) {
            timeDesc = "刚刚"
        } else if (minutes in 0..60) {
            timeDesc = minutes.toString() + "分钟前"
        } else if (hours in 0..24) {
            timeDesc = hours.toString() + "小时前"
        } else if (days in 0..7) {
            timeDesc = days.toString() + "天前"
        } else if (weeks in 0..4) {
            timeDesc = weeks.toString() + "周前"
        } else if (months in 0..12) {
            timeDesc = months.toString() + "个月前"
        }
        // Values past every range, such as months above 12, fall through to "早些时候".
        if (timeDesc.isEmpty()) {
            timeDesc = "早些时候"
        }
        return timeDesc
    }

    /**
     * 返回规则
     *
     * @param ms
     * @return
     */
    fun paseSysTimeRule(ms: Long? = 0L): String {
        var timeDesc = ""
        // ms!! throws on an explicit null; the default is used only when the argument is omitted.
        val minutes = (System.currentTimeMillis() / 1000 / 60).toInt() - (ms!! / 1000 / 60).toInt()
        val hours = (System.currentTimeMillis() / 1000 / 3600).toInt() - (ms / 1000 / 3600).toInt()
        val days = (System.currentTimeMillis() / 1000 / 86400).toInt() - (ms / 1000 / 86400).toInt()
        val weeks = ((System.currentTimeMillis() / 1000 / 86400).toInt() - (ms / 1000 / 86400).toInt()) / 7
        val months = days / 30
        // Unlike getTimeDescFormLong, a same-minute value reads "1分钟前", and anything beyond the
        // hour range is shown as an absolute yyyy年MM月dd日 HH:mm text by strToDateYMD(ms).
        if (minutes in 0..0) {
            timeDesc = "1分钟前"
        } else if (minutes in 0..60) {
            timeDesc = minutes.toString() + "分钟前"
        } else if (hours in 0..24) {
            timeDesc = hours.toString() + "小时前"
        } else {
            timeDesc = strToDateYMD(ms)
        }
        return timeDesc
    }

    /**
     * 毫秒换算成分钟
     * @param ms
     * @return
     */
    fun paseSeconds(ms: Long? = 0L): Int = (ms!! / 1000 / 60).toInt()

    /**
     * Whole hours, truncated toward zero; null throws through !!.
     */
    fun paseHour(ms: Long? = 0L): Int = (ms!! / 1000 / 3600).toInt()

    /**
     * Whole 86,400,000 ms days, so 90,000,000 gives 1.
     */
    fun paseDays(ms: Long? = 0L): Int = (ms!! / 1000 / 86400).toInt()

    /**
     * 将 99:99:99 格式的时间转换成时间戳
     *
     * @param time
     * @return
     */
    fun getTimeMillis(time: String?): Long {
        var totalMillis: Long = -1 // Makes sure the method returns -1 when it doesn't convert well instead of throwing an exception.
        // A null time becomes "299:99:99", which takes the three-part path: 299×60,000 + 99×1,000
        // + 99×10 = 18,039,990.
        val timeStr = time ?: "299:99:99"
        try {
            val mTime = timeStr.split(":").toTypedArray()

            if (mTime.size == 3) {
                val minutes = mTime[0].toInt()
                val seconds = mTime[1].toInt()
                val miliSec = mTime[2].toInt()
                // A two-digit last part is read as hundredths and scaled ×10, so "01:02:50" gives
                // 60,000 + 2,000 + 500 = 62,500; a three-digit last part is used as milliseconds.
                if (mTime[2].length == 2) {
                    // 00:00:00
                    val minutesMillis = (minutes * 60 * 1000).toLong()
                    val secondsMillis = (seconds * 1000).toLong()
                    val fractionMillis = (mTime[2]).toLong() * 10
                    totalMillis = minutesMillis + secondsMillis
                    totalMillis += fractionMillis

                } else if (mTime[2].length == 3) {
                    val minutesMillis = (minutes * 60 * 1000).toLong()
                    val secondsMillis = (seconds * 1000).toLong()
                    val fractionMillis = (mTime[2]).toLong()
                    totalMillis = minutesMillis + secondsMillis
                    totalMillis += fractionMillis
                }
            }
            // Four parts add hours first; any other part count or last-part length leaves the
            // result at -1.
            if (mTime.size == 4) {
                val hours = mTime[0].toInt()
                val minutes = mTime[1].toInt()
                val seconds = mTime[2].toInt()
                if (mTime[3].length == 2) {
                    // 00:00:00:00
                    val hoursMillis = (hours * 60 * 60 * 1000).toLong()
                    val minutesMillis = (minutes * 60 * 1000).toLong()
                    val secondsMillis = (seconds * 1000).toLong()
                    val fractionMillis = (mTime[3]).toLong() * 10
                    totalMillis = hoursMillis + minutesMillis + secondsMillis
                    totalMillis += fractionMillis
                } else if (mTime[3].length == 3) {
                    // 00:00:00:000
                    val hoursMillis = (hours * 60 * 60 * 1000).toLong()
                    val minutesMillis = (minutes * 60 * 1000).toLong()
                    val secondsMillis = (seconds * 1000).toLong()
                    val fractionMillis = (mTime[3]).toLong()
                    totalMillis = hoursMillis + minutesMillis + secondsMillis
                    totalMillis += fractionMillis
                }
            }
        } catch (e: NumberFormatException) {
            // Every part is parsed before totalMillis is assigned, so a non-numeric part leaves
            // the result at -1.
            e.printStackTrace()
        }
        LogUtil.d("totalSec:$totalMillis")
        return totalMillis
    }


    /**
     * 获取时间
     */
    fun returnFormTime(timestamp: Long): String {
        var seconds = ""
        var minutes = ""

        // 125,000 gives timeSecond 125, which pads to "02:05"; minutes are not capped at 59, so
        // 3,725,000 gives "62:05".
        if (timestamp > 0) {
            val timeSecond = (timestamp / 1000).toInt()
            seconds = (timeSecond % 60).toString()
            minutes = (timeSecond / 60).toString()
        }

        if (seconds.length == 1) {
            seconds = "0$seconds"
        }
        if (minutes.length == 1) {
            minutes = "0$minutes"
        }

        // Zero returns "00:00".
        if (0L == timestamp) {
            return "00:00"
        } else {
            return "$minutes:$seconds"

        }

    }

    fun returnFormTimeClose(timestamp: Long): String {
        var minutes = ""

        // Whole minutes without padding, so 125,000 gives "2", and zero or a negative value gives
        // "".
        if (timestamp > 0) {
            val timeSecond = (timestamp / 1000).toInt()
            minutes = (timeSecond / 60).toString()
        }

        return minutes
    }

    fun returnFormData(timestamp: Long): String {
        // Uses the default locale and zone.
        return SimpleDateFormat("MM月dd日").format(Date(timestamp))
    }

    fun returnFormatDate(timestamp: Long): String =
        SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(timestamp))

    //获取去年的今天
    fun getLastYearString(pattern: String): String {
        // Calendar.add clamps the day when it does not exist a year earlier, so Feb 29 becomes Feb
        // 28.
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar.add(Calendar.YEAR, -1)//传入0当前年  传入-1则为上一年
        // time转换成string
        return SimpleDateFormat(pattern).format(calendar.getTime())
    }

    /**
     * Same calculation as getLastYearString, but returns the Date itself.
     */
    fun getLastYearDate(): Date {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar.add(Calendar.YEAR, -1)//传入0当前年  传入-1则为上一年
        return calendar.getTime()
    }

    /**
     * 返回年
     *
     * @return 返回年
     */

    fun getYear(date: Date?): Int = getInteger(date, Calendar.YEAR)

    /**
     * 返回月
     *
     * @return 返回月(1-12)
     */
    fun getMonth(date: Date?): Int = getInteger(date, Calendar.MONTH) + 1

    /**
     * 返回日
     *
     * @return 返回日
     */
    fun getDay(date: Date?): Int = getInteger(date, Calendar.DAY_OF_MONTH)

    /**
     * 返回日期中指定字段的值
     *
     * @return 日期为空时返回0
     */
    private fun getInteger(date: Date?, dateType: Int): Int =
        when (date) {
            // A null date returns 0 for any field.
            null -> 0
            else -> {
                // The Calendar uses the default zone; getMonth adds 1 because Calendar.MONTH
                // counts January as 0.
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.get(dateType)
            }
        }
}
