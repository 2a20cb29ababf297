/*
 * MVP contract for a notes list: the View receives the list data and a delete confirmation with no
 * arguments. The Presenter declares nothing extra.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.MyNotesListData

interface MyNotesActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun onNotesListDataSuccess(datas: MyNotesListData)
        fun onDeleteNotesSuccess()

    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
