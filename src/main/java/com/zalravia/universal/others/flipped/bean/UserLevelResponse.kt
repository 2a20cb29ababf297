/*
 * Response with an access token and level data; datas is non-null and has no default, so it must
 * be passed in.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse
import com.zalravia.library_model.bean.CustomMadeDatas

class UserLevelResponse (var accessToken: String? = "",
                         var datas: CustomMadeDatas
                            ): CommonResponse()
