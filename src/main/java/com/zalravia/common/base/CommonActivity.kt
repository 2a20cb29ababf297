/*
 * Provides an abstract base activity that places each subclass screen inside a shared shell layout
 * and adds helpers for a loading dialog, navigation with string extras, the soft keyboard, posting
 * runnables, runtime permissions and a bottom player bar. onCreate calls the subclass hooks in a
 * fixed order: getLayoutView, initTopBar, adding the view to rl_content, initBaseTopBar and
 * initView. It then registers the activity with ActivityUtil and AppManager and calls setPageName,
 * the optional EventBus registration, initVMObserve and initData. The loading dialog, its title
 * view and the input method manager are cached in fields that onDestroy releases. The bottom
 * player is never touched directly; it is shown or hidden only by posting
 * EventHanleBottomPlayerView events tagged with this activity's localClassName.
 */
package com.zalravia.common.base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.DisplayCutout
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.statusbar.immersive
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUINotchHelper
import com.qmuiteam.qmui.widget.QMUIObservableScrollView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zalravia.common.CommonApplication
import com.zalravia.common.R
import com.zalravia.common.config.INTENTKEY_MAPPARAM
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.AppManager
import com.zalravia.common.util.EventBusUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.showTipView
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.eventbus.EventHanleBottomPlayerView

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 *  描述：基础类
 */
