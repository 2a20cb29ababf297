/*
 * Lets a user bind a phone number to their account or, when the intent already carries a number,
 * shows that number with a way to change it. initData chooses the mode: with a number it inflates
 * the view stub and hands off to ModifyBindAccountActivity; otherwise it wires the send-code
 * button, the bind button and one shared text watcher. The watcher sets isClicked, which gates the
 * bind button. Sending a code checks the number, posts it encrypted and starts a 60-second
 * countdown on success. Binding posts the number and code, saves the returned login data, may post
 * a comment refresh event, and closes the page.
 */
package com.zalravia.universal.others.flipped.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSONObject
import com.drake.statusbar.statusPadding
import com.zalravia.common.bean.Result
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_FROM_COMMENT
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.EventBusUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.logger.L
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.eventbus.EventRefreshCommentUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActBindAccountBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.utils.UserDateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@Route(path = RouteConfig.L_BIND_ACCOUNT_ROUTE)
class BindAccountActivity : BaseActivity() {

    private lateinit var binding: ActBindAccountBinding
    /**
     * Set only by the text watcher, true when both fields are non-empty. While false, the bind
     * button stays tappable but its click listener does nothing.
     */
    private var isClicked = false
    /**
     * Number taken from the intent. When non-empty the page is in display mode and none of the
     * input listeners are attached.
     */
    private var mobile: String? = null

    /**
     * Read from the intent in initData. It decides whether a successful bind also posts
     * EventRefreshCommentUserInfo.
     */
    var isFromComment = false

    override fun setPageName(): String {
        return "绑定手机号"
    }

