/*
 * MVP contract for unit words: the View receives the word list and a collect result with an Int
 * tag.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.bean.db.UnitWordsData

interface UnitWordsActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {

        fun onUnitWordsDatasSuccess(datas: List<UnitWordsData>)
        /**
         * updateTime is nullable and defaults to 0 when omitted.
         */
        fun onCollectSuccess(tag: Int,updateTime: Long? = 0)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
