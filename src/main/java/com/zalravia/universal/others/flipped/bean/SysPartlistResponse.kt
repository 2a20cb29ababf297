/*
 * Part-list response: an access token plus the top-level SysPartlistBean rows, empty by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysPartlistResponse (
    var accessToken: String? = "",
    var datas: List<SysPartlistBean> = listOf()
): CommonResponse()
