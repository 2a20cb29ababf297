/*
 * Holds nullable, mutable dialog fields in a data class usable wherever HomeAdModel is expected.
 */
package com.zalravia.library_model.bean

data class CommonDialogDataBean(
        var investId:Int?,
        var additionId:String?,
        var choices:List<String>?,
        var stem:String?,
        var type:Int?
): HomeAdModel()
