/*
 * Response carrying a unit's resource address; datas starts as an empty bean.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class UnitResourceResponse (var datas: UnitResourceBean? = UnitResourceBean() ) : CommonResponse(){
}
