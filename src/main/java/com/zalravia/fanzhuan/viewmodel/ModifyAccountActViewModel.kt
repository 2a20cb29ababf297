/*
 * Extends CommonViewModel with two parameterless methods and no fields of its own.
 */
package com.zalravia.fanzhuan.viewmodel

import com.zalravia.common.base.mvvm.CommonViewModel

class ModifyAccountActViewModel : CommonViewModel() {

    fun queryBindPhone() {

    }

    fun queryVerifyCode() {

    }


}
