/*
 * Serializable record of five nullable strings: pos plus descriptive and translated text in two
 * variants.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class Tran(var descCn:String?,
                var descOther:String?,
                var pos:String?,
                var tranCn:String?,
                var tranOther:String?):Serializable
