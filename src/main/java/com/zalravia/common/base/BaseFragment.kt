/*
 * Base fragment that binds a layout through ViewBinding and holds a ViewModel of the class the
 * subclass names. onCreate creates the ViewModel, onCreateView inflates the binding and returns
 * its root, and onViewCreated calls immersionBar, initView, initViewModel and initData in that
 * order, so viewModel and viewBinding are both ready for them. onResume drives lazy loading
 * through lazyFlag, and Rx disposables added by subclasses are cleared on destroy.
 */
package com.zalravia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), IGetPageName,
    LifecycleOwner {

    companion object {
        /**
         * 初始值, 还未点亮
         */
        const val LAZY_CREATE = 0

        /**
         * lazy属性标签, 变更为: 被点亮!
         */
        const val LAZY_RESUME = 1

        /**
         * lazy属性标签, 变更为: 已回调 initLazyData
         */
        const val LAZY_LOADED = 2

        /**
         * 是否每次可见时, 都需要拉取数据
         */
        const val LAZY_EVERY = 3
    }

    /**
     * The flag starts at LAZY_CREATE, which onResume ignores; only LAZY_RESUME and LAZY_EVERY lead
     * to initLazyData.
     */
    open var lazyFlag = LAZY_CREATE

    /**
     * 注入的 View model
     */
    protected lateinit var viewModel: VM

    /**
     * 注入的 ViewBinding 对象
     */
    protected lateinit var viewBinding: VB

    private val compositeDisposable = CompositeDisposable()

    protected abstract fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VB

    protected abstract fun setViewModelClass(): Class<VM>

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is reassigned on each onCreateView, so after the view is recreated it points
        // at the new views.
        viewBinding = setViewBinding(inflater, container, savedInstanceState)
        return viewBinding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //沉浸式
        immersionBar()
        //  初始化界面控件的监听,界面控件点击KTX
        initView()
        //绑定viewModel
        initViewModel()
        //界面的初始化显示
        initData()
    }

    open fun immersionBar() {

    }

    /**
     * 初始化 lazyFlag 与 viewModel
     */
    @CallSuper
    open fun init() {
        lazyFlag = lazyFlag
        // The ViewModel is scoped to this fragment's ViewModelStore, so the same instance comes
        // back after configuration changes. It is created in onCreate so it exists before the
        // onViewCreated hooks run.
        viewModel = ViewModelProvider(this)[setViewModelClass()]
    }

    /**
     * 懒加载
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
        // LAZY_EVERY reloads on every resume and never changes the flag. LAZY_RESUME loads once
        // and moves to LAZY_LOADED, so a second resume does nothing.
        if (lazyFlag == LAZY_EVERY) {
            initLazyData()
            return
        }

        if (lazyFlag == LAZY_RESUME) {
            lazyFlag = LAZY_LOADED
            initLazyData()
        }
    }

    @CallSuper
    override fun onDestroy() {
        // clear() disposes everything added but keeps the container usable. Because this runs in
        // onDestroy, subscriptions outlive a destroyed view and end only with the fragment.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * 懒加载数据, 在 onResume 中按 lazyFlag 回调
     */
    open fun initLazyData() {

    }

    /// 初始化界面控件的监听
    open fun initView() {}

    // 绑定viewModel
    open fun initViewModel() {}

    /// 界面的初始化显示
    open fun initData() {}

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
