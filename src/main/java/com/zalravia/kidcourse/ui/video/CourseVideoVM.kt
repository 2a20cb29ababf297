/*
 * Finishes a unit and submits topic answers, with the caller's JSON string sent as the request
 * body. Results are delivered into LiveData fields on the main thread, and each method returns its
 * field.
 */
package com.zalravia.kidcourse.ui.video

import androidx.lifecycle.MutableLiveData
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.util.HttpUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.FinishUnitData
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseVideoVM() : CommonViewModel() {

    var finishUnitData = MutableLiveData<FinishUnitData>()
    var submitTopicAnswerResult = MutableLiveData<CommonResponse<Any>>()

    /**
     * Exposes only datas, while submitTopicAnswer exposes the full response including status.
     */
    fun finishUnit(params: String) : MutableLiveData<FinishUnitData>{
        // The caller must pass complete JSON text, because this method adds no fields.
        val request = flipRetrofitApi.finishUnit(HttpUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())//回到主线程
            .subscribe({ it ->
                finishUnitData.value = it.datas
            }, {
                // On error the field is left unchanged and the error page is shown.
                showErrorPage(it)
            })
        addDisposable(request)
        return finishUnitData

    }

    fun submitTopicAnswer(params: String) : MutableLiveData<CommonResponse<Any>>{
        val request = flipRetrofitApi.submitTopicAnswer(HttpUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())//回到主线程
            .subscribe({ it ->
                submitTopicAnswerResult.value = it
            }, {
                // Failures never reach submitTopicAnswerResult, so observers see only responses
                // that arrived.
                showErrorPage(it)
            })
        addDisposable(request)
        return submitTopicAnswerResult

    }
}
