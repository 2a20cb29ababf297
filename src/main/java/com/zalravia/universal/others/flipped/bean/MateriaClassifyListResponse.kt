/*
 * Common response whose datas wraps a classify list holder, non-null by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class MateriaClassifyListResponse : CommonResponse() {

    var datas: MateriaClassifyListDatas = MateriaClassifyListDatas()

}
