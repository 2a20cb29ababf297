/*
 * Binds SysPracticeActContract's model and view to the shared CommonPresenter base without adding
 * any requests; onViewDestroy does nothing.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.universal.others.flipped.mvp.contract.SysPracticeActContract

class SysPracticeActPresenter : CommonPresenter<SysPracticeActContract.Model,SysPracticeActContract.View>(),SysPracticeActContract.Presenter {
    override fun onViewDestroy() {

    }

}
