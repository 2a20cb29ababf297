package com.zalravia.library_model.lanren_entity

/**
 * 上传用户的实体对象
 */

data class UploadUserEntity(
    var head: String?,
    var uploadCount: String?,
    var name: String?
)
