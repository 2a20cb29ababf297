/*
 * MVP contract for a course screen: the View receives banner and course-list results, and the
 * Presenter declares no requests of its own.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.ADVData
import com.zalravia.universal.others.flipped.bean.CourseInfoBean

interface CourseActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        /**
         * Only the banner list is nullable, so implementers must accept null here but not for the
         * course list.
         */
        fun onBannerDataSuccess(datas: List<ADVData>?)
        fun onCourseListDataSuccess(datas: List<CourseInfoBean>)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
