/*
 * Defines the MVP contract for a web screen. It has an empty Model, a View that receives upload,
 * order, token and logout results, and a Presenter typed to both.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.OrderInfoData
import com.zalravia.universal.others.flipped.bean.PayData

interface AgentWebActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun uploadImageSuccess(data: String)
        fun onRequestOrserStatusSuccess(data: PayData)
        fun onRequestOrserInfoSuccess(data: OrderInfoData)
        /**
         * Both arguments are Strings, so passing callBack and token in the wrong order still
         * compiles.
         */
        fun onRefreshTokenSuccess(callBack: String, token: String)
        fun onLoginOut()
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
