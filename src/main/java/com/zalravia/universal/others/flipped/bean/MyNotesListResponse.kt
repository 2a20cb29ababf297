package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

/**
 *@description :我的笔记列表
 */
class MyNotesListResponse(
    var datas: MyNotesListData = MyNotesListData()
) : CommonResponse()
