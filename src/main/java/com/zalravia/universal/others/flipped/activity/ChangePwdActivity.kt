/*
 * Lets the user change their password using an SMS verification code, showing the bound number
 * passed in the launching intent. The code button posts a send-code request and, on success, swaps
 * itself for a 60-second countdown driven by a CountDownTimer. A text watcher on the code field
 * sets the isClicked flag, which gates the modify button. The modify path validates the inputs
 * locally, posts the code and a hashed password, and finishes the activity on success. Requests
 * are registered through addDisposable, and the timer is cancelled in onDestroy.
 */
package com.zalravia.universal.others.flipped.activity

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.drake.statusbar.statusPadding
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.checkPassWord
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.logger.L
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActModifyPwdBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class ChangePwdActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActModifyPwdBinding
    /**
     * Set only by onTextWatcher: true while the verification-code field is non-empty. onClick
     * checks it before modifyPwd runs.
     */
    private var isClicked: Boolean = false

    override fun getLayoutView(): View {
        binding = ActModifyPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // Status-bar padding is added only on API levels at or above VANILLA_ICE_CREAM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) view.statusPadding()
    }

    override fun setPageName(): String {
        return "修改密码"
    }

    override fun initView(savedInstanceState: Bundle?) {
        var bindNum = intent.getStringExtra(INTENTKEY_PARAM);
        binding.topbar.tvTopbarTitle.text = "修改密码"
        binding.tvBindNum.text = bindNum.toString()

    }

    override fun initData() {
        binding.tvBtnCode.setOnClickListener(this)
        binding.btnModifyPwd.setOnClickListener(this)

        // Only the code field is watched, so the button's enabled look tracks the code alone, not
        // the password fields.
        binding.etVerifyCode.addTextChangedListener(onTextWatcher)
    }

    override fun onClick(v: View?) {
        if(v == binding.tvBtnCode) {
            queryVerifyCode()
        } else if(v == binding.btnModifyPwd) {
            // The button keeps its listener while dimmed, so this check is what actually blocks
            // taps with an empty code.
            if(!isClicked) return
            modifyPwd()
        }
    }

    /**
     * Hides the send button until the timer's onFinish shows it again, which prevents repeat sends
     * during the countdown.
     */
    private fun startCountDown() {
        binding.tvBtnCode.visibility = View.GONE
        binding.tvCountDown.visibility = View.VISIBLE
        timer.start()
    }

    /**
     * 获取验证码
     */
    private fun queryVerifyCode() {
        // The send-code request carries an empty JSON body.
        val param = JSONObject()
        showProgressDialog(false)
        addDisposable(
            HttpObservable.post(ApiConfig.Instance.API_MODIFY_PWD_SEND_CODE, param, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    hideProgressDialog()
                    // A response counts as success when its ok value equals its status. Otherwise
                    // the server message, if any, is shown and no countdown starts.
                    if (result?.ok == result?.status) {
                        startCountDown()
                        showBlackStyleToast("发送验证码成功")
                    } else {
                        result?.message?.let { showBlackStyleToast(it) }
                    }
                }, { t ->
                    hideProgressDialog()
                    showBlackStyleToast(t.message ?: "获取验证码失败，请稍后重试~")
                    L.e(t, t.message)
                })
        )
    }

    private fun modifyPwd() {
        val newPwd = binding.etPwd.text.toString()
        val newPwdConfirm = binding.etConfirmPwd.text.toString()
        val verifyCode = binding.etVerifyCode.text.toString()

        // Checks run in a fixed order: non-empty code, then password format, then confirmation
        // match. The first failure shows a toast and stops before any request.
        if(TextUtils.isEmpty(verifyCode)) {
            showBlackStyleToast("请输入短信验证码")
            return
        }

        // 判断密码格式
        if(!newPwd.checkPassWord()) {
            var errorText = getString(R.string.login_pwd_error)
            showBlackStyleToast(errorText)
            return;
        }

        // 判断两次密码输入是否一致
        if(!TextUtils.equals(newPwd, newPwdConfirm)) {
            var errorText = getString(R.string.login_pwd_confirm_error)
            showBlackStyleToast(errorText)
            return;
        }

        val param = JSONObject()
        param.put("securityCode", verifyCode)
        // The plain password is never sent. A fixed suffix is appended and the result is hashed
        // with MD5Utils.
        param.put("password", MD5Utils.MD5("${newPwd}2024_lalala", false))
        showProgressDialog(false)
        addDisposable(
            HttpObservable.post(ApiConfig.Instance.API_MODIFY_PWD, param, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    hideProgressDialog()
                    // Success here also needs a non-empty datas field. Otherwise the activity
                    // stays open and shows the server message.
                    if (result?.ok == result?.status && !TextUtils.isEmpty(result?.datas)) {
                        showBlackStyleToast("修改成功")
                        finish()
                    } else {
                        result?.message?.let { showBlackStyleToast(it) }
                    }
                }, { t ->
                    hideProgressDialog()
                    showBlackStyleToast(t.message ?: "修改密码失败,请稍后重试~")
                    L.e(t, t.message)
                })
        )
    }

    /**
     * Runs for 60,000 ms with a 1,000 ms tick. With 42,300 ms left, integer division shows 42
     * seconds.
     */
    private val timer = object : CountDownTimer(1000 * 60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDown.text = "重新发送${millisUntilFinished / 1000}秒"
        }

        override fun onFinish() {
            binding.tvCountDown.visibility = View.GONE
            binding.tvBtnCode.visibility = View.VISIBLE
        }
    }

    private val onTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(binding.etVerifyCode.text.toString())) {
                binding.btnModifyPwd.alpha = 0.5f
                isClicked = false
            } else {
                binding.btnModifyPwd.alpha = 1f
                isClicked = true
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops later onTick or onFinish calls from touching the binding's views after
        // the activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }

}
