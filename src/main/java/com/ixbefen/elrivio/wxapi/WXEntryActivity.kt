/*
 * Receives WeChat SDK callbacks in an activity with no layout of its own. The SDK reads each
 * launching or new intent and calls back onReq or onResp here. A show-message request from WeChat
 * is forwarded to LogoActivity with its message extension as the route. Login results and
 * mini-program launch results become toasts or event-bus posts. Every response ends by finishing
 * the activity.
 */
package com.ixbefen.elrivio.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.apkfuns.logutils.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.INTENTKEY_SCHEME_ROUTE
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.showToast
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.bean.eventbus.EventJavascriptInterface
import com.zalravia.universal.ui.activity.LogoActivity
import org.greenrobot.eventbus.EventBus

/**
 * @description:微信授权回调（懒人）
 */
open class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    override fun setPageName(): String = "微信-授权回调-懒人"

    /**
     * onNewIntent assumes initData has already assigned this; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxAPI: IWXAPI

    override fun getLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        wxAPI = WechatUtil.getWxApi()
        // Passing this activity as the handler makes the SDK dispatch the intent's payload to
        // onReq or onResp.
        wxAPI.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to an existing instance is handled the same way as the first one.
        wxAPI.handleIntent(intent, this)
    }

    /**
     * onReq是微信终端向第三方程序发起请求，要求第三方程序响应。
     */
    override fun onReq(baseReq: BaseReq) {
        LogUtils.i("WXEntryActivity:baseReq:${JSON.toJSONString(baseReq)}")
        when (baseReq.type) {
            //微信启动app
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                // Other request types, or a request of this type that is not a
                // ShowMessageFromWX.Req, are only logged and the activity is not finished.
                if (baseReq is ShowMessageFromWX.Req) {
                    val mess = baseReq.message
                    val messageExt = mess.messageExt
                    LogUtils.i("微信浏览器唤起APP：messageExt：${messageExt}")
                    // The message extension string is handed to LogoActivity under the
                    // INTENTKEY_SCHEME_ROUTE key.
                    mStartActivity(LogoActivity::class.java, mutableListOf(
                            INTENTKEY_SCHEME_ROUTE to messageExt))
                    finish()
                }
            }
        }
    }

    /**
     * 发送一个sendReq后，收到微信的回应调用此接口。
     */
    override fun onResp(baseResp: BaseResp) {
        LogUtils.i("WXEntryActivity:onResp:${JSON.toJSONString(baseResp)}")
        when (baseResp.type) {
            // 微信登录
            ConstantsAPI.COMMAND_SENDAUTH -> {
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The cast assumes every successful COMMAND_SENDAUTH response is a
                        // SendAuth.Resp.
                        val resp = baseResp as SendAuth.Resp
                        // The same auth code goes to both EventBus and XEventBus (key
                        // event_wechat_share), so subscribers on either bus receive it.
                        EventBus.getDefault().post(WXAuthEventBean(resp.code))
                        XEventBus.post("event_wechat_share", WXAuthEventBean(resp.code))
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> showToast("您拒绝了授权！")
                    BaseResp.ErrCode.ERR_USER_CANCEL -> showToast("您取消了授权！")
                    else -> showToast("返回失败")
                }
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                // 微信小程序
                val resp = baseResp as WXLaunchMiniProgram.Resp
                val extMsg = resp.extMsg
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // Both outcomes are posted as an openError event. Success carries status 0 and
                    // message success. Failure carries the SDK error code and extMsg, or an empty
                    // string when extMsg is null; for example, a user cancel gives status -2
                    // (ERR_USER_CANCEL).
                    EventBus.getDefault().post(EventJavascriptInterface("openError", openError = getCallBackMap()))
                } else {
                    EventBus.getDefault().post(EventJavascriptInterface("openError", openError = getCallBackMap(baseResp.errCode, extMsg ?: "")))
                }
            }
        }
        // Runs for every response type, including types not matched above.
        finish()
    }

    /**
     * with code
     */
    private fun getCallBackMap(code: Int, msg: String): HashMap<String, Any> {
        // Uses the same status and message keys as the no-argument overload, so receivers read a
        // single shape for success and failure.
        val hashMap = hashMapOf<String, Any>()
        hashMap["status"] = code
        hashMap["message"] = msg
        return hashMap
    }

    private fun getCallBackMap(): HashMap<String, Any> {
        val hashMap = hashMapOf<String, Any>()
        hashMap["status"] = 0
        hashMap["message"] = "success"
        return hashMap
    }

}
