/*
 * Shows a study report for one unit and turns it into a shareable image. The unit number is read
 * from the intent and the view model is asked for share data. Its result fills the on-screen texts
 * and starts loading a cover image. However the cover load ends, the avatar load runs next. After
 * that, an off-screen copy of the layout is filled and sized, and once the QR code load ends it is
 * drawn into shareBitmap. The share buttons need mPageData, and the dialog button also needs
 * shareBitmap; while these are missing the buttons show a toast and request the data again.
 */
package com.zalravia.fanzhuan.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.app.hubert.guide.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drake.statusbar.immersive
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomFontTextView
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActivityShareBinding
import com.zalravia.fanzhuan.viewmodel.ReportAndShareViewModel
import com.zalravia.fanzhuan.widget.ShareDialog
import com.zalravia.library_model.bean.SharePageDatas

class FlipShareReportActivity : CommonVMActivity<ReportAndShareViewModel>(), View.OnClickListener {
    private lateinit var binding: FlipActivityShareBinding
    /**
     * Empty when the intent carries no unit number; getRequestParams sends it as "unitNo" in every
     * request.
     */
    var mUnitNo = ""

    /**
     * Stays null until the QR code load in makeShareView finishes on either path. The dialog share
     * refuses to open while it is null, and the timeline share then does nothing.
     */
    var shareBitmap: Bitmap? = null

    var mPageData: SharePageDatas? = null

    /**
     * Built on the first successful llShare tap and reused afterwards, so it keeps the bitmap that
     * existed at that moment.
     */
    var mShareDialog: QMUIBottomSheet? = null

    /**
     * 1、先加载头像和主图，判断加载状态是失败还是成功
     * 2、准备分享图bitmap
     */

    var bitmapResource: Drawable? = null

    /**
     * Avatar drawn into the share image. It falls back to the default boy avatar when the network
     * load fails.
     */
    var headPortraitBitmap: Drawable? = null

    override fun getLayoutView(): View {
        binding = FlipActivityShareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "主辅修-分享学习报告"
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(0, false)
        TalkingDataUtil.bindEvent(this, "Lanren_SharePage_Show")
        binding.qemptyView.setGravity(Gravity.CENTER)
        mUnitNo = intent.getStringExtra(INTENTKEY_UNIT_NO) ?: ""
        binding.llShare.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivShareMore.setOnClickListener(this)
        binding.ivWhiteCircle.setOnClickListener(this)
    }

