/*
 * Serializable data record; equals and hashCode use all three properties.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class Phrase(var pCn: String?, var pContent: String?,
                  var isShowForeground: Boolean? = false): Serializable{
}
