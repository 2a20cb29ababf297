package com.zalravia.common.base.mvp

import android.os.Bundle
import com.zalravia.common.base.CommonFragment

/**
 * CommonFragment for MVP pages: the model, view and presenter are created and bound in onCreate,
 * before the view is made; the presenter is destroyed with the fragment.
 */
abstract class CommonMvpFragment<M : CommonContact.Model, V : CommonContact.View, P : CommonPresenter<M, V>> :
    CommonFragment(), CommonContact.MVPViewConfig {

    lateinit var mPresenter: P

    protected abstract fun createModel(): M

    protected abstract fun createView(): V

    protected abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        mPresenter.registerModel(createModel())
        mPresenter.registerView(createView())
        mPresenter.initViewConfig(this)
    }

    override fun onDestroy() {
        mPresenter.destroy()
        super.onDestroy()
    }
}
