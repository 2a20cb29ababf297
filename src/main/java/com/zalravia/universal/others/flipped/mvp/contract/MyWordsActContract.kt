/*
 * MVP contract for a word list whose View receives words, navigation menu items and a collect
 * result tagged with an Int.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.bean.db.UnitWordsData
import com.zalravia.library_model.bean.MenuBean

interface MyWordsActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        /**
         * sortType is nullable and defaults to 0, so callers may omit it or pass null explicitly.
         */
        fun onMyWordsDatasSuccess(datas: List<UnitWordsData>,sortType: Int? = 0)
        fun onMyNavigationDatasResponse(datas: List<MenuBean>?)
        fun onCollectSuccess(tag: Int)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
