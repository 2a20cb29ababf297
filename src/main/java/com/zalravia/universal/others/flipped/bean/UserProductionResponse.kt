/*
 * Response carrying a page of user works; datas starts as an empty page.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class UserProductionResponse (var datas: UserProductionData? = UserProductionData() ) : CommonResponse(){
}
