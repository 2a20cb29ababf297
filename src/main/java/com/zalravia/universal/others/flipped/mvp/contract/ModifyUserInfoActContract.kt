/*
 * MVP contract for editing user info. The Presenter queries identity and level lists and saves a
 * fastjson JSONObject of fields, and the View shows each result.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.model.IdentityLevelModel
import com.zalravia.universal.others.flipped.bean.LoginResponse

interface ModifyUserInfoActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {

        /**
         * data is non-null even when success is false, so a failed save must still supply a
         * LoginResponse.
         */
        fun showSaveResult(success: Boolean, data: LoginResponse)

        fun showIdentityList(data: List<IdentityLevelModel>?)

        fun showLevelList(data: List<IdentityLevelModel>?)

    }

    interface Presenter : CommonContact.Presenter<Model, View> {

        fun queryIdentityList()

        fun queryLevelList()

        fun saveUserInfo(params: JSONObject)

    }
}
