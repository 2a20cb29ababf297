/*
 * Lets the user replace the bound phone number: it shows the current number from the launching
 * intent, requests an SMS code for a new number, then submits the number and code to bind it. Both
 * input fields feed one watcher that sets isClicked and the bind button's alpha, and onClick only
 * sends the bind request while that flag is true. A successful code request starts a 60-second
 * countdown that swaps the code button for a timer label, and onDestroy cancels it. A successful
 * bind parses the returned user data, saves it through UserDateUtil and closes the page.
 */
package com.zalravia.universal.others.flipped.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.logger.L
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.universal.databinding.ActModifyBindAccountBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.utils.UserDateUtil
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = RouteConfig.L_MODIFY_ACCOUNT_ROUTE)
class ModifyBindAccountActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActModifyBindAccountBinding

    override fun setPageName(): String {
        return "修改绑定账号-翻转"
    }

    override fun getLayoutView(): View {
        binding = ActModifyBindAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The old number is only displayed here and is not sent in either request.
        val oldPhone: String? = intent.getStringExtra(INTENTKEY_PARAM)
        binding.topbar.tvTopbarTitle.setText("手机号绑定")
        binding.tvBindNum.setText("已绑定手机号：$oldPhone")
    }

    /**
     * Both fields share one watcher, so editing either one re-evaluates the bind button from the
     * current text of both.
     */
    override fun initData() {
        // 设置监听器
        binding.tvBtnCode.setOnClickListener(this)

        binding.btnBindPhone.setOnClickListener(this)

        // 设置输入框监听
        binding.etPhone.addTextChangedListener(onTextWatcher)
        binding.etVerifyCode.addTextChangedListener(onTextWatcher)
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding's references; the bind branch does
        // nothing while isClicked is false, so taps on the dimmed button are ignored.
        if (v === binding.tvBtnCode) {
            // 获取验证码
            queryVerifyCode()
        } else if (v === binding.btnBindPhone) {
            // 绑定手机号
            if (isClicked) {
                queryBindPhone()
            }
        }
    }

    /**
     * Set only by the text watcher; true means both fields are non-empty, not that their contents
     * are valid, which queryBindPhone checks separately.
     */
    private var isClicked: Boolean = false //手机号和验证码都已输入时才允许点击绑定
    /**
     * Hiding the code button blocks new code requests until onFinish shows it again.
     */
    private fun startCountDown() {
        binding.tvBtnCode.setVisibility(View.GONE)
        binding.tvCountDown.setVisibility(View.VISIBLE)
        timer.start()
    }

    /**
     * Counts 60 000 ms in 1 000 ms steps; the label shows whole seconds left by integer division,
     * e.g. 45 500 ms remaining displays "45s".
     */
    private val timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDown.setText("${millisUntilFinished / 1000}s")
        }

        override fun onFinish() {
            binding.tvCountDown.setVisibility(View.GONE)
            binding.tvBtnCode.setVisibility(View.VISIBLE)
        }
    }

    private val onTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Reads both fields instead of the changed Editable, since the state depends on both; e.g.
        // a typed phone with an empty code gives alpha 0.5 and isClicked false.
        override fun afterTextChanged(s: Editable?) {
            val phone: String = binding.etPhone.getText().toString()
            val verifyCode: String = binding.etVerifyCode.getText().toString()
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode)) {
                binding.btnBindPhone.alpha = 1f
                isClicked = true
            } else {
                binding.btnBindPhone.alpha = 0.5f
                isClicked = false
            }
        }
    }

    /**
     * 验证输入的手机号是否正确
     */
    private fun verifyPhone(): Boolean {
        // Spaces anywhere are removed, so "138 0000 0000" becomes 11 characters and passes; only
        // the length is checked, not that every character is a digit.
        val phone: String = binding.etPhone.getText().toString().trim().replace(" ", "")
        return if (TextUtils.isEmpty(phone)) {
            showBlackStyleToast("请输入手机号码")
            false
        } else if (phone.length != 11) {
            showBlackStyleToast("请输入正确手机号码")
            false
        } else {
            true
        }
    }

    /**
     * 获取验证码
     */
    private fun queryVerifyCode() {
        // The cleaned phone is rebuilt below because verifyPhone returns only a boolean.
        if (!verifyPhone()) return
        val phone: String = binding.etPhone.getText().toString().trim().replace(" ", "")
        val jsonObject = JSONObject()
        // The mobile value is the phone with a fixed suffix appended, encrypted with AESCipher;
        // codeType is sent as the string "2".
        val encrypStr = AESCipher.aesEncryptString(phone + "PHONE_SUFFIX_KEY", "AES_KEY_16_BYTES")
        jsonObject["mobile"] = encrypStr
        jsonObject["codeType"] = "2"
        // The progress dialog is hidden in both the success and the error callback.
        showProgressDialog(false)
        addDisposable(
            HttpObservable.post(ApiConfig.Instance.API_SEND_CODE, jsonObject, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    hideProgressDialog()
                    // The countdown starts only when ok equals status, so a rejected request
                    // leaves the code button usable; otherwise the server message is shown if it
                    // has one.
                    if (result?.ok == result?.status) {
                        startCountDown()
                        showBlackStyleToast("发送验证码成功")
                    } else {
                        result?.message?.let { showBlackStyleToast(it) }
                    }
                }) { throwable ->
                    hideProgressDialog()
                    // Uses a fixed message when the throwable carries none, and logs the error.
                    val errorMsg = throwable?.message ?: "获取验证码失败，请稍后重试~"
                    showBlackStyleToast(errorMsg)
                    L.e(throwable, throwable?.message)
                })
    }

    /**
     * 绑定手机号
     */
    private fun queryBindPhone() {
        if (!verifyPhone()) return
        val phone: String = binding.etPhone.getText().toString().trim().replace(" ", "")
        // Unlike the phone, the code is not trimmed, so it must be exactly 4 characters as typed:
        // "1234" passes, " 1234" fails.
        val verifyCode: String = binding.etVerifyCode.getText().toString()
        if (TextUtils.isEmpty(verifyCode)) {
            showBlackStyleToast("请输入短信验证码")
            return
        }
        if (verifyCode.length != 4) {
            showBlackStyleToast("请输入正确验证码")
            return
        }
        val jsonObject = JSONObject()
        // The phone goes out as the cleaned plain text, together with the code as typed.
        jsonObject["mobile"] = phone
        jsonObject["securityCode"] = verifyCode
        showProgressDialog(false)
        addDisposable(
            HttpObservable.post(ApiConfig.Instance.API_Bind_Mobile, jsonObject, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    hideProgressDialog()
                    // Requires the success status and a non-empty datas value; datas is cast to
                    // String both for the check and for Gson parsing.
                    if (result?.ok == result?.status && !TextUtils.isEmpty(result?.datas as String?)) {
                        val datas: LoginDatas? =
                            GsonUtils.fromJson(
                                result?.datas as String?,
                                LoginDatas::class.java
                            )

                        // A parsed LoginDatas is wrapped in a new LoginResponse, stored, and the
                        // page finishes; a null result keeps the page open with a failure toast.
                        if (datas != null) {
                            val loginResponse = LoginResponse()
                            loginResponse.datas = datas
                            UserDateUtil.SaveUserInfoToDB(loginResponse)
                            showBlackStyleToast("绑定手机号")
                            finish()
                        } else {
                            showBlackStyleToast("绑定手机号失败,请稍后重试~")
                        }
                    } else {
                        result?.message?.let { showBlackStyleToast(it) }
                    }
                }) { throwable ->
                    hideProgressDialog()
                    val errorMsg = throwable?.message ?: "绑定手机号失败,请稍后重试~"
                    showBlackStyleToast(errorMsg)
                    L.e(throwable, throwable?.message)
                })
    }

    override fun onDestroy() {
        // Cancelling stops further onTick or onFinish calls from touching the views of the
        // destroyed activity.
        timer.cancel()
        super.onDestroy()
    }
}
