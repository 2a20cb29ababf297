/*
 * Runs the SMS-code login screen: the phone number arrives as an intent extra, and a completed
 * PhoneCodeView entry sends a login request through LoginPresenter. The presenter reports back
 * through the LoginContract.View callbacks on this activity. sendCodeSuccess restarts the
 * countdown, loginError shakes and clears the code input, and loginSuccess routes to label choice,
 * to the customization guide or to the main page. Both the top-bar back arrow and the system back
 * button go through a confirmation dialog before finishing. Both request builders read mPhoneNum,
 * which initData sets.
 */
package com.zalravia.universal.others.flipped.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.common.util.showTipView
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.common.widget.PhoneCodeView
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.universal.databinding.ActivityVerifyCodeBinding
import com.zalravia.universal.mvvm.activity.LanrenMainActivity
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.bean.VerifyCodeResponse
import com.zalravia.universal.others.flipped.mvp.contract.LoginContract
import com.zalravia.universal.others.flipped.mvp.model.LoginModel
import com.zalravia.universal.others.flipped.mvp.presenter.LoginPresenter
import com.zalravia.universal.ui.activity.UserLabelChooseActivity
import java.io.Serializable

/**
 * 手机验证码登录页面
 */
@Deprecated("无用")
class VerifyCodeActivity : BaseMvpActivity<LoginContract.Model, LoginContract.View, LoginPresenter>(), View.OnClickListener, LoginContract.View  {

    private lateinit var binding: ActivityVerifyCodeBinding
    /**
     * Stays empty when the intent lacks the extra, so requests would then carry an empty mobile.
     */
    private var mPhoneNum = ""

    override fun getLayoutView(): View {
        binding = ActivityVerifyCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "登录-手机验证码"
    }

    override fun initData() {
        mPhoneNum = intent.getStringExtra(INTENTKEY_PARAM) ?: ""
        binding.tvPhone.text = "+86 $mPhoneNum"
        // The countdown starts on entry without a code request here; a new code is requested only
        // when the countdown view is tapped.
        binding.cvCountdown.start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.cvCountdown.setOnClickListener(this)
        binding.topbar.ivTopbarBack.setOnClickListener(this)
        binding.pcPhonecode.setOnInputListener(object : PhoneCodeView.OnInputListener{
            override fun onSuccess(code: String?) {
                hideSoftKeyBoard()
                // The callback's code argument is ignored; requestLoginParams reads phoneCode from
                // the view instead.
                mPresenter?.qeruestPhoneLogin(requestLoginParams())
            }

            override fun onInput() {

            }
        })
    }

    override fun onClick(v: View?) {
        // Filters double taps, so a quick second tap neither sends a second code request nor opens
        // a second dialog.
        if (!OnClickUtils.isOnDoubleClick(v)) {
            when (v) {
                binding.cvCountdown -> {
                    // Requests a resend; the countdown restarts only once sendCodeSuccess is
                    // called.
                    mPresenter?.requestCode(sendCodeParams())
                }
                binding.topbar.ivTopbarBack -> {
                    showConfirmDialog()
                }
            }
        }
    }

    private fun requestLoginParams(): JSONObject {
        val jsonObject = JSONObject()
        // Login sends the number as plain text with the typed code, unlike sendCodeParams, which
        // encrypts it.
        jsonObject["mobile"] = mPhoneNum
        jsonObject["securityCode"] = binding.pcPhonecode.phoneCode
        return jsonObject
    }

    private fun sendCodeParams(): JSONObject {
        val jsonObject = JSONObject()
        // The number, with a fixed suffix appended, is AES-encrypted with a fixed key, and
        // codeType is always "3".
        jsonObject["mobile"] = AESCipher.aesEncryptString(mPhoneNum+ "MOBILE_SUFFIX_PLACEHOLDER", "AES_KEY_PLACEHOLDER")
        jsonObject["codeType"] = "3"
        return jsonObject
    }

    /**
     * super is never called, so back press leaves only through the dialog's confirm button.
     */
    override fun onBackPressed() {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        val builder = CustomDialog.Builder(this)
        builder.setMessage("确定取消输入验证码？")
        builder.setTitle("提示")
        builder.setPositiveButton("确定",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    finish()
                })
        builder.setNegativeButton("取消",
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
        builder.create().show()
    }

    override fun createModel(): LoginModel {
        return LoginModel()
    }

    override fun createView(): LoginContract.View {
        return this
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun loginSuccess(userBean: LoginResponse?, markerInfo: LanrenMarkInfoDatas) {
        // Only newUserFlag equal to 1 goes to label choice; this branch does not call finish.
        if (userBean?.datas?.subverterVo?.newUserFlag != null && userBean.datas?.subverterVo?.newUserFlag == 1) {
            //跳转标签页面
            mStartActivity(UserLabelChooseActivity::class.java)
        } else {
            // The !! throws if no current user data is stored.
            val userEntity = DBUtil.getPresentCustomData()!!
            // The guide is shown only when all three hold; e.g. systemFlag 0, level "A0" and the
            // flag still false give the guide route, then a return without finish.
            if (markerInfo.systemFlag == 0 && (TextUtils.isEmpty(userEntity.flippedUserLevel) || userEntity.flippedUserLevel == "A0") && !SharedPreferencesUtils.getBoolean(this, SharedPreferencesUtils.SP_KEY_SHOWED_CUSTOMZATION, false)) {
                //如果没有设置过用户喜好，且未展示过引导页，跳转展示引导页
                RouteFactory.go("/flip/CustomizationForLabel")
                return
            }
            //其他情况直接到首页
            ActivityUtil.finishActivity(LanrenMainActivity::class.java)
            val bundle = Bundle()
            // The cast throws ClassCastException if markerInfo's type is not Serializable.
            bundle.putSerializable(INTENTKEY_PARAM, markerInfo as Serializable)
            RouteFactory.goLanrenMainPage(bundle, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    // This screen finishes only after the route reports arrival, so it stays open
                    // if navigation fails.
                    finish()
                }
            })
        }
    }

    override fun loginError(message: String) {
        showToast(this, message)
        // The shake lasts 800 ms and plays once with repeat 0; the input is cleared only when the
        // animation ends.
        YoYo.with(Techniques.Swing)
                .duration(800)
                .repeat(0)
                .onEnd {
                    binding.pcPhonecode.clear()
                }
                .playOn(binding.pcPhonecode)
    }

    override fun showErrorPage(type: Int, desc: String?) {
    }

    override fun sendCodeSuccess(codeBean: VerifyCodeResponse) {
        // Restarts the countdown after each successful resend.
        binding.cvCountdown.start()
        showTipView(this, TIPVIEW_TYPE_SUCCESS, "验证码发送成功")
    }

    override fun setPwdSuccess() {

    }
}
