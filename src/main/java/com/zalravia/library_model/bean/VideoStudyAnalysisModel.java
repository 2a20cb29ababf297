/*
 * Plain string holder keyed by vid that pairs a subtitle and phrase with trans, level, and a right
 * and a wrong option.
 */
package com.zalravia.library_model.bean;

/**
 * 视频学习解析数据
 */

public class VideoStudyAnalysisModel {

    public String vid;

    public String extra;

    public String subtitle;

    public String level;

    public String phrase;

    public String trans;

    public String rightOption;//正确答案

    public String wrongOption;//错误答案
}
