/*
 * Holds one snapshot of a word-book study task: word counts, colour strings, button and task
 * flags, and the old and new Review alongside a Book.
 */
package com.zalravia.universal.model

/**
 * Every property is a nullable var with no default, so callers pass all of them (null is allowed)
 * and must null-check each read. As a data class, equals, hashCode and copy use every property, so
 * changing a field also changes its hash.
 */
data class IpaNewStudyInfo(
    var oldShow: Review?,
    var newShow: Review?,
    var book: Book?,
    var bookCount: Int?,
    var collectCount:Int?,
    var skipWordCount:Int?,
    //新任务底部被别色
    var colorBottom: String?,
    //新任务头部被别色
    var colorHead: String?,
    //单词本已熟悉数量
    var curBookFamiliarCount: Int?,
    //单词本未学习数量
    var curBookNewCount: Int?,
    var curBookStudyCount: Int?  ,
    //单词本已学数量
    var curBookStudiedCount: Int?,
    //单词本单词总数量
    var curBookTotalCount: Int?,
    //单词本熟悉数量
    var familiarCount: Int?,
    //单词本新单词数量
    var newCount: Int?,
    //单词本复习数量
    var reviewCount: Int?,
    //开始学习按钮标识
    var studyBtnFlag: String?,
    //开始复习按钮标识
    var reviewBtnFlag: String?,
    //任务关卡名称
    var taskFlag:String?,
    //今日学习量
    var studyCount: Int?,
    //完成学习进度
    var studiedCount: Int?,
    //标识今日是否完成复习
    var todayReviewCount: String?,
    //标识今日是否完成学习目标
    var todayFamiliarCount: String?,
    //标识今日完成学习of单词量
    var todayStudyCount: Int?,
    //是否完成任务
    var finishTask: Boolean?,
    //标识复习模式
    var reviewFlag: Boolean?,
    //标识是否设置过学习计划
    var hasPlanSetting: Boolean?,

    var vipUrl: String?,

    var needStudyDays: Int?,

    var studyModel: Int?,

    var masterCount: Int?,

    var useUniapp: Int?

)
