/*
 * Holds one page of collected video items plus the paging counters total, pageNum and pages. These
 * counters are plain values that are not checked against the list size.
 */
package com.zalravia.library_model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectVideoStudyModel {
    public ArrayList<CollectVideoInfo> list;

    public int total;

    public int pageNum;

    public int pages;

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * CollectVideoStudyModel.
     */
    public class CollectVideoInfo implements Serializable{

        public String vid;

        public String videoUrl;

        public String enAnswer;//英文答案

        public String cnAnswer;

        public String enAnswerBlur;//模拟音频英文

        public String cnAnswerBlur;

        public String entext;//英文

        public String cntext;

        public String cover;

        public String remark;

        public String sid;

        public String dir;

        public boolean isChecked = false;
    }
}
