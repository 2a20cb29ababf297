/*
 * Base ViewModel that creates its repository during construction and gives it this ViewModel's
 * CompositeDisposable, so subscriptions from both end together when onCleared disposes it.
 */
package com.zalravia.common.base.mvvm

import androidx.lifecycle.ViewModel
import com.zalravia.common.base.BaseRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<out T : BaseRepository<*>>:ViewModel() {
    private var disposables: CompositeDisposable? = null

    val repository: T

    /**
     * Runs from the base constructor before subclass properties are initialized, so it must not
     * depend on them.
     */
    abstract fun createRepository(): T

    init {
        if (disposables == null){
            disposables = CompositeDisposable();
        }
        repository = createRepository()
        if (repository != null) {
            repository.setCompositeDisposable(disposables!!)
        }
    }

    protected fun addDisposable(vararg resources: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable(*resources)
        } else {
            disposables?.addAll(*resources)
        }
    }


    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

}