abstract class CommonActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    private var intentFilter: IntentFilter? = null
    /**
     * mStartActivityForResult passes this request code, so a subclass's onActivityResult can
     * recognise replies to that helper by the value 1001.
     */
    protected val intentCommonRequestCode = 1001
    protected val intentCommonResultCode = 1002
    /**
     * initProgress creates this on the first showProgressDialog call, and hideProgressDialog sets
     * it back to null after dismissing it, so the next show builds a new dialog.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * This is the tv_title view inside the inflated loading layout; showProgressDialog rewrites
     * its text when it reuses an existing dialog.
     */
    var titleView: TextView? = null
    /**
     * initProgress loads this from R.anim.tip with a linear interpolator, animationRotate plays it
     * and onDestroy cancels it.
     */
    private var operatingAnim: Animation? = null
    /**
     * hideSoftKeyBoard fetches this once and caches it; onDestroy clears it.
     */
    private var mInputMethodManager: InputMethodManager? = null
    /**
     * onCreate replaces this with setPageName() once the initialization check passes, so the
     * initial "登录" remains only when onCreate returns early.
     */
    var mPageName = "登录"
    /**
     * This is a preference key; TalkingDataUtil binding in onResume and unbinding in onStop happen
     * only while it reads true.
     */
    private val HAS_AGREE_POLICY = "hasAgreePolicy"
    /**
     * Holds the last permissions given to checkEasyPermission; requestEasyPermission and
     * onPermissionsDenied both do nothing while it is null or empty.
     */
    private var mPerms: Array<String>? = null
    private var mRequestCode = 1234
    /**
     * Stops a second denial dialog from opening while one is already up; the "拒绝授权" button sets it
     * back to false.
     */
    private var isDialogShow = false
    /**
     * onCreate sets this from bottomPalyerViewEnable(), whose default returns this same field, so
     * it stays false unless a subclass overrides that method or assigns the field.
     */
    var mBottomPalyerViewEnable = false
    /**
     * A subclass that overrides this to true skips the initialization check in onCreate, so the
     * splash screen itself is not sent back to splash.
     */
    open var isSplash = false
    open var mBottomPlayerFragment: CommonFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the initialization check, so it also applies to an activity that
        // finishes immediately.
        immersive(Color.WHITE, true)
        // 应用尚未初始化时关闭当前页并回到启动页
        if (!isSplash && CommonApplication.isInitApp() == 0) {
            // The early return below skips setContentView, every subclass hook and all
            // registrations, so nothing else in onCreate runs for this instance.
            savedInstanceState?.clear()
            hideBottomPalyerView()
            finish()
            RouteFactory.goSplash()
            return
        }

        // Turns on AppCompat support for vector drawables loaded through resources before the
        // shell layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The shell layout must contain a RelativeLayout with id rl_content, which receives the
        // subclass view.
        setContentView(R.layout.comm_act_layout)
        // When this is null, initTopBar, initBaseTopBar and initView are all skipped, but
        // registration, initVMObserve and initData still run.
        val contentView: View? = getLayoutView()
        // The value is read once here; onResume calls bottomPalyerViewEnable() again on each
        // resume instead of reading this stored field.
        mBottomPalyerViewEnable = bottomPalyerViewEnable()
        if (contentView != null) {
            //初始化标题栏
            initTopBar(contentView)
            // The !! throws if comm_act_layout has no rl_content view.
            val flContent = findViewById<RelativeLayout>(R.id.rl_content)
            flContent!!.addView(
                contentView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            //初始化返回按钮
            initBaseTopBar(contentView)
            // This runs after the content view is attached, so activity-level findViewById can
            // already reach the subclass's views.
            initView(savedInstanceState)
        }

        //加入堆栈
        ActivityUtil.addActivity(this)
        // The activity is added to both ActivityUtil and AppManager; onDestroy removes it from
        // both.
        AppManager.addActivity(this)
        mPageName = setPageName()
        // onDestroy unregisters only if this still returns true and the bus reports the instance
        // as registered.
        if (EventBusEnabled()) {
            //注册订阅事件接
            EventBus.getDefault().register(this)
        }
        // Observers are set up before initData, so they are in place when initData starts loading.
        initVMObserve()
        initData()
    }

    protected abstract fun setPageName(): String

    protected open fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * By default, any iv_topbar_back view in the subclass layout is wired to finish(); layouts
     * without that id are left unchanged.
     */
    protected open fun initBaseTopBar(contentView: View){
        val iv_topbar_back = contentView.findViewById<ImageView>(R.id.iv_topbar_back)
        if(iv_topbar_back != null){
            iv_topbar_back.setOnClickListener(View.OnClickListener{
                finish()
            })
        }
    }

    /** 初始化视图  */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /** 初始化数据  */
    protected abstract fun initData()
    protected abstract fun getLayoutView(): View?

    /** 初始化TopBar 子类可以重写这个方法 做自己的处理  */
    protected open fun initTopBar(contentView: View) {}

    /** 当前activity是否注册eventbus 默认是false  */
    protected open fun EventBusEnabled(): Boolean {
        return false
    }

    protected open fun initVMObserve(){}


    /**
     * Sets the QMUI top bar's title, a themeColor background and a left back button that is also
     * tinted with themeColor and finishes the activity when tapped.
     */
    fun initTopBarLayout(topbar: QMUITopBarLayout, title: String) {
        topbar.setTitle(title)
        topbar.setBackgroundColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.themeColor))
        val back: QMUIAlphaImageButton = topbar.addLeftBackImageButton()
        back.setColorFilter(ContextCompat.getColor(this, com.zalravia.library_res.R.color.themeColor))
        back.setOnClickListener {
            //返回
            finish()
        }
    }

    /**
     * Runs only when QMUINotchHelper reports a notch. It switches the decor view to fullscreen
     * flags and, on API 28 and later, allows layout into short-edge cutouts. It then pads the
     * given view by the cutout's safe insets whenever new insets arrive.
     */
    fun initNotch(view: View) {
        if (QMUINotchHelper.hasNotch(this)) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.attributes = lp;
            }
            // Read once per call; if the secure setting is missing it reads 0, so notchEnable is
            // false.
            val notchEnable =
                Settings.Secure.getInt(contentResolver, "display_notch_status", 0) != 0
            view.setOnApplyWindowInsetsListener { _, insets ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val info: DisplayCutout? = insets.displayCutout
                    // Whatever the setting says, padding is applied only when the insets include a
                    // cutout, and all four safe insets are used; a null cutout leaves the padding
                    // unchanged.
                    if (info != null || !notchEnable) {
                        info?.let { view.setPadding(it.safeInsetLeft, info.safeInsetTop, info.safeInsetRight, info.safeInsetBottom) }
                    }
                }
                // The insets are returned without being consumed, so child views still receive
                // them.
                insets
            }
        }
    }



    fun mGetColor(res: Int): Int {
        return ContextCompat.getColor(this, res)
    }

    /**
     * 设置加载对话框
     */
    fun initProgress(mCancelToTouchOutside: Boolean? = true, str: String? = null) {
        // The animation is loaded on each call to initProgress and is only used when
        // animationRotate plays it.
        this.operatingAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.tip
        )
        val lin = LinearInterpolator()
        operatingAnim?.interpolator = lin
        this.progressDialog = ProgressDialog(this, R.style.LoadingDialog)
        if (str != null) this.progressDialog?.setTitle(str)
        this.progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // The !! throws if null is passed for the flag; the default is true.
        this.progressDialog?.setCanceledOnTouchOutside(mCancelToTouchOutside!!)
        // The listener returns the same flag for every key. With true, every key event, including
        // back, is consumed and cannot close the dialog. With false, keys go to the dialog's
        // normal handling.
        this.progressDialog?.setOnKeyListener(DialogInterface.OnKeyListener { arg0, arg1, arg2->mCancelToTouchOutside!!})
        // The dialog is shown first, and then its content is replaced with loading_layout.
        this.progressDialog?.show()
        val view = layoutInflater.inflate(R.layout.loading_layout, null)
        // The non-null cast throws if loading_layout has no tv_title, so titleView is never null
        // after this line.
        titleView = view.findViewById<View>(R.id.tv_title) as TextView
        if (str != null && titleView != null) {
            titleView?.text = str
        }
        this.progressDialog?.setContentView(view)
    }

    /**
     * The work is posted with runOnUiThread, so background threads can call this. If a dialog
     * already exists, its text is updated; if it is already showing, nothing more happens.
     * Otherwise it is shown again, and with no dialog initProgress builds one.
     */
    fun showProgressDialog(mCancelToTouchOutside: Boolean? = true
                           , str: String? = "加载中...") {
        runOnUiThread {
            // Because hideProgressDialog nulls the field, this branch is reached with a dialog
            // that exists but is not showing only if the user cancelled it, for example by
            // touching outside.
            if (this@CommonActivity.progressDialog != null) {
                if (str != null && titleView != null) {
                    titleView?.text = str
                }
                if (this@CommonActivity.progressDialog?.isShowing == true) {
                    return@runOnUiThread
                }
                this@CommonActivity.progressDialog?.setCanceledOnTouchOutside(mCancelToTouchOutside!!)
                this@CommonActivity.progressDialog?.show()
            } else {
                initProgress(mCancelToTouchOutside, str)
            }
        }
    }

    /**
     * 隐藏对话框
     */
    fun hideProgressDialog() {
        // The dialog is dismissed and cleared only while it is showing; a cancelled dialog that is
        // not showing stays cached for reuse by showProgressDialog.
        runOnUiThread {
            if (progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * 显示吐司
     */
    fun ShowToast(str: String) {
        showToast(str)
    }

    fun ShowTipView(type: Int, str: String) {
        showTipView(type, str)
    }


    /**
     * 设置图片动画
     */
    private fun animationRotate(view: View?) {
        // Restarts the shared animation on the view; it does nothing before initProgress has
        // loaded the animation.
        if (operatingAnim != null && view != null) {
            view.clearAnimation()
            view.startAnimation(operatingAnim)
        }
    }

    fun startActivity(cls: Class<out Activity?>) {
        startActivity(Intent(this@CommonActivity, cls))
    }

    /**
     * 带参数的跳转
     */
    fun mStartActivity(
        cls: Class<out Activity?>,
        params: MutableList<out Pair<String, String?>>? = mutableListOf()
    ) {
        val intent = Intent(this@CommonActivity, cls)
        if (params != null) {
            for (i in params) {
                intent.putExtra(i.first, i.second)
            }
        }
        startActivity(intent)
    }

    /**
     * 进行唯一跳转，
     * @param cls 跳转的类名
     * @param params 携带参数，非必须
     * 该跳转会关掉已经存在改界面
     */
    fun mSingleStartActivity(
        cls: Class<out Activity>,
        params: MutableList<Pair<String, String>>? = mutableListOf()
    ) {
        // ActivityUtil is asked to finish cls before a fresh instance is started with the given
        // extras.
        ActivityUtil.finishActivity(cls)
        val intent = Intent(this@CommonActivity, cls)
        if (params != null) {
            for (i in params) {
                intent.putExtra(i.first, i.second)
            }
        }
        startActivity(intent)
    }

    fun mStartActivityWithMapParams(cls: Class<out Activity?>, params: HashMap<String, String>) {
        val intent = Intent(this@CommonActivity, cls)
        // The whole HashMap is stored as a single Serializable extra under INTENTKEY_MAPPARAM, so
        // the receiving activity reads one map instead of separate keys.
        intent.putExtra(INTENTKEY_MAPPARAM, params)
        startActivity(intent)
    }

    /**
     * 跳转之后带返回值
     * @param cls 跳转的Activity
     * @param params 传递的参数集合
     */
    fun mStartActivityForResult(
        cls: Class<out Activity?>,
        params: MutableList<Pair<String, String>>? = mutableListOf()
    ) {
        val intent = Intent(this@CommonActivity, cls)
        if (params != null) {
            for (i in params) {
                intent.putExtra(i.first, i.second)
            }
        }
        // The result comes back through onActivityResult with requestCode 1001.
        startActivityForResult(intent, intentCommonRequestCode)
    }

    /**
     * The keyboard is hidden while currentFocus and its window token are still valid; the
     * back-button and permission-dialog paths in this class all go through this override.
     */
    override fun finish() {
        hideSoftKeyBoard()
        super.finish()
    }

    /**隐藏软键盘*/
    fun hideSoftKeyBoard() {
        // The keyboard is hidden only when a view has focus and isSoftShowing reports it as
        // visible.
        val localView = currentFocus
        if (mInputMethodManager == null) {
            mInputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (localView != null && mInputMethodManager != null && isSoftShowing()) {
            LogUtil.d("hideSoftKeyBoard")
            mInputMethodManager!!.hideSoftInputFromWindow(localView.windowToken, 0)
        }
    }

    /**检测键盘是否弹出*/
    fun isSoftShowing(): Boolean {
        //获取当前屏幕内容的高度
        val screenHeight = window.decorView.height
        //获取View可见区域的bottom
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Example: with a decor height of 1920 and a visible bottom of 1100 while the keyboard is
        // up, 1280 > 1100 gives true. With no keyboard the bottom is near 1920, giving false. A
        // keyboard shorter than a third of the screen is not detected.
        return screenHeight * 2 / 3 > rect.bottom
    }

    /**
     * 隐藏对话框的软键盘
     */
    fun hintKeyBoardFromDialog(dialog: Dialog) {
        // peekDecorView returns null if the dialog's window has not built its decor yet, and then
        // nothing is hidden.
        val view: View? = dialog.window?.peekDecorView()
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**打开软键盘*/
    fun openKeyBoard(editText: EditText) {
        // Focus is requested immediately, while the keyboard request waits 200 ms on the timer
        // below.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        //请求获得焦点
        editText.requestFocus()
        //调用系统输入法
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            // This fires on the Timer's background thread 200 ms after focus is requested; the
            // view work is posted to the UI thread and the Timer thread is then ended.
            override fun run() {
                timer.cancel()
                runOnUiThread {
                    val inputManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(editText, 0)
                    // After the keyboard opens, the caret is moved to the end of the existing
                    // text.
                    editText.setSelection(editText.text.length)
                }
            }
        }, 200)
    }

    /**简化window.decorView*/
    fun post(action: Runnable): Boolean {
        // Runnables posted to the decor view run on the UI thread; the return value is the view's
        // own post result.
        return window.decorView.post(action)
    }

    /**简化window.decorView*/
    fun postDelayed(action: Runnable, delayMillis: Long): Boolean {
        return window.decorView.postDelayed(action, delayMillis)
    }

    /**
     * This lambda overload is what onResume uses for its delayed bottom player check.
     */
    fun postDelayed(function: () -> Unit, delayMillis: Long): Boolean {
        return window.decorView.postDelayed({ function() }, delayMillis)
    }

    /**简化window.decorView*/
    fun removeCallbacks(action: Runnable): Boolean {
        return if (window.decorView != null) {
            window.decorView.removeCallbacks(action)
        } else true
    }

    /**
     * Recycler滚动到指定的位置
     */
    fun rcvScollToPosition(n: Int, recycleview: RecyclerView) {
        // Only LinearLayoutManager is handled. Example: with items 5 to 12 visible, n = 3
        // smooth-scrolls to the item, n = 8 scrolls by the top of child index 3 so that item
        // reaches the top, and n = 20 jumps straight to it with offset 0.
        val mLinearLayoutManager = recycleview.layoutManager
        if (mLinearLayoutManager == null || mLinearLayoutManager !is LinearLayoutManager) {
            return
        }
        val firstItem = mLinearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = mLinearLayoutManager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recycleview.smoothScrollToPosition(n)
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            val top = recycleview.getChildAt(n - firstItem).top
            recycleview.smoothScrollBy(0, top)
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mLinearLayoutManager.scrollToPositionWithOffset(n, 0)
            // stackFromEnd is set to false after the jump so the list is laid out from the top.
            mLinearLayoutManager.stackFromEnd = false
        }
    }

    /** 请求音频焦点 */
    fun requestAudioFocus() {
        try {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Requests permanent focus on the music stream with no change listener; any exception
            // is printed and swallowed.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 释放音频焦点 */
    fun abandonAudioFocus() {
        try {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Because no listener is passed here either, this matches the null-listener request
            // made by requestAudioFocus.
            audioManager.abandonAudioFocus(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 底部播放器 view 设置是否显示.true 展示，false 不展示  子类复写*/
    protected open fun bottomPalyerViewEnable(): Boolean {
        return mBottomPalyerViewEnable
    }

    open fun getBottomPalyerViewEnable(): Boolean {
        return mBottomPalyerViewEnable
    }

    /**Activity即将关闭，不能使用的地方使用Activity该属性控制*/
    fun activityIsExit(): Boolean {
        // Returns true if the activity is finishing or destroyed, or if the platform fragment
        // manager reports itself destroyed.
        return isFinishing || isDestroyed || fragmentManager.isDestroyed
    }

    override fun onResume() {
        super.onResume()

        // On every resume, a show event is posted after 100 ms if bottomPalyerViewEnable() returns
        // true; nothing here hides the player on resume.
        postDelayed({
            if(bottomPalyerViewEnable()){
                showBottomPalyerView()
            }
        }, 100)

        //解决安卓设置字体切换问题
        val res: Resources = getResources()
        val config: Configuration = res.getConfiguration()
        // The font scale is reset to 1.0 on every resume, so sp sizes ignore the system font-size
        // setting.
        config.fontScale = 1.0f
        res.updateConfiguration(config, res.getDisplayMetrics())

        // Analytics binding happens only after the policy preference is true; onStop checks the
        // same flag before unbinding.
        if (SharedPreferencesUtils.getBoolean(this, HAS_AGREE_POLICY, false)) {
            TalkingDataUtil.bindActivity(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (SharedPreferencesUtils.getBoolean(this, HAS_AGREE_POLICY, false)) {
            TalkingDataUtil.unbindActivity(this)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        AppManager.removeActivity(this)
        if (EventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // onDestroy runs on the UI thread, so this dismissal happens immediately, and the next
        // line also drops a cached dialog that was not showing.
        hideProgressDialog()
        progressDialog = null
        mInputMethodManager = null
        if (operatingAnim != null) {
            operatingAnim?.cancel()
        }
        ActivityUtil.removeActivity(this)
        super.onDestroy()
    }


    /**
     * Only reacts to requests made through checkEasyPermission, and opens at most one dialog at a
     * time. Both buttons finish the activity; "去设置" also opens this app's system details page.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (mPerms == null || mPerms?.size == 0) {
            return
        }
        if (isDialogShow) {
            return
        }
        isDialogShow = true
        CustomDialog.Builder(this)
            .setMessage("您拒绝了权限申请，可能导致应用无法正常使用!")
            .setTitle("温馨提示")
            .setPositiveButton("拒绝授权") {di,i->
                di.dismiss()
                isDialogShow = false
                finish()
            }
            .setNegativeButton("去设置") {di,i->
                di.dismiss()
                finish()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The URI has the form package:<this package name>, which the application-details
                // settings screen uses to pick the app.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }.create(false).show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * EasyPermissions shows the rationale text with 确定/取消 before asking the system for the stored
     * permissions under mRequestCode.
     */
    private fun requestEasyPermission() {
        if (mPerms == null || mPerms?.size == 0) {
            return
        }
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, mRequestCode, *mPerms!!)
                .setRationale("权限申请提示：拒绝权限将导致功能无法正常使用！")
                .setPositiveButtonText("确定")
                .setNegativeButtonText("取消")
                .build()
        )
    }

    /**
     * If every permission is already granted, nothing is requested and no callback fires, so
     * onPermissionsGranted is not called in that case.
     */
    fun checkEasyPermission(perms: Array<String>, requestCode: Int) {
        mPerms = perms
        mRequestCode = requestCode
        if (!hasNeedPermissions(perms)) {
            requestEasyPermission()
        }
    }

    fun hasNeedPermissions(perms: Array<String>): Boolean {
        return EasyPermissions.hasPermissions(this, *perms)
    }

    /**
     * The raw result is forwarded to EasyPermissions, which calls this activity's
     * onPermissionsGranted or onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * The checks run in order: at the top the player is shown, at the bottom it is hidden, and in
     * between scrolling up shows it and scrolling down hides it. A list too short to scroll is at
     * both ends, so the top check wins and the player shows.
     */
    fun setBottomPlayerVisibilityView(rvCourses: RecyclerView) {
        rvCourses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!recyclerView.canScrollVertically(-1)) { // 到达顶部
                    showBottomPalyerView()
                } else if (!recyclerView.canScrollVertically(1)) { // 到达底部
                    hideBottomPalyerView()
                } else if (dy < 0) {
                    showBottomPalyerView()
                } else if (dy > 0) {
                    hideBottomPalyerView()
                }
            }
        })
    }

    /**
     * Applies the same top, bottom and direction rules to a QMUI scroll view, where dy is computed
     * as scrollY minus oldScrollY.
     */
    fun setBottomPlayerVisibilityView(sll_content: QMUIObservableScrollView) {
        sll_content.addOnScrollChangedListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val dy = scrollY - oldScrollY

            if (!v.canScrollVertically(-1)) { // 到达顶部
                showBottomPalyerView()
            } else if (!v.canScrollVertically(1)) { // 到达底部
                hideBottomPalyerView()
            } else if (dy < 0) {
                showBottomPalyerView()
            } else if (dy > 0) {
                hideBottomPalyerView()
            }
        }
    }

    /**
     * A subclass returns a non-zero view id here to replace the default bottom player container.
     */
    open fun getBottomPlayerViewId(): Int {
        return 0
    }

    /**
     * An overridden id wins; otherwise the id of activity_main_lanren_tl_bottom_player is used,
     * and the !! throws if the layout lacks that view.
     */
    val bottomContetnView: Int
        get() = if (getBottomPlayerViewId() != 0) {
            getBottomPlayerViewId()
        } else {
            val bottomPalyerView = findViewById<RelativeLayout>(R.id.activity_main_lanren_tl_bottom_player)
            bottomPalyerView!!.getId()
        }

    fun showBottomPalyerView() {
        // Calls that ViewUtils.isFastDoubleHandle marks as too close to an earlier one are
        // dropped, which thins out the frequent calls from the scroll listeners.
        if (ViewUtils.isFastDoubleHandle()) return
        EventBusUtil.post(EventHanleBottomPlayerView(true, localClassName))
    }

    fun hideBottomPalyerView() {
        if (ViewUtils.isFastDoubleHandle()) return
        // Uses the same throttle as showBottomPalyerView, and the event carries false plus this
        // activity's localClassName.
        EventBusUtil.post(EventHanleBottomPlayerView(false, localClassName))
    }
}
