package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

/**
 * 上传作品返回
 */
class UploadProductionResponse (var datas: UploadProductionDatas? = UploadProductionDatas() ) : CommonResponse(){
}