    override fun initVMObserve() {
        // The error page's retry action repeats the same request with the current unit number.
        mViewModel.errorPageResponse.observe(this) {
            binding.qemptyView.show(it.pageType, it.errorStr) {
                mViewModel.requestShareInfo(getRequestParams())
            }
        }
        mViewModel.requestShareInfo.observe(this) {
            // A null result only shows a toast; any earlier mPageData and texts stay as they were.
            if (it != null) {
                mPageData = it
                // A null unitNum counts as 0, so "Unit 0 " is still shown. For example, unitNum 3
                // and title "Greetings" give "Unit 3 Greetings", while a negative unitNum drops
                // the prefix and leaves only the title.
                binding.tvTitle.text =
                    "${if ((mPageData?.unitNum ?: 0) >= 0) "Unit ${mPageData?.unitNum ?: 0} " else ""}${mPageData?.unitTiltle}"
                binding.tvUserno.text = "用户${mPageData?.nickname}"
                binding.tvDesc.text = "坚持学习课程《${mPageData?.courseTitle}》"
                Glide.with(this).load(mPageData?.headPortrait).apply(
                    GildeUtil.userHeadPortraitOptions
                ).into(binding.ivHeadview)
                // Kotlin's toString on a null value gives the text "null", so a missing figure
                // shows as that word.
                binding.tvTeacherName.text = mPageData?.studyDuration.toString()
                binding.tvTeacherDays.text = mPageData?.studyDurationTotal.toString()
                binding.tvTeacherAbility.text = mPageData?.studyDayTotal.toString()

                // Both ends of the range are included, so each response picks one of 60 cover
                // files at random.
                val randomNum = (1..60).random()
                val imageUrl = "https://images.example/flipped/png/ai_report_share_${randomNum}.png"
                LogUtil.d("imageUrl:${imageUrl}")
                // Both listener paths call initShareImageAndHead, so building the share image goes
                // on with a null cover if this load fails. Returning false lets Glide still handle
                // the result for ivCover itself.
                Glide.with(this).asDrawable().load(imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            initShareImageAndHead(null)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            initShareImageAndHead(resource)
                            return false
                        }
                    }).into(binding.ivCover)
            } else {
                showToast(this, "页面数据加载错误，请稍后重试")
            }
        }
    }

    override fun initData() {
        mViewModel.requestShareInfo(getRequestParams())
    }

    fun getRequestParams(): JSONObject {
        return JSONObject().apply {
            put("unitNo", mUnitNo)
        }
    }

    override fun onClick(v: View?) {
        // A second tap in quick succession is dropped before any branch runs.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        when (v) {
            binding.llShare -> {
                // Both the data and the finished bitmap must exist before the dialog can be built,
                // because showShareDialog unwraps shareBitmap with !!.
                if (mPageData == null || shareBitmap == null) {
                    showToast(this, "分享参数有误，请稍后重试")
                    mViewModel.requestShareInfo(getRequestParams())
                    return
                }
                showShareDialog()
            }

            binding.ivClose -> finish()

            binding.ivShareMore, binding.ivWhiteCircle -> {
                if (mPageData == null) {
                    showToast(this, "分享参数有误，请稍后重试")
                    mViewModel.requestShareInfo(getRequestParams())
                    return
                }
                // 分享到朋友圈
                shareBitmap?.let {
                    WechatUtil.WXShare_ImageToTimeline(it)
                    mViewModel.requestStatisticsShare(getRequestParams())
                }
            }
        }
    }

    fun initShareImageAndHead(mBitmap: Drawable?) {
        // Called once the cover load has ended either way, so the report becomes visible even
        // without a cover.
        binding.clContent.visibility = View.VISIBLE
        binding.qemptyView.visibility = View.INVISIBLE
        bitmapResource = mBitmap

        Glide.with(this).asDrawable()
            .load(mPageData?.headPortrait)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Runs makeShareView on the UI thread, because it inflates and lays out views.
                    runOnUiThread {
                        headPortraitBitmap = ContextCompat.getDrawable(
                            this@FlipShareReportActivity,
                            com.zalravia.common.R.mipmap.ic_userhead_boy
                        )
                        makeShareView()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    headPortraitBitmap = resource
                    runOnUiThread {
                        makeShareView()
                    }
                    return false
                }
            }).apply(GildeUtil.userHeadPortraitOptions)
            .into(binding.ivHeadview)
    }

    /**
     * The layout is inflated with flContent only to supply layout params (attachToRoot is false),
     * so it is never shown on screen. It takes its width from the screen metrics and its height
     * from its content.
     */
    fun makeShareView() {
        val shareView = LayoutInflater.from(this)
            .inflate(R.layout.flip_activity_share_to_image, binding.flContent, false)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // This first full-screen layout is replaced by the measured layout below once all texts
        // and images are set.
        shareView.layout(0, 0, width, height)
        shareView.findViewById<ImageView>(R.id.iv_cover).setImageDrawable(bitmapResource)
        shareView.findViewById<ImageView>(R.id.iv_headview).setImageDrawable(headPortraitBitmap)
        shareView.findViewById<TextView>(R.id.tv_title).text = binding.tvTitle.text.toString()
        shareView.findViewById<TextView>(R.id.tv_userno).text = binding.tvUserno.text.toString()
        shareView.findViewById<TextView>(R.id.tv_desc).text = binding.tvDesc.text.toString()
        shareView.findViewById<TextView>(R.id.tv_teacher_name).text = binding.tvTeacherName.text.toString()
        shareView.findViewById<TextView>(R.id.tv_teacher_days).text = binding.tvTeacherDays.text.toString()
        shareView.findViewById<TextView>(R.id.tv_teacher_ability).text = binding.tvTeacherAbility.text.toString()

        // String templates turn a null title or subtitle into the text "null".
        shareView.findViewById<TextView>(R.id.tv_1).text =
            "${mPageData?.generalizeTitle}"
        shareView.findViewById<TextView>(R.id.tv_bottom_desc).text =
            "${getString(com.zalravia.common.R.string.app_name)}·出品"
        shareView.findViewById<TextView>(R.id.tv_2).text =
            "${mPageData?.generalizeSubtitle}"
        shareView.findViewById<CustomFontTextView>(R.id.tv_join).text =
            "  ${if (mPageData?.generalizeDesc.isNullOrEmpty()) {
                "扫码加入训练营"
            } else {
                mPageData?.generalizeDesc
            }}"
        // The width is fixed to the screen width and the height may grow only up to the screen
        // height. For example, on a 1080×2340 screen the view is exactly 1080 wide and as tall as
        // its content, capped at 2340.
        shareView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                height,
                View.MeasureSpec.AT_MOST
            )
        )
        shareView.layout(
            0, 0, shareView.measuredWidth,
            shareView.measuredHeight
        )
        shareView.requestLayout()

        // The bitmap is produced on both paths; on failure the QR image is left empty. Each call
        // of makeShareView starts a new load and overwrites shareBitmap when it ends.
        Glide.with(this).asDrawable()
            .load(mPageData?.generalizeQRCode)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    runOnUiThread {
                        shareView.requestLayout()
                        shareView.isDrawingCacheEnabled = true
                        shareView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                        shareView.setDrawingCacheBackgroundColor(Color.WHITE)
                        shareBitmap = viewConversionBitmap(shareView)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    runOnUiThread {
                        // The QR drawable is set by hand inside runOnUiThread, so it is in place
                        // before the view is drawn into the bitmap.
                        shareView.findViewById<ImageView>(R.id.iv_qr_code).setImageDrawable(resource)
                        shareView.requestLayout()
                        shareView.isDrawingCacheEnabled = true
                        shareView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                        shareView.setDrawingCacheBackgroundColor(Color.WHITE)
                        shareBitmap = viewConversionBitmap(shareView)
                    }
                    return false
                }
            }).apply(GildeUtil.gildeOptionsRadiu10_hight)
            .into(shareView.findViewById<ImageView>(R.id.iv_qr_code))
    }

    /**
     * Copies the view at its current laid-out size. The view must already have a non-zero width
     * and height, or Bitmap.createBitmap throws. At 4 bytes per pixel, a 1080×1920 view takes
     * about 8.3 MB.
     */
    fun viewConversionBitmap(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)

        /** 如果不设置canvas画布为白色，则生成透明  */
        v.layout(0, 0, w, h)
        // Draws the whole view tree, including child images and texts, onto the white canvas.
        v.draw(c)
        return bmp
    }

    /**
     * 弹出dialog，点击图片和文字可以分享
     */
    private fun showShareDialog() {
        // The dialog is created only once, so later taps reuse it.
        if (mShareDialog == null) {
            // The !! relies on onClick, the only caller, having already checked that shareBitmap
            // is not null.
            mShareDialog = ShareDialog(this)
                .setShareImage(shareBitmap!!)
                .setShowOption(ShareDialog.ShowOption.SHOW_OPTION_WX)
                .setOnShareResultListener(object : ShareDialog.OnShareResultListener{
                    override fun onSuccess() {
                        // The share is counted only when the dialog reports success, not when it
                        // merely opens.
                        mViewModel.requestStatisticsShare(getRequestParams())
                    }
                }).create()
        }
        mShareDialog?.show()
    }

}
