/*
 * Shows a share card for one task and turns an off-screen copy of it into a bitmap that can be
 * shared through WechatUtil. At start it posts the task id to fetch the share data and fills the
 * on-screen card. It then runs a strict chain of loads: a random cover image, then the user's head
 * portrait, then the off-screen layout, then the QR code, and finally `shareBitmap`. Share taps
 * need `mPageData`, and they only send an image once that chain has finished. Closing the page or
 * pressing back opens the question list for the same task id.
 */
package com.zalravia.universal.others.flipped.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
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
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.app.hubert.guide.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomFontTextView
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivitySysShareShowBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.bean.SysSharePageData
import com.zalravia.universal.others.flipped.bean.SysSharePageResponse
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionListActivity
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * 系统学分享页
 */
@Route(path = RouteConfig.L_SYS_SHARESHOW)
class SysShareShowActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigns the lateinit `binding` before returning its root; every other method reads views
     * through `binding`, so none of them may run before this one.
     */
    override fun getLayoutView(): View {
        binding = ActivitySysShareShowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "系统学-分享页"
    }
    override fun initView(savedInstanceState: Bundle?) {
        // This task id is the only request parameter (see `getRequestParams`) and is also passed
        // back to the question list.
        mTaskId = intent.getIntentStingValue(INTENTKEY_SYS_TASKID)

        // Inside `apply` the plain `this` is the binding, so the activity has to be named with a
        // qualified `this`.
        binding.apply {
            ivShareMore.setOnClickListener(this@SysShareShowActivity)
            ivWhiteCircle.setOnClickListener(this@SysShareShowActivity)
            llShare.setOnClickListener(this@SysShareShowActivity)
            ivClose.setOnClickListener(this@SysShareShowActivity)
        }
    }

    override fun onClick(v: View) {
        // Taps that repeat within OnClickUtils' double-click window are ignored, so one quick
        // double tap cannot send two share actions.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        // The `when` compares the clicked view with the bound views, so `llShare` and
        // `ivShareMore` share one branch.
        when (v) {
            binding.llShare,
            binding.ivShareMore -> {
                // `mPageData` is set only after a parsed share-info response; without it, the user
                // sees a toast and the data is requested again rather than the sheet opening.
                if (mPageData != null) {
                    showSimpleBottomSheetGrid()
                } else {
                    showToast(this, "分享参数有误，请稍后重试")
                    RequestShareInfo()
                }
            }

            binding.ivClose -> {
                goSysQuestionListPage()
            }

            binding.ivWhiteCircle -> {
                if (mPageData != null) {
                    // If the QR load has not finished yet, `shareBitmap` is still null, and
                    // `?.apply` skips both the share and `RequestShare`, so the tap does nothing.
                    shareBitmap?.apply {
                        WechatUtil.WXShare_ImageToTimeline(this)
                        RequestShare()
                    }
                } else {
                    showToast(this, "分享参数有误，请稍后重试")
                    RequestShareInfo()
                }
            }

            else -> {
            }
        }
    }

    override fun initData() {
        // Starts the load chain whose last step assigns `shareBitmap`.
        RequestShareInfo()
    }

    /**
     * 返回到问题落地页
     */
    fun goSysQuestionListPage(){
        // Passes the same task id as a key/value pair so the list opens for this task; `finish`
        // then removes this page.
        mStartActivity(SysQuestionListActivity::class.java, mutableListOf(INTENTKEY_SYS_TASKID to mTaskId))
        finish()
    }

    //#region ---------------------接口访问相关------------------------------

    //region ---------------------访问接口------------------------------


    /**
     * 获取分享信息
     */
    fun RequestShareInfo(){

        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_shareinfo,
            getRequestParams(),
            false,
            this,
            object : CommonCallBack {
                // Nothing is retried here, so `mPageData` stays null and a later share tap shows a
                // toast and requests the data again.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    showToast(this@SysShareShowActivity,"页面数据加载错误，请稍后重试")

                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {

                    val datasdata = Gson().fromJson<SysSharePageResponse>(
                        response,
                        SysSharePageResponse::class.java
                    )

                    // Only the parsed wrapper is null-checked; if `datas` is null the fields below
                    // receive null, and Kotlin's `toString` on a null value gives the text "null".
                    if (datasdata != null) {
                        mPageData = datasdata.datas
                        binding.apply {
                            tvTitle.text = mPageData?.mainTitle
                            tvUserno.text = mPageData?.username.toString()
                            tvDesc.text = mPageData?.progressText
                            Glide.with(this@SysShareShowActivity)
                                .load(mPageData?.userHeadPortrait)
                                .apply(GildeUtil.UserHeadPortraitOptions)
                                .into(ivHeadview)
                            // The title and teacher name are trimmed on screen, while
                            // `makeShareView` copies the untrimmed values from `mPageData`.
                            tvTeacherNameTitle.text = mPageData?.teacherTitle?.trim()?.toString()
                            tvTeacherName.text = mPageData?.teacherName?.trim()?.toString()
                            tvTeacherDays.text = mPageData?.dayNum.toString()
                            tvTeacherAbility.text = mPageData?.percentNum.toString()
                        }
                        // Picks one of 60 numbered cover images at random, since `(1..60)`
                        // includes both ends; each reload of the share info can therefore show a
                        // different cover.
                        val imageUrl = "https://image.share.example/flipped/png/ai_report_share_${(1..60).random()}.png"
                        LogUtil.d("imageUrl:$imageUrl")
                        // Both listener methods return false, so Glide still handles the result in
                        // `ivCover` itself; both outcomes continue the chain, and a failed cover
                        // only leaves the shared card without a cover.
                        Glide.with(this@SysShareShowActivity)
                            .asDrawable()
                            .load(imageUrl)
                            .listener(object : RequestListener<Drawable> {
                                override fun onResourceReady(
                                    resource: Drawable, model: Any, target: Target<Drawable>,
                                    dataSource: DataSource, isFirstResource: Boolean
                                ): Boolean {
                                    initShareImageAndHead(resource)
                                    return false
                                }

                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    initShareImageAndHead(null)
                                    return false
                                }
                            })
                            .into(binding.ivCover)
                    }else{
                        showToast(this@SysShareShowActivity,"页面数据加载错误，请稍后重试")
                    }

                }
            }
        )
    }


    /**
     * 提交完成
     */
    fun RequestStudyCompelete(){

        // Whether the submit succeeds or fails, the share info is requested again, so the card and
        // `shareBitmap` are rebuilt either way.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_submitComplete,
            getRequestParams(),
            true,
            this,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    RequestShareInfo()
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {

                    val responseData = Gson().fromJson<CommonResponse>(
                        response,
                        CommonResponse::class.java
                    )
                    RequestShareInfo()


                }
            }
        )
    }

    /**
     * 分享动作提交
     */
    fun RequestShare(){

        // Records that a share happened; neither callback acts on the outcome, so a failed report
        // is not retried.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_submitShare,
            getRequestParams(),
            false,
            this,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseData = Gson().fromJson<CommonResponse>(
                        response,
                        CommonResponse::class.java
                    )
                }
            }
        )
    }

    /**
     * 请求公共参数
     */
    fun getRequestParams(): JSONObject {
        // All three requests send this same body, a fastjson object with the single key `taskId`.
        val parameter = JSONObject()
        parameter.put("taskId",mTaskId)
        return parameter
    }
    //#endregion


    private lateinit var binding: ActivitySysShareShowBinding
    /**
     * Empty until `initView` reads the intent; it is sent as-is even if the intent had no value.
     */
    var mTaskId: String = ""
    /**
     * Null until share info arrives; both share buttons check it before anything else.
     */
    var mPageData: SysSharePageData? = null
    /**
     * Built on the first share-sheet request and reused after that.
     */
    var shareDialog: QMUIBottomSheet? = null
    /**
     * Produced by the last step of the load chain and overwritten each time the chain runs again;
     * it stays null until the QR load has finished.
     */
    var shareBitmap: Bitmap? = null
    /**
     * Cover drawable for the off-screen card; null when the cover failed to load.
     */
    var bitmapResource: Drawable? = null
    /**
     * The loaded head portrait, or the placeholder when that load fails.
     */
    var headPortraitBitmap: Drawable? = null

    /**
     * Shows the content and hides the loading view as soon as the cover step ends, whether it
     * succeeded or not. It then loads the head portrait, and both outcomes call `makeShareView`,
     * so each cover callback leads to one build of the share card.
     */
    fun initShareImageAndHead(resource: Drawable?){
        binding.apply {
            clContent.visibility = View.VISIBLE
            llLodingView.visibility = View.INVISIBLE
        }
        bitmapResource = resource
        Glide.with(this)
            .asDrawable()
            .load(mPageData?.userHeadPortrait)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    drawable: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    headPortraitBitmap = drawable
                    // Switches to the main thread because `makeShareView` inflates, measures and
                    // lays out views.
                    runOnUiThread {
                        makeShareView()
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    runOnUiThread {
                        // 在主线程处理回调
                        headPortraitBitmap = ContextCompat.getDrawable(
                            this@SysShareShowActivity,
                            R.mipmap.ic_place_userhead_boy
                        )
                        makeShareView()
                    }
                    return false
                }
            })
            .apply(GildeUtil.UserHeadPortraitOptions)
            .into(binding.ivHeadview)
    }

    fun makeShareView(){
        // Inflated with `flContent` only as the source of its layout params (attach is false), so
        // the card is never shown; it exists only to be drawn into a bitmap.
        val root = LayoutInflater.from(this)
            .inflate(R.layout.activity_sys_share_image, binding.flContent, false)
        // 获取屏幕宽高
        var manager = this.windowManager
        var outMetrics = DisplayMetrics()
        // Reads the full display size in pixels, for example a width of 1080 and a height of 2340.
        manager.getDefaultDisplay().getMetrics(outMetrics)

        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels


        // A first layout at screen size, done before the texts are set; the measure and layout
        // below replace it.
        root.layout(
            0,
            0,
            width,
            height
        )
        root.findViewById<ImageView>(R.id.iv_cover).setImageDrawable(bitmapResource)
        root.findViewById<ImageView>(R.id.iv_headview).setImageDrawable(headPortraitBitmap)

        // These texts are copied from the on-screen views, so they match what the share-info
        // response put there.
        root.findViewById<TextView>(R.id.tv_title).text = binding.tvTitle.text.toString()
        root.findViewById<TextView>(R.id.tv_userno).text = binding.tvUserno.text.toString()
        root.findViewById<TextView>(R.id.tv_desc).text = binding.tvDesc.text.toString()

        root.findViewById<TextView>(R.id.tv_teacher_name_title).text =
            mPageData?.teacherTitle
        root.findViewById<TextView>(R.id.tv_teacher_name).text = mPageData?.teacherName
        root.findViewById<TextView>(R.id.tv_teacher_days).text =
            mPageData?.dayNum.toString()
        root.findViewById<TextView>(R.id.tv_teacher_ability).text =
            mPageData?.percentNum.toString()

        root.findViewById<TextView>(R.id.tv_1).text = mPageData?.shareTitle.toString()
        root.findViewById<TextView>(R.id.tv_2).text = mPageData?.shareSubTitle.toString()

        // A null or empty button text, or a null `mPageData`, falls back to the default label; two
        // spaces are put in front in both cases.
        root.findViewById<CustomFontTextView>(R.id.tv_join).text =
            "  " + if(mPageData?.shareButtonText.isNullOrEmpty()){"扫码加入训练营"} else { mPageData?.shareButtonText }

        // The width is exactly the screen width and the height is at most the screen height. On a
        // 1080×2340 screen, a card wanting 1900 px gets 1900, while one wanting 2600 is capped at
        // 2340.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(
                width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                height,
                View.MeasureSpec.AT_MOST
            )
        )

        // 按测量结果重新布局
        root.layout(
            0,
            0,
            root.measuredWidth,
            root.measuredHeight
        )
        // Requests a fresh layout pass for the card's views after the explicit measure and layout
        // above.
        root.requestLayout()

        // Both outcomes of the QR load produce the bitmap; on failure the card is drawn with
        // whatever `iv_qr_code` holds at that moment.
        Glide.with(this).asDrawable()
            .load(mPageData?.shareQrUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    runOnUiThread {
                        root.findViewById<ImageView>(R.id.iv_qr_code).setImageDrawable(
                            resource
                        )
                        // Asks for a fresh layout pass now that the QR image has been set.
                        root.requestLayout()

                        root.setDrawingCacheEnabled(true)
                        root.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
                        root.setDrawingCacheBackgroundColor(Color.WHITE)

                        // Assigned on the main thread, which is where the click handlers read it.
                        shareBitmap = viewConversionBitmap(root)
                    }
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    runOnUiThread {
                        root.requestLayout()

                        root.setDrawingCacheEnabled(true)
                        root.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
                        root.setDrawingCacheBackgroundColor(Color.WHITE)

                        // Same capture as on success, just without setting a QR image first.
                        shareBitmap = viewConversionBitmap(root)
                    }
                    return false
                }
            })
            .apply(GildeUtil.GildeOptionsRadiu10_hight)
            .into(root.findViewById<ImageView>(R.id.iv_qr_code))
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap, which takes 4 bytes
     * per pixel (1080×1900 ≈ 8.2 MB). `Bitmap.createBitmap` throws if the width or height is 0, so
     * the view must already have been laid out.
     */
    fun viewConversionBitmap(v: View): Bitmap {
        val w = v.width
        val h = v.height
        // The bitmap is sized from the view's laid-out width and height, not from the screen.
        var bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // Fills the canvas with white first, so any transparent area of the card comes out white.
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h)
        // Renders the whole view tree of the card onto the white canvas.
        v.draw(c)
        return bmp
    }

    /**
     * 底部弹起分享
     */
    private fun showSimpleBottomSheetGrid() {
        // The sheet is built lazily once; later calls only show it again if it is not already
        // visible.
        if (shareDialog == null) {
            shareDialog = QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(
                    R.drawable.svg_act_share_wechat_on,
                    "微信好友",
                    0,
                    QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                )
                .addItem(
                    R.drawable.svg_act_share_cicle_on,
                    "微信朋友圈",
                    1,
                    QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
                )
                .setTitle("分享至").setAddCancelBtn(
                    true
                ).setOnSheetItemClickListener(
                    QMUIBottomSheet
                        .BottomGridSheetBuilder
                        .OnSheetItemClickListener { dialog: QMUIBottomSheet, itemView: View ->
                            dialog.dismiss()
                            // The tag is the third `addItem` argument (0 or 1), read back from the
                            // clicked item view.
                            when (itemView.tag as Int) {
                                0 -> {
                                    // Sends the image to a chat session; nothing is sent if the
                                    // bitmap is not built yet.
                                    shareBitmap?.apply {
                                        WechatUtil.WXShare_ImageToSesion(this)
                                    }
                                }

                                1 -> {
                                    shareBitmap?.apply {
                                        // Sends the same bitmap to the timeline, just like the
                                        // `ivWhiteCircle` button does.
                                        WechatUtil.WXShare_ImageToTimeline(this)
                                    }
                                }
                            }

                            // Sent after any item click, even when `shareBitmap` was null and
                            // nothing was shared.
                            RequestShare()

                        }).build()
            // Shows the sheet right after its first build.
            shareDialog?.show()
        } else if (!shareDialog!!.isShowing) {
            shareDialog!!.show()
        }
    }



    /**
     * The default back handling runs first, then the question list for this task is opened and
     * this page finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goSysQuestionListPage()

    }

}
