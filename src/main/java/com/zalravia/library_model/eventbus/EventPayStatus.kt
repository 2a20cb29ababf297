/*
 * Payment event; payWay matches WAY_* constants and payStatus matches ERR_* constants, both
 * defaulting to 0.
 */
package com.zalravia.library_model.eventbus

/**
 * 支付状态
 */
class EventPayStatus(var payWay: Int? = 0, var payStatus: Int? = 0) {
    companion object {
        val ERR_FAIL = 0
        val WAY_WECHATPAY = 1
        val WAY_ALIPAY = 2
        val ERR_OK = 1
    }
}
