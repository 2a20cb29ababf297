package com.zalravia.library_model.eventbus

import com.zalravia.library_model.bean.UserInfoData

/**
 * 更新用户信息
 */
class EventRefreshUserInfo(var obj: UserInfoData? = null, var webRefresh: Boolean? = false) {
}
