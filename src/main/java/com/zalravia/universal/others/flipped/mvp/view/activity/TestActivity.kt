/*
 * Minimal screen on the same BaseMvpActivity base. It inflates activity_test, returns itself as
 * the view and fresh TestActPresenter and TestActModel instances, and leaves initView, initData
 * and showErrorPage empty.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.mvp.contract.TestActContract
import com.zalravia.universal.others.flipped.mvp.model.TestActModel
import com.zalravia.universal.others.flipped.mvp.presenter.TestActPresenter

class TestActivity : BaseMvpActivity<TestActContract.Model, TestActContract.View, TestActPresenter>(),TestActContract.View {

    override fun createView(): TestActContract.View {
        return this
    }

    override fun createPresenter(): TestActPresenter {
        return TestActPresenter()
    }

    override fun getLayoutView(): View {
        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // any parent container.
        return LayoutInflater.from(this).inflate(R.layout.activity_test, null)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun setPageName(): String = "安卓测试页面"

    override fun createModel(): TestActContract.Model {
        return TestActModel()
    }

    override fun showErrorPage(type: Int, desc: String?) {

    }
}
