package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

/**
 * Only status 2 forces an upgrade; status is nullable, so handle null too.
 */
class CheckVersionBean(
    // APP下载地址
    var appDownloadUrl: String = "",
    // 状态    0和 1 提示升级  2强制升级  3为不用升级
    var status: Int? = 0,
    // 版本内容
    var versionContent: String = "",
    // 版本声明
    var versionDeclare: String = "",
    // 版本号码(1.1.2)
    var versionNum: String = ""
) : Serializable
