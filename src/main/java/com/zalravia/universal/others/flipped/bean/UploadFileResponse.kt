package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

/**
 * 上传文件
 */
class UploadFileResponse (var datas: UploadFileBean? = UploadFileBean() ) : CommonResponse(){
}
