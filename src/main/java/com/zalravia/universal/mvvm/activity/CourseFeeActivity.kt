/*
 * Shows the user's course-fee balance, the total amount saved and a paged coupon list, all driven
 * by CourseFeeVM.courseFeeData. The pull-to-refresh and load-more listeners set pageNum and then
 * call requestCourseFee. The single observer reads pageNum to decide whether each result replaces
 * couponList or extends it. Amounts arrive in hundredths and are shown in yuan with two decimals.
 * The balance also decides where a tap on the details row leads.
 */
package com.zalravia.universal.mvvm.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.library_model.bean.CourseFeeCouponInfo
import com.zalravia.universal.adapter.CourseFeeCouponAdapter
import com.zalravia.universal.databinding.ActivityCoureseFeeBinding
import com.zalravia.universal.dialog.CourseFeeRulesDialog
import com.zalravia.universal.mvvm.viewmodel.CourseFeeVM
import com.zalravia.universal.utils.toVipWeb

import java.math.BigDecimal

class CourseFeeActivity : CommonVMActivity<CourseFeeVM>() {
    private lateinit var  binding: ActivityCoureseFeeBinding

    private  var courseFeeCouponAdapter: CourseFeeCouponAdapter? = null
    /**
     * Page index shared by the listeners and the observer; it must be updated before each request,
     * since the observer reads every result against its current value.
     */
    var pageNum = 1
    private val couponList = arrayListOf<CourseFeeCouponInfo>()
    /**
     * Available balance in yuan, zero until the first result arrives; while it is zero, the
     * details row opens the VIP page instead of the details screen.
     */
    var currentFee : BigDecimal= BigDecimal(0)

    override fun getLayoutView(): View {
        binding = ActivityCoureseFeeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "购课金页面"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 返回键
        binding.rlBack.setOnClickListener {
              finish()
        }
        // 规则说明
        binding.tvCourseFeeRules.setOnClickListener {
            CourseFeeRulesDialog(this).show()
        }
        // 刷新
        binding.refreshCourseFee.setOnRefreshListener {
            pageNum = 1
            mViewModel.requestCourseFee(pageNum)
        }
        binding.refreshCourseFee.setOnLoadMoreListener {
            pageNum++
            mViewModel.requestCourseFee(pageNum)
        }
       binding.rlCourseFeeDetails.setOnClickListener {
         if (currentFee.compareTo(BigDecimal(0)) == 0) {
             // 跳转vip
             toVipWeb(TalkingDataUtil.EVENTID_VIP_SOURCE_MainMine,
                 "lanren_app_vip_course_coin")
         }else {
            startActivity(Intent(this,CourseFeeDetailsActivity::class.java))
         }
       }
    }

    override fun initData() {
        mViewModel.courseFeeData.observe(this) {courseFeeInfo ->
            // 可用购课金
            currentFee= BigDecimal(courseFeeInfo.usableFee).divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP)
            if (currentFee.compareTo(BigDecimal(0)) == 0) {
                binding.tvCourseFeeTips.text = "去获得购课金"
            }
            val  currentFeeText = currentFee.toPlainString()+"<font><small><small>元</small></small></font>"
            // 已节省金额
            val  savedFeeText =  BigDecimal(courseFeeInfo.usedFee).divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"<font><small><small>元</small></small></font>"
            binding.tvCurrentMoney.text =Html.fromHtml(currentFeeText)
            binding.tvTotalSaveMoney.text =  Html.fromHtml(savedFeeText)
            if (courseFeeInfo.list.isEmpty()) {
                // 没有数据
                if (pageNum == 1) {
                    couponList.clear()
                    courseFeeCouponAdapter?.notifyDataSetChanged()
                }
                // The empty view appears only when no coupons are held at all, so running off the
                // end of a non-empty list just ends loading.
                if (couponList.isEmpty()) {
                    binding.emptyCourseFee.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
                    binding.emptyCourseFee.setDesc("您还没有获得购课金哦～")
                    binding.emptyCourseFee.visibility = View.VISIBLE
                }
                if (pageNum == 1) {
                    binding.refreshCourseFee.finishRefresh()
                } else {
                    binding.refreshCourseFee.finishLoadMoreWithNoMoreData()
                }
            } else {
                // 有数据
                binding.emptyCourseFee.visibility = View.GONE
                // The adapter and layout manager are created on the first non-empty result and
                // reused afterwards.
                if (courseFeeCouponAdapter == null) {
                    couponList.addAll(courseFeeInfo.list)
                    courseFeeCouponAdapter = CourseFeeCouponAdapter(this, couponList)
                    binding.rvCourseFee.layoutManager = LinearLayoutManager(this)
                    binding.rvCourseFee.adapter = courseFeeCouponAdapter
                    binding.refreshCourseFee.finishRefresh()
                } else {
                    if (pageNum == 1) {
                        couponList.clear()
                        couponList.addAll(courseFeeInfo.list)
                        courseFeeCouponAdapter?.notifyDataSetChanged()
                        binding.refreshCourseFee.finishRefresh()
                    } else {
                        // Only the new rows are announced: with 20 items held and 10 arriving,
                        // rows 20 to 29 are inserted.
                        val lastSize = couponList.size
                        couponList.addAll(courseFeeInfo.list)
                        courseFeeCouponAdapter?.notifyItemRangeInserted(lastSize, courseFeeInfo.list.size)
                        binding.refreshCourseFee.finishLoadMore()
                    }
                }
            }

        }
        // The first request is sent after the observer is attached, using page 1.
        mViewModel.requestCourseFee(pageNum)

    }
}
