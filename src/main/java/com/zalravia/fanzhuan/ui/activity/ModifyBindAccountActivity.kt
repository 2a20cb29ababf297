/*
 * Lets the user request an SMS verification code and bind a phone number to the account, showing
 * the currently bound number taken from the intent. The shared text watcher enables the bind
 * button only when both fields have text. A code request checks the number, encrypts it and, only
 * on a successful response, swaps the send button for a 60-second countdown. Binding checks the
 * number and a 4-character code, then saves the returned user data, posts a refresh event and
 * closes the screen. The timer is cancelled in onDestroy.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.fanzhuan.databinding.FlipActModifyBindAccountBinding
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.common.bean.RefreshTokenDatas
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import org.greenrobot.eventbus.EventBus

class ModifyBindAccountActivity : CommonVMActivity<ApiViewModel>() {

    private lateinit var binding: FlipActModifyBindAccountBinding
    /**
     * Written only by onTextWatcher: true while both the phone and code fields are non-empty; the
     * bind click handler ignores taps while it is false.
     */
    private var isClicked :Boolean = false

    override fun getLayoutView(): View {
        binding = FlipActModifyBindAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "绑定账号"
    }

    override fun initView(savedInstanceState: Bundle?) {
        val phoneNum = intent.getIntentStingValue(INTENTKEY_PARAM)
        binding.topbar.tvTopbarTitle.text = "手机号绑定"
        binding.tvBindNum.text = "已绑定手机号：$phoneNum"
    }

    override fun initData() {
        binding.tvBtnCode.setOnClickListener {
            if(ViewUtils.isFastDoubleClick())
                return@setOnClickListener
            queryVerifyCode()
        }
        binding.btnBindPhone.setOnClickListener {
            // Taps are dropped on a fast repeat and while isClicked is false, so the
            // half-transparent button behaves as disabled until both fields hold text.
            if(ViewUtils.isFastDoubleClick() || !isClicked)
                return@setOnClickListener
            queryBindPhone()
        }
        // Both fields share one watcher, which re-reads both texts on every change, so an edit in
        // either field re-evaluates the button.
        binding.etPhone.addTextChangedListener(onTextWatcher)
        binding.etVerifyCode.addTextChangedListener(onTextWatcher)
    }

    private val onTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val phoneNum = binding.etPhone.text.toString()
            val verifyCode = binding.etVerifyCode.text.toString()
            // Only emptiness is checked here; for example, phone "123" with code "1" still enables
            // the button, and the length rules are applied later in queryBindPhone.
            if( !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(verifyCode) ) {
                binding.btnBindPhone.alpha = 1.0f
                isClicked = true
            }else{
                binding.btnBindPhone.alpha = 0.5f
                isClicked = false
            }
        }
    }

    /**
     * Runs 60000 ms in 1000 ms ticks; onTick shows whole seconds by integer division, so 59400 ms
     * remaining displays "59s".
     */
    private val timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onFinish() {
            // Restores the send-code button so a new code can be requested once the countdown
            // ends.
            binding.tvCountDown.setVisibility(View.GONE)
            binding.tvBtnCode.setVisibility(View.VISIBLE)
        }
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDown.setText( (millisUntilFinished / 1000).toString() + "s" )
        }
    }

    /**
     * Called only from a successful code request; hiding tvBtnCode blocks new requests until
     * onFinish shows it again.
     */
    fun startCountDown() {
        binding.tvBtnCode.setVisibility(View.GONE)
        binding.tvCountDown.setVisibility(View.VISIBLE)
        timer.start()
    }

    private fun verifyPhone(): Boolean {
        // Removes outer whitespace and inner spaces, so "138 0000 0000" becomes 11 characters and
        // passes; characters are not checked to be digits.
        val phoneNum = binding.etPhone.text.toString().trim().replace(" ", "")
        if (TextUtils.isEmpty(phoneNum)) {
            ViewUtils.showBlackStyleToast("请输入手机号码")
            return false
        }
        if (phoneNum.length != 11) {
            ViewUtils.showBlackStyleToast("请输入正确手机号码")
            return false
        }
        return true
    }

    private fun queryVerifyCode() {
        if (!verifyPhone()) {
            return
        }
        // Uses the same normalization as verifyPhone, so the value sent is the one that was
        // checked.
        val phoneNum = binding.etPhone.text.toString().trim().replace(" ", "")
        // the phone number is suffixed before being AES-encrypted
        val dstr = phoneNum + "YOUR_AES_SALT"
        val encrypInfo = AESCipher.aesEncryptString(dstr, "YOUR_AES_KEY")

        // fastjson's JSONObject is a Map, so it is filled through the map interface and cast back
        // for the view-model call.
        val maps: MutableMap<String, Any> = JSONObject()
        maps["mobile"] = encrypInfo
        maps["codeType"]="2"

        // If mViewModel is null nothing is sent and no message appears; on failure the countdown
        // never starts and the send button stays visible.
        mViewModel?.queryVerifyCode(maps as JSONObject)?.observe(this, Observer { resource ->
            resource.handler(object : OnCallBack<RefreshTokenDatas>(){
                override fun onSuccess(data: RefreshTokenDatas?) {
                    super.onSuccess(data)
                    startCountDown()
                    ViewUtils.showBlackStyleToast("发送验证码成功")
                }
            })
        })
    }

    private fun queryBindPhone() {
        if (!verifyPhone()) {
            return
        }
        val phoneNum = binding.etPhone.text.toString().trim().replace(" ", "")
        // The code is not trimmed, so surrounding spaces count toward its length.
        val verifyCode = binding.etVerifyCode.text.toString()
        if (TextUtils.isEmpty(verifyCode)) {
            ViewUtils.showBlackStyleToast("请输入短信验证码")
            return
        }
        // Exactly four characters are required; for example, "12345" is rejected with a toast.
        if(verifyCode.length != 4 ) {
            ViewUtils.showBlackStyleToast("请输入正确验证码")
            return
        }
        val maps: MutableMap<String, Any> = JSONObject()
        // Unlike queryVerifyCode, the normalized number is sent here as plain text.
        maps["mobile"] = phoneNum
        maps["securityCode"]= verifyCode
        mViewModel?.queryBindOrModifyPhone(maps as JSONObject)?.observe(this, Observer { resource ->
            resource.handler(object : OnCallBack<LoginDatas>(){
                override fun onSuccess(data: LoginDatas?) {
                    super.onSuccess(data)
                    // Saving and the refresh event happen only for non-null data, but finish runs
                    // on every success.
                    data?.let {
                        DBUtil.savePresentCustomDB(it)
                        EventBus.getDefault().post(EventRefreshUserInfo(it.subverterVo))
                    }
                    finish()
                }
            })
        })
    }

    override fun onDestroy() {
        // Cancelled before super so no further ticks or onFinish touch the views after
        // destruction.
        timer.cancel()
        super.onDestroy()
    }
}
