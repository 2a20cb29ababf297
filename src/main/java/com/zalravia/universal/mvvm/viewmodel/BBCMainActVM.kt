/*
 * Declares an empty view model that adds nothing to CommonViewModel.
 */
package com.zalravia.universal.mvvm.viewmodel

import com.zalravia.common.base.mvvm.CommonViewModel

class BBCMainActVM : CommonViewModel()
