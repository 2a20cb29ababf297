/*
 * Response wrapping one CollectWordBean, created empty when none is given.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class CollectWordResponse(
    var datas: CollectWordBean = CollectWordBean(),
) : CommonResponse()
