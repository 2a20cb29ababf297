package com.zalravia.universal.others.flipped.bean

/**
 * 上传文件
 */
class UploadFileBean (var path: String? = "",
                      var fileUrl: String? = ""
){
}
