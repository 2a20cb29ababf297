/*
 * Runs two independent requests for a radio screen. The first sends the user number and station
 * numbers through an Rx pipeline and publishes the payload to getRadiosDatas. The second adds or
 * removes a collection entry through a callback-based HTTP GET and reports the outcome to
 * requestCollect. The two share no state, so observers should attach to the matching LiveData
 * before calling its method.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.library_model.lanren_entity.LanCollectResultDatas
import com.zalravia.library_model.lanren_entity.RadioListDatas
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.base.BaseUI
import com.zalravia.universal.constant.UrlConstant
import com.zalravia.universal.utils.UserDateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import org.xutils.common.Callback
import org.xutils.http.RequestParams

class RadioPalyVM : CommonViewModel() {
    /**
     * 请求电台列表数据
     */
    val getRadiosDatas = MutableLiveData<RadioListDatas>()

    /**
     * Results are observed on the main thread, so the success callback may set value directly.
     * addDisposable takes the subscription so its lifetime follows the base class.
     */
    fun getRadiosDatas(radioNos: String) {
        addDisposable(elrivioRetrofitApi
            .requestRadiosDatas(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject().apply {
                        put("userNo", DBUtil.getUserNo())
                        put("radioNo", radioNos)
                    }
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Publishes only the datas part of the response, not the wrapper.
                getRadiosDatas.value = it.datas
            }, {
                // On failure nothing is posted, so observers keep the previous list while
                // showErrorPage handles the error.
                showErrorPage(it)
            }))
    }

    val requestCollect = MutableLiveData<LanCollectResultDatas>()

    /**
     * 收藏接口
     */
    fun requestCollect(prefix: String, itemType: String, isCollect: Boolean) {
        // True selects the add endpoint and false the delete endpoint, and the same flag is echoed
        // back in the result.
        val url = if (isCollect) {
            UrlConstant.getInstance().collectionAdd
        } else {
            UrlConstant.getInstance().collectionDelete
        }
        BaseUI.showDefaultTag("获取节目信息 $url")
        val params = RequestParams(url)
        params.addHeader("Accept", "application/json")
        // The request carries three values: prefix under the name collection, the item type, and
        // the user id from UserDateUtil.
        params.addParameter("collection", prefix)
        params.addParameter("itemType", itemType)
        params.addParameter("usersid", UserDateUtil.getUserId())
        XUtilHttpUtil.getInstans().get(params, object : Callback.CommonCallback<String?> {
            override fun onSuccess(result: String?) {
                // Any call to onSuccess counts as success whatever the body says. The result
                // carries isCollect and prefix so the observer knows which item and action it
                // concerns.
                requestCollect.value = LanCollectResultDatas(isCollect, true, prefix)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                // Errors yield the same result shape with the success flag false, so one observer
                // handles both outcomes.
                requestCollect.value = LanCollectResultDatas(isCollect, false, prefix)
            }

            // Cancellation posts nothing, so requestCollect keeps its previous value.
            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        })
    }
}
