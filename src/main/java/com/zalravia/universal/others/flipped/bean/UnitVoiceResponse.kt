/*
 * Response carrying a unit's explanation; datas starts as an empty bean.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class UnitVoiceResponse (var datas: UnitVoiceBean? = UnitVoiceBean() ) : CommonResponse(){
}
