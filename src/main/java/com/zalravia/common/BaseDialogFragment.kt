/*
 * Abstract dialog fragment that builds its content from a ViewBinding and sets the window's enter
 * animation, size and gravity from constructor arguments. onCreate applies a no-title style with
 * the given theme and then runs init. init applies the animation and screen settings and then
 * creates the binding. initView runs after that, so a subclass can use viewBinding there.
 * onCreateView only returns the binding's root. onStart applies the animation and screen settings
 * again before the dialog is shown.
 */
package com.zalravia.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * @Description: 自定义dialog
 * The context is optional, so a subclass can have the constructor without arguments that the
 * system uses to recreate the dialog.
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    context: Context? = null,
    private val dialogTheme: Int = 0,
    val gravity: Int = Gravity.CENTER,
    private val screenFlag: Int = 0,
    private val animType: Int = AnimInType.CENTER.type,
    private val canceledOnTouchOutside: Boolean = true,
    private val backgroundColor: Int? = null
) : AppCompatDialogFragment() {

    /********   AnimType 定义弹出方向，默认从屏幕中间放大弹出   ********/
    enum class AnimInType(val type: Int) {
        CENTER(0),
        LEFT(1),
        TOP(2),
        RIGHT(3),
        BOTTOM(4),
        NONE(5);

        companion object {

            /**
             * Does a linear search over the constants by their int code. Any code with no match
             * falls back to CENTER, so 7 or -1 gives a zoom from the middle.
             */
            fun getAnimInType(type: Int): AnimInType {
                for (animInType in values()) {
                    if (type == animInType.type) {
                        return animInType
                    }
                }
                return CENTER
            }
        }
    }

    /********   SetScreen 定义屏幕显示类型   ********/

    companion object {
        /**
         * Values for screenFlag. initScreen maps each one to a pair of width and height modes, and
         * any other value is handled like SCREEN_DEFAULT.
         */
        const val SCREEN_DEFAULT = 0
        const val SCREEN_VERTICAL_FULLSCREEN = 1
        const val SCREEN_HORIZONTAL_FULLSCREEN = 2
        const val SCREEN_FULLSCREEN = 3
    }

    var isFullScreen = false

    // 通过ViewBind获取到当前View
    protected lateinit var viewBinding: VB

    /**
     * The order matters: setStyle must run before the dialog is created. init must run before
     * initView, because initView may read viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, dialogTheme)
        init()
        initView()
    }

    /**
     * Ignores the inflater and container. If viewBinding was never assigned in init, reading the
     * lateinit property here throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewBinding.root
    }

    override fun onStart() {
        // Runs before super.onStart, so the animation and window attributes are set before the
        // dialog becomes visible.
        setAnimType(animType)
        initScreen(screenFlag)
        super.onStart()
    }

    open fun init() {
        //弹出方向
        setAnimType(animType)

        //屏幕显示类型
        initScreen(screenFlag)

        // This is the only place viewBinding is assigned. A subclass that overrides init without
        // calling super leaves it unset, and onCreateView then fails.
        viewBinding = setViewBinding()
    }

    open fun setShadow(shadow: Float = 0.0f) {
        // Only positive values change dimAmount. With 0 or a negative value the window keeps its
        // current dim level.
        if (shadow > 0.0f) {
            dialog?.window?.attributes?.dimAmount = shadow// 0.0f~1.0f
        }
    }

    /**
     * 确定弹出方向
     */
    private fun setAnimType(type: Int) {
        // 判断动画效果 弹出方向
        when (AnimInType.getAnimInType(type)) {
            AnimInType.CENTER -> dialog?.window?.attributes?.windowAnimations = R.style.dialog_zoom
            AnimInType.LEFT -> dialog?.window?.attributes?.windowAnimations = R.style.dialog_anim_left
            AnimInType.TOP -> dialog?.window?.attributes?.windowAnimations = R.style.dialog_anim_top
            AnimInType.RIGHT -> dialog?.window?.attributes?.windowAnimations = R.style.dialog_anim_right
            AnimInType.BOTTOM -> dialog?.window?.attributes?.windowAnimations = R.style.dialog_anim_bottom
            // NONE leaves windowAnimations as it was, so no style from this class is applied.
            AnimInType.NONE -> {}
        }
    }

    /**
     * Every branch clears the decor view padding, zeroes both margins, applies gravity, and writes
     * the modified attributes back to the window.
     */
    private fun initScreen(screenFlag: Int) {
        // 初始化屏幕样式
        val windowManager = dialog?.window
        var layoutParams: WindowManager.LayoutParams? = null
        when (screenFlag) {
            // 默认自动匹配大小样式
            SCREEN_DEFAULT -> {
                // 取消内边距
                windowManager?.decorView?.setPadding(0, 0, 0, 0)
                layoutParams = windowManager?.attributes
                layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams?.verticalMargin = 0f
                layoutParams?.horizontalMargin = 0f
                layoutParams?.gravity = gravity
                windowManager?.attributes = layoutParams
            }
            // 默认竖直居中铺满屏幕样式
            SCREEN_VERTICAL_FULLSCREEN -> {
                windowManager?.decorView?.setPadding(0, 0, 0, 0)
                layoutParams = windowManager?.attributes
                layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams?.verticalMargin = 0f
                layoutParams?.horizontalMargin = 0f
                layoutParams?.gravity = gravity
                windowManager?.attributes = layoutParams
                // Besides the MATCH_PARENT height, the decor view's minimum height is set to the
                // display height in pixels.
                windowManager?.decorView?.minimumHeight = requireContext().resources.displayMetrics.heightPixels
            }
            // 默认水平居中铺满屏幕样式
            SCREEN_HORIZONTAL_FULLSCREEN -> {
                windowManager?.decorView?.setPadding(0, 0, 0, 0)
                layoutParams = windowManager?.attributes
                layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams?.horizontalMargin = 0f
                layoutParams?.verticalMargin = 0f
                layoutParams?.gravity = gravity
                windowManager?.attributes = layoutParams
                // The decor view's minimum width is set to the display width in pixels, alongside
                // the MATCH_PARENT width.
                windowManager?.decorView?.minimumWidth = requireContext().resources.displayMetrics.widthPixels
            }
            // 竖直水平均铺满屏幕
            SCREEN_FULLSCREEN -> {
                windowManager?.decorView?.setPadding(0, 0, 0, 0)
                layoutParams = windowManager?.attributes
                layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.verticalMargin = 0f
                layoutParams?.horizontalMargin = 0f
                layoutParams?.gravity = gravity
                windowManager?.attributes = layoutParams
                windowManager?.decorView?.minimumHeight = requireContext().resources.displayMetrics.heightPixels
                windowManager?.decorView?.minimumWidth = requireContext().resources.displayMetrics.widthPixels
            }
            //值错误或者不传时，按最低默认处理
            else -> {
                windowManager?.decorView?.setPadding(0, 0, 0, 0)
                layoutParams = windowManager?.attributes
                layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams?.verticalMargin = 0f
                layoutParams?.horizontalMargin = 0f
                layoutParams?.gravity = gravity
                windowManager?.attributes = layoutParams
            }
        }
    }

    open fun initData() {}

    abstract fun initView()

    /**
     * Called once from init during each onCreate. The binding it returns becomes the dialog's
     * content view.
     */
    protected abstract fun setViewBinding(): VB
}
