/*
 * Loads the share data for the study date passed in the intent, fills the on-screen calendar card,
 * and then renders an off-screen copy of that card into a bitmap for WeChat sharing. Control runs
 * in a fixed chain: initData requests the data, the observer fills the views and loads a random
 * cover, initShareImageAndHead loads the avatar, makeShareView builds the hidden layout and loads
 * the QR code, and viewConversionBitmap produces shareBitmap. Each step stores its drawable in a
 * field that the next step reads. The share buttons in onClick only work once mPageData, and for
 * most actions shareBitmap, have been filled by this chain.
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
import com.drake.statusbar.setNavigationBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_STUDYDATE
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomFontTextView
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActivityShareFromCalendarBinding
import com.zalravia.fanzhuan.viewmodel.ReportAndShareViewModel
import com.zalravia.fanzhuan.widget.ShareDialog
import com.zalravia.library_model.bean.CalendarSharePageDatas
import java.text.SimpleDateFormat
import kotlin.random.Random

class FlipShareFromCalendarActivity :
    CommonVMActivity<ReportAndShareViewModel>(), View.OnClickListener {
    private lateinit var binding: FlipActivityShareFromCalendarBinding
    /**
     * Stays null until a non-null response arrives, and onClick uses it as the gate for sharing.
     */
    var mPageData: CalendarSharePageDatas? = null
    /**
     * Falls back to an empty value through orEmpty when the intent extra is missing, and every
     * request sends it as studyDate.
     */
    var mStudyDate = ""
    var mShareDialog: QMUIBottomSheet? = null
    /**
     * Cover drawable handed over by the cover load, and null when that load failed; makeShareView
     * copies it into the share layout.
     */
    var bitmapResource: Drawable? = null
    /**
     * Avatar for the share image, either the loaded portrait or the default boy mipmap when
     * loading fails.
     */
    var headPortraitBitmap: Drawable? = null
    /**
     * Set only after the QR code load finishes, whether it succeeds or fails, so it stays null
     * while the chain is still running.
     */
    var shareBitmap: Bitmap? = null

    override fun getLayoutView(): View {
        binding = FlipActivityShareFromCalendarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "分享-日历"

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        setNavigationBar(false)
        TalkingDataUtil.bindEvent(this, "Lanren_CalendarSharePage_Show")
        binding.qemptyView.setGravity(Gravity.CENTER)
        // Read before initData runs, so the first request already carries the date.
        mStudyDate = intent.getStringExtra(INTENTKEY_STUDYDATE).orEmpty()
        binding.llShare.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivShareMore.setOnClickListener(this)
        binding.ivWhiteCircle.setOnClickListener(this)
    }


    override fun initVMObserve() {
        // The retry action on the empty view sends the same request again, which rebuilds
        // requestParams from mStudyDate.
        mViewModel.errorPageResponse.observe(this) { it ->
            binding.qemptyView.show(it.pageType, it.errorStr) {
                mViewModel.requestCalendarShareInfo(requestParams)
            }
        }
        mViewModel.requestCalendarShareInfo.observe(this) {
            if (it != null) {
                mPageData = it
                // The study date is parsed once, and year, month and day are pulled out as
                // integers through separate format patterns.
                val strDate = DateUtil.getDateFromStr(mPageData?.studyDate.toString())
                val year = AppUtil.parseInt(SimpleDateFormat("yyyy").format(strDate))
                val month = AppUtil.parseInt(SimpleDateFormat("MM").format(strDate))
                val day = AppUtil.parseInt(SimpleDateFormat("dd").format(strDate))
                // Keys have no leading zero, so "MM" giving "03" parses to 3, looks up key "3" and
                // shows "March". A month with no key would display the text "null".
                binding.ftvDateMonth.text = mouthMap[month.toString()].toString()
                // Pads the day to two digits, so day 7 shows as "07".
                binding.ftvDateDay.text = String.format("%02d", day)
                // Only a dakaFlag of exactly 1 selects the check-in text, and any other value or
                // null selects the studying text.
                if (mPageData?.dakaFlag == 1) {
                    binding.tvDesc.text = "在「翻转英语」上完成了打卡"
                } else {
                    binding.tvDesc.text = "正在学习「翻转英语」精品课程"
                }
                // A null nickname is concatenated as the literal "null".
                binding.tvUserno.text = "用户" + mPageData?.nickname
                Glide.with(this).load(mPageData?.headPortrait).apply(GildeUtil.getUserHeadPortraitOptions())
                    .into(binding.ivHeadview)
                binding.tvTeacherName.text = mPageData?.studyDuration.toString()
                binding.tvTeacherDays.text = mPageData?.studyDurationTotal.toString()
                binding.tvTeacherAbility.text = mPageData?.studyDayTotal.toString()

                val max = 60
                val min = 1
                // nextInt(60) returns 0..59, and adding min gives a cover index from 1 to 60
                // inclusive.
                val randomNumber = Random.nextInt((max - min) + 1) + min
                val imageUrl =
                    "https://images.example/flipped/png/ai_report_share_$randomNumber.png"
                LogUtil.d("imageUrl:$imageUrl")
                // Both outcomes call initShareImageAndHead, so the share image is still built
                // without a cover. Returning false lets Glide continue its normal handling of
                // ivCover.
                Glide.with(this).asDrawable().load(imageUrl).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        initShareImageAndHead(null)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        initShareImageAndHead(resource)
                        return false
                    }

                }).into(binding.ivCover)
            } else {
                // Reached when the observed value is null, and the content area stays hidden.
                showToast(this, "页面数据加载错误，请稍后重试")
            }
        }
    }

    override fun initData() {
        mViewModel.requestCalendarShareInfo(requestParams)
    }

    /**
     * Month number to English name, used only for ftvDateMonth.
     */
    val mouthMap: HashMap<String, String> = HashMap<String, String>().apply {
        put("1", "January")
        put("2", "February")
        put("3", "March")
        put("4", "April")
        put("5", "May")
        put("6", "June")
        put("7", "July")
        put("8", "August")
        put("9", "September")
        put("10", "October")
        put("11", "November")
        put("12", "December")
    }

    override fun onClick(v: View) {
        // Rapid repeat taps on the same view are dropped before any branch runs.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        if (v == binding.llShare) {
            // This button needs both the data and the rendered bitmap. If either is missing, it
            // shows a toast and requests the data again, which restarts the whole building chain.
            if (mPageData != null && shareBitmap != null) {
                showShareDialog()
            } else {
                showToast(this, "分享参数有误，请稍后重试")
                mViewModel.requestCalendarShareInfo(requestParams)
            }
        } else if (v == binding.ivClose) {
            finish()
        } else if (v == binding.ivShareMore || v == binding.ivWhiteCircle) {
            // Shares straight to the WeChat timeline and then reports the share. When data exists
            // but the bitmap is not built yet, the tap does nothing and shows no toast.
            if (mPageData != null) {
                if (shareBitmap != null) {
                    WechatUtil.WXShare_ImageToTimeline(shareBitmap!!)
                    mViewModel.requestStatisticsShare(requestParams)
                }
            } else {
                showToast(this, "分享参数有误，请稍后重试")
                mViewModel.requestCalendarShareInfo(requestParams)
            }
        }
    }

    /**
     * A new JSONObject is built on each access, so it always carries the current mStudyDate and
     * nothing else.
     */
    val requestParams: JSONObject
        get() {
            val jsonObject = JSONObject()
            jsonObject["studyDate"] = mStudyDate
            return jsonObject
        }

    /**
     * Shows the content and hides the empty view before the avatar loads, so the card is visible
     * while the share image is still being prepared.
     */
    fun initShareImageAndHead(resource: Drawable?) {
        binding.clContent.visibility = View.VISIBLE
        binding.qemptyView.visibility = View.INVISIBLE
        bitmapResource = resource
        // Loads the portrait again so that the drawable itself is captured for the share layout.
        // The load still targets ivHeadview, and a failure substitutes the default mipmap so that
        // makeShareView always receives an avatar.
        Glide.with(this).asDrawable().load(mPageData?.headPortrait)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    runOnUiThread {
                        headPortraitBitmap = ContextCompat.getDrawable(this@FlipShareFromCalendarActivity, com.zalravia.common.R.mipmap.ic_userhead_boy)
                        makeShareView()
                    }
                    return false
                }
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    headPortraitBitmap = resource
                    runOnUiThread { makeShareView() }
                    return false
                }

            }).apply(GildeUtil.getUserHeadPortraitOptions())
            .into(binding.ivHeadview)
    }

    fun makeShareView() {
        // Inflated with flContent only for layout params and never attached, so this view stays
        // off-screen and is drawn by hand.
        val shareView = LayoutInflater.from(this).inflate(R.layout.flip_activity_share_from_calendar_image, binding.flContent, false)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val screenHeigh = dm.heightPixels
        // A first layout at full screen size, before any content is set.
        shareView.layout(0, 0, screenWidth, screenHeigh)

        (shareView.findViewById<View>(R.id.iv_cover) as ImageView).setImageDrawable(bitmapResource)
        (shareView.findViewById<View>(R.id.iv_headview) as ImageView).setImageDrawable(headPortraitBitmap)
        (shareView.findViewById<View>(R.id.ftv_date_month) as TextView).text = binding.ftvDateMonth.text.toString()
        (shareView.findViewById<View>(R.id.ftv_date_day) as TextView).text = binding.ftvDateDay.text.toString()
        (shareView.findViewById<View>(R.id.tv_userno) as TextView).text = binding.tvUserno.text.toString()
        (shareView.findViewById<View>(R.id.tv_desc) as TextView).text = binding.tvDesc.text.toString()
        (shareView.findViewById<View>(R.id.tv_teacher_name) as TextView).text = binding.tvTeacherName.text.toString()
        (shareView.findViewById<View>(R.id.tv_teacher_days) as TextView).text = binding.tvTeacherDays.text.toString()
        (shareView.findViewById<View>(R.id.tv_teacher_ability) as TextView).text = binding.tvTeacherAbility.text.toString()

        (shareView.findViewById<View>(R.id.tv_1) as TextView).text = mPageData?.generalizeTitle.toString()
        (shareView.findViewById<View>(R.id.tv_bottom_desc) as TextView).text = getString(com.zalravia.common.R.string.app_name)+"·出品"
        (shareView.findViewById<View>(R.id.tv_2) as TextView).text = mPageData?.generalizeSubtitle.toString()
        (shareView.findViewById<View>(R.id.tv_join) as CustomFontTextView).text = "  "+(mPageData?.generalizeDesc.takeIf {  !it.isNullOrEmpty() } ?: "扫码加入训练营")
        // Width is forced to the screen width and height may be at most the screen height. The
        // layout that follows uses the measured size, and viewConversionBitmap later reads that
        // size through width and height.
        shareView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screenHeigh, View.MeasureSpec.AT_MOST))
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        shareView.requestLayout()

        // Loads the QR code into the off-screen view. Both outcomes capture shareBitmap on the UI
        // thread, and the failure path captures it without a QR code.
        Glide.with(this).asDrawable().load(mPageData?.generalizeQRCode).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                runOnUiThread {
                    shareView.requestLayout()
                    // These drawing-cache settings are applied, but the bitmap itself is painted
                    // by viewConversionBitmap through a Canvas.
                    shareView.isDrawingCacheEnabled = true
                    shareView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                    shareView.setDrawingCacheBackgroundColor(Color.WHITE)
                    shareBitmap = viewConversionBitmap(shareView)
                }
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                runOnUiThread {
                    (shareView.findViewById<View>(R.id.iv_qr_code) as ImageView).setImageDrawable(resource)
                    shareView.requestLayout()
                    shareView.isDrawingCacheEnabled = true
                    shareView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                    shareView.setDrawingCacheBackgroundColor(Color.WHITE)
                    shareBitmap = viewConversionBitmap(shareView)
                }
                return false
            }
        }).apply(GildeUtil.getGildeOptionsRadiu10_hight()).into(shareView.findViewById<View>(R.id.iv_qr_code) as ImageView)
    }

    /**
     * Sizes the bitmap from the view's current layout. A zero width or height makes
     * Bitmap.createBitmap throw, so the view must be laid out before this call.
     */
    fun viewConversionBitmap(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h)
        // Draws the whole view hierarchy onto the white-filled canvas, so the returned bitmap
        // matches the laid-out share view.
        v.draw(c)
        return bmp
    }

    private fun showShareDialog() {
        // The dialog is created once, with the bitmap current at that moment, and later calls
        // reuse the same instance.
        if (mShareDialog == null && shareBitmap != null) {
            mShareDialog = ShareDialog(this)
                .setShareImage(shareBitmap!!)
                .setShowOption(ShareDialog.ShowOption.SHOW_OPTION_WX)
                .setOnShareResultListener(object : ShareDialog.OnShareResultListener {
                    override fun onSuccess() {
                        // The share statistic is reported only from the success callback, not when
                        // the dialog opens.
                        mViewModel.requestStatisticsShare(requestParams)
                    }
                })
                .create()
        }
        mShareDialog?.show()
    }
}
