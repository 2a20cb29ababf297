package com.zalravia.universal.others.flipped.bean

/**
 * @param applicationId 测评应用id
 * @param audioUrl 音频url
 * @param dtLastResponse 上一次请求后到本次请求前间隔的毫秒数 字符串类型
 * @param params 请求的评测参数中的值，其中 app 开头的字段为开发者自定义字段
 * @param recordId 单次评测id
 * @param refText 文本（参考文本）
 * @param result 评测结果
 * @param tokenId tokenId
 */

data class WordEvalResult(
    var applicationId: String? = "",
    var audioUrl: String? = "",
    var dtLastResponse: String? = "",
    var eof: Int? = 0,
    var params: Params? = Params(),
    var recordId: String? = "",
    var refText: String? = "",
    var result: Result? = Result(),
    var tokenId: String? = ""
)
