/*
 * Loads the words of a unit and collects or uncollects single words, with each call writing its
 * result to a LiveData field that it also returns. Collect and cancel both write into
 * requestCollectWord, so one observer sees both kinds of result. Subscriptions go into a private
 * CompositeDisposable that this model owns and clears in onCleared.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.bean.UnitWordDatas
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class UnitWordsActViewModel: CommonViewModel() {
    var requestUnitWordData: MutableLiveData<UnitWordDatas> = MutableLiveData()
    var requestCollectWord: MutableLiveData<CollectWordDatas> = MutableLiveData()
    private val unitWordDisposables = CompositeDisposable()

    fun requestUnitWordData(params: JSONObject): MutableLiveData<UnitWordDatas> {
        unitWordDisposables.add(getFlipRetrofitApi()
            .getUnitWords(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestUnitWordData.value = response.datas

            }, {
                showErrorPage(it)
            }))
        return requestUnitWordData
    }

    fun requestCancelCollectWord(params: JSONObject): MutableLiveData<CollectWordDatas> {
        unitWordDisposables.add(getFlipRetrofitApi()
            .getCancelCollectWord(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestCollectWord.value = CollectWordDatas()
            }, {
                showErrorToast(it)
            }))
        return requestCollectWord
    }

    // 收藏单词
    fun requestCollectWord(params: JSONObject): MutableLiveData<CollectWordDatas> {
        unitWordDisposables.add(getFlipRetrofitApi()
            .getCollectWord(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.datas?.tag = 1
                requestCollectWord.value = response.datas
            }, {
                showErrorToast(it)
            }))
        return requestCollectWord
    }

    override fun onCleared() {
        // clear() disposes the pending requests so their callbacks stop before the model goes
        // away, and it runs before super.onCleared.
        unitWordDisposables.clear()
        super.onCleared()
    }
}
