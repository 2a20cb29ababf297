/*
 * A base activity that wires a ViewModel and a ViewBinding into a fixed startup order, keeps at
 * most one loading dialog, and disposes RxJava subscriptions in onDestroy. onCreate either runs
 * init, initView, AppManager registration, immersionBar, initViewModel and initData in that order,
 * or, when the app is not initialized and this is not the splash, it finishes and routes to the
 * splash screen. lazyFlag decides whether initLazyData runs on resume.
 */
package com.zalravia.common.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import com.zalravia.common.CommonApplication
import com.zalravia.common.R
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.AppManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(),
    IGetPageName,
    LifecycleOwner {

    /**
     * 是否是splash
     */
    var isSplash = false

    /**
     * 方向标识
     */
    var orientationFlag = 1

    /**
     * 是否全屏 true 全屏
     */
    var isFullScreen = false
    /**
     * Holds the time of the last accepted back press in milliseconds; starting at 0 lets the first
     * press pass the 1000 ms check.
     */
    private var backTime: Long = 0

    /**
     * 加载框
     */
    var loadingDialog: LoadingDialog? = null

    //是否是懒加载
    var lazyFlag = 0
    protected lateinit var viewBinding: VB
    protected lateinit var viewModel: VM

    //RxJava生命周期管理
    private val compositeDisposable = CompositeDisposable()

    //抽取方法供子类复写修改
    protected abstract fun setViewModelClass(): Class<VM>

    protected abstract fun setViewBinding(): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(Color.WHITE)
        // isSplash must already be true when this runs, for example set by a subclass property
        // initializer; otherwise a nonzero isInitApp() is needed to continue.
        if (isSplash || CommonApplication.isInitApp() != 0) {
            // init must come before initView because it creates viewModel and viewBinding, which
            // are lateinit and throw if read earlier.
            init()
            initView()
            AppManager.addActivity(this)
            immersionBar()
            initViewModel()
            initData()
        } else {
            savedInstanceState?.clear()
            finish()
            RouteFactory.goSplash()
        }
    }

    open fun init() {
        viewModel = ViewModelProvider(this)[setViewModelClass()]
        viewBinding = setViewBinding()
        setContentView(viewBinding.root)
    }

    open fun initViewModel() {}

    open fun immersionBar() {}

    fun goMain() {
        RouteFactory.goMain()
        finish()
    }

    open fun initLazyData() {}

    companion object {
        /**
         * 懒加载标识
         */
        const val LAZY_CREATE = 0
        const val LAZY_RESUME = 1
        const val LAZY_LOADED = 2
        const val LAZY_EVERY = 3
    }

    override fun onResume() {
        super.onResume()
        // LAZY_EVERY reloads on every resume, while LAZY_RESUME loads on the first resume and then
        // becomes LAZY_LOADED so later resumes skip it; LAZY_CREATE and LAZY_LOADED do nothing
        // here.
        if (lazyFlag == LAZY_EVERY) {
            initLazyData()
            return
        }
        if (lazyFlag == LAZY_RESUME) {
            lazyFlag = LAZY_LOADED
            initLazyData()
        }
    }

    override fun onBackPressed() {
        // Presses within one second of the last accepted one are dropped: after a press accepted
        // at t=5000 ms, a press at 5600 is ignored and one at 6100 goes through.
        if (System.currentTimeMillis() - backTime > 1000) {
            backTime = System.currentTimeMillis()
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        AppManager.removeActivity(this)
        //取消异步订阅事件
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * 显示加载框
     * @param activity Activity
     * @param loadingTips String
     */
    fun showLoading(activity: Activity = this, loadingTips: String = getString(R.string.loading)) {
        if (!activity.isDestroyed) {
            // A call while a dialog already exists keeps that dialog and its original text.
            // loadSuccess, loadFailed and hideLoading set the field back to null, so the next call
            // builds a fresh dialog.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
                loadingDialog?.setLoadingText(loadingTips)?.setSuccessText(getString(R.string.load_success))
                    ?.setFailedText(getString(R.string.load_failed))?.setInterceptBack(false)
                    ?.show()
            }
        }
    }

    /**
     * 显示加载成功提示
     */
    fun loadSuccess() {
        loadingDialog?.loadSuccess()
        loadingDialog?.closeSuccessAnim()
        loadingDialog?.close()
        loadingDialog = null
    }

    /**
     * 显示加载失败提示
     */
    fun loadFailed() {
        loadingDialog?.loadFailed()
        loadingDialog?.closeFailedAnim()
        loadingDialog?.close()
        loadingDialog = null
    }

    /**
     * 移除加载框
     */
    fun hideLoading() {
        loadingDialog?.close()
        loadingDialog = null
    }

    /**
     * 添加订阅过程的disposable, 在onDestroy中自动对其进行销毁
     * @param disposable Disposable
     */
    protected fun addDisposable(disposable: Disposable) {
        // Once onDestroy has disposed the container, CompositeDisposable disposes any newly added
        // item immediately.
        compositeDisposable.add(disposable)
    }

}
