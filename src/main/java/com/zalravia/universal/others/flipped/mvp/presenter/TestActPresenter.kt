/*
 * Presenter for the test screen. It has no requests or state, so onViewDestroy does nothing.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.universal.others.flipped.mvp.contract.TestActContract

class TestActPresenter : CommonPresenter<TestActContract.Model, TestActContract.View>(), TestActContract.Presenter {
    override fun onViewDestroy() {

    }
}
