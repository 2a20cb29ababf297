/*
 * Runs a login screen that offers WeChat or phone login and only proceeds once the user has ticked
 * the agreement checkbox. WeChat authorization arrives as a WXAuthEventBean, and its code goes to
 * LoginViewModel.requestLoginWechat. The result comes back through the LoginDatas LiveData into
 * loginSuccess, which saves the user, broadcasts a refresh event and picks the next screen from
 * the user level. The isNetRequestLogin flag is read from the launching intent and passed on to
 * the phone-login screen.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.addSpans
import com.zalravia.common.util.showTipView
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActivityLoginForWeChatBinding
import com.zalravia.fanzhuan.viewmodel.LoginViewModel
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouteConfig.F_LOGIN_WECHAT_ROUTE)
class FlipLoginForWeChatActivity : CommonActivity(), View.OnClickListener {

    /**
     * Assigned in getLayoutView, so every other use of binding relies on that method having run
     * first.
     */
    private lateinit var binding: FlipActivityLoginForWeChatBinding

    override fun getLayoutView(): View {
        binding = FlipActivityLoginForWeChatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "登录-微信方式-翻转"

    /**
     * Defaults to false when the launching intent lacks the extra.
     */
    private var isNetRequestLogin = false

    override fun initVMObserve() {
        //获取ViewModel对象
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        //监听LiveData事件
        viewModel.LoginDatas.observe(this) {
            // The !! means a null value posted to LoginDatas throws here instead of reaching
            // loginSuccess.
            loginSuccess(it!!)
        }
    }

    /**
     * The close button's click branch is also empty, so neither back nor close leaves this screen.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read once here and later forwarded to the phone-login activity in onClick.
        isNetRequestLogin = intent.getBooleanExtra(INTENTKEY_REQUEST_LOGIN,false)

        //添加点击部分文字改变颜色
        binding.checkProtocol.addSpans(
            mutableListOf(getString(R.string.policydialog_user)),//设置要点击的文本列表
            mutableListOf(com.zalravia.library_res.R.color.themeColorDark),//设置特殊显示颜色
            true//设置文本是否要加下划线
        ){
            // Tapping the user-agreement text opens it in FlipWebViewActivity with its URL and the
            // same string as the page title.
            mStartActivity(FlipWebViewActivity::class.java, mutableListOf(
                INTENTKEY_URL to ApiConfig.instance.HTML_XIEYI_USER,
                INTENTKEY_TITLE to getString(R.string.policydialog_user),
            )
            )
        }

        // The connecting word gets its own colour and underline but no click handler.
        binding.checkProtocol.addSpans(
            mutableListOf("和"),//设置要点击的文本列表
            mutableListOf(com.zalravia.library_res.R.color.color_white_alpha_90),//设置特殊显示颜色
            true//设置文本是否要加下划线
        )

        binding.checkProtocol.addSpans(
            mutableListOf(getString(R.string.policydialog_private)),//设置要点击的文本列表
            mutableListOf(com.zalravia.library_res.R.color.themeColorDark),//设置特殊显示颜色
            true//设置文本是否要加下划线
        ){
            mStartActivity(FlipWebViewActivity::class.java, mutableListOf(
                INTENTKEY_URL to ApiConfig.instance.HTML_XIEYI_PRIVATE,
                INTENTKEY_TITLE to getString(R.string.policydialog_private),
            )
            )
        }

    }

    override fun initData() {
        binding.ivBtnClose.setOnClickListener(this)
        binding.btnPhoneLogin.setOnClickListener(this)
        binding.btnWechatLogin.setOnClickListener(this)
    }

    /**
     * Runs for every value the LiveData emits, so each successful login repeats saving, the
     * refresh event and navigation.
     */
    fun loginSuccess(datas: LoginDatas) {
        // The user is saved before the refresh event is posted.
        DBUtil.savePresentCustomDB(datas)
        //通知刷新用户信息
        EventBusFactoty.post(EventRefreshUserInfo(datas.subverterVo, true))
        showTipView(this, TIPVIEW_TYPE_SUCCESS, "登录成功")

        // Example: level "B1" goes to exitLoginPage, while null, blank or "A0" opens
        // CustomizationForLabelActivity and keeps this activity on the stack.
        val level = datas.subverterVo?.flippedUserLevel //翻转用户级别
        if (!level.isNullOrBlank() && "A0" != level) {
            exitLoginPage()
        } else {
            mStartActivity(CustomizationForLabelActivity::class.java)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBtnClose -> {
                // 关闭按钮不做处理
            }
            // Unticked agreement only shows a toast; the phone screen is not opened.
            binding.btnPhoneLogin -> {
                if (binding.loginForWeACbAgree.isChecked) {
                    val intent = Intent(this, FlipLoginForPhoneActivity::class.java)
                    intent.putExtra(INTENTKEY_REQUEST_LOGIN,isNetRequestLogin)
                    startActivity(intent)
                } else {
                    showToast("请仔细阅读用户条款和隐私协议后勾选同意")
                }

            }
            binding.btnWechatLogin -> {
                // The install check comes before the agreement check, so a device without WeChat
                // gets this toast whether or not the box is ticked.
                if(!WechatUtil.getWxApi().isWXAppInstalled){
                    showToast("没有安装微信")
                    return
                }
                if (binding.loginForWeACbAgree.isChecked) {
                    WechatUtil.requestWechatLogin()
                } else {
                    showToast("请仔细阅读用户条款和隐私协议后勾选同意")
                }
            }
            else -> {}
        }

    }

    override fun EventBusEnabled(): Boolean = true

    /**
     * Set in initVMObserve; onMessageEvent calls it, so that observer setup must run before any
     * WXAuthEventBean is delivered.
     */
    lateinit var viewModel: LoginViewModel

    /**
     * POSTING delivers the event on the thread that posted it, with no thread switch.
     */
    @Subscribe(priority = 0, threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        val dataStr = event.dataStr
        // TextUtils.isEmpty treats both null and "" as failure, so no request is made.
        if (TextUtils.isEmpty(dataStr)) {
            showToast("微信授权登录失败")
            return
        }
        //请求服务器获取用户信息、登录成功
        val json = JSONObject()
        // The event's string is sent to the server as the "code" field of the JSON body.
        json["code"] = dataStr
        viewModel.requestLoginWechat(json)

    }

    /**
     * Both branches start FlipMainActivity with CLEAR_TASK and NEW_TASK, which replace the current
     * task's activities with the main screen, and then finish this one.
     */
    private fun exitLoginPage(){
        if (isNetRequestLogin){
            val intent = Intent(this, FlipMainActivity::class.java)
            // 清除当前Activity之前的所有Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }else{
            val intent = Intent(this, FlipMainActivity::class.java)
            // 清除当前Activity之前的所有Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

}
