/*
 * Issues requests for the unread message count, course teacher, version info, extended user info
 * and message-push status. Each request sends a JSON body, observes on the main thread and stores
 * the response datas in a matching LiveData field. The methods that return a field hand it back so
 * a caller can observe it straight away. These are the same instances on every call, so repeated
 * calls start new requests but feed one stream. Failures show a toast, except for the unread
 * count, which only logs.
 */
package com.zalravia.fanzhuan.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.bean.CourseTeacherBean
import com.zalravia.library_model.bean.VersionInfoDatas
import com.zalravia.library_model.lanren_entity.MainMinePageDatas
import com.zalravia.library_model.lanren_entity.MessagePusgDatas

import io.reactivex.android.schedulers.AndroidSchedulers

class MineViewModel : CommonViewModel() {

    /**
     * Starts with a fixed string and is exposed read-only through text.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }

    val text: LiveData<String> = _text


    // 消息数量的LiveData
    val messageCountLiveData = MutableLiveData<Int>()

    var requestCourseTeacherInfo: MutableLiveData<CourseTeacherBean> = MutableLiveData()
    var requestVersionInfo: MutableLiveData<VersionInfoDatas> = MutableLiveData()
    var getExtUserInfo: MutableLiveData<MainMinePageDatas> = MutableLiveData()
    var setMessagePushStatus: MutableLiveData<MessagePusgDatas> = MutableLiveData()

    fun queryMessageUnReadCount() {
        val disposable =
            getFlipRetrofitApi().queryMessageUnReadCount(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            val datas = response.datas
                            // The nullable type check also passes for null, so the comparison of
                            // containsKey with true is what rejects a null or count-less map
                            // before the cast.
                            if(datas is ArrayMap<*,*>?  && datas?.containsKey("count") == true){
                                // getValue cannot throw here because the key was checked just
                                // above.
                                val countValue = (response.datas as? ArrayMap<String,*>)?.getValue("count")
                                // Any numeric type is accepted and truncated by toInt, so a parsed
                                // 3.0 becomes 3; non-numeric counts are ignored.
                                if (countValue is Number) {
                                // postValue queues the update rather than setting it
                                // synchronously, even though this callback already runs on the
                                // main thread.
                                messageCountLiveData.postValue(countValue?.toInt())
                            }

                            }
                        }
                    },
                    { e ->
                        LogUtil.e(
                            e?.message ?: "网络加载异常,请稍后重试~"
                        )
                    }
                )
        addDisposable(disposable)
    }


    /**
     * Each call starts a new request and returns the same field, whose value may still hold the
     * previous result until this one arrives.
     */
    fun requestCourseTeacherInfo(): MutableLiveData<CourseTeacherBean> {
        addDisposable(getFlipRetrofitApi().getCourseTeacherInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    requestCourseTeacherInfo.value = response.datas
                },
                { e ->
                    showErrorToast(e)
                }
            ))
        return requestCourseTeacherInfo
    }

    fun requestVersionInfo(): MutableLiveData<VersionInfoDatas> {
        addDisposable(getFlipRetrofitApi().getVersionInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    requestVersionInfo.value = response.datas
                },
                { e ->
                    showErrorToast(e)
                }
            ))
        return requestVersionInfo
    }

    fun getExtUserInfo(): MutableLiveData<MainMinePageDatas> {
        addDisposable(getFlipRetrofitApi().getExtUserInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    getExtUserInfo.value = response.datas
                },
                { e -> showErrorToast(e) }
            ))

        return getExtUserInfo
    }

    fun setMessagePushStatus(openStatus: Int):MutableLiveData<MessagePusgDatas> {
       val disposables =
           getFlipRetrofitApi().setMessagePushStatus(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
               // openStatus is sent unchecked as the only body field, for example
               // {"openStatus":1}.
               put("openStatus", openStatus)
           }))
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(
                   { response ->
                       setMessagePushStatus.value = response.datas
                   },
                   { e ->
                       showErrorToast(e)
                   }
               )
        addDisposable(disposables)
        return setMessagePushStatus
    }

}
