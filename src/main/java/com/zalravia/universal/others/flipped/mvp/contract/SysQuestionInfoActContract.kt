/*
 * MVP contract for question info: the View receives a question list, bar info, and like, deletion
 * and answer-commit results.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.SysQuestionBarInfo
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean

interface SysQuestionInfoActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun onListDataSuccess(datas: SysQuestionListBean)
        fun onBarInfoSuccess(datas: SysQuestionBarInfo)
        fun onLikeTagSuccess()
        /**
         * The deletion result carries only the isHead flag and no data.
         */
        fun onDeleteRecoSuccess(isHead: Boolean)
        /**
         * A commit reports back with the same SysQuestionListBean type as onListDataSuccess.
         */
        fun onCommitAnswerSuccess(datas:SysQuestionListBean)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
