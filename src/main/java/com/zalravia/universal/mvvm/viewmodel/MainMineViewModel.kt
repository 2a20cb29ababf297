/*
 * Fires one network request per method and publishes each reply in a LiveData field that a UI
 * observes. Every request follows the same path: build a body (mostly a JSON object, empty unless
 * parameters are needed), call one of the two Retrofit APIs from the base class, move delivery to
 * the main thread, then store the reply's datas in the matching field. Each subscription is handed
 * to addDisposable. Failures are handled three ways: the unread count and logout calls only log,
 * the teacher, version, user info, push and delete calls show a toast, and the three list calls
 * show an error page.
 */
package com.zalravia.universal.mvvm.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.bean.CourseTeacherBean
import com.zalravia.library_model.bean.VersionInfoDatas
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.MainMinePageDatas
import com.zalravia.library_model.lanren_entity.MessagePusgDatas
import com.zalravia.universal.utils.UserDateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.HashMap

class MainMineViewModel : CommonViewModel() {

    /**
     * _text starts with a fixed placeholder and is never changed in this class; text exposes it
     * read-only so observers cannot set it.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text

    /**
     * Holds the unread message count; only queryMessageUnReadCount writes it, and only when the
     * reply carries a numeric count.
     */
    val messageCountLiveData = MutableLiveData<Int>();
    /**
     * Each of these fields is also returned by the method of the same name, so callers can observe
     * either; a repeated call overwrites the previous value.
     */
    var requestCourseTeacherInfo = MutableLiveData<CourseTeacherBean>()
    var requestVersionInfo = MutableLiveData<VersionInfoDatas>()
    var getExtUserInfo = MutableLiveData<MainMinePageDatas>()
    var setMessagePushStatus = MutableLiveData<MessagePusgDatas>()

    /**
     * Results of the three timestamp-based list requests; each call replaces the whole list with
     * the latest reply.
     */
    var requestCollectDatas = MutableLiveData<List<CategoryProgramItemEntity.DatasBean>>()
    var requestHistoryList = MutableLiveData<List<CategoryProgramItemEntity.DatasBean>>()
    var requestSubscribeList = MutableLiveData<List<CategoryProgramContentEntity.DatasBean>>()
    var requestDeleteSubscribe = MutableLiveData<String>()

