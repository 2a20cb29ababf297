package com.zalravia.library_model.bean

/**
 * Not a data class, so equality is by reference; readFlag defaults to unread.
 */
class MessageItemBean(
    var imgUrl:String? = "",//消息图片链接
    var msgContent:String? = "",//消息内容
    var msgType:Int? = null,//消息类型：1-系统公告，2-批改通知，3-挑战邀请
    var routeUrl:String? = "",//跳转路由
    var createTime:Long? = null,//创建时间
    var msgTitle:String? = "",//消息标题
    var readFlag:Int? =  0, //是否已读 （0.未读 1.已读）
    var msgId:Int? = null,//消息id

)
