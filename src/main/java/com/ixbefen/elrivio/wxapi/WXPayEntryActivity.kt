/*
 * Turns a payment response into an EventPayStatus on the event bus, then closes itself. Only
 * ERR_OK counts as success; any other code is posted as failure.
 */
package com.ixbefen.elrivio.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.library_model.eventbus.EventPayStatus

/**
 * @description:微信支付回调（懒人）; the waiting web page then asks the backend whether the order is paid
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun setPageName(): String = "微信-支付回调-懒人"

    override fun onResp(baseResp: BaseResp) {
        // Other response types post nothing but still close the page.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusFactoty.post(EventPayStatus(EventPayStatus.WAY_WECHATPAY,
                    if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) EventPayStatus.ERR_OK else EventPayStatus.ERR_FAIL))
        }
        finish()
    }
}
