package com.zalravia.common.base.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.http.RetrofitException
import com.zalravia.library_model.base.Resource
import java.lang.reflect.ParameterizedType

/**
 * CommonActivity with a ViewModel of the type given as VM. mViewModel is made from that type
 * argument on first use (in initView at the earliest), scoped to this activity; a subclass may
 * assign its own instead.
 */
abstract class CommonVMActivity<VM : ViewModel> : CommonActivity() {

    private var _viewModel: VM? = null

    var mViewModel: VM
        get() {
            if (_viewModel == null) {
                _viewModel = ViewModelProvider(this)[viewModelClassOf<VM>(javaClass)]
            }
            return _viewModel!!
        }
        set(value) {
            _viewModel = value
        }

    /**
     * Handles one Resource state for a page: LOADING shows the progress dialog (unless
     * showLoading is false), FAIL and ERROR toast the reason, and every final state hides the
     * dialog again in onCompleted. Subclasses override what they need, usually onSuccess.
     */
    open inner class OnCallBack<T>(private val showLoading: Boolean = true) : Resource.OnHandleCallback<T> {

        override fun onLoading(showMessage: String?) {
            if (showLoading && !activityIsExit()) {
                showProgressDialog(true, showMessage ?: "加载中...")
            }
        }

        override fun onSuccess(data: T?) {}

        override fun onFailure(msg: String?) {
            if (!msg.isNullOrEmpty()) {
                ShowToast(msg)
            }
        }

        override fun onError(error: Throwable?) {
            ShowToast(error?.message ?: "网络异常，请检查网络连接")
        }

        override fun onCompleted() {
            hideProgressDialog()
        }
    }
}

/**
 * Finds the ViewModel class given as a type argument on the way from clazz up to its bases,
 * e.g. FooActivity : CommonVMActivity<FooVM> gives FooVM.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClassOf(clazz: Class<*>): Class<VM> {
    var c: Class<*>? = clazz
    while (c != null && c != Any::class.java) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (raw != null && ViewModel::class.java.isAssignableFrom(raw)) {
                    return raw as Class<VM>
                }
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("no ViewModel type argument on ${clazz.name}")
}
