/*
 * Shows the user's usable course-fee balance and a paged list of coupon records, with
 * pull-to-refresh and load-more. The refresh and load-more listeners set pageNum and ask the view
 * model for that page. The observer reads the same pageNum to choose between replacing the list,
 * appending to it or showing the empty view. couponList is handed to the adapter once, and later
 * pages change that same list in place before notifying the adapter.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.library_model.bean.CourseFeeDetailsCouponInfo
import com.zalravia.universal.adapter.CourseFeeDetailsCouponAdapter
import com.zalravia.universal.databinding.ActivityCoureseFeeDetailsBinding
import com.zalravia.universal.mvvm.viewmodel.CourseFeeDetailsVM
import java.math.BigDecimal

class CourseFeeDetailsActivity : CommonVMActivity<CourseFeeDetailsVM>() {

    /**
     * Shared page cursor: refresh resets it to 1 and load-more increments it before requesting.
     * The observer compares it to 1 to tell a refresh from an append.
     */
    var pageNum = 1
    private var courseFeeDetailsCouponAdapter: CourseFeeDetailsCouponAdapter? = null
    private lateinit var binding: ActivityCoureseFeeDetailsBinding
    private var couponList = arrayListOf<CourseFeeDetailsCouponInfo>()

    override fun getLayoutView(): View {
        binding = ActivityCoureseFeeDetailsBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun setPageName(): String {
        return "购课金详情页面"
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.rlBack.setOnClickListener { finish() }

        binding.refreshCourseFeeDetails.setOnRefreshListener {
            pageNum = 1
            mViewModel.requestCourseFeeDetails(pageNum)
        }

        binding.refreshCourseFeeDetails.setOnLoadMoreListener {
            pageNum++
            mViewModel.requestCourseFeeDetails(pageNum)
        }

    }

    override fun initData() {
        mViewModel.courseFeeDetailsData.observe(this@CourseFeeDetailsActivity) { data ->
            //设置当前购课金
            val price =
                BigDecimal(data.usableFee).divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString()
                    .plus("<font><small><small>元</small></small></font>")
            binding.tvDetailsCurrentMoney.text = Html.fromHtml(price)

            //设置list

            if (data.list.isEmpty()) {
                // An empty first page clears the list and shows the empty view; an empty later
                // page keeps the existing rows.
                if (pageNum == 1 && couponList.isNotEmpty()) {
                    couponList.clear()
                    courseFeeDetailsCouponAdapter?.notifyDataSetChanged()
                }
                if (couponList.isEmpty()) {
                    binding.emptyCourseFeeDetails.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
                    binding.emptyCourseFeeDetails.setDesc("您还没有获得购课金哦～")
                    binding.emptyCourseFeeDetails.visibility = View.VISIBLE
                }
                // An empty first page only ends the refresh, while an empty later page also marks
                // that there is no more data to load.
                if (pageNum == 1) binding.refreshCourseFeeDetails.finishRefresh() else binding.refreshCourseFeeDetails.finishLoadMoreWithNoMoreData()

            } else {
                binding.emptyCourseFeeDetails.visibility = View.GONE
                if (courseFeeDetailsCouponAdapter == null) {
                    // The first non-empty result fills couponList and builds the adapter around
                    // it. Later results reuse the adapter and only notify it of changes.
                    couponList.addAll(data.list)

                    courseFeeDetailsCouponAdapter =
                        CourseFeeDetailsCouponAdapter(
                            this,
                            couponList
                        )
                    binding.rvCourseFeeDetails.layoutManager =
                        LinearLayoutManager(this)
                    binding.rvCourseFeeDetails.adapter =
                        courseFeeDetailsCouponAdapter

                    binding.refreshCourseFeeDetails.finishRefresh()
                } else {
                    // On page 1 the whole list is replaced, so a refresh drops rows left over from
                    // earlier pages.
                    if (pageNum.equals(1)) {
                        couponList.clear()
                        couponList.addAll(data.list)
                        courseFeeDetailsCouponAdapter?.notifyDataSetChanged()

                        binding.refreshCourseFeeDetails.finishRefresh()
                    } else {
                        // The old size is captured before appending so the insert range starts at
                        // the old end. For example, 10 existing rows plus 10 new ones gives an
                        // insert at position 10 with a count of 10.
                        val position = couponList.size
                        couponList.addAll(data.list)
                        courseFeeDetailsCouponAdapter?.notifyItemRangeInserted(
                            position,
                            data.list.size
                        )

                        binding.refreshCourseFeeDetails.finishLoadMore()
                    }
                }
            }

        }
        // The first request uses pageNum 1 and is made after the observer is registered.
        mViewModel.requestCourseFeeDetails(pageNum)
    }
}
