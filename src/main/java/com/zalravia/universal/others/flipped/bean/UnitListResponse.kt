/*
 * Response carrying a page of units; datas starts as an empty page rather than null.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class UnitListResponse (var datas: UnitListDatas? = UnitListDatas()): CommonResponse(){

}
