/*
 * Common response carrying one paged MateriaClassifyDatas, created with its default paging values.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class MateriaClassifyResponse(
    var datas: MateriaClassifyDatas = MateriaClassifyDatas()

) : CommonResponse()
