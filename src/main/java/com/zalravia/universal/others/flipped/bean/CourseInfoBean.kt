/*
 * Describes one course by its cover picture, description, level, number, title, learner count and
 * recent unit. Strings default to empty, and counts are nullable Ints defaulting to zero.
 */
package com.zalravia.universal.others.flipped.bean

class CourseInfoBean(

        //图片地址
        var coursesCoverPic: String = "",
        //课程描述
        var coursesDesc: String = "",
        //课程级别编号
        var coursesLevel: String = "",
        //课程编号
        var coursesNo: String = "",
        //课程名称
        var coursesTitle: String = "",
        // 学习人数
        var learningNum: Int? = 0,
        //最近学习单元
        var recentUnit: Int? = 0,
        // 最近学习单元编号(没有学习过不用传)
        var recentUnitNo: String = "",
)
