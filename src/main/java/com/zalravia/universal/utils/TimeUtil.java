/*
 * Converts between time strings, millisecond counts and display text for playback progress and
 * dates.
 */
package com.zalravia.universal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 关于时间处理的工具类
 */
public class TimeUtil {

    /**
     * 获取毫秒数以计算播放进度
     * @param playTime
     */
    public static int getTimeMillis (String playTime) {
        // A null input is replaced by "299:99:99", which the three-part rule below turns into
        // 299*60000 + 99*1000 + 99*10 = 18,039,990.
        if (null == playTime) {
            playTime = "299:99:99";
        }
        // Stays -1 when the part count is not 3 or 4, when the last part is not 2 or 3 characters
        // long, or when any part fails to parse.
        int playTime_millis = -1;
        try {
            String[] data_playTime = playTime.split(":");
            // Three parts are read as minutes, seconds and a fraction. Two digits count as
            // hundredths and three as milliseconds, so "01:02:50" gives 60000 + 2000 + 500 =
            // 62,500.
            if (data_playTime.length == 3) {
                int timeHour = Integer.parseInt(data_playTime[0]);
                int timeMinute = Integer.parseInt(data_playTime[1]);
                int timeSecond = Integer.parseInt(data_playTime[2]);
                String oldTimeMil = data_playTime[2];
                if (oldTimeMil.length() == 2) {
                    playTime_millis = timeHour * 60 * 1000 + timeMinute * 1000 + Integer.parseInt(oldTimeMil) * 10;
                } else if (oldTimeMil.length() == 3) {
                    playTime_millis = timeHour * 60 * 1000 + timeMinute * 1000 + Integer.parseInt(oldTimeMil);
                }
            }
            // Four parts add hours first, so "01:00:00:050" gives 3,600,000 + 50 = 3,600,050.
            if (data_playTime.length == 4) {
                int oldTimeHour = Integer.parseInt(data_playTime[0]);
                int oldTimeMinute = Integer.parseInt(data_playTime[1]);
                int oldTimeSecond = Integer.parseInt(data_playTime[2]);
                String oldTimeMil = data_playTime[3];
                if (oldTimeMil.length() == 2) {
                    playTime_millis = oldTimeHour * 3600 * 1000 + oldTimeMinute * 1000 * 60 + oldTimeSecond * 1000 + Integer.parseInt(oldTimeMil) * 10;
                } else if (oldTimeMil.length() == 3) {
                    playTime_millis = oldTimeHour * 3600 * 1000 + oldTimeMinute * 1000 * 60 + oldTimeSecond * 1000 + Integer.parseInt(oldTimeMil);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return playTime_millis;
    }

    /**
     * 通过时间戳获取被格式化的时间字符串
     * @param timemillis
     * @return
     */
    public static String returnFormTime (long timemillis) {
        String second = "";
        String minute = "";
        // 65,000 ms is 65 seconds, giving "01:05". Minutes are not capped, so 6,000,000 ms gives
        // "100:00".
        if (timemillis > 0) {
            int totalSecond = (int) (timemillis / 1000);
            second = "" + (totalSecond % 60);
            minute = "" + (totalSecond / 60);
        }
        if (second.length() == 1) {
            second = "0" + second;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        return 0 == timemillis ? "00:00" : minute + ":" + second;
    }

    /**
     * Returns whole minutes as text, so 90,000 ms gives "1"; zero or negative input gives an empty
     * string.
     */
    public static String returnFormTimeClose (long timemillis) {
        String minute = "";
        if (timemillis > 0) {
            int totalSecond = (int) (timemillis / 1000);
            minute = "" + (totalSecond / 60);
        }

        return minute;
    }

    /**
     * 通过时间戳获取被格式化的日期字符串
     * @param timemillis
     * @return
     */
    public static String returnFormData (long timemillis) {
        // Keeps only month and day, using the default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(new Date(timemillis));
    }
}
