/*
 * Shows a feedback screen whose list is a four-column grid of three image slots followed by one
 * add slot. getLayoutView inflates the view binding that initView later reads, so it has to run
 * first; initView titles the top bar and then builds the list, creating the data, the layout
 * manager and the adapter in that order.
 */
package com.zalravia.universal.others.flipped.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.zalravia.universal.databinding.ActivityFeedbackBinding
import com.zalravia.universal.others.flipped.adapter.FeedbackRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.bean.FeebackBean

class FeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackBinding

    var mRcvAdapter: FeedbackRcyAdapter? = null
    var mRecycleViewData: ArrayList<FeebackBean>? = null

    override fun getLayoutView(): View {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "意见反馈"
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.run {
            tvTopbarTitle.text = "意见反馈"
        }

        initRecycleView()
    }

    private fun initRecycleView() {
        // Four columns against four items puts the three image slots and the add slot in a single
        // row.
        val manager = GridLayoutManager(this, 4)
        // 列表数据
        mRecycleViewData = ArrayList()
        mRecycleViewData?.add(FeebackBean(FeebackBean.FEEDBACK_RCV_ITEMTYPE_IAMGE))
        mRecycleViewData?.add(FeebackBean(FeebackBean.FEEDBACK_RCV_ITEMTYPE_IAMGE))
        mRecycleViewData?.add(FeebackBean(FeebackBean.FEEDBACK_RCV_ITEMTYPE_IAMGE))
        mRecycleViewData?.add(FeebackBean(FeebackBean.FEEDBACK_RCV_ITEMTYPE_ADD))
        binding.rcvList.run {
            setHasFixedSize(true) //让RecyclerView避免重新计算大小
            setNestedScrollingEnabled(false) //禁止滑动，从而让data全部加载
            layoutManager = manager
        }
        // The list is assigned a few lines above, so the non-null assertion cannot fail here; the
        // adapter receives that same list object.
        mRcvAdapter = FeedbackRcyAdapter(mRecycleViewData!!)
        mRcvAdapter?.bindToRecyclerView(binding.rcvList)// 绑定到RecyclerView
        mRcvAdapter?.disableLoadMoreIfNotFullPage()// 禁止默认滚动加载
        mRcvAdapter?.setEnableLoadMore(false)//关闭加载更多
        mRcvAdapter?.setOnItemClickListener { adapter, view, position ->  }

    }
}
