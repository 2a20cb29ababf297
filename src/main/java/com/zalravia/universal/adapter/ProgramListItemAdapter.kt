/*
 * Binds search result programs into RecyclerView rows. Glide loads each cover, cropping it from
 * the top to 264x204 and rounding the corners by 5, with the same fallback image for loading and
 * error. The row shows a media label built from the mp3 path and the type code, a lock icon, and a
 * duration. The duration field is multiplied by 1000 before DateUtil formats it. A click on an
 * unlocked row goes through the permission dialog and then the programResource route. A click on a
 * locked row routes straight to its routeUrl.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.SearchProgramItem
import com.zalravia.universal.R
import com.zalravia.universal.databinding.RcvItemProgramInfoBinding
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform

class ProgramListItemAdapter(private val context: Context, private val programItemList: List<SearchProgramItem>) :
    RecyclerView.Adapter<ProgramListItemAdapter.ViewHolder>() {
    /**
     * Inner class so rows can reach the adapter's context. The binding is kept to avoid repeated
     * view lookups.
     */
    inner class ViewHolder(val binding: RcvItemProgramInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RcvItemProgramInfoBinding
        binding = RcvItemProgramInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // programItemList is read by position and never changed here.
        val item = programItemList[position]
        //加载图片
        Glide.with(context)
                .load(item.coverPic)
                .error(R.mipmap.ic_place_bg_landscape)
                .placeholder(R.mipmap.ic_place_bg_landscape)
                .transform(GlideCropTransform(context, 264,
                        204, GlideCropTransform.CropType.TOP), GlideConerTransform(context, 5))
                .into(holder.binding.ivProgramCover)

        //标题
        holder.binding.tvProgramTitle.text = item.title?:""

        //视频或音频（mp3含有.mp4显示视频，否则音频），还有类型（单解   双解   无解）
        val sType = when(item.type){
            // Type 1 maps to the double label and 0 to none. Type 2 and any other value, including
            // unknown codes, fall back to the single label.
            1 -> context.getString(R.string.elrivio_programe_item_double)
            0 -> context.getString(R.string.elrivio_programe_item_none)
            2 -> context.getString(R.string.elrivio_programe_item_single)
            else -> context.getString(R.string.elrivio_programe_item_single)
        }
        val mp3 = item.mp3
        // Any ".mp4" substring marks a video. For example "x/clip.mp4" with type 0 shows 视频·(none
        // label), while a null mp3 or "a.mp3" shows 音频.
        if (null != mp3 && mp3.contains(".mp4")){
            holder.binding.tvProgramType.text = "视频·$sType"
        }else {
            holder.binding.tvProgramType.text = "音频·$sType"
        }

        //是否锁
        //当lockedFlag为1时显示锁，否则不显示
        if (null != item.lockedFlag && 1 == item.lockedFlag)
            // Only a lockedFlag of exactly 1 shows the lock icon. A null or any other value hides
            // it.
            holder.binding.ivProgramLock.visibility = View.VISIBLE
        else
            holder.binding.ivProgramLock.visibility = View.GONE


        //时长
        holder.binding.tvProgramDuration.text = DateUtil.getGapTime(item.duration * 1000).toString()



        //节目点击
        holder.binding.rlItemProgram.setOnClickListener {
            // This is the inverse of the lock-icon test, so click behaviour always matches what
            // the icon shows.
            if (null == item.lockedFlag || 1 != item.lockedFlag) {//不是锁，进入播放界面

                //判断权限
                showRequestPermissionDialog(
                    context,
                    {
                        // The item's filename is placed, unencoded, into the fileNameStr query
                        // parameter of the scheme URI.
                        RouteFactory.goPageWithScheme("lanren:///go/programResource?fileNameStr=${item.filename}")
                    },
                    {
                        // This callback only shows the toast and does not navigate anywhere.
                        showToast("我们需要获取存储权限，来保证声音的正常播放及下载；请在[设置-应用信息页-应用权限]中重新授权")
                    },
                    rAndwPerms
                )

                // Returning here keeps unlocked rows out of the locked branch below.
                return@setOnClickListener
            }

            //是锁，跳转到routeUrl对应的界面
            val routeUrl = item.routeUrl
            // A locked item with a null routeUrl does nothing when tapped.
            if (routeUrl != null){
                RouteFactory.goPageWithScheme(routeUrl)
            }

        }

    }

    /**
     * The count equals the list size, which bounds the positions used in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return programItemList.size
    }
}
