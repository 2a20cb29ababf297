/*
 * Shows a full-screen dialog with a medal's image and intro text, and lets the user share a
 * picture card of that medal to the WeChat timeline. Glide loads the medal image twice: once
 * straight into the view, and once with a listener that also keeps the loaded Drawable in
 * medalResource. Sharing needs that drawable, so the share button either builds the card at once
 * or sets isClickShare, and the listener builds it when the drawable arrives. makeShareView
 * inflates a separate layout, sizes it to the display and draws it into a white-backed bitmap
 * through viewConversionBitmap before handing it to WechatUtil.
 */
package com.zalravia.fanzhuan.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalravia.common.util.WechatUtil
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.MedalInfo

class AchievementDialog : AppCompatDialog {
    /**
     * Holds the Drawable from the listener-backed load. It stays null until onResourceReady runs,
     * and the share button reads it to decide whether sharing can happen now.
     */
    var medalResource: Drawable? = null

    /**
     * Set when share is tapped before the drawable is ready, so that onResourceReady performs the
     * deferred share. It is never reset to false.
     */
    var isClickShare = false

    constructor(context: Activity, theme: Int, medalInfo: MedalInfo) : super(context, theme) {
        initView(context, medalInfo)
    }

    private fun initView(context: Activity, medalInfo: MedalInfo) {
        setContentView(R.layout.dialog_achievement)
        // Forces the window to fill the screen in several ways: MATCH_PARENT attributes with no
        // margins, decorView minimum sizes taken from the activity's display metrics, and a final
        // setLayout.
        val attributes: WindowManager.LayoutParams = this.window!!.attributes
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.FILL
        attributes.verticalMargin = 0f
        attributes.horizontalMargin = 0f
        with(window) { this?.attributes = attributes }
        with(window?.decorView) { this?.minimumHeight = context.resources.displayMetrics.heightPixels }
        with(window?.decorView) { this?.minimumWidth = context.resources.displayMetrics.widthPixels }
        with(window) { this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        val iv_close = findViewById<AppCompatImageView>(R.id.iv_close)
        val iv_reach_medal = findViewById<AppCompatImageView>(R.id.iv_reach_medal)
        val tv_medal_hint = findViewById<AppCompatTextView>(R.id.tv_medal_hint)
        tv_medal_hint?.text = medalInfo.medalIntro
        Glide.with(context)
            .load(medalInfo.medalImg)
            .into(iv_reach_medal!!)
        // This request targets the same view as the one above. Its listener returns false in both
        // callbacks, so Glide still handles the result as usual.
        Glide.with(context)
            .asDrawable()
            .load(medalInfo.medalImg)
            .listener(object : RequestListener<Drawable> {
                // On failure medalResource stays null, so later share taps only set isClickShare.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    medalResource = resource
                    // Performs a share the user asked for while the image was still loading.
                    if (isClickShare) {
                        makeShareView(context, medalInfo)
                    }
                    return false
                }
            })
            .into(iv_reach_medal)
        val btn_share = findViewById<Button>(R.id.btn_share)
        btn_share?.setOnClickListener {
            if (medalResource != null) {
                makeShareView(context, medalInfo)
            } else {
                isClickShare = true
            }
        }
        iv_close?.setOnClickListener { dismiss() }
    }

    fun makeShareView(context: Activity, medalInfo: MedalInfo) {
        val shareView = LayoutInflater.from(context).inflate(R.layout.share_achievement, null, false)
        val wm: WindowManager = context.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val widthPixels = dm.widthPixels
        val heightPixels = dm.heightPixels

        val iv_share_medal = shareView.findViewById<AppCompatImageView>(R.id.iv_share_medal)
        iv_share_medal.setImageDrawable(medalResource)
        val tv_share_medal_name = shareView.findViewById<AppCompatTextView>(R.id.tv_share_medal_name)
        tv_share_medal_name.text = "达到${medalInfo.medalName}"

        // The view is first laid out at full display size. It is then measured with an EXACTLY
        // width and an AT_MOST height, so its height wraps the content up to the screen height. On
        // a 1080x2340 display, for example, the width is 1080 and the height is at most 2340.
        shareView.layout(0, 0, widthPixels, heightPixels)
        //重新measure
        val widthSpec = View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST)
        shareView.measure(widthSpec, heightSpec)
        // Lays out again at the measured size, which becomes the bitmap size in
        // viewConversionBitmap.
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        shareView.requestLayout()

        // 设置绘制缓存
        shareView.isDrawingCacheEnabled = true
        shareView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        shareView.setDrawingCacheBackgroundColor(Color.WHITE)
        // The bitmap takes the view's current width and height.
        val bitmap = viewConversionBitmap(shareView)

        WechatUtil.WXShare_ImageToTimeline(bitmap)
    }

    /**
     * view转bitmap,用于微信的分享
     */
    private fun viewConversionBitmap(v: View): Bitmap {
        // These come from the last layout call in makeShareView. A zero size would make
        // createBitmap throw.
        val w = v.width
        val h = v.height
        val bmp = Bitmap
            .createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */
        v.layout(0, 0, w, h)
        // Draws the whole view tree onto the canvas, over the white fill.
        v.draw(c)
        return bmp
    }
}
