/*
 * Requests one page of the user's notes and posts the answer to userNoteListData on the main
 * thread, handing failures to showErrorPage. This class keeps no page counter, so the caller
 * tracks which page it asked for.
 */
package com.zalravia.kidcourse.ui.note

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseNoteListData

import io.reactivex.android.schedulers.AndroidSchedulers

class CourseNoteListVM : CommonViewModel() {
    var userNoteListData: MutableLiveData<CourseNoteListData> = MutableLiveData()
    fun requestUserNoteList(pageNum : Int): MutableLiveData<CourseNoteListData> {
        flipRetrofitApi
            .requestUserNoteList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                // Only the page number is sent, passed through unchecked.
                put("pageNum",pageNum)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    userNoteListData.value = it.datas
                },{
                    showErrorPage(it)
                }
            )
            .addDisposable()
        return userNoteListData
    }
}