    /**
     * Asks for the unread count with an empty JSON body and expects datas to be a map with a count
     * key. Example: a successful reply with count 3 posts 3; a missing key, a null map or a
     * non-numeric value such as the string "3" posts nothing, so observers keep the old count.
     */
    fun queryMessageUnReadCount() {
        addDisposable(
            getFlipRetrofitApi().queryMessageUnReadCount(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.isSuccess) {
                        // If datas is some other non-null type this cast throws, and RxJava routes
                        // that exception to the error consumer below, which only logs it.
                        val datas = it.datas as ArrayMap<*, *>?
                        if (datas != null && datas.containsKey("count")) {
                            val dataObj = (it.datas as ArrayMap<*, *>?)?.get("count")
                            if (dataObj is Number) {
                                // The Number check accepts any numeric box type; toInt truncates,
                                // so 4.9 would become 4.
                                messageCountLiveData.postValue(dataObj.toInt())
                            }
                        }
                    }
                },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable?) {
                            // Falls back to a fixed message when the throwable or its message is
                            // null; the user is shown nothing.
                            LogUtil.e(throwable?.message ?: "网络加载异常,请稍后重试~")
                        }
                    }
                )
        )
    }

    /**
     * Sends a logout request with an empty JSON body; the reply is ignored and no LiveData
     * changes, so nothing in this class signals completion.
     */
    fun ipaLogout() {
        addDisposable(
            getFlipRetrofitApi().ipaLogout(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable?) {
                            LogUtil.e(throwable?.message ?: "网络加载异常,请稍后重试~")
                        }
                    }
                )
        )
    }

    /**
     * Returns the field at once, before the reply arrives; observers get the value later.
     */
    fun requestCourseTeacherInfo():MutableLiveData<CourseTeacherBean> {
        addDisposable(
            getFlipRetrofitApi().getCourseTeacherInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Setting value directly works only because observeOn moved delivery to the
                    // main thread; LiveData.setValue throws when called from another thread.
                    requestCourseTeacherInfo.value = it.datas
                },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            // Failures go to the base class as a toast, and the LiveData keeps its
                            // previous value.
                            showErrorToast(throwable)
                        }

                    }
                )
        )
        return requestCourseTeacherInfo
    }

    /**
     * Same pattern as requestCourseTeacherInfo: empty body, datas stored in the field, toast on
     * failure.
     */
    fun requestVersionInfo():MutableLiveData<VersionInfoDatas> {
        addDisposable(
            getFlipRetrofitApi().getVersionInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    requestVersionInfo.value = it.datas
                },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showErrorToast(throwable)
                        }

                    }
                )
        )
        return requestVersionInfo
    }


    /**
     * A method and a property share the name getExtUserInfo, which Kotlin allows; inside the body
     * the bare name refers to the property.
     */
    fun getExtUserInfo():MutableLiveData<MainMinePageDatas> {
        addDisposable(
            getFlipRetrofitApi().getExtUserInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    getExtUserInfo.value = it.datas
                },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showErrorToast(throwable)
                        }

                    }
                )
        )
        return getExtUserInfo
    }

    /**
     * openStatus is sent as-is under the key openStatus; no range check is made here, so whatever
     * the caller passes reaches the server.
     */
    fun setMessagePushStatus(openStatus: Int):MutableLiveData<MessagePusgDatas>{
        addDisposable(
            getFlipRetrofitApi().setMessagePushStatus(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("openStatus",openStatus)
            }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Stores the server's reply rather than openStatus itself, so observers see
                    // the state as returned.
                    setMessagePushStatus.value = it.datas
                },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showErrorToast(throwable)
                        }

                    }
                )
        )
        return setMessagePushStatus
    }


    /**
     * Uses the second Retrofit API and sends the timestamp as a decimal string plus the stored
     * user number; for example updateTime 42 is sent as "42".
     */
    fun requestCollectDatas(updateTime: Long) {
        addDisposable(
            getElrivioRetrofitApi()
                .requestCollectionList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("timestamp", updateTime.toString())
                    put("userNo", DBUtil.getUserNo())
                })).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        requestCollectDatas.value = it.datas
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            // List failures show the base class error page instead of a toast.
                            showErrorPage(throwable)
                        }

                    })
        )
    }

    /**
     * Same body as requestCollectDatas, sent to the history endpoint; the reply replaces
     * requestHistoryList.
     */
    fun requestHistoryList(updateTime: Long) {
        addDisposable(
            getElrivioRetrofitApi()
                .requestHistoryList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("timestamp", updateTime.toString())
                    put("userNo", DBUtil.getUserNo())
                })).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        requestHistoryList.value = it.datas
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showErrorPage(throwable)
                        }

                    })
        )
    }

    /**
     * Subscription entries use CategoryProgramContentEntity, not the item entity used by the other
     * two lists.
     */
    fun requestSubscribeList(updateTime: Long) {
        addDisposable(
            getElrivioRetrofitApi()
                .requestSubscribeList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("timestamp", updateTime.toString())
                    put("userNo", DBUtil.getUserNo())
                })).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        requestSubscribeList.value = it.datas
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showErrorPage(throwable)
                        }

                    })
        )
    }

    /**
     * Unlike the other requests this sends a plain string map, not a JSON body, and identifies the
     * user by UserDateUtil.getUserId rather than DBUtil.getUserNo.
     */
    fun requestDeleteSubscribe(subscribes: String) {
        addDisposable(
            getElrivioRetrofitApi()
                .requestDeleteSubscribe(HashMap<String, String>().apply {
                    put("subscribe", subscribes)
                    put("usersid", UserDateUtil.getUserId())
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        LogUtil.d("===ss==s=ss")
                        // The reply's datas is turned into text, so observers receive a string
                        // whatever type the server returned.
                        requestDeleteSubscribe.value = it.datas.toString()
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            showErrorToast(throwable)
                        }
                    })
        )
    }
}
