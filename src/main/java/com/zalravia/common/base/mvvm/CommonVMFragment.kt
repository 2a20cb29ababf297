package com.zalravia.common.base.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalravia.common.base.CommonFragment

/**
 * CommonFragment with a ViewModel of the type given as VM, made on first use and scoped to this
 * fragment; a subclass may assign its own (for example one shared with the activity).
 */
abstract class CommonVMFragment<VM : ViewModel> : CommonFragment() {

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
}
