/*
 * Wraps a nullable list of unit word table rows, empty by default.
 */
package com.zalravia.library_model.bean

import com.zalravia.library_model.db.UnitWordsTab

class UnitWordDatas {
    var list:List<UnitWordsTab>? = listOf()
}
