/*
 * Response-shaped holder with a Data list, message, sign, status and timestamp.
 */
package com.zalravia.universal.others.flipped.bean

class Test(
    var accessToken:String = "",
    var datas:List<Data>? = listOf(),
    var message:String = "",
    var sign:String = "",
    var status:Int? = 0,
    var timestamp:Long? = 0
)
