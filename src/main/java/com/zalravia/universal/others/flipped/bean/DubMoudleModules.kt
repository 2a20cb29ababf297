/*
 * Groups a module's name and number with its list of materials; it is serializable and has empty
 * defaults.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class DubMoudleModules( var moduleMateriaList: List<MaterialDetailBean>? =listOf(),
                        var moduleName:String ? ="",
                         var moduleNo:     String ? =""
):Serializable {


}
