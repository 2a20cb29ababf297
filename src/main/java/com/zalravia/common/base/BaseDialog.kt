/*
 * Base for full-window dialogs that inflate their content through a ViewBinding. onCreate runs
 * init, which picks the window animation, sizes and places the window from screenFlag and gravity,
 * sets the window background, sets the content from setViewBinding, and applies dim and cancel
 * settings. initView then runs for the subclass. show() makes the window visible while it cannot
 * take focus, switches it to immersive mode with the system bars hidden, then lets it take focus
 * again. Window changes are skipped whenever window is null.
 */
package com.zalravia.common.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.zalravia.common.R

abstract class BaseDialog<VB : ViewBinding>
/**
 * theme defaults to the library full-screen dialog style, and animType takes an AnimInType.type
 * value. backgroundColor is a color resource id passed to ContextCompat.getColor, not a color
 * value; null means transparent.
 */
constructor(
    context: Context,
    theme: Int = R.style.FullScreenDialogStyle,
    val gravity: Int = Gravity.CENTER,
    val screenFlag: Int = SCREEN_DEFAULT,//切换布局使用，选择窗口大小
    private val animType: Int = AnimInType.CENTER.type,//弹出动画类型
    private val canceledOnTouchOutside: Boolean = true,
    private val backgroundColor: Int? = null,//内容背景
) : AppCompatDialog(context, theme) {

    companion object {
        const val SCREEN_DEFAULT = 0            //默认（可任意叠高，可任意指定）
        const val SCREEN_VERTICAL_FULLSCREEN = 1  //垂直全屏（固定宽度，强制对齐方式）
        const val SCREEN_HORIZONTAL_FULLSCREEN = 2  //水平全屏（固定高度，强制对齐方式）
        const val SCREEN_FULLSCREEN = 3  //全屏（固定宽度，固定高度，Dialog设置高度无效，强制对齐方式）
    }

    open var isFullScreen: Boolean = false

    /**
     * 注入的 ViewBinding 对象
     */
    protected lateinit var viewBinding: VB

    /**
     * Animation and size are set on the window before setContentView, and viewBinding is assigned
     * only here, so a subclass that overrides init must call super before touching viewBinding.
     */
    @CallSuper//这个注解就是说，如果把它标在一个方法上，那么所有覆盖它的方法都会包含super.xxx()方法，否则打印出黄色警告信息。
    open fun init() {
        setAnimType(animType)
        initScreen(screenFlag)
        viewBinding = setViewBinding()
        setContentView(viewBinding.root)
        setShadow()
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        // The same flag also controls back-key cancelling, so false means the user can close the
        // dialog neither by an outside touch nor by the back key; dismiss() from code still works.
        setCancelable(canceledOnTouchOutside)
    }

    /**
     * 提供设置 ViewBinding 的抽象方法
     */
    protected abstract fun setViewBinding(): VB

    abstract fun initView()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs after super.onCreate, so the window exists, and before initView, so
        // viewBinding is ready when initView reads it.
        init()
        initView()
    }

    /**
     * init calls this with the default 0f, which leaves the theme's dim amount untouched. A call
     * or override with, say, 0.5f sets half dimming behind the dialog.
     */
    open fun setShadow(shadow: Float = 0f) {
        if (shadow > 0f) //0无阴影，1全阴影
            window?.attributes?.dimAmount = shadow
    }

    /**
     * 窗口弹出动画效果
     */
    enum class AnimInType(val type: Int) {
        CENTER(0),
        LEFT(1),
        TOP(2),
        RIGHT(3),
        BOTTOM(4),
        NONE(5);

        companion object {
            /**
             * This is a linear lookup by numeric type. Any value without a match, such as 7 or -1,
             * falls back to CENTER, so an unknown animType still gets the zoom animation.
             */
            fun getAnimInType(type: Int): AnimInType {
                for (t in AnimInType.values()) {
                    if (type == t.type) {
                        return t
                    }
                }
                return CENTER
            }
        }
    }

    private fun setAnimType(type: Int) {
        when (AnimInType.getAnimInType(type)) {
            AnimInType.CENTER -> window?.attributes?.windowAnimations = R.style.dialog_zoom
            AnimInType.LEFT -> {
                window?.attributes?.windowAnimations = R.style.dialog_anim_left
            }

            AnimInType.TOP -> {
                window?.attributes?.windowAnimations = R.style.dialog_anim_top
            }

            AnimInType.RIGHT -> {
                window?.attributes?.windowAnimations = R.style.dialog_anim_right
            }

            AnimInType.BOTTOM -> {
                window?.attributes?.windowAnimations = R.style.dialog_anim_bottom
            }

            // windowAnimations is left as the theme set it.
            AnimInType.NONE -> { //不设置动画
            }
        }
    }

    /**
     * 切换窗口大小
     */
    private fun initScreen(screenFlag: Int) {
        // Each branch clears the decor padding so the content reaches the window edges, then sets
        // width and height. An axis set to MATCH_PARENT also gets a decor minimum size equal to
        // the screen's pixel size on that axis.
        when (screenFlag) {
            SCREEN_DEFAULT -> {                              //默认
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes?.verticalMargin = 0f
                window?.attributes?.horizontalMargin = 0f
                window?.attributes?.gravity = gravity
                // Assigning the attributes back calls setAttributes, which makes the window apply
                // the field changes made above.
                window?.attributes = window?.attributes
            }

            SCREEN_VERTICAL_FULLSCREEN -> {                  //垂直全屏
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes?.verticalMargin = 0f
                window?.attributes?.horizontalMargin = 0f
                window?.attributes?.gravity = gravity
                window?.attributes = window?.attributes
                window?.decorView?.minimumHeight = context.resources.displayMetrics.heightPixels
            }

            SCREEN_HORIZONTAL_FULLSCREEN -> {                //水平全屏
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes?.horizontalMargin = 0f
                window?.attributes?.verticalMargin = 0f
                window?.attributes?.gravity = gravity
                window?.attributes = window?.attributes
                window?.decorView?.minimumWidth = context.resources.displayMetrics.widthPixels
            }

            SCREEN_FULLSCREEN -> {                           //全屏
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes?.verticalMargin = 0f
                window?.attributes?.horizontalMargin = 0f
                window?.attributes?.gravity = gravity
                window?.attributes = window?.attributes
                window?.decorView?.minimumHeight = context.resources.displayMetrics.heightPixels
                window?.decorView?.minimumWidth = context.resources.displayMetrics.widthPixels
            }

            else -> {                                        //其它值按默认处理
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes?.verticalMargin = 0f
                window?.attributes?.horizontalMargin = 0f
                window?.attributes?.gravity = gravity
                window?.attributes = window?.attributes
            }
        }
        // This runs after every branch. With no color given, the decor background is set to
        // transparent, so only the bound layout's own background shows.
        if (backgroundColor == null) {//内容背景
            window?.decorView?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        } else
            window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }

    /**
     * 以不可聚焦状态显示窗口并设置全屏，之后恢复可聚焦
     */
    override fun show() {
        // When window is null, super.show() is never reached and the dialog is not shown.
        window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            super.show()
            setFullscreen()
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    /**
     * 设置全屏(沉浸式)
     */
    private fun setFullscreen() {
        // On API 28 and above, content may extend into the short-edge display cutout. On API 30
        // and above, status and navigation bars are hidden through WindowInsetsControllerCompat,
        // and a swipe shows them briefly. Older releases use systemUiVisibility flags, where
        // IMMERSIVE keeps the bars hidden until the user swipes.
        window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The decor no longer pads for the system bars, so the layout draws behind them.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val windowInsetsController =
                    WindowInsetsControllerCompat(window, window.decorView)
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                window.decorView.systemUiVisibility = flags
            }
        }
    }
}
