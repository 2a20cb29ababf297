package com.zalravia.library_model.lanren_entity

/**
 *
 * 分享的的书籍信息
 */
data class ShareBookInfo(
    var bgImage: String?,
    var code: String?,
    var count: Int?,
    var createTime: Long?,
    var creator: String?,
    var deleteFlag: Int?,
    var id: String?,
    var name: String?,
    var type: Int?,
    var unit: String?,
    var unitNames: String?,
    var updateTime: Any?,
    var userNo: String?,
    var wordbookIds: List<String>?
)
