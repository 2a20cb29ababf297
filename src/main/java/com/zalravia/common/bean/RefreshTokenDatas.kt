/*
 * Nullable token fields with empty or zero defaults, carried by RefreshTokenResponse.
 */
package com.zalravia.common.bean

class RefreshTokenDatas(
    var accessToken: String? = "",
    var expiresSecond: Int? = 0,
    var refreshToken: String? = ""
)
