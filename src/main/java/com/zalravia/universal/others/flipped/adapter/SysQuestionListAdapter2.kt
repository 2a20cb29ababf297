/*
 * Binds one question row: it shows the asker's nickname and text, lays out the question's images
 * in a grid of up to three columns, and fills a nested vertical list of replies. The images come
 * from a JSON string array on the bean, which is parsed on every bind. The nested list is set up
 * once per recycled view, and then each bind only swaps in the new item's replies. Every nested
 * list created here shares one recycled-view pool.
 */
package com.zalravia.universal.others.flipped.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean

class SysQuestionListAdapter2(
    layoutResId: Int,
    data: List<SysQuestionListBean>
) : MyBaseItemDraggableAdapter<SysQuestionListBean, BaseViewHolder>(layoutResId, data) {

    /**
     *  对于多层嵌套RecyclerView
     */
    val mSharedPool = RecyclerView.RecycledViewPool()

    override fun convert(helper: BaseViewHolder, item: SysQuestionListBean?) {
        helper.setText(R.id.tv_parent_name, item?.nickname ?: "")
            ?.setText(R.id.tv_parent_content, item?.text ?: "")
        val glImages = helper.getView(R.id.gl_images) as GridLayout
        // Holders are reused, so the previous item's images must be removed first; otherwise they
        // would pile up in the grid.
        glImages.removeAllViews()
        // Only a parsed list with at least one entry draws images, so a missing or empty array
        // leaves the grid empty.
        val images = JSON.parseObject(item?.images, object : TypeReference<List<String?>?>() {}) as List<String>?
        if (images != null && images.size > 0) {
            // Each row holds up to three cells (columns 0 to 2), one per image. For example, 5
            // images fill rows 1 and 2, giving 5 views.
            val rows = (images.size + 2) / 3
            for (i in 1..rows) {
                // The last row can be partial. With 5 images, row 2 gives min(3, 5 - 3) = 2 cells,
                // at indexes 3 and 4.
                for (j in 0 until minOf(3, images.size - (i - 1) * 3)) {
                    val imageView = AppCompatImageView(mContext)
                    // The placeholder icon shows until Glide replaces it with the loaded URL.
                    imageView.setImageResource(R.mipmap.ic_study_item)
                    imageView.setPadding(10, 10, 10, 10)
                    // A weight of 1 on both row and column specs makes the cells share the grid's
                    // space evenly.
                    val rowGird = GridLayout.spec(i, 1f)
                    val columnGird = GridLayout.spec(j, 1f)
                    val layoutParams: GridLayout.LayoutParams = GridLayout.LayoutParams(rowGird, columnGird)
                    imageView.setLayoutParams(layoutParams)
                    Glide.with(mContext)
                        .load(images[(i - 1) * 3 + j])
                        .into(imageView)
                    glImages.addView(imageView)
                }
            }
        }
        val rcyList = helper.getView(R.id.rcvList) as RecyclerView
        // Setup runs only while no adapter is attached.
        if (rcyList.adapter == null) {
            val layoutManager = LinearLayoutManager(mContext).apply {
                orientation = RecyclerView.VERTICAL
                isAutoMeasureEnabled = true
                initialPrefetchItemCount = 5
            }
            rcyList.setHasFixedSize(true)
            rcyList.isNestedScrollingEnabled = false
            rcyList.setItemViewCacheSize(5);
            // Sharing the pool lets reply item views move between the nested lists of different
            // rows instead of each list inflating its own.
            rcyList.setRecycledViewPool(mSharedPool)
            rcyList.layoutManager = layoutManager
            rcyList.adapter = SysQuestionInfoAdapter(R.layout.act_sys_question_info_rcv_item, ArrayList())
        }
        // Once the guard above has run, the adapter is always a SysQuestionInfoAdapter, so this
        // cast holds.
        val rcyAdapter = rcyList.adapter as SysQuestionInfoAdapter
        // The whole reply list is replaced on each bind, so no reply from a recycled row is left
        // behind.
        rcyAdapter.setNewData(item?.replys)
    }

    /**
     * 视图从视图的屏幕中移除时被调用 ViewHolder
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // Only the base adapter's detach handling runs here.
        super.onViewDetachedFromWindow(holder)

    }

    /**
     * called when view attach in WindowManager.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Only the base adapter's attach handling runs here.
        super.onViewAttachedToWindow(holder)

    }

}
