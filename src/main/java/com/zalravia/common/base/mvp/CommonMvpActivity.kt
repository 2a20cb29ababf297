package com.zalravia.common.base.mvp

import android.os.Bundle
import com.zalravia.common.base.CommonActivity

/**
 * CommonActivity for MVP pages: before the page is built it creates the model, view and
 * presenter from the create* methods and binds them; the presenter is destroyed with the page.
 */
abstract class CommonMvpActivity<M : CommonContact.Model, V : CommonContact.View, P : CommonPresenter<M, V>> :
    CommonActivity(), CommonContact.MVPViewConfig {

    lateinit var mPresenter: P

    protected abstract fun createModel(): M

    protected abstract fun createView(): V

    protected abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        mPresenter = createPresenter()
        mPresenter.registerModel(createModel())
        mPresenter.registerView(createView())
        mPresenter.initViewConfig(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mPresenter.destroy()
        super.onDestroy()
    }
}
