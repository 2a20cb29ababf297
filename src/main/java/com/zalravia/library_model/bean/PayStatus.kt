/*
 * Wraps one nullable pay status code, which defaults to -1 when omitted.
 */
package com.zalravia.library_model.bean

class PayStatus(payStatus: Int? = -1) {
    var payStatus: Int? = payStatus

}
