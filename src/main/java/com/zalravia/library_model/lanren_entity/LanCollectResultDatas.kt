package com.zalravia.library_model.lanren_entity

/**
 * 收藏，保存 数据
 */
class LanCollectResultDatas(
    var isCollect:Boolean?=false,
    var isSuccess: Boolean?=false,
    var id:String?=""

)
