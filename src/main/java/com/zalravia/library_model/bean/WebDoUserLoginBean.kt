package com.zalravia.library_model.bean

/**
 * description 登录信息体
 */
class WebDoUserLoginBean (
    var needClearToken: String? = ""
)
