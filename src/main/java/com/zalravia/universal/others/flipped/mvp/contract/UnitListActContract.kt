/*
 * MVP contract for a unit list: the View receives a page of units, course info and the last
 * studied unit.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.CourseInfoBean
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.bean.UnitListResponse

interface UnitListActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        /**
         * pageNum is nullable and defaults to 0, so callers may omit it.
         */
        fun onUnitListDatasSuccess(datas: UnitListResponse, pageNum: Int? = 0)
        fun onUnitInfoDatasSuccess(datas: CourseInfoBean)
        /**
         * The last studied unit may be null, so implementers must handle its absence.
         */
        fun onLastStudyDatasSuccess(datas: UnitListBean?)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
