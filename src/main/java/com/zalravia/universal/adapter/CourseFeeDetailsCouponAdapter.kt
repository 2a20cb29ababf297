/*
 * Lists coupon fee movements, each row with a title, a signed amount and a formatted time. Amounts
 * come in as hundredths and are divided exactly, so no fraction is dropped. Sign decides both the
 * colour and the prefix of each amount. Rows map directly by position into the list given at
 * construction, and view binding resolves each row's views once.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.util.DateUtil
import com.zalravia.library_model.bean.CourseFeeDetailsCouponInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.RcvItemCourseFeeDetailsCouponBinding
import java.math.BigDecimal

/**
 * 课程费 - 优惠券明细
 */
class CourseFeeDetailsCouponAdapter(
    private val context: Context,
    private val couponList: List<CourseFeeDetailsCouponInfo>
) : RecyclerView.Adapter<CourseFeeDetailsCouponAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RcvItemCourseFeeDetailsCouponBinding.inflate(LayoutInflater.from(context),parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = couponList[position]
        // Unlike the coupon list, the exact quotient keeps its fraction. For example, 150 becomes
        // 1.5 and shows as +1.5元, while -250 becomes -2.5 and shows as -2.5元.
        val fee = data.fee.toBigDecimal().divide(BigDecimal(100))
        holder.binding.tvDetailsCouponSource.setText(data.title)
        // When the fee is zero or above, the fee is shown in orange with a plus sign.
        // Otherwise it is shown in black with a minus sign before the absolute value.
        if (fee.signum() >= 0) {
            holder.binding.tvDetailsCouponFee.setTextColor(ContextCompat.getColor(context, R.color.orange_FFAB48))
            holder.binding.tvDetailsCouponFee.setText("+${fee}元")
        } else {
            holder.binding.tvDetailsCouponFee.setTextColor(ContextCompat.getColor(context, R.color.black_333))
            holder.binding.tvDetailsCouponFee.setText("-${fee.abs()}元")
        }
        // The raw time string goes through DateUtil.strToDate before display.
        holder.binding.tvDetailsCouponTime.setText(DateUtil.strToDate(data.time))
    }

    override fun getItemCount(): Int = couponList.size

    inner class ViewHolder(val binding: RcvItemCourseFeeDetailsCouponBinding) : RecyclerView.ViewHolder(binding.root)

}
