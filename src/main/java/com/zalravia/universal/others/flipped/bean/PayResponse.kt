/*
 * Extends CommonResponse with one PayData payload, which starts as a fresh instance.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class PayResponse(
    var datas: PayData? = PayData()
) : CommonResponse()
