/*
 * Builds and shows CustomPopWindow popups anchored to a view. There are four kinds: a playback
 * speed list over the shared speed values, a read-mode action menu, an edit/copy menu placed at a
 * range of text, and a wide text popup. Each method inflates its layout, then fills or measures
 * it, then builds and shows the window in one chain. Only after that does it wire click listeners.
 * Those listeners capture the shown window, so a button can dismiss it before calling the caller's
 * lambda. Two methods return the window so callers can close it themselves, and onDismiss lambdas
 * are handed to setOnDissmissListener.
 */
package com.zalravia.universal.utils

import android.app.Activity
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.hubert.guide.util.ScreenUtils
import com.example.zhouwei.library.CustomPopWindow
import com.zalravia.common.util.DeviceUtil
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.R
import com.zalravia.universal.adapter.SpeedAdapter
import com.zalravia.universal.adapter.SpeedVideoAdapter
import com.zalravia.universal.ui.activity.ListeningMediaActivity

/**
 * 悬浮窗
 */
object PopupWindowUtil {


    //倍速数据
    private val speeds: List<Float> = listOf(0.4f, 0.6f, 0.8f, 1.0f, 1.2f, 1.4f, 1.6f, 1.8f, 2.0f)

    /**
     * 倍速选择弹窗
     */
    fun showSpeedPopup(activity: Activity, sourceView: View, currentSpeed:Float,speedSelected: (Float) -> Unit = {}) {
        val mContext: Context = activity
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_speed, null)
        val rvList: RecyclerView = contentView.findViewById(R.id.rv_speed)
        rvList.layoutManager = LinearLayoutManager(mContext)
        val adapter: SpeedAdapter = SpeedAdapter(activity,speeds,currentSpeed)
        // The adapter gets the full speed list and the current value, and its speedSelected hook
        // forwards each pick to the caller; nothing here dismisses the window after a pick.
        adapter.speedSelected = ({
            speedSelected(it)
        })
        rvList.adapter = adapter
        // measure(0, 0) passes unspecified specs, so measuredHeight is the list's natural height,
        // which the offset below needs before the window is shown.
        contentView.measure(0, 0)
        // The y offset lifts the popup by its own height plus the anchor's height, so its bottom
        // meets the anchor's top; e.g. an anchor of 40px and content of 300px give yoff -340,
        // putting the popup's top 300px above the anchor, and the x offset shifts it 20px right.
        CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(contentView)
            .enableBackgroundDark(false)
            .create()
            .showAsDropDown(sourceView, 20, -(contentView.measuredHeight + sourceView.height))
    }

    /**
     * Uses the same layout, measuring and placement as showSpeedPopup, but with SpeedVideoAdapter
     * and the ListeningMediaActivity; it takes no selection callback, so any response to a pick is
     * left to that adapter.
     */
    fun showVideoSpeedPopup(activity: ListeningMediaActivity, sourceView: View, currentSpeed:Float) {
        val mContext: Context = activity
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_speed, null)
        val rvList: RecyclerView = contentView.findViewById(R.id.rv_speed)
        rvList.layoutManager = LinearLayoutManager(mContext)
        val adapter: SpeedVideoAdapter = SpeedVideoAdapter(activity,speeds,currentSpeed)
        rvList.adapter = adapter
        contentView.measure(0, 0)
        CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(contentView)
            .enableBackgroundDark(false)
            .create()
            .showAsDropDown(sourceView, 20, -(contentView.measuredHeight + sourceView.height))
    }

    /**
     * 阅读模式用的
     * 功能菜单
     */
    fun showReadModePopup(activity: Activity, sourceView: View, edit: () -> Unit = {},translate: () -> Unit = {},play: () -> Unit = {},copy: () -> Unit = {},onDismiss: () -> Unit = {},isHiddenTranslateAndPlayIcon:Boolean? = false,outSideDismiss: Boolean = true): CustomPopWindow {
        val mContext: Context = activity
        val contentView: View = View.inflate(mContext,R.layout.read_mode_pop_menu_layout,null)
        // Measured up front because both offsets use the measured size: x is (screen width - popup
        // width) / 2 from the anchor's left edge, e.g. 1080 and 400 give 340, which centres the
        // popup on screen only when the anchor starts at x = 0, and y lifts it above the anchor as
        // in showSpeedPopup.
        contentView.measure(0, 0)
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            .setView(contentView)
            .enableBackgroundDark(false)
            .enableOutsideTouchableDissmiss(outSideDismiss)
            .setOnDissmissListener { onDismiss() }
            .create()
            .showAsDropDown(
                sourceView,
                (ScreenUtils.getScreenWidth(contentView.context) - contentView.measuredWidth) / 2, -(contentView.measuredHeight + sourceView.height)
            )
        // Only an explicit true hides the translate and play icons; false and null both leave them
        // visible.
        contentView.findViewById<ImageView>(R.id.read_mode_pop_translate).visibility = if (isHiddenTranslateAndPlayIcon == true) View.GONE else View.VISIBLE
        contentView.findViewById<AppCompatImageView>(R.id.read_mode_pop_play).visibility = if (isHiddenTranslateAndPlayIcon == true) View.GONE else View.VISIBLE
        contentView.findViewById<ImageView>(R.id.read_mode_pop_edit).setOnClickListener {
            window.dissmiss()
            edit()
        }
        contentView.findViewById<AppCompatImageView>(R.id.read_mode_pop_copy).setOnClickListener {
            window.dissmiss()
            copy()
        }
        // Unlike edit, copy and translate, play leaves the menu open, so it can be tapped again
        // without reopening it.
        contentView.findViewById<AppCompatImageView>(R.id.read_mode_pop_play).setOnClickListener {
            play()
        }
        contentView.findViewById<ImageView>(R.id.read_mode_pop_translate).setOnClickListener {
            window.dissmiss()
            translate()
        }
        // Returned so callers can dismiss the menu themselves, which matters when outSideDismiss
        // is false and outside touches do not close it.
        return window
    }


    /**
     * 阅读模式用的
     * 选中笔记覆层内容 编辑 复制的功能菜单
     */
    fun showSelectContentEditPop(activity: Activity,addNoteRequestBean: AddNoteRequestBean,sourceView: View, edit: () -> Unit = {},copy: () -> Unit = {},onDismiss: () -> Unit = {}) {
        val mContext: Context = activity
        val contentView: View = View.inflate(mContext,R.layout.read_mode_pop_menu_layout,null)
        // sourceView must be a TextView or the cast throws ClassCastException, and a null startPos
        // or endPos falls back to 0.
        val xyPair = (sourceView as TextView).getXYPositionsForTextRange(addNoteRequestBean.startPos ?: 0, addNoteRequestBean.endPos ?: 0)
        // With Gravity.NO_GRAVITY, showAtLocation treats x and y as positions from the window's
        // top-left, so no measuring is needed; the pair's x is converted to Int, its y is used as
        // is, and sourceView only supplies the window token.
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            .setView(contentView)
            .enableBackgroundDark(false)
            .setOnDissmissListener { onDismiss() }
            .create()
            .showAtLocation(
                sourceView,
                Gravity.NO_GRAVITY,
                xyPair.first.toInt(),xyPair.second
            )
        // Translate and play are always hidden here, leaving edit and copy, each of which
        // dismisses before calling back; no window is returned, so onDismiss is the caller's only
        // signal that it closed.
        contentView.findViewById<ImageView>(R.id.read_mode_pop_translate).visibility = View.GONE
        contentView.findViewById<AppCompatImageView>(R.id.read_mode_pop_play).visibility = View.GONE
        contentView.findViewById<ImageView>(R.id.read_mode_pop_edit).setOnClickListener {
            window.dissmiss()
            edit()
        }
        contentView.findViewById<AppCompatImageView>(R.id.read_mode_pop_copy).setOnClickListener {
            window.dissmiss()
            copy()
        }
    }


    fun showReadModeContentPopup(activity: Activity, sourceView: View, content: String?, onContentClick: () -> Unit = {}, onDismiss: () -> Unit = {}, isTranslate: Boolean? = true, outSideDismiss: Boolean = true): CustomPopWindow {
        val mContext: Context = activity
        val contentView = View.inflate(mContext,R.layout.read_mode_pop_translate_layout,null)
        // A null content shows as empty text, and ScrollingMovementMethod lets text taller than
        // the view scroll inside it.
        contentView.findViewById<TextView>(R.id.read_mode_pop_translate_ch).text = content ?: ""
        contentView.findViewById<TextView>(R.id.read_mode_pop_translate_ch).movementMethod = ScrollingMovementMethod.getInstance()
        // Only an explicit false swaps the tag icon for the notes drawable; true and null keep the
        // layout's icon.
        if (isTranslate == false) {
            contentView.findViewById<ImageView>(R.id.read_mode_pop_tag).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_unitnotes_mynotes))
        }
        // Width is the device width minus DensityUtil.dip2px of 22, and the popup opens directly
        // below the anchor with no offset; outside touches dismiss it only when outSideDismiss is
        // true.
        val window: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DeviceUtil.deviceWidth(mContext) - DensityUtil.dip2px(mContext, 22f), WindowManager.LayoutParams.WRAP_CONTENT)
            .setView(contentView)
            .enableOutsideTouchableDissmiss(outSideDismiss)
            .setOutsideTouchable(true)
            .setOnDissmissListener { onDismiss() }
            .enableBackgroundDark(false)
            .create()
            .showAsDropDown(sourceView)
        // Tapping anywhere on the root frame closes the popup first and then runs onContentClick.
        contentView.findViewById<FrameLayout>(R.id.read_mode_pop_view).setOnClickListener {
            window.dissmiss()
            onContentClick()
        }
        return window
    }


}
