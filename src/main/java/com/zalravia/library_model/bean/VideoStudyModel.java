/*
 * Plain holder for one video item keyed by vid. Its answer fields are spelled all lower case
 * (enanswer), unlike enAnswer in CollectVideoInfo.
 */
package com.zalravia.library_model.bean;

public class VideoStudyModel {
    public String vid;

    public String videoUrl;

    public String enanswer;//英文答案

    public String cnanswer;

    public String enanswerBlur;//模拟音频英文

    public String cnanswerBlur;

    public String entext;//英文

    public String cntext;

    public String cover;

    public int hasAnalysis;

    public int index;

    public int groupCount;

    public int todayCount;

    public int duration;

    public int stored;
}
