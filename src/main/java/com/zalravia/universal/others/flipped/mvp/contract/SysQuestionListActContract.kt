/*
 * MVP contract for a question list whose View receives list results and a like confirmation.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean

interface SysQuestionListActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        /**
         * datas may be null. isRef and hasComplete are nullable with defaults false and 0, so
         * callers may omit them or pass null.
         */
        fun onListDataSuccess(datas: ArrayList<SysQuestionListBean>?, isRef: Boolean? = false, hasComplete: Int? = 0)
        fun onLikeTagSuccess()
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
