/*
 * Runs a phone-binding screen that has two modes, chosen by whether the intent carries a mobile
 * number. With a number, the form is hidden and a view stub shows it with a button that routes to
 * the modify screen. Without one, the form is wired up. The code button validates the phone,
 * requests an SMS code and, on success, starts a 60-second countdown. A text watcher arms the bind
 * button once both fields hold text. Binding posts phone and code, stores the returned login data,
 * broadcasts a user-info refresh event and closes the screen.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActivityBindAccountBinding
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.common.bean.RefreshTokenDatas
import com.zalravia.library_model.eventbus.EventRefreshUserInfo

import org.greenrobot.eventbus.EventBus

class BindAccountActivity : CommonVMActivity<ApiViewModel>() {

    private lateinit var binding: FlipActivityBindAccountBinding

    /**
     * Written only by onTextWatcher; true while both the phone and code fields are non-empty, and
     * the bind button ignores clicks otherwise.
     */
    private var isClicked = false

    /**
     * A non-empty value read in initData selects the read-only display mode instead of the bind
     * form.
     */
    private var mobile: String? = null

    override fun setPageName(): String {
        return "绑定手机号-老"
    }

    override fun getLayoutView(): View {
        binding = FlipActivityBindAccountBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Only the top-bar back icon is routed through the confirmation dialog; it no longer finishes
     * the screen directly.
     */
    override fun initBaseTopBar(view: View) {
        view.findViewById<ImageView>(R.id.iv_topbar_back)?.setOnClickListener {
            showConfirmDialog()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getIntentStingValue(INTENTKEY_TITLE)
        findViewById<TextView>(R.id.tv_topbar_title).text = title
        binding.btnBindAccount.text = "手机号绑定"
    }

    override fun initData() {
        //传递进来就是修改绑定
        mobile = intent.getIntentStingValue(INTENTKEY_PARAM)
        // Listeners are attached only in bind mode, so in display mode the form controls stay
        // inert as well as hidden.
        if (TextUtils.isEmpty(mobile)) {
            binding.btnBindAccount.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                if (isClicked) {
                    queryBindPhone()
                }
            }
            binding.tvBtnCode.setOnClickListener {
                if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                queryVerifyCode()
            }
            binding.etPhone.addTextChangedListener(onTextWatcher)
            binding.etVerifyCode.addTextChangedListener(onTextWatcher)
        } else {
            initViewStub()
        }
    }

    private fun initViewStub() {
        binding.llBindAccount.visibility = View.GONE
        // ViewStub.inflate may be called only once per stub, so this path must run at most once
        // for this activity.
        val inflate = binding.viewStub.inflate()
        (inflate?.findViewById(R.id.tv_bind_phone) as AppCompatTextView?)?.text = mobile
        (inflate?.findViewById(R.id.btn_modify_phone) as AppCompatButton?)?.setOnClickListener {
            if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
            val bundle = Bundle(1)
            bundle.putString(INTENTKEY_PARAM, mobile)
            // The screen finishes in onArrival, after navigation reaches the modify route, so a
            // route that never arrives leaves this screen open.
            RouteFactory.go("/go/modifyAccount", bundle, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
        }
    }

    private fun showConfirmDialog() {
        CustomDialog.Builder(this@BindAccountActivity).setMessage("确认放弃绑定？").setTitle("提示")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("继续绑定") {dialog, which -> dialog.dismiss()
            }.setNegativeButton("放弃") {dialog, which ->
                dialog.dismiss()
                finish()
            }.create().show()
    }

    /**
     * Ticks every second for 60 seconds; onTick divides by 1000 with integer division, so 59400 ms
     * remaining shows as "59s".
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            binding.tvCountDown.visibility = View.GONE
            binding.tvBtnCode.visibility = View.VISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDown.text = (millisUntilFinished / 1000).toString() + "s"
        }
    }

    /**
     * Hiding the send button for the countdown keeps a second code request from being made until
     * onFinish shows it again.
     */
    internal fun startCountDown() {
        binding.tvBtnCode.visibility = View.GONE
        binding.tvCountDown.visibility = View.VISIBLE
        timer.start()
    }

    /**
     * Spaces are removed before the check, so "138 0013 8000" has 11 characters and passes; only
     * emptiness and length are tested, not the digits themselves.
     */
    private fun verifyPhone(): Boolean {
        val phone = binding.etPhone.text.toString().trim().replace(" ", "")
        if (TextUtils.isEmpty(phone)) {
            ViewUtils.showBlackStyleToast("请输入手机号码")
            return false
        } else if (phone.length != 11) {
            ViewUtils.showBlackStyleToast("请输入正确手机号码")
            return false
        }
        return true
    }

    private fun queryBindPhone() {
        if (verifyPhone()) {
            // The same trim-and-strip as verifyPhone is repeated because verifyPhone returns only
            // a Boolean, not the cleaned number.
            val phone = binding.etPhone.text.toString().trim().replace(" ", "")
            val smsCode = binding.etVerifyCode.text.toString()
            if (TextUtils.isEmpty(smsCode)) {
                ViewUtils.showBlackStyleToast("请输入短信验证码")
                return
            }
            // Any four-character code passes this check; the server decides whether it matches.
            if (smsCode.length != 4) {
                ViewUtils.showBlackStyleToast("请输入正确验证码")
                return
            }
            val jsonObject = JSONObject()
            jsonObject["mobile"] = phone
            jsonObject["securityCode"] = smsCode

            mViewModel?.queryBindOrModifyPhone(jsonObject)?.observe(this) {
                it.handler(object : OnCallBack<LoginDatas>() {
                    override fun onSuccess(data: LoginDatas?) {
                        super.onSuccess(data)
                        // When data is null, the store and event steps are skipped, but the
                        // success toast and finish still run.
                        data?.apply {
                            DBUtil.savePresentCustomDB(this)
                            EventBus.getDefault().post(EventRefreshUserInfo(subverterVo))
                        }
                        ViewUtils.showBlackStyleToast("绑定手机号成功")
                        finish()
                    }
                })
            }
        }
    }

    private fun queryVerifyCode() {
        if (verifyPhone()) {
            val phoneNumber = binding.etPhone.text.toString().trim().replace(" ", "")
            val jsonObject = JSONObject()
            // the phone number is salted and AES-encrypted before it is sent
            val encodePhone = AESCipher.aesEncryptString(
                phoneNumber + "REPLACE_AES_SALT",
                "REPLACE_WITH_KEY"
            )
            // The request carries the encrypted string, while queryBindPhone sends the plain
            // cleaned number.
            jsonObject["mobile"] = encodePhone
            jsonObject["codeType"] = "2"
            mViewModel?.queryVerifyCode(jsonObject)?.observe(this) {
                it.handler(object : OnCallBack<RefreshTokenDatas>() {
                    override fun onSuccess(data: RefreshTokenDatas?) {
                        super.onSuccess(data)
                        // The countdown starts only after the server reports success, so a failed
                        // request leaves the send button available.
                        startCountDown()
                        ViewUtils.showBlackStyleToast("发送验证码成功")
                    }
                })
            }
        }
    }

    /**
     * One watcher is shared by both fields, so afterTextChanged re-reads both fields rather than
     * using the changed text s.
     */
    private val onTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //检测文本内容改变之前的回调
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //检测文本内容改变中的回调
        }

        override fun afterTextChanged(s: Editable?) {
            //检测文本内容改变之后的回调
            val phone = binding.etPhone.text.toString()
            val code = binding.etVerifyCode.text.toString()
            // Raw text is tested, so a phone field holding only spaces still arms the button;
            // verifyPhone rejects it later.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                binding.btnBindAccount.alpha = 1f
                isClicked = true
            } else {
                binding.btnBindAccount.alpha = 0.5f
                isClicked = false
            }
        }
    }


    override fun onDestroy() {
        // Cancelling stops pending onTick/onFinish callbacks from touching binding views after the
        // activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
