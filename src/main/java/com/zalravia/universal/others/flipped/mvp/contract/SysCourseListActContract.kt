/*
 * MVP contract for a course list: the View takes one non-null SysCourseListDatas result, and the
 * Presenter adds no requests beyond CommonContact.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.SysCourseListDatas

interface SysCourseListActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun onListDataSuccess(datas: SysCourseListDatas)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
