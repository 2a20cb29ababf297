/*
 * Base presenter that holds the model, a weak reference to the view and one CompositeDisposable.
 * The pool is created on first use and shared by both addDisposable forms. destroy drops the view
 * and the config, disposes the pool and then calls onViewDestroy for subclass cleanup.
 */
package com.zalravia.common.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

abstract class CommonPresenter<M : CommonContact.Model,V : CommonContact.View> : CommonContact.Presenter<M,V> {
    protected lateinit var model: M
    /**
     * Held weakly so the presenter does not keep the view alive; getView can return null at any
     * time, and does so after destroy until registerView runs again.
     */
    private var wrf: WeakReference<V>? = null
    var mConfig: CommonContact.MVPViewConfig? = null
    private var disposables: CompositeDisposable? = null
    protected var disposable: Disposable? = null

    override fun registerModel(model: M) {
        this.model = model
    }

    override fun registerView(view: V) {
        this.wrf = WeakReference(view)
    }

    override fun getView(): V? {
        return if (this.wrf == null) null else wrf?.get()
    }

    protected fun addDisposable(vararg resources: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable(*resources)
        } else {
            disposables?.addAll(*resources)
        }
    }
    fun Disposable.addDisposable() {
        if (disposables == null) {
            disposables = CompositeDisposable(this)
        } else {
            disposables?.addAll(this)
        }
    }

    /**
     * A disposed pool stays disposed, so anything added later is disposed at once.
     */
    fun onCleared() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables?.dispose()
        }
    }


    override fun destroy() {
        if (wrf != null){
            wrf?.clear();
            wrf = null;
            mConfig = null;
        }
        onCleared();
        onViewDestroy();
    }

    protected abstract fun onViewDestroy()

    override fun initViewConfig(config: CommonContact.MVPViewConfig) {
        this.mConfig = config
    }
}
