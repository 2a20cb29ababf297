/*
 * Bridges a web page's payment flow to the server and to native SDK results. requestCreatOrder and
 * requestOrderStatus set Retrofit responses on the main thread into LiveData fields of the same
 * names, and each call returns that shared instance. mHandler receives SDK result messages. A
 * successful pay result triggers requestOrderStatus with the order id taken from the message
 * bundle, and a failed one posts a pay-status event and shows a toast. queryUploadImage uploads a
 * local file and posts the result, or an empty object, to requestImageLiveData, and every
 * subscription is handed to addDisposable.
 */
package com.zalravia.fanzhuan.viewmodel

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.factory.FlipFileUpLoadFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.fanzhuan.util.alipay.AuthResult
import com.zalravia.fanzhuan.util.alipay.PayResult
import com.zalravia.library_model.bean.OrderInfoDatas
import com.zalravia.library_model.bean.PayDatas
import com.zalravia.library_model.bean.UpLoadFileDatas
import com.zalravia.library_model.eventbus.EventPayStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class WebViewActViewModel : CommonViewModel() {
    var requestCreatOrder = MutableLiveData<OrderInfoDatas>()    // 请求创建订单
    var requestOrderStatus = MutableLiveData<PayDatas>()    // 查询订单状态
    var requestImageLiveData = MutableLiveData<UpLoadFileDatas>()

    /**
     * These are the message what codes that mHandler dispatches on, so a sender of SDK results
     * must use these same values.
     */
    val SDK_PAY_FLAG = 1
    val SDK_AUTH_FLAG = 2


    fun requestCreatOrder(params: JSONObject): MutableLiveData<OrderInfoDatas> {
        addDisposable(getFlipRetrofitApi()
            .getTradeCreate(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let {

                    // Copies the payType sent in the request onto the returned order result, so
                    // observers know which payment way the order was created for; when datas or
                    // orderResult is null the assignment is skipped.
                    it.datas?.orderResult?.payType = params.getString("payType")

                    requestCreatOrder.value = it.datas
                }

            }, {
                // On error the LiveData keeps its previous value, so observers see nothing new.
                showErrorToast(it)
            }))
        return requestCreatOrder
    }

    /**
     * 查询订单状态
     */
    fun requestOrderStatus(params: JSONObject): MutableLiveData<PayDatas> {
        addDisposable(getFlipRetrofitApi()
            .getQueryOrder(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestOrderStatus.value = it.datas
            }, {
                showErrorToast(it)
            }))
        return requestOrderStatus
    }

    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj must be a Map<String, String>, otherwise this cast throws
                    // ClassCastException.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result // 同步返回需要验证的信息

                    LogUtil.d("resultInfo:$resultInfo")
                    val resultStatus = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        val orderId = msg.data.getLong("orderId")
                        // Bundle.getLong yields 0 when the sender stored no orderId, and that 0 is
                        // then sent in the query.
                        var parms = JSONObject()
                        parms["orderId"] = orderId
                        LogUtil.d("orderId:$orderId")
                        // The query result arrives later through the requestOrderStatus LiveData,
                        // not here.
                        requestOrderStatus(parms)
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        EventBusFactoty.post(
                            EventPayStatus(
                                EventPayStatus.WAY_WECHATPAY,
                                EventPayStatus.ERR_FAIL
                            )
                        )
                        showToast("支付失败")
                    }
                }
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")
                    ) {
                        showToast("授权成功")
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun queryUploadImage(path: String?) {
        // A null or empty path returns without posting, so observers get no value at all.
        if (path.isNullOrEmpty()) {
            return
        }
        val disposable: Disposable =
            FlipFileUpLoadFactory.singleFileUpload(
                0,
                File(path),
            )
                .subscribeOn(Schedulers.computation())
                .subscribe({
                    // There is no observeOn, so these callbacks run off the main thread, which is
                    // why postValue is used rather than setting value.
                    requestImageLiveData.postValue(it)
                }, {
                    // On failure an empty UpLoadFileDatas is posted, so observers can tell the
                    // upload ended without data.
                    requestImageLiveData.postValue(UpLoadFileDatas())
                })

        addDisposable(disposable)
    }

}
