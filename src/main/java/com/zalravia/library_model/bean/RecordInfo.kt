package com.zalravia.library_model.bean

/**
 * 功能： 录音评测详情
 */
data class RecordInfo(var recordId:String,var tokenId:String,var refText:String,var audioUrl:String,var result: RecordResultInfo,var applicationId:String,var dtLastResponse:String,var eof:Int,var errId:Int=0)
