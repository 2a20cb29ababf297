/*
 * Fetches the user's coin info from the flip API with an empty JSON body, sets the response's
 * datas into userCoinData on the main thread, and shows the error page on failure.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.UserCoinInfo
import io.reactivex.android.schedulers.AndroidSchedulers

class KidsMineVM : CommonViewModel() {
    var userCoinData = MutableLiveData<UserCoinInfo>()

    fun queryUserCoin() : MutableLiveData<UserCoinInfo>{

        val disposable = getFlipRetrofitApi().queryUserCoin(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userCoinData.value = it.datas
            }, {
                showErrorPage(it)
            })
        addDisposable(disposable);
        // Returns the field itself, which stays empty until the response arrives.
        return userCoinData
    }
}
