/*
 * Binds comment rows with nickname, time, text and a rounded avatar. Taps on the avatar and on the
 * delete text are reported through the adapter's child-click listener.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.ProductionCommentBean

class ProductionRcvAdapter(layoutResId: Int, data: List<ProductionCommentBean>?) : MyBaseQuickAdapter<ProductionCommentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ProductionCommentBean) {
        helper.setText(R.id.tv_name,item.nickname)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_desc, item.content)
        helper.addOnClickListener(R.id.iv_headview)
        // Delete shows only on comments whose userNo equals the number DBUtil returns. Both
        // branches set visibility because holders are reused between rows.
        if (DBUtil.getUserNo() == item.userNo){
            helper.setVisible(R.id.tv_delete,true)
        }else{
            helper.setVisible(R.id.tv_delete,false)
        }
        helper.addOnClickListener(R.id.tv_delete)
        ImageLoadFactory.displayWithRound(mContext,item.headPort,helper.getView<ImageView>(R.id.iv_headview)!!)
    }
}
