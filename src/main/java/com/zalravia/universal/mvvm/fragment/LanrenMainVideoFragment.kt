/*
 * Shows a video screen whose tabs come from the view model, with one VideoStudyFragment page per
 * tab. The tab request fires once, the first time the fragment is both resumed and visible to the
 * user. A success hides the empty view and builds the pager and tab titles. An error shows the
 * empty view, whose retry repeats the request.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.library_model.bean.VideoTabModel
import com.zalravia.universal.databinding.FragmentLanrenMainVideoBinding
import com.zalravia.universal.mvvm.viewmodel.MainVideoViewModel

class LanrenMainVideoFragment : CommonVMFragment<MainVideoViewModel>() {
    private var _binding: FragmentLanrenMainVideoBinding? = null
    private val binding get() = _binding!!

    /**
     * Cleared on the first request so that later resumes or visibility changes do not request
     * again.
     */
    var isFirstResume: Boolean = true

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLanrenMainVideoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.videoTabInfo.observe(this) { response ->
            if (response.isSuccess) {
                binding.emptyMainVideo.visibility = View.GONE
                response.datas?.let {
                    // A null or empty list leaves the pager unchanged while the empty view stays
                    // hidden.
                    if (it.list.isNotEmpty()) {
                        initViewPager(it.list)
                    }
                }
            }
        }
        mViewModel.errorPageResponse.observe(this){
            binding.emptyMainVideo.visibility = View.VISIBLE
            // The retry callback ignores its argument and repeats the request; a later success
            // hides this view again.
            binding.emptyMainVideo.show(it.pageType, it.errorStr) { _ ->
                mViewModel.requestVideoTabInfo()
            }
        }
    }

    override fun init(view: View) {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Handles the case where the fragment was already resumed before it became visible.
        if (isVisibleToUser && isResumed) {
            if (isFirstResume) {
                isFirstResume = false
                mViewModel.requestVideoTabInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Handles the case where the fragment became visible before it resumed.
        if (isFirstResume && userVisibleHint) {
            isFirstResume = false
            mViewModel.requestVideoTabInfo()
        }
    }

    private fun initViewPager(tabList: ArrayList<VideoTabModel.VideoTabInfo>) {
        // Each successful response installs a new adapter, which rebuilds every page.
        binding.vpMainVideo.adapter =
            object : FragmentStateAdapter(this@LanrenMainVideoFragment) {
                override fun createFragment(position: Int): Fragment {
                    // Page i uses tabList[i].lableId, and the mediator below titles tab i from the
                    // same entry, so titles and pages line up.
                    return VideoStudyFragment.newInstance(tabList[position].lableId)
                }

                override fun getItemCount(): Int = tabList.size
            }
        binding.vpMainVideo.offscreenPageLimit = 1

        TabLayoutMediator(
            binding.tabMainVideo, binding.vpMainVideo
        ) { tab, position ->
            tab.text = tabList[position].lableName
        }.attach()
    }
}
