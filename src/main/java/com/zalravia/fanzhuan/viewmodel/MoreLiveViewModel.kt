/*
 * Loads a page of live courses using parameters supplied by the caller. It tags each item as live,
 * publishes the result in requestLiveCourseList, and shows an error page on failure. Subscriptions
 * go into this class's own CompositeDisposable, which onCleared empties.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.CoursesDatas

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

public class MoreLiveViewModel : CommonViewModel() {
    val requestLiveCourseList = MutableLiveData<CoursesDatas>()
    /**
     * Owned by this class and released only in onCleared.
     */
    private val disposables = CompositeDisposable()

    fun requestLiveCourseListData(params: JSONObject) {
        disposables.add(getFlipRetrofitApi().getLiveCourseList(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.datas?.apply {
                        response.datas?.list?.forEach { item ->
                            item.courseType = CourseInfoBean.COURSETYPE_LIVE
                        }
                        requestLiveCourseList.value = response.datas
                    }
                },
                { e ->
                    showErrorPage(e)
                }
            ))
    }

    override fun onCleared() {
        // clear disposes every pending request so no callback sets the LiveData after the view
        // model is gone; super runs afterwards.
        disposables.clear()
        super.onCleared()
    }
}
