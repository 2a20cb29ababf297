/*
 * Fragment that only gives BaseFragment its page name, the plain CommonViewModel class and an
 * inflated FragmentKidsCourseBinding, adding no behaviour of its own.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalravia.common.base.BaseFragment
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.universal.databinding.FragmentKidsCourseBinding

class KidsCourseFragment : BaseFragment<FragmentKidsCourseBinding, CommonViewModel>() {

    override fun getPageName(): String {

        return "小学英语首页"
    }

    override fun setViewModelClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentKidsCourseBinding {

        // attachToParent is false so the fragment framework adds the root to the container.
        return FragmentKidsCourseBinding.inflate(inflater, container, false)
    }

}
