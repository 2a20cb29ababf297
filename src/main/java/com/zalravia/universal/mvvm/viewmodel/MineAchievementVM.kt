/*
 * Fetches the medal list with an empty JSON body and exposes it through queryMedalList, which is
 * both a LiveData property and a method returning that same property.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.MedalInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.ArrayList

class MineAchievementVM : CommonViewModel() {

    var queryMedalList = MutableLiveData<ArrayList<MedalInfo>>()

    /**
     * Returns the LiveData at once; the list arrives later on the main thread, and on failure the
     * error page is shown while the previous list stays.
     */
    fun queryMedalList(): MutableLiveData<ArrayList<MedalInfo>> {
        addDisposable(
            getFlipRetrofitApi()
                .queryMedalList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer(
                        {
                            // Kotlin resolves the bare name to the property here, not the method.
                            queryMedalList.value = it.datas
                        },
                    ),
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showErrorPage(throwable)
                        }
                    }
                )
        )

        return queryMedalList;
    }
}
