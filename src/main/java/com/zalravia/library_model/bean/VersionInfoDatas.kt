/*
 * Serializable version record; all five constructor arguments have defaults, so none are required.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class VersionInfoDatas(
    var appDownloadUrl: String? = "",
    var status: Int? = 0,
    var versionContent: String? = "",
    var versionDeclare: String? = "",
    var versionNum: String? = ""
) : Serializable {
}
