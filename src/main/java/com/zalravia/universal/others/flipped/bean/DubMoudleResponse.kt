package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

/**
 * 配音模块响应结果对象
 */
class DubMoudleResponse (
    var datas:DubMoudleDatas? = DubMoudleDatas()
): CommonResponse()
