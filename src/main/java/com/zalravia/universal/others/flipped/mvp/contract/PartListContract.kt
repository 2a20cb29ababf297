/*
 * MVP contract for a part list: the View receives part data, unit info, a resource URL string and
 * unit voice data. The Presenter declares no requests.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.PartListData
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.bean.UnitVoiceBean

interface PartListContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        /**
         * Every callback parameter in this View is non-null, so implementers need no null checks.
         */
        fun onPartListDataSuccess(datas: List<PartListData>)
        fun onUnitInfoDatasSuccess(datas: UnitListBean)
        fun onResourceUrlSuccess(url: String)
        fun onUnitVoiceDatasSuccess(datas: UnitVoiceBean)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
