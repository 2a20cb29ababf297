/*
 * Carries a list of IdentityLevelModel entries on the common response, empty by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse
import com.zalravia.universal.model.IdentityLevelModel

class IdentityLevelResponse(
    var datas: List<IdentityLevelModel> = listOf()

) : CommonResponse()
