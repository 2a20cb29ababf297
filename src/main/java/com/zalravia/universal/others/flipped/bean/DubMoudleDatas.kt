/*
 * Holds a serializable list of modules, which is empty by default.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class DubMoudleDatas( var moduleList: List<DubMoudleModules>?= listOf()):
    Serializable {


}
