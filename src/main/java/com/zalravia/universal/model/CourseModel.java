/*
 * Plain holder of course display fields. openStatus and comboFlag are ints, while ids and dayNum
 * stay strings.
 */
package com.zalravia.universal.model;

public class CourseModel {
    public String relaxedCoursesNo;
    public String termTitle;
    public String subTitle;
    public String iconUrl;
    public int openStatus;
    /**
     * 是否属于组合课
     */
    public int comboFlag;
    public String termId;
    public String dayNum;
    public String buttonText;
}
