/*
 * MVP contract for a training camp screen. The View receives camp list, study progress and page
 * data, each non-null, and the Presenter declares nothing of its own.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.library_model.bean.StudyProgressBean
import com.zalravia.universal.others.flipped.bean.SysTrainCampListDatas
import com.zalravia.universal.others.flipped.bean.SysTrainCampPageData

interface TrainCampActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun onListDataSuccess(datas: SysTrainCampListDatas)
        fun onStudyProgressDataSuccess(datas: StudyProgressBean)
        fun onPageDataSuccess(datas: SysTrainCampPageData)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
