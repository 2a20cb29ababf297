/*
 * Builds a list whose optional first row is an image banner carousel and whose other rows are
 * video group cards. Whether the banner row exists depends only on bannerList being non-empty.
 * getItemCount, getItemViewType and onBindViewHolder all apply that same test, so positions map
 * consistently onto groupList. Tapping a banner image or a group card routes through RouteFactory
 * using the item's URL scheme. Banner images are loaded only while the hosting fragment is still
 * attached.
 */
package com.zalravia.universal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.onSingleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.bean.VideoGroupModel.VideoGroupInfo
import com.zalravia.library_model.lanren_entity.HomeBannerBean
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.fragment.VideoStudyFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import java.util.ArrayList

class VideoGroupAdapter(
    private val fragment: VideoStudyFragment,
    private val bannerList: ArrayList<HomeBannerBean>,
    private val groupList: List<VideoGroupInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These view type values only need to differ from each other: getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    companion object {
        private const val TYPE_BANNER = 1//最上面的banner
        private const val TYPE_DATA = 2 //视频分组
    }

    var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * item点击响应事件
         */
        fun onViewClicked(view: View, position: Int)
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        this.mOnItemClickListener = clickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var view: View? = null
        // The else branch falls back to the group layout, though getItemViewType only ever returns
        // the two defined types.
        when (viewType) {
            TYPE_BANNER -> {
                view = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.rcv_item_video_banner, parent, false)
                return VideoBannerViewHolder(view)
            }

            TYPE_DATA -> {
                view = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.rcv_item_video_group, parent, false)
                return VideoGroupViewHolder(view)
            }

            else -> {
                view = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.rcv_item_video_group, parent, false)
                return VideoGroupViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // The banner adds one row at the top only when there is something to show: 2 banners and 3
        // groups give 4 rows, while no banners and 3 groups give 3.
        if (bannerList.isEmpty()) {
            return groupList.size
        }
        return groupList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the banner, and only when bannerList is non-empty; otherwise
        // every row, including position 0, is a group.
        return if (position == 0 && !bannerList.isEmpty()) {
            TYPE_BANNER
        } else {
            TYPE_DATA
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoBannerViewHolder) {
            showVideoBanner(holder, bannerList)
        }

        if (holder is VideoGroupViewHolder) {
            // Group indices shift down by one when the banner occupies position 0, so with banners
            // present, position 3 binds groupList[2].
            if (bannerList.isEmpty()) {
                showVideoGroup(holder, groupList[position])
            } else {
                showVideoGroup(holder, groupList[position - 1])
            }
        }
    }

    private fun showVideoGroup(holder: VideoGroupViewHolder, videoGroupInfo: VideoGroupInfo) {
        holder.tvVideoGroup.text = videoGroupInfo.title
        // Center crop runs before rounding, so the 4 dp corners, converted to pixels for the
        // device, are cut on the final cropped image.
        Glide.with(fragment.requireContext())
            .load(videoGroupInfo.cover)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(QMUIDisplayHelper.dp2px(fragment.requireContext(), 4))
                )
            )
            .into(holder.ivVideoGroupCover)

        // Taps closer together than the 2000 interval are ignored, so a quick double tap does not
        // open the same route twice.
        holder.llVideoGroup.onSingleClick(2000, false) {
            RouteFactory.goPageWithScheme(videoGroupInfo.routeUrl)
        }
    }

    /**
     * 视频广告
     */
    private fun showVideoBanner(
        holder: VideoBannerViewHolder,
        bannerList: java.util.ArrayList<HomeBannerBean>
    ) {
        // Auto-play and infinite looping are on only when bannerList has more than one entry.
        var isInfiniteLoop = true
        when {
            bannerList.size > 1 -> {
                holder.bannerVideo.isAutoLoop(true)
            }

            else -> {
                holder.bannerVideo.isAutoLoop(false)
                isInfiniteLoop = false
            }
        }
        holder.bannerVideo.setAdapter(object : BannerImageAdapter<HomeBannerBean>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: HomeBannerBean?,
                position: Int,
                size: Int
            ) {
                // FIT_XY stretches each image to fill the banner and ignores its aspect ratio.
                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY

                // Banner pages can bind after the fragment has left its activity, and
                // requireContext and requireActivity throw when the fragment is not attached.
                // Image loading is therefore skipped in that state, and isAdded is checked first
                // so requireActivity is never reached while detached.
                if (fragment.isAdded && !fragment.isDetached && !fragment.requireActivity().isDestroyed) {
                    ImageLoadFactory.display(
                        fragment.requireContext(),
                        data?.adImgUrl,
                        holder?.imageView,
                        R.mipmap.ic_place_bg_landscape_big
                    )
                }
            }
        }, isInfiniteLoop)
        // The indicator view sits in the row layout rather than inside the banner, so false tells
        // the banner not to attach it as its own child.
        holder.bannerVideo.setIndicator(holder.videoIndicator, false)
        // The listener's position is used directly as an index into bannerList, the same list the
        // banner adapter was built from.
        holder.bannerVideo.setOnBannerListener { _, position ->
            RouteFactory.goPageWithScheme(bannerList[position].adRedirectUrl.toString())
        }
    }

    inner class VideoGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llVideoGroup: LinearLayoutCompat = itemView.findViewById(R.id.ll_video_group)
        val ivVideoGroupCover: AppCompatImageView = itemView.findViewById(R.id.iv_video_group_cover)
        val tvVideoGroup: AppCompatTextView = itemView.findViewById(R.id.tv_video_group)
    }

    inner class VideoBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerVideo: Banner<HomeBannerBean, BannerImageAdapter<HomeBannerBean>> =
            itemView.findViewById(R.id.banner_video)
        val videoIndicator: RectangleIndicator = itemView.findViewById(R.id.video_indicator)

        init {
            // This ties the banner's playback to the fragment's lifecycle, once for each row view.
            bannerVideo.addBannerLifecycleObserver(fragment)
        }
    }

}
