package com.zalravia.library_model.bean

/**
 * Data class, so equals and copy include all seven fields.
 */
data class MedalInfo(
    //勋章名字
    var medalName:String,
    //勋章顺序，用于排序
    var order_by:Int,
    //勋章ID
    var medalId:Int,
    //勋章获得状态  //是否获得勋章 1-已获得，0-未获得
    var gets:Int,

    //勋章黑白图
    var medalImgBlack: String,
    //勋章彩色图
    var medalImg: String,
    //勋章介绍
    var medalIntro: String,

    )
