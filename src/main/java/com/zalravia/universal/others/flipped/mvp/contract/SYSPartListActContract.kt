/*
 * MVP contract for a system part list. The View receives list, task and question data, URL
 * results, like confirmations and error details.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.SysPartDetailDatas
import com.zalravia.universal.others.flipped.bean.SysPartlistResponse
import com.zalravia.universal.others.flipped.bean.SysQuestionListDatas

interface SYSPartListActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun onListDataSuccess(datas: SysPartlistResponse)
        fun onTaskDetail(datas: SysPartDetailDatas)
        /**
         * datas is nullable here, unlike the other data callbacks in this View.
         */
        fun onQAListDataSuccess(datas: SysQuestionListDatas?)
        /**
         * Only this callback has an empty default body; every other View method must be
         * implemented.
         */
        fun onResourceUrlSuccess(Url: String,pos: Int) {}
        fun onLikeTagSuccess()
        fun showErrorPage2(failType: Int, failDesc: String)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
