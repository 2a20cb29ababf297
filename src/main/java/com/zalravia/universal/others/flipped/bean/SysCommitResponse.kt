/*
 * Commit response that pairs an access token with SysCommitDatas, both non-null by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysCommitResponse (
    var accessToken: String? = "",
    var datas: SysCommitDatas? = SysCommitDatas()
): CommonResponse()
