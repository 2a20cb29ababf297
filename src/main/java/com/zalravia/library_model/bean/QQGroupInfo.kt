/*
 * Group record of three required non-null strings, compared by value.
 */
package com.zalravia.library_model.bean

data class QQGroupInfo(
    var qrcode: String,
    var sign: String,
    var groupNo: String
){
}
