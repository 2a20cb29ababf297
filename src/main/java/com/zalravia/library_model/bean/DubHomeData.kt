/*
 * Wraps one mutable ArrayList of DubModuleData; equality compares the list contents.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class DubHomeData(
    var moduleList: ArrayList<DubModuleData>
)
