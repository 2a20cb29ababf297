/*
 * MVP contract for a user info screen whose View receives a String after an image upload; Model
 * and Presenter add nothing.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact

interface UserInfoActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {
        fun uploadImageSuccess(data: String)
    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
