/*
 * Acts as the presenter behind a web page that takes payments: it creates orders, checks order
 * status, uploads images, refreshes the access token and syncs VIP fields into the locally stored
 * user record. Each request goes through MvpHttpRequest using the shared mConfig, whose `!!` means
 * each method needs mConfig to be set first. Results reach the view through its callbacks, and
 * errors become toasts. Pay and auth results from the payment SDK come in as Messages on mHandler.
 * A successful payment then leads straight into requestOrderStatus, so the view learns the final
 * order state from the server, not from the SDK.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.RefreshTokenResponse
import com.zalravia.common.bean.UserInfoResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.universal.others.flipped.bean.OrderInfoResponse
import com.zalravia.universal.others.flipped.bean.PayResponse
import com.zalravia.universal.others.flipped.bean.UploadFileResponse
import com.zalravia.universal.others.flipped.mvp.contract.AgentWebActContract
import com.zalravia.universal.utils.UserDateUtil
import com.zalravia.fanzhuan.util.alipay.AuthResult
import com.zalravia.fanzhuan.util.alipay.PayResult
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

class AgentWebActPresenter : CommonPresenter<AgentWebActContract.Model, AgentWebActContract.View>(), AgentWebActContract.Presenter {
    /**
     * Message.what value the sender must use so mHandler reads msg.obj as a pay result map.
     */
    val SDK_PAY_FLAG = 1

    /**
     * Message.what value for an authorization result; any other what value is ignored by mHandler.
     */
    val SDK_AUTH_FLAG = 2

    // Handles the Alipay pay and auth results posted back to the main thread
    val mHandler: Handler = object :Handler(){
        // Both branches expect msg.obj to be a Map<String, String>. The pay branch also reads
        // "orderId" from msg.data, so whoever posts the message must fill both.
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val map: Map<String, String> = msg.obj as Map<String, String>
                val alipayResult = PayResult(map)
                val resultInfo = alipayResult.result
                LogUtil.d("resultInfo:$resultInfo")
                val resultStatus = alipayResult.resultStatus
                // Only resultStatus "9000" counts as paid. Bundle.getLong gives 0 when "orderId"
                // was never put, so a missing id still starts a status query, with orderId 0.
                if (TextUtils.equals(resultStatus, "9000")) {
                    val orderId = msg.data.getLong("orderId")
                    val `object` = JSONObject()
                    `object`.put("orderId", orderId)
                    LogUtil.d("orderId:$orderId")
                    requestOrderStatus(`object`)
                } else {
                    mConfig?.mvpShowToast("支付失败")
                }
            } else if (msg.what == SDK_AUTH_FLAG) {
                val map: Map<String, String> = msg.obj as Map<String, String>
                val authResult = AuthResult(map, true)
                val resultStatus = authResult.resultStatus
                val resultCode = authResult.resultCode
                // Authorization needs two checks: resultStatus must be "9000" and resultCode must
                // be "200". If either fails, the failure toast is shown.
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                    mConfig?.mvpShowToast("授权成功")
                } else {
                    mConfig?.mvpShowToast("授权失败")
                }
            }
        }
    }

    //重新获取token
    fun requestToken(callBack: String) {
        // The stored refresh token goes into the body as it is. If there is no present custom
        // record, the key is sent with a null value.
        val `object` = JSONObject()
        val refreshToken = DBUtil.getPresentCustomDB()?.refreshToken
        `object`["refreshToken"] = refreshToken
        // The callBack string is handed back unchanged with every outcome, so the view can match
        // each result to the call that asked for it.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_REFRESH_TOKEN,
            `object`,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, tr: Throwable?) {
                    super.onError(call, tr)
                }

                override fun onSuccess(call: Call<ResponseBody>?, response: String?) {
                    super.onSuccess(call, response)
                }

                // Network failure still arrives through onRefreshTokenSuccess, with the text
                // "net_error" where the token would be. The view has to test for that text and not
                // treat it as a token.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    view?.onRefreshTokenSuccess(callBack, "net_error")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val refreshTokenResponse = Gson().fromJson(response, RefreshTokenResponse::class.java)
                    // Only a non-null accessToken is saved. A reply without one is reported the
                    // same way as a network failure.
                    if (refreshTokenResponse != null && refreshTokenResponse.datas?.accessToken != null) {
                        val customDB = DBUtil.getPresentCustomDB()
                        customDB?.accessToken = refreshTokenResponse.datas?.accessToken
                        customDB?.expiresSecond = refreshTokenResponse.datas?.expiresSecond
                        // The new token and expiry are written by calling update with the id of
                        // the present record. If that record or its id is null, nothing is saved,
                        // and the view still gets called.
                        DBUtil.getPresentCustomDB()?.id?.toLong()?.let { customDB?.update(it) }
                        view?.onRefreshTokenSuccess(callBack, customDB?.accessToken?: "")
                    } else {
                        view?.onRefreshTokenSuccess(callBack, "net_error")
                    }
                }
            }
        )
    }

    /**
     * Sends an empty body. On success it copies only vipFlag and vipDeadline into the stored
     * custom data. A network failure or a reply with no datas sends the view to onLoginOut.
     */
    fun refreshUserInfo() {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_USERINFO_QUERY,
            JSONObject(),
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, tr: Throwable?) {
                    super.onError(call, tr)
                }

                override fun onSuccess(call: Call<ResponseBody>?, response: String?) {
                    super.onSuccess(call, response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    view?.onLoginOut()
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val userInfoResponse = Gson().fromJson(response, UserInfoResponse::class.java)
                    if (userInfoResponse.datas != null) {
                        with(DBUtil.getPresentCustomData()) {
                            val customData = this
                            // If there is no stored custom data, the reply is dropped: nothing is
                            // saved and the view is not called.
                            if (customData != null) {
                                customData.vipFlag = userInfoResponse.datas?.vipFlag
                                customData.vipDeadline = userInfoResponse.datas?.vipDeadline
                                UserDateUtil.UpdateUserInfoToDB(customData)
                            }
                        }
                    } else {
                        view?.onLoginOut()
                    }
                }
            }
        )
    }

    //生成订单
    fun requestOrder(params: JSONObject) {
        // params must contain "payType", because it is read back when the reply arrives. A failure
        // toast shows the throwable's message when there is one, and a fixed text otherwise.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_ORDER_CREAT,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, tr: Throwable?) {
                    super.onError(call, tr)
                }

                override fun onSuccess(call: Call<ResponseBody>?, response: String?) {
                    super.onSuccess(call, response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    mConfig?.mvpShowToast(t?.message ?: "下单失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val orderInfoResponse = Gson().fromJson(response, OrderInfoResponse::class.java)
                    if (orderInfoResponse.datas != null && orderInfoResponse.datas?.orderResult != null) {
                        // The server's orderResult has no payType of its own here, so the
                        // request's payType is copied onto it before the view gets the order.
                        orderInfoResponse.datas?.orderResult?.payType = params.getString("payType")
                        view?.onRequestOrserInfoSuccess(orderInfoResponse.datas!!)
                    } else {
                        mConfig?.mvpShowToast("下单失败")
                    }
                }
            }
        )
    }

    //查询订单状态
    fun requestOrderStatus(params: JSONObject) {
        // Called by the view, and by mHandler with {"orderId": id} once the SDK reports payment
        // success. The view only receives the result when datas is non-null.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_ORDER_STATUS,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, tr: Throwable?) {
                    super.onError(call, tr)
                }

                override fun onSuccess(call: Call<ResponseBody>?, response: String?) {
                    super.onSuccess(call, response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    mConfig?.mvpShowToast(t?.message ?: "操作失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val payResponse = Gson().fromJson(response, PayResponse::class.java)
                    if (payResponse.datas != null) {
                        view?.onRequestOrserStatusSuccess(payResponse.datas!!)
                    } else {
                        mConfig?.mvpShowToast("操作失败")
                    }
                }
            }
        )
    }

    //上传图片
    fun upLoadImage(requestBody: RequestBody) {
        // The file body is sent as given, and this request passes true where the other requests
        // pass false. A null or empty path in the reply counts as a failed upload.
        MvpHttpRequest.SendPostRequest_UploadFile(
            ApiConfig.Instance.API_COMMON_UPLOADIMAGE,
            requestBody,
            true,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, tr: Throwable?) {
                    super.onError(call, tr)
                }

                override fun onSuccess(call: Call<ResponseBody>?, response: String?) {
                    super.onSuccess(call, response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    mConfig?.mvpShowToast(t?.message ?: "上传失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val uploadFileResponse = Gson().fromJson(response, UploadFileResponse::class.java)
                    val path = uploadFileResponse.datas?.path
                    if (path.isNullOrEmpty()) {
                        mConfig?.mvpShowToast("上传失败")
                    } else {
                        view?.uploadImageSuccess(uploadFileResponse.datas?.path ?: "")
                    }
                }
            }
        )
    }

    /**
     * Does nothing, so requests still in flight can call the view after it is destroyed.
     */
    override fun onViewDestroy() {

    }
}
