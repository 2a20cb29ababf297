/*
 * Serializable key entry with two names, an icon and a status, all defaulted.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class PartKeyBean : Serializable {
    var partKeyName: String? = ""
    var partKeyNameEn: String? = ""
    var partKeyIcon: String? = ""
    var partKeyStatus: Int? = 0

}
