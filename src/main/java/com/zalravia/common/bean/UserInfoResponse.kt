/*
 * Extends CommonResponse with user info, defaulting to an empty UserInfoData.
 */
package com.zalravia.common.bean

import com.zalravia.library_model.bean.UserInfoData

class UserInfoResponse(
   var datas: UserInfoData? = UserInfoData()
):CommonResponse()
