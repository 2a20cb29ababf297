/*
 * Extends CommonResponse with refresh token data, defaulting to an empty RefreshTokenDatas.
 */
package com.zalravia.common.bean

class RefreshTokenResponse(
    var datas: RefreshTokenDatas? = RefreshTokenDatas()
):CommonResponse()
