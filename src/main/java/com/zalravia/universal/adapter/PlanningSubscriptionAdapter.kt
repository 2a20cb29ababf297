/*
 * Binds a list of program entries into RecyclerView rows showing a cover, title, level, total item
 * count and update date. The total comes from count_category. Each entry there is a "|"-separated
 * triple whose third field is a number. Tapping a row shows a permission dialog with two
 * callbacks: one opens the program content page for that entry, the other shows a toast asking the
 * user to re-grant permission.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.RcvItemProgramChannelBinding
import com.zalravia.universal.utils.GlideUtil
import com.zalravia.universal.utils.IntentUtilLanren

/**
 * programList is read by position only and is never copied or changed here, so callers must notify
 * the adapter themselves when it changes.
 */
class PlanningSubscriptionAdapter(private val context: Context, private val programList: List<CategoryProgramContentEntity.DatasBean>) :
    RecyclerView.Adapter<PlanningSubscriptionAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RcvItemProgramChannelBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position comes from RecyclerView and is within 0 until programList.size, since
        // getItemCount reports that size.
        val bean = programList[position]
        // 图片
        GlideUtil.displayCoverLand(
            context, bean.icon_img ?: "", R.mipmap.ic_place_bg_landscape,
            holder.binding.ivProgramChannelCover,
        )

        // 标题
        holder.binding.tvProgramChannelTitle.text = bean.title ?: ""

        // 难度
        holder.binding.tvProgramChannelDifficulty.text = bean.program_level ?: "--"

        // 个数（"全部"在首位时直接取其个数，否则累加）
        val countCategory = bean.count_category
        // When count_category is null, the count text is cleared.
        if (countCategory != null) {
            // Example: ["全部|a|12", "X|b|5"] gives 12, because the leading 全部 total is used alone.
            // ["X|b|5", "Y|c|7"] gives 5 + 7 = 12.
            var count = 0
            for (item in countCategory) {
                // The regex splits on a literal pipe, so "X|b|5" becomes ["X", "b", "5"].
                val itemList = item.split(Regex("\\|")).toTypedArray()
                // Entries that do not split into exactly three fields are skipped and add nothing.
                // A non-numeric third field makes toInt throw NumberFormatException.
                if (itemList.size == 3) {
                    // The 全部 shortcut applies only when the entry equals the list's first entry. A
                    // 全部 entry found later is summed like any other.
                    if (item == countCategory.first() && "全部" == itemList[0]){
                        count = itemList[2].toInt()
                        break
                    }
                    count += itemList[2].toInt()
                }
            }
            // An empty list, or one with no valid triples, still shows a count of 0.
            holder.binding.tvProgramChannelCount.text = "共${count}篇"
        } else {
            holder.binding.tvProgramChannelCount.text = ""
        }

        // 日期
        holder.binding.tvProgramChannelTime.text = DateUtil.formatDateToDay(bean.updateTime,"-")

        // The listener is replaced on every bind, so it always captures the bean for the current
        // position.
        holder.binding.rlItemChannelProgram.setOnClickListener {
            showRequestPermissionDialog(
                context,
                {
                    // The true flag is passed through unchanged to goProgramContentPage together
                    // with the bound bean.
                    IntentUtilLanren.goProgramContentPage(context, bean, true)
                },
                {
                    showToast("我们需要获取存储权限，来保证声音的正常播放及下载；请在[设置-应用信息页-应用权限]中重新授权")
                },
                rAndwPerms
            )
        }


    }

    override fun getItemCount(): Int {
        return programList.size
    }

    inner class MyViewHolder(val binding: RcvItemProgramChannelBinding) : RecyclerView.ViewHolder(binding.root)
}
