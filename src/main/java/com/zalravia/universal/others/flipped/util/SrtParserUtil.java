/*
 * Turns SRT subtitle text into cue objects appended to a caller-supplied list: parseDubbingSrt
 * builds DubbingTab rows from a string, parseContent builds SRTBean rows from a string, and
 * parseSrt builds SRTBean rows from a UTF-8 file. Each joins lines with "@", marks blank lines as
 * cue boundaries, then splits every cue into index, timing and text lines, converting
 * "hh:mm:ss,mmm" times to milliseconds. Any exception ends parsing after logging and leaves the
 * cues already added in the list.
 */
package com.zalravia.universal.others.flipped.util;

import android.text.TextUtils;

import com.zalravia.common.util.AppUtil;
import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.MathUtils;
import com.zalravia.library_model.db.DubbingTab;
import com.zalravia.universal.others.flipped.bean.SRTBean;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description：配音室SRT文件解析
 */
public class SrtParserUtil {

    /**
     * 解析srt
     */
    public static void parseDubbingSrt(String srt, ArrayList<DubbingTab> srtList) {
        try {
            // Splitting only on "\n" leaves any "\r" from CRLF input at the end of each line;
            // short lines lose it below and time strings lose it in trim(), while longer text
            // lines keep it.
            String[] fragmentSrtList = srt.split("\n");
            StringBuffer buffer = new StringBuffer();
            String pattern="\\s*|\t|\r|\n";
            for (String bean : fragmentSrtList) {
                bean.replace("\n", "");
                LogUtil.INSTANCE.e(bean + "(length:" + bean.length() + ")");
                // Lines under four characters, such as a blank line carrying "\r", a BOM or stray
                // spaces, are stripped of whitespace and control characters so they become empty
                // and act as cue boundaries; an index such as "12\r" becomes "12".
                if (bean.length() < 4) {//  只适用前面2个位置有非法字符,并且不影响中间的字符串
                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(bean);
                    bean = m.replaceAll("");
                    bean = bean.replaceAll("\\p{C}", "");
                }
                // An empty line becomes the "====" block marker and any other line ends with "@",
                // so "1", "00:00:01,000 --> 00:00:02,000", "Hi", "" build "1@00:00:01,000 -->
                // 00:00:02,000@Hi@====". Text lines must therefore not contain "@" or "====",
                // which would split a cue.
                if (TextUtils.isEmpty(bean)) {
                    buffer.append("====");
                } else {
                    buffer.append(bean).append("@");
                }
                LogUtil.INSTANCE.e("" + buffer);
            }
            LogUtil.INSTANCE.d(buffer);

            String[] beans = buffer.toString().split("====");
            for (String bean : beans) {
                String[] item = bean.split("@");
                // After split("@") drops the trailing empty piece, item[0] is the index, which is
                // never read, item[1] is the timing line and item[2] onward is text. Blocks
                // without a text line, and the empty blocks left by repeated blank lines, are
                // skipped. A cue missing its index shifts the text into item[1] and makes the time
                // parse throw.
                if (item.length >= 3) {
                    DubbingTab dubbingTab = new DubbingTab();
                    String[] srtTime = item[1].split("-->");
                    if (srtTime.length > 0) {
                        String timeStr = srtTime[0].trim();
                        // Positions are fixed: hours at 0-2, minutes at 3-5, seconds at 6-8, and
                        // the digits after the comma as the fraction. So "01:02:03,250" gives 3600
                        // + 120 + 3 seconds plus MathUtils.div(250, 1000.0), and the sum times
                        // 1000 is truncated to int. A one-digit hour or a "." in place of the ","
                        // throws and ends the whole parse.
                        dubbingTab.setBeginTime((int) (
                                (Integer.parseInt(timeStr.substring(0, 2)) * 3600 + Integer.parseInt(timeStr.substring(3, 5)) * 60 + Integer.parseInt(timeStr.substring(6, 8)) +
                                        MathUtils.div(Integer.parseInt(timeStr.substring(timeStr.indexOf(",") + 1, timeStr.length())), 1000.0)
                                ) * 1000.0));
                    }
                    // Without "-->" only the begin time is set, and the end time keeps whatever a
                    // new DubbingTab starts with.
                    if (srtTime.length > 1) {
                        String timeStr = srtTime[1].trim();
                        dubbingTab.setEndTime((int) (
                                (Integer.parseInt(timeStr.substring(0, 2)) * 3600 + Integer.parseInt(timeStr.substring(3, 5)) * 60 + Integer.parseInt(timeStr.substring(6, 8)) +
                                        MathUtils.div(Integer.parseInt(timeStr.substring(timeStr.indexOf(",") + 1, timeStr.length())), 1000.0)
                                ) * 1000.0));
                    }

                    // The duration is derived from the two values just set, so it must stay after
                    // both time steps.
                    dubbingTab.setDurationTime(MathUtils.div(dubbingTab.getEndTime() - dubbingTab.getBeginTime(), 1000.0,2));

                    // Starting at 2 skips the index and timing lines. A later line
                    // overwrites an earlier one of the same kind, so the last Chinese line and the
                    // last non-Chinese line win.
                    for (int i = 2; i < item.length; i++) {
                        if (AppUtil.INSTANCE.isChinese(item[i])) {
                            dubbingTab.setChineseStr(item[i]);
                        } else {
                            dubbingTab.setEnglishStr(item[i]);
                        }
                    }

                    srtList.add(dubbingTab);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.INSTANCE.e(e.getMessage());
        }
    }


    /**
     * 解析srt
     */
    public static void parseContent(String srt, ArrayList<SRTBean> srtList) {
        // Keeps the same splitting and time rules as parseDubbingSrt but fills SRTBean, so
        // changing one parser leaves the other two as they are.
        try {
            String[] fragmentSrtList = srt.split("\n");
            StringBuffer buffer = new StringBuffer();
            String pattern="\\s*|\t|\r|\n";
            for (String bean : fragmentSrtList) {
                bean.replace("\n", "");
                LogUtil.INSTANCE.e(bean + "(length:" + bean.length() + ")");
                if (bean.length() < 4) {//  只适用前面2个位置有非法字符,并且不影响中间的字符串
                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(bean);
                    bean = m.replaceAll("");
                    bean = bean.replaceAll("\\p{C}", "");
                }
                if (TextUtils.isEmpty(bean)) {
                    buffer.append("====");
                } else {
                    buffer.append(bean).append("@");
                }
                LogUtil.INSTANCE.e("" + buffer);
            }
            LogUtil.INSTANCE.d(buffer);

            String[] beans = buffer.toString().split("====");
            for (String bean : beans) {
                String[] item = bean.split("@");
                if (item.length >= 3) {
                    SRTBean srtBean = new SRTBean();
                    String[] srtTime = item[1].split("-->");
                    if (srtTime.length > 0) {
                        String timeStr = srtTime[0].trim();
                        srtBean.setBeginTime((int) (
                                (Integer.parseInt(timeStr.substring(0, 2)) * 3600 + Integer.parseInt(timeStr.substring(3, 5)) * 60 + Integer.parseInt(timeStr.substring(6, 8)) +
                                        MathUtils.div(Integer.parseInt(timeStr.substring(timeStr.indexOf(",") + 1, timeStr.length())), 1000.0)
                                ) * 1000.0));
                    }
                    if (srtTime.length > 1) {
                        String timeStr = srtTime[1].trim();
                        srtBean.setEndTime((int) (
                                (Integer.parseInt(timeStr.substring(0, 2)) * 3600 + Integer.parseInt(timeStr.substring(3, 5)) * 60 + Integer.parseInt(timeStr.substring(6, 8)) +
                                        MathUtils.div(Integer.parseInt(timeStr.substring(timeStr.indexOf(",") + 1, timeStr.length())), 1000.0)
                                ) * 1000.0));
                    }

                    srtBean.setDurationTime(MathUtils.div(srtBean.getEndTime() - srtBean.getBeginTime(), 1000.0,2));

                    // As in parseDubbingSrt, the last text line of each kind wins.
                    for (int i = 2; i < item.length; i++) {
                        if (AppUtil.INSTANCE.isChinese(item[i])) {
                            srtBean.setChineseStr(item[i]);
                        } else {
                            srtBean.setEnglishStr(item[i]);
                        }
                    }

                    srtList.add(srtBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.INSTANCE.e(e.getMessage());
        }
    }

    /**
     * 解析srt
     */
    public static void parseSrt(String dialogueSrtPath, ArrayList<SRTBean> srtList) {
        // The file is decoded as UTF-8, and both readers close when the block exits, even on an
        // exception.
        try (FileInputStream fis = new FileInputStream(dialogueSrtPath);
             BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"))) {

            StringBuffer buffer = new StringBuffer();
            String bean;
            // readLine strips "\n", "\r" and "\r\n" terminators, so no "\r" reaches the text here.
            // There is no control-character cleanup, so a line of only spaces counts as content
            // and a BOM stays in the first index, which is never read.
            while ((bean = br.readLine()) != null) {
                // 替换每行中,所有换行
                bean = bean.replace("\n", "");
                if (TextUtils.isEmpty(bean)) {
                    // Cue boundaries here are "\n" rather than "====". readLine output never
                    // contains "\n", so text may hold "====" but still not "@".
                    buffer.append("\n");
                } else {
                    buffer.append(bean).append("@");
                }
            }
            LogUtil.INSTANCE.d(buffer);

            String[] beans = buffer.toString().split("\n");
            for (String srt : beans) {
                String[] item = srt.split("@");
                if (item.length >= 3) {
                    SRTBean srtBean = new SRTBean();
                    String[] srtTime = item[1].split("-->");
                    if (srtTime.length > 0) {
                        String timeStr = srtTime[0].trim();
                        srtBean.setBeginTime((int) (
                                (Integer.parseInt(timeStr.substring(0, 2)) * 3600 + Integer.parseInt(timeStr.substring(3, 5)) * 60 + Integer.parseInt(timeStr.substring(6, 8)) +
                                        MathUtils.div(Integer.parseInt(timeStr.substring(timeStr.indexOf(",") + 1, timeStr.length())), 1000.0)
                                ) * 1000.0));
                    }
                    if (srtTime.length > 1) {
                        String timeStr = srtTime[1].trim();
                        srtBean.setEndTime((int) (
                                (Integer.parseInt(timeStr.substring(0, 2)) * 3600 + Integer.parseInt(timeStr.substring(3, 5)) * 60 + Integer.parseInt(timeStr.substring(6, 8)) +
                                        MathUtils.div(Integer.parseInt(timeStr.substring(timeStr.indexOf(",") + 1, timeStr.length())), 1000.0)
                                ) * 1000.0));
                    }

                    srtBean.setDurationTime(MathUtils.div(srtBean.getEndTime() - srtBean.getBeginTime(), 1000.0,2));

                    for (int i = 2; i < item.length; i++) {
                        if (AppUtil.INSTANCE.isChinese(item[i])) {
                            srtBean.setChineseStr(item[i]);
                        } else {
                            srtBean.setEnglishStr(item[i]);
                        }
                    }

                    srtList.add(srtBean);
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.INSTANCE.e(e.getMessage());
        }
    }

}
