/*
 * Shows a study-report share card and renders a copy of it to a bitmap that can be shared to
 * WeChat. initView reads the report from the intent and fills the title image and texts, and
 * initData then loads a random cover image. Either outcome of that load calls
 * initShareImageAndHead, which reveals the content and loads the user's head portrait. Either
 * outcome of that load then calls makeShareView, which builds an off-screen copy of the card into
 * shareBitmap. The share actions check shareBitmap for null, so until both loads finish no image
 * is shared and the activity stays open.
 */
package com.zalravia.universal.others.flipped.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.hubert.guide.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.library_model.bean.StudyReportBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityShareshowBinding
import com.zalravia.universal.others.flipped.base.BaseActivity

/**
 * 分享页面
 */

class ShareShowActivity : BaseActivity(), View.OnClickListener {
    /**
     * Built on first use in showSimpleBottomSheetGrid and reused after that.
     */
    var shareDialog: QMUIBottomSheet? = null
    private lateinit var binding: ActivityShareshowBinding

    override fun getLayoutView(): View {
        binding = ActivityShareshowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName() = "轻课-分享页"

    var datas: StudyReportBean? = null
    var shareBitmap: Bitmap? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The extra can be absent, so datas may be null; every later read goes through safe calls.
        datas = intent.getSerializableExtra(INTENTKEY_PARAM) as StudyReportBean?

        binding.ivShareMore.setOnClickListener(this)
        binding.ivWhiteCircle.setOnClickListener(this)
        binding.llShare.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        // A missing report or score becomes 0, which selects the "nicetry" title image.
        val unitScore = datas?.unitScore?.toInt() ?: 0


        // Ranges are checked in order: 59 gives nicetry, 75 gives great, 85 gives perfect, and 90
        // or above gives excellent. makeShareView repeats these thresholds for the off-screen
        // card, so change both together.
        when {
            unitScore < 60 -> binding.ivTilte.setImageResource(R.mipmap.ic_act_share_nicetry)
            unitScore in 60..79 -> binding.ivTilte.setImageResource(R.mipmap.ic_act_share_great)
            unitScore in 80..89 -> binding.ivTilte.setImageResource(R.mipmap.ic_act_share_perfect)
            else -> binding.ivTilte.setImageResource(R.mipmap.ic_act_share_excellent)
        }

        binding.tvTitle.text = datas?.desc
        // The user number comes from local storage through DBUtil.
        binding.tvUserno.text = "用户${DBUtil.getUserNo()}"
        binding.tvDesc.text = "学习课程《${datas?.unitTitle}》取得了优异的成绩"
    }

