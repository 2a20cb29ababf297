/*
 * Holds one program item; every field is nullable and has no default, so each must be passed.
 */
package com.zalravia.library_model.lanren_entity

data class MyProgramItemEntity(
    var coverUrl: String?,
    var createTime: Number?,
    var deleteFlag: Int?,
    var desc: String?,
    var fileName: String?,
    var id: Int?,
    var status: Int?,
    var title: String?,
    var updateBy: String?,
    var updateTime: Number?,
    var fileType: Int?,
    var duration: Int?,
    var url: String?,
    var userNo: String?
)
