package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * 用户信息
 */
class LoginDatas(
    var subverterVo: UserInfoData? = UserInfoData(),
    var userId: String? = "",
    var tokenVo: TokenBean? = TokenBean()
) : Serializable
