package com.zalravia.library_model.bean

/**
 * Study times and day totals are stored as strings, while unitNum alone is numeric, nullable and
 * starts at 0.
 */
class SharePageDatas {
    var unitNum:Int?=0
    var generalizeQRCode: String?="" //	生成二维码的地址
    var generalizeTitle: String?="" //	推广主标题
    var generalizeSubtitle: String?="" //	推广副标题
    var generalizeDesc: String?="" //描述
    var headPortrait: String?="" //	头像
    var nickname: String?="" //	 昵称
    var studyDuration: String?="" //	本周学习时长
    var studyDayTotal: String?="" //	累计学习天数
    var studyDurationTotal: String?="" //	累计学习时长
    var unitTiltle: String?="" //	单元标题（badgeCode）
    var courseTitle: String?="" //课程标题（当前学习主课程标题）
}
