/*
 * Wraps a comment page as the datas payload of a common response.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class ProductionCommentReponse(
    var datas: ProductionCommentDatas = ProductionCommentDatas()
) : CommonResponse()
