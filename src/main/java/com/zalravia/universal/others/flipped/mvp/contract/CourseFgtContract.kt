/*
 * MVP contract for a course fragment. The Presenter declares requestBannerData and
 * requestCourseList, neither taking arguments, and the View receives banner and course-list
 * results.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.ADVData
import com.zalravia.universal.others.flipped.bean.CourseInfoBean

interface CourseFgtContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        /**
         * The banner list may be null, unlike the course list in the next callback.
         */
        fun onBannerDataSuccess(datas: List<ADVData>?)
        fun onCourseListDataSuccess(datas: List<CourseInfoBean>)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
        fun requestBannerData()
        fun requestCourseList()
    }
}
