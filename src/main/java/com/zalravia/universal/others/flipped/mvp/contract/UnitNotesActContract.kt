/*
 * MVP contract for unit notes; the View receives note info as a single String, and the Presenter
 * adds no requests.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact

interface UnitNotesActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun onRequestNoteInfoSuccess(data: String)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
