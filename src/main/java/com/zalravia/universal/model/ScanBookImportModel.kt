/*
 * Serializable holder of four nullable Int fields, each reassignable after construction.
 */
package com.zalravia.universal.model

import java.io.Serializable

data class ScanBookImportModel(
    var pageId: Int?,
    var taskFlag: Int?,
    var import: Int?,
    var fail: Int?
) : Serializable
