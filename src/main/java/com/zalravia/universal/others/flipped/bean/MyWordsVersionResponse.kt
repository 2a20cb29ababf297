package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

/**
 *@description :我的单词最新版本
 */
class MyWordsVersionResponse(
    var datas: MyWordsVersionBean = MyWordsVersionBean()
) : CommonResponse()
