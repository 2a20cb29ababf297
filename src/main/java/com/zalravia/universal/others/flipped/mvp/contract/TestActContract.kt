/*
 * MVP contract for a test screen whose Model, View and Presenter add no members beyond
 * CommonContact.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact

interface TestActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {

    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