    override fun getLayoutView(): View {
        binding = ActBindAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // statusPadding is applied only from API level 35 up, after the base top-bar setup has
        // run.
        if (Build.VERSION.SDK_INT >= 35) {
            view.statusPadding()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra(INTENTKEY_TITLE)
        binding.topbar.tvTopbarTitle.text = title
        binding.btnBindAccount.text = "手机号绑定"
    }

    override fun initData() {
        mobile = intent.getStringExtra(INTENTKEY_PARAM)
        // 是否来自于评论模块
        isFromComment = intent.getBooleanExtra(INTENTKEY_FROM_COMMENT, false)
        // Early return: with an existing number the listeners below are never registered, so the
        // send-code, bind and watcher logic cannot run in this mode.
        if (!TextUtils.isEmpty(mobile)) {
            initViewStub()
            return
        }
        binding.btnBindAccount.setOnClickListener {
            if (isClicked) {
                queryBindPhone()
            }
        }

        binding.tvBtnCode.setOnClickListener {
            queryVerifyCode()
        }

        binding.etPhone.addTextChangedListener(onTextWatcher)
        binding.etVerifyCode.addTextChangedListener(onTextWatcher)
    }

    private fun initViewStub() {
        binding.llBindAccount.visibility = View.GONE
        val inflate = binding.viewStub.inflate()
        inflate?.findViewById<AppCompatTextView?>(R.id.tv_bind_phone)?.text = mobile
        inflate?.findViewById<AppCompatButton?>(R.id.btn_modify_phone)?.setOnClickListener {

            // Passes the current number to the modify screen under INTENTKEY_PARAM. The finish
            // call then takes this page off the back stack, so going back skips it.
            val companies =
                mutableListOf<Pair<String, String?>>().apply { this.add(INTENTKEY_PARAM to mobile) }
            mStartActivity(ModifyBindAccountActivity::class.java, companies)
            finish()
        }
    }

    /**
     * One shared timer runs 60 s and ticks each second. With 42,300 ms left, integer division
     * shows "42s". When it finishes, the send-code button comes back. It is cancelled in
     * onDestroy.
     */
    private val timer: CountDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDown.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            binding.tvCountDown.visibility = View.GONE
            binding.tvBtnCode.visibility = View.VISIBLE
        }
    }

    private fun startCountDown() {
        binding.tvBtnCode.visibility = View.GONE
        binding.tvCountDown.visibility = View.VISIBLE
        timer.start()
    }

    /**
     * The same watcher is attached to both fields. On every edit it reads both fields instead of
     * the changed Editable, so an edit in either field re-checks the pair.
     */
    private val onTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val phone: String = binding.etPhone.text.toString()
            val verifyCode: String = binding.etVerifyCode.text.toString()
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode)) {
                binding.btnBindAccount.alpha = 1f
                isClicked = true
            } else {
                binding.btnBindAccount.alpha = 0.5f
                isClicked = false
            }
        }
    }

    /**
     * 验证手机号码
     */
    private fun verifyPhone(): Boolean {
        // Strips surrounding whitespace and inner spaces before checking, so "138 0000 0000"
        // counts as 11 characters. Only emptiness and length are tested.
        val phone: String =
            binding.etPhone.text.toString().trim().replace(" ", "")
        if (TextUtils.isEmpty(phone)) {
            showBlackStyleToast("请输入手机号码")
            return false
        }
        if (phone.length != 11) {
            showBlackStyleToast("请输入正确手机号码")
            return false
        }
        return true
    }

    /**
     * 发送验证码
     */
    private fun queryVerifyCode() {
        if (!verifyPhone()) {
            return
        }
        // Normalised the same way verifyPhone does. The number with a fixed suffix is
        // AES-encrypted before it goes into the request.
        val mobile: String = binding.etPhone.text.toString().trim().replace(" ", "")
        val params = JSONObject()
        val encryptString: String =
            AESCipher.aesEncryptString(mobile + "<AES_SALT>", "<AES_KEY>")
        params["mobile"] = encryptString
        params["codeType"] = "2"
        // Both the success and the error callbacks hide this dialog again, so it never outlives
        // the request.
        showProgressDialog(false)
        val disposable: Disposable =
            HttpObservable.post(ApiConfig.Instance.API_SEND_CODE, params, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data: Result<*>? ->
                        hideProgressDialog()
                        // Success means ok equals status. A null result makes both sides null, so
                        // it also takes this branch. Otherwise the server message is shown and no
                        // countdown starts, so the user can ask again right away.
                        if (data?.ok == data?.status) {
                            startCountDown()
                            showBlackStyleToast("发送验证码成功")
                        } else {
                            data?.message?.let { showBlackStyleToast(it) }
                        }
                    }
                ) { throwable: Throwable? ->
                    hideProgressDialog()
                    val errorMsg = throwable?.message ?: "获取验证码失败，请稍后重试~"
                    showBlackStyleToast(errorMsg)
                    L.e(throwable, throwable?.message)
                }
        addDisposable(disposable)
    }

    /**
     * 手机号绑定
     */
    private fun queryBindPhone() {
        if (!verifyPhone()) {
            return
        }
        val mobile: String = binding.etPhone.text.toString().trim().replace(" ", "")
        // Unlike the number, the code is not trimmed, so a trailing space counts toward the
        // four-character check.
        val code: String = binding.etVerifyCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            showBlackStyleToast("请输入短信验证码")
            return
        }
        if (code.length != 4) {
            showBlackStyleToast("请输入正确验证码")
            return
        }
        val params = JSONObject()
        params["mobile"] = mobile
        params["securityCode"] = code
        showProgressDialog(false)
        val disposable: Disposable =
            HttpObservable.post(ApiConfig.Instance.API_Bind_Mobile, params, this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data: Result<*>? ->
                        hideProgressDialog()
                        // datas must be a non-empty string. It is parsed as JSON into LoginDatas
                        // through Gson. A null parse result falls to the generic failure toast
                        // below.
                        if (data?.ok == data?.status && !TextUtils.isEmpty(data?.datas as String?)) {
                            val datas: LoginDatas? =
                                GsonUtils.fromJson(data?.datas as String?, LoginDatas::class.java)
                            if (datas != null) {
                                // The parsed data is wrapped in a LoginResponse because
                                // SaveUserInfoToDB takes that type.
                                val response = LoginResponse()
                                response.datas = datas
                                UserDateUtil.SaveUserInfoToDB(response)
                                showBlackStyleToast("绑定手机号成功")
                                if (isFromComment) {
                                    EventBusUtil.post(EventRefreshCommentUserInfo())
                                }
                                // The page closes only after the user data is saved. Every failure
                                // path leaves it open for another try.
                                finish()
                            } else {
                                showBlackStyleToast("绑定手机号失败,请稍后重试~")
                            }
                        } else {
                            data?.message?.let { showBlackStyleToast(it) }
                        }
                    }
                ) { throwable: Throwable? ->
                    hideProgressDialog()
                    // The throwable's own message is shown when present. The fixed fallback text
                    // appears only when the message is null.
                    val errorMsg = throwable?.message ?: "绑定手机号失败,请稍后重试~"
                    showBlackStyleToast(errorMsg)
                    L.e(throwable, throwable?.message)
                }
        addDisposable(disposable)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no onTick or onFinish callback touches the binding
        // after the activity is torn down.
        timer.cancel()
        super.onDestroy()
    }
}