    override fun onClick(v: View?) {
        // Repeated fast taps are dropped here before any action runs.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        when (v) {
            binding.ivShareMore -> {
                showSimpleBottomSheetGrid()
            }
            binding.ivClose -> {
                finish()
            }
            // Both views share to the WeChat timeline. If the bitmap is not built yet, the tap
            // does nothing and the activity stays open.
            binding.llShare, binding.ivWhiteCircle -> {
                val bitmap = shareBitmap
                if (bitmap != null) {
                    WechatUtil.WXShare_ImageToTimeline(bitmap)
                    finish()
                }
            }
        }
    }

    override fun initData() {

        // random() on 1..60 includes both ends, so the cover index runs from 1 to 60.
        val createRandomStr = "https://images.example/flipped/png/ai_report_share_" +
                (1..60).random() + ".png"


        LogUtil.d("imageUrl:${createRandomStr}")


        // Both listener methods return false, so Glide still puts the result into ivCover after
        // the callback runs.
        Glide.with(this).asDrawable().load(createRandomStr)
            .listener(object : RequestListener<Drawable> {
                @SuppressLint("CheckResult")
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the card is still built, only without a cover image.
                    initShareImageAndHead(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    initShareImageAndHead(resource)
                    return false
                }
            }).into(binding.ivCover)
    }

    var headPortraitBitmap: Drawable? = null
    var bitmapResource: Drawable? = null
    /**
     * Stores the cover for the off-screen copy, swaps the loading view for the content, and starts
     * the head portrait load that finally triggers makeShareView.
     */
    fun initShareImageAndHead(resource: Drawable?) {
        binding.clContent.visibility = View.VISIBLE
        binding.llLodingView.visibility = View.INVISIBLE

        bitmapResource = resource

        val mRequestOptions = GildeUtil.UserHeadPortraitOptions
        // The head portrait URL may be null. In that case the load fails and the card is built
        // without it.
        Glide.with(this).asDrawable()
            .load(DBUtil.getPresentCustomData()?.headPortrait)
            .apply(mRequestOptions)
            .listener(object : RequestListener<Drawable> {
                @SuppressLint("CheckResult")
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // makeShareView inflates and draws views, so it is posted to the main thread.
                    this@ShareShowActivity.runOnUiThread {
                        makeShareView()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // Kept so makeShareView can copy it into the off-screen card.
                    headPortraitBitmap = resource

                    this@ShareShowActivity.runOnUiThread {
                        makeShareView()
                    }
                    return false
                }
            }).into(binding.ivHeadview)
    }

    /**
     * Inflates a separate share layout without attaching it, using flContent only for layout
     * parameters, then sizes it, fills it and draws it to shareBitmap.
     */
    fun makeShareView() {

        //转换View为Bitmap

        //拿到inflate实例对象
        val inflater = LayoutInflater.from(this)
        val shareView: View = inflater.inflate(R.layout.activity_share_image, binding.flContent, false)

        //保证View的大小和原始大小一致
        val wm = this.getWindowManager()
        val outMetrics = DisplayMetrics()
        wm.getDefaultDisplay().getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels
        // The view is measured to the exact screen width and at most the screen height, then laid
        // out at its measured size. On a 1080×2340 screen the width is 1080 and the height is the
        // content height, capped at 2340. viewConversionBitmap reads this laid-out size.
        shareView.layout(0, 0, width, height)
        shareView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)


        // Either drawable may be null if its load failed, which leaves that image empty.
        shareView.findViewById<ImageView>(R.id.iv_cover).setImageDrawable(bitmapResource)
        shareView.findViewById<ImageView>(R.id.iv_headview).setImageDrawable(headPortraitBitmap)

        // Same score thresholds as initView, for example 85 gives perfect.
        val unitScore = datas?.unitScore?.toInt() ?: 0
        when {
            unitScore < 60 -> shareView.findViewById<ImageView>(R.id.iv_tilte)
                .setImageResource(R.mipmap.ic_act_share_nicetry)
            unitScore in 60..79 -> shareView.findViewById<ImageView>(R.id.iv_tilte)
                .setImageResource(R.mipmap.ic_act_share_great)
            unitScore in 80..89 -> shareView.findViewById<ImageView>(R.id.iv_tilte)
                .setImageResource(R.mipmap.ic_act_share_perfect)
            else -> shareView.findViewById<ImageView>(R.id.iv_tilte)
                .setImageResource(R.mipmap.ic_act_share_excellent)
        }


        // The texts are copied from the on-screen views, so the shared image matches what the user
        // sees.
        shareView.findViewById<TextView>(R.id.tv_title).text = binding.tvTitle.text.toString()
        shareView.findViewById<TextView>(R.id.tv_userno).text = binding.tvUserno.text.toString()
        shareView.findViewById<TextView>(R.id.tv_desc).text = binding.tvDesc.text.toString()


        shareView.setDrawingCacheEnabled(true)
        shareView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        shareView.setDrawingCacheBackgroundColor(Color.WHITE)

        // Once this is set, the click handlers and the bottom sheet can share.
        shareBitmap = viewConversionBitmap(shareView)
    }


    /**
     * View转换成Bitmap
     */
    fun viewConversionBitmap(v: View): Bitmap {
        // The view must already be laid out, because Bitmap.createBitmap throws for a width or
        // height of zero.
        val w = v.width
        val h = v.height
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×2340 card takes about 10 MB.
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE) /** 如果不设置canvas画布为白色，则生成透明  */
        // The view is laid out again at its current size before it draws onto the canvas.
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }


    /**
     * Offers sharing to a WeChat friend or to the timeline. The sheet is built once and shown
     * again on later taps.
     */
    private fun showSimpleBottomSheetGrid() {
        if (shareDialog == null) {
            shareDialog = QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.svg_act_share_wechat_on, "微信好友", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.svg_act_share_cicle_on, "微信朋友圈", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setTitle("分享至").setAddCancelBtn(true)
                .setOnSheetItemClickListener { dialog, itemView ->
                    dialog.dismiss()
                    // The tag is the value given to addItem above: 0 shares to a chat session and
                    // 1 shares to the timeline.
                    val tag = itemView.tag as Int
                    if (tag == 0) {
                        val bitmap = shareBitmap
                        if (bitmap != null)
                            WechatUtil.WXShare_ImageToSesion(bitmap)
                    } else if (tag == 1) {
                        val bitmap = shareBitmap
                        if (bitmap != null)
                            WechatUtil.WXShare_ImageToTimeline(bitmap)
                    }

                    /** 结束 */
                    if (shareBitmap != null) finish()
                }
                .build()
            // Shown right after the first build. Later calls go to the else branch.
            shareDialog?.show()
        } else {
            // Shows the existing sheet only when it is hidden, so it is never shown twice.
            if (!shareDialog!!.isShowing) {
                shareDialog?.show()
            }
        }
    }
}
