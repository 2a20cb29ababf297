/*
 * Declares only a Model and a View for setting a password; the View reports success without
 * arguments.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact

interface SetPwdContract {

    interface Model: CommonContact.Model {

    }
    interface View: CommonContact.View {

        fun setPwdSuccess()
    }

}
