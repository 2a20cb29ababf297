/*
 * MVP contract for login. The View receives login success or error, password-set success and a
 * sent-code result. The Presenter declares only requestCode, which takes a fastjson JSONObject of
 * parameters.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.bean.VerifyCodeResponse

interface LoginContract {
    interface Model: CommonContact.Model {

    }
    interface View: CommonContact.View {
         /**
          * markerInfo is non-null, so success cannot be reported without a
          * LanrenMarkInfoDatas.
          */
         fun loginSuccess(userBean: LoginResponse?,markerInfo: LanrenMarkInfoDatas)
         fun setPwdSuccess()
         fun loginError(msg: String)
         fun sendCodeSuccess(codeBean: VerifyCodeResponse)
    }
    interface Presenter: CommonContact.Presenter<Model, View> {
        fun requestCode(param: JSONObject)
    }
}
