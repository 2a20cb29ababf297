package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

/**
 * 验证码对象
 */
class VerifyCodeResponse (var datas: DataBean? = DataBean() ) : CommonResponse(){
}
