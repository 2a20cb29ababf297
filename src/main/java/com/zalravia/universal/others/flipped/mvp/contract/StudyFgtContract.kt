/*
 * MVP contract for a study fragment. The View receives banner, user course and free unit lists,
 * plus a Boolean result for removing a course.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.ADVData
import com.zalravia.universal.others.flipped.bean.CourseInfoBean
import com.zalravia.universal.others.flipped.bean.UnitListBean

interface StudyFgtContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        /**
         * Only the banner list is nullable; the other list callbacks always receive non-null
         * lists.
         */
        fun onBannerDataSuccess(datas: List<ADVData>?)
        fun onUserUnitDatasSuccess(datas: List<CourseInfoBean>)
        fun onFreeUnitDatasSuccess(datas: List<UnitListBean>)
        fun onRmoveCourseCallback(datas: Boolean)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
