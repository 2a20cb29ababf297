/*
 * Non-null token data whose expiresSecond accepts any Number, unlike TokenBean's nullable Int.
 */
package com.zalravia.library_model.bean

data class TokenVo(
        var accessToken:String,
        var expiresSecond:Number,
        var refreshToken:String
)
