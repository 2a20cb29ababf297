/*
 * Carries display, payment and navigation fields for a web page, all nullable with empty or zero
 * defaults.
 */
package com.zalravia.library_model.bean

/**
 * webViewBean
 * */
class WebViewBean(
    var color: String? = "",
    var eventId: String? = "",
    var title: String? = "",
    var titleColor: String? = "",
    var url: String? = "",
    var productId: String? = "",
    var goodsNo: String? = "",
    var payType: String? = "",
    var goodsType: Int? = 0,
    var sourceAd: String? = "",
    var routePath: String? = "",
    var closePage: Int? = 0
) {
    /**
     * Being a named companion, the constants are reachable as WebViewBean.ALI or
     * WebViewBean.PayType.ALI.
     */
    companion object PayType {

        val ALI = "aliPay"
        val WECHAT = "weChatPay"

    }
}
