/*
 * Shows the video groups of one label as a two-column grid with pull-to-refresh and paged
 * load-more, and hands a banner list to the same adapter. newInstance stores the label id in the
 * arguments. init reads it back and wires refresh and load-more to requestVideoGroupInfo with the
 * current pageNum. initData registers observers for banners, group pages and errors before issuing
 * the first getVideoStudyPageData call. A page-1 response replaces the list and later pages append
 * to it. Both lists are passed to the adapter by reference, so they are changed in place and then
 * followed by a notify.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.VideoGroupModel
import com.zalravia.library_model.lanren_entity.HomeBannerBean
import com.zalravia.universal.adapter.VideoGroupAdapter
import com.zalravia.universal.databinding.FragmentVideoStudyBinding
import com.zalravia.universal.mvvm.viewmodel.VideoStudyViewModel

/**
 * Bundle key shared by newInstance and init; both must use this same spelling.
 */
private const val ARG_PARAM = "lableId"

/**
 * A simple [Fragment] subclass.
 * Use the [VideoStudyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VideoStudyFragment : CommonVMFragment<VideoStudyViewModel>() {
    private var _binding: FragmentVideoStudyBinding? = null
    private val binding get() = _binding!!
    //分类Id
    private var labelId: Int = -1
    //当前的页面
    private var pageNum = 1
    private var pageSize = 10

    private var videoGroupList = arrayListOf<VideoGroupModel.VideoGroupInfo>()
    private var videoGroupAdapter: VideoGroupAdapter? = null

    private var videoBannerList = arrayListOf<HomeBannerBean>()//广告位

    companion object {
        @JvmStatic
        fun newInstance(param: Int) =
            VideoStudyFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM, param)
                }
            }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentVideoStudyBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null;
        // Dropping the adapter means that, once the view is recreated, the next page-1 response
        // builds a new layout manager and adapter for the new RecyclerView.
        videoGroupAdapter = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        // Falls back to 0 when the fragment has no arguments, replacing the -1 default.
        labelId = arguments?.getInt(ARG_PARAM) ?: 0

        binding.splVideoRefresh.setOnRefreshListener {
            pageNum = 1
            mViewModel.requestVideoGroupInfo(labelId, pageNum, pageSize)
        }
        binding.splVideoRefresh.setOnLoadMoreListener {
            // Incremented before the request, so from page 1 this asks for page 2.
            pageNum += 1
            mViewModel.requestVideoGroupInfo(labelId, pageNum, pageSize)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.videoBannerInfo.observe(viewLifecycleOwner, {
            val adList = it.adList
            // A null or empty adList keeps the previous banners.
            if (adList != null) {
                if (adList.isNotEmpty()) {
                    // Banners replace the previous ones. The adapter holds this same list.
                    videoBannerList.clear()
                    videoBannerList.addAll(adList)
                }
            }
        })
        mViewModel.videoGroupInfo.observe(viewLifecycleOwner, {
            it?.let { it1 ->
                if (it1.list.isNotEmpty()) {
                    //隐藏空页面
                    binding.emptyVideoStudy.visibility = View.GONE
                    // Replace-or-append is decided by the page number carried in the response, not
                    // by the pageNum field.
                    if (it.pageNum == 1) {
                        videoGroupList.clear()
                        videoGroupList.addAll(it.list)
                        // The span lookup is set only when the adapter is first built, so banners
                        // that arrive after the first page leave the grid without a full-width
                        // first cell.
                        if (videoGroupAdapter == null) {
                            //当前Item模式显示
                            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
                            //设置为竖直显示
                            gridLayoutManager.orientation = RecyclerView.VERTICAL
                            //有广告位时第一项占满一行
                            if (videoBannerList.isNotEmpty()) {
                                gridLayoutManager.spanSizeLookup = object :
                                    GridLayoutManager.SpanSizeLookup() {
                                    // With banners, position 0 takes both columns, and positions 1
                                    // and 2 then share the next row.
                                    override fun getSpanSize(position: Int): Int {
                                        if (position == 0) {
                                            return 2
                                        }
                                        return 1
                                    }
                                }
                            }
                            binding.rcvVideoGroup.layoutManager = gridLayoutManager
                            videoGroupAdapter =
                                VideoGroupAdapter(this, videoBannerList, videoGroupList)
                            binding.rcvVideoGroup.adapter = videoGroupAdapter
                        } else {
                            videoGroupAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        videoGroupList.addAll(it.list)
                        binding.splVideoRefresh.finishLoadMore()
                        videoGroupAdapter?.notifyDataSetChanged()
                    }
                    binding.splVideoRefresh.finishRefresh()
                } else {
                    // Here the field decides: an empty page 1 shows the empty page, while an empty
                    // later page stops further load-more.
                    if (pageNum == 1) {
                        binding.splVideoRefresh.finishRefresh()
                        binding.emptyVideoStudy.visibility = View.VISIBLE
                        binding.emptyVideoStudy.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
                    } else {
                        binding.splVideoRefresh.finishLoadMoreWithNoMoreData()
                    }

                }
            }

        })
        mViewModel.errorPageResponse.observe(viewLifecycleOwner, {
            //显示错误信息
            binding.emptyVideoStudy.visibility = View.VISIBLE
            // The retry callback clears the shown groups, resets to page 1 and repeats the initial
            // load call.
            binding.emptyVideoStudy.show(it.pageType,it.errorStr) {
                videoGroupList.clear()
                videoGroupAdapter?.notifyDataSetChanged()

                pageNum = 1
                mViewModel.getVideoStudyPageData(labelId, pageNum, pageSize)
            }
        })
        mViewModel.getVideoStudyPageData(labelId, pageNum, pageSize)
    }
}
