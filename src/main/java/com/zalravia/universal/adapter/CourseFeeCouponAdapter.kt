/*
 * Lists course-fee coupons as cards with an amount, tips, source and scope. Tapping a card's use
 * button routes through RouteFactory to the coupon's own routeUrl. Views come from view binding,
 * so each holder's views are resolved once at inflation.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.bean.CourseFeeCouponInfo
import com.zalravia.universal.databinding.RcvItemCourseFeeCouponBinding

class CourseFeeCouponAdapter(
    private val context: Context,
    private val couponList: List<CourseFeeCouponInfo>
) : RecyclerView.Adapter<CourseFeeCouponAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RcvItemCourseFeeCouponBinding.inflate(LayoutInflater.from(context),parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = couponList[position]
        // The fee is divided by 100 and truncated to a whole number. For example, 1999 becomes
        // 19.99 and then 19. Nested small tags shrink the trailing 元 relative to the number.
        val couponAmount = data.couponCardFee.toBigDecimal().divide(100.toBigDecimal())
            .toInt().toString() + "<font><small><small>元</small></small></font>"
        holder.binding.tvCouponAmount.setText(Html.fromHtml(couponAmount))
        holder.binding.tvCouponTips.setText(data.vipCardDisplayLable)
        holder.binding.tvCouponSource.setText(data.couponCardTitle)
        holder.binding.tvCouponScope.setText(data.couponCardDesc)
        // The listener captures this row's data, so a recycled holder gets a new listener with its
        // new coupon on every bind.
        holder.binding.tvCouponUse.setOnClickListener {
            // 点击事件
            RouteFactory.goPageWithScheme(data.routeUrl)
        }
    }

    override fun getItemCount(): Int = couponList.size

    inner class ViewHolder(val binding: RcvItemCourseFeeCouponBinding) : RecyclerView.ViewHolder(binding.root)
}
