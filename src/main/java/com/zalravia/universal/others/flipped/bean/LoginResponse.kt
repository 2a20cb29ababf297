/*
 * Common response whose datas field holds LoginDatas, initialised to a fresh default instance.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse
import com.zalravia.library_model.bean.LoginDatas

class LoginResponse(
    var datas: LoginDatas = LoginDatas()

) : CommonResponse()
