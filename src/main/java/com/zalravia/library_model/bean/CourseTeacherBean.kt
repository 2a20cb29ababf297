package com.zalravia.library_model.bean

/**
 * 联系老师
 */
class CourseTeacherBean {

    var classTeacherQrcode:String?="";//String 微信二维码
    var classTeacherNo:String?="";//String 班侵老师编号
    var classTeacherWechatNum:String?="";//String 老师微信号
    var classTeacherHeadPortrait:String?="";//String 老师头像
    /**
     * Defaults to 0 when absent, so only an explicit 1 marks an old user.
     */
    var userFlippedVipFlag:Int?=0;//Integer  老用户翻新标识(1-老用户)操作记录
}
