/*
 * Common response carrying MateriaListDatas, defaulted to a new instance.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class MateriaListResponse(
    var datas: MateriaListDatas = MateriaListDatas()
) : CommonResponse()
