package com.zalravia.common.bean.db

import java.io.Serializable

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * The signed-in user as one LitePal row: the tokens of the login and the user info as JSON
 * (DBUtil parses userInfoJson into UserInfoData). The table holds at most one row.
 */
open class UserInfoTab : LitePalSupport(), Serializable {
    @Column
    var id: Long = 0 //主键

    var accessToken: String? = "" //令牌
    var refreshToken: String? = "" //刷新令牌
    var expiresSecond: Int? = 0 //令牌有效秒数
    var userInfoJson: String? = "" //用户信息json
    var needWifiType: String? = "" //"1": 仅WiFi下播放
}
