/*
 * Response carrying a unit's word entries as a list that starts empty.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.bean.db.UnitWordsData

class UnitWordsResponse (var datas: List<UnitWordsData>? = listOf() ) : CommonResponse(){
}
