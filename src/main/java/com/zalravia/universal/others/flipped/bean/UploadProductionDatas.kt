package com.zalravia.universal.others.flipped.bean

/**
 * 上传作品返回
 */
class UploadProductionDatas (var status: Int? = 0,
                             var workNo: String? = "")
