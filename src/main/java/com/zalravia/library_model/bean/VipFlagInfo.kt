package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * description 开通VIP
 */
class VipFlagInfo(
    var vipUrl: String? = "",
    var type: Int? = 0
): Serializable
