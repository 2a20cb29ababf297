/*
 * Presenter for the video play screen. It makes no requests and holds no state, so onViewDestroy
 * has nothing to release.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.universal.others.flipped.mvp.contract.SysVideoPlayActContract

class SysVideoPlayActPresenter : CommonPresenter<SysVideoPlayActContract.Model, SysVideoPlayActContract.View>(), SysVideoPlayActContract.Presenter {
    override fun onViewDestroy() {

    }
}
