/*
 * Shows a screen where the user types a new password twice and, if it passes local checks, sends a
 * hashed form of it through the presenter. The screen closes once setPwdSuccess is called. Clicks
 * registered in initView all go to onClick. For the confirm button, onClick runs checkPwdData,
 * then requestSetPwdParams, then mPresenter.setPwd. The eye-icon flags hold visibility state
 * between taps. The disposables container lives from the first addDisposable call until onDestroy
 * clears it.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.statusbar.immersive
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.checkPassWord
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivitySetPasswordBinding
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.mvp.contract.SetPwdContract
import com.zalravia.universal.others.flipped.mvp.model.SetPwdModel
import com.zalravia.universal.others.flipped.mvp.presenter.SetPwdPresenter
import cc.taylorzhang.singleclick.onSingleClick
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Route(path = RouteConfig.SET_PWD)
class SetPasswordActivity : BaseMvpActivity<SetPwdContract.Model, SetPwdContract.View, SetPwdPresenter>()
    , View.OnClickListener,SetPwdContract.View {

    var showAddPwd = false //显示新设置密码
    var showConfirmAddPwd = false //显示确认密码
    var showPwd = false //显示密码
    var showConfirmPwd = false //显示确认密码
    /**
     * Stays null until the first addDisposable call, and is set back to null in onDestroy.
     */
    var disposables: CompositeDisposable? = null

    private lateinit var binding: ActivitySetPasswordBinding

    /**
     * The binding is lateinit, so this must run before initView and onClick read binding.
     */
    override fun getLayoutView(): View? {
        binding = ActivitySetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "登录"
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        // Each view gets a 1000 ms single-click interval with this activity as listener; onClick
        // still applies its own double-click guard on top.
        binding.btnConfirm.onSingleClick(1000, false, this)
        binding.ivCloseImproveInformation.onSingleClick(1000, false, this)
        binding.ivShowAddPwd.onSingleClick(1000, false, this)
        binding.ivShowConfirmAddPwd.onSingleClick(1000, false, this)

    }

    override fun showErrorPage(type: Int, desc: String?) {

    }

    override fun onClick(v: View?) {
        if (OnClickUtils.isOnDoubleClick(v)){
            LogUtil.d("isFastDoubleClick")
            return
        }
        // Validation runs before the progress indicator and the request, so invalid input never
        // reaches the presenter.
        if (v == binding.btnConfirm) {
            if(checkPwdData()){
                mvpShowProgress()
                mPresenter.setPwd(requestSetPwdParams())
            }
        } else if (v == binding.ivShowAddPwd) {
            showAddPwd = !showAddPwd
            // Both branches keep TYPE_CLASS_TEXT and only switch the variation, so the field's
            // text stays. The icon shows the hide image while the text is visible and the show
            // image otherwise.
            binding.etLoginAddPwd.inputType = if (showAddPwd) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.ivShowAddPwd.setImageResource(if (showAddPwd) R.drawable.ic_ipa_login_pwd_hide else R.drawable.ic_ipa_login_pwd_show)
        } else if (v == binding.ivShowConfirmAddPwd) {
            // Same toggle as above, applied to the confirm field with its own flag.
            showConfirmAddPwd = !showConfirmAddPwd
            binding.etLoginConfirmAddPwd.inputType = if (showConfirmAddPwd) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.ivShowConfirmAddPwd.setImageResource(if (showConfirmAddPwd) R.drawable.ic_ipa_login_pwd_hide else R.drawable.ic_ipa_login_pwd_show)
        } else if (v == binding.ivCloseImproveInformation) {
            // Closing sends no request.
            finishAfterTransition()
        }
    }

    /**
     * 校验密码信息
     */
    private fun checkPwdData(): Boolean {
        // Checks stop at the first failure, in this order: new field empty, confirm field empty,
        // checkPassWord rule, fields differ. Each failure shakes the related row for 800 ms, shows
        // a toast and returns false. Example: "abc" with an empty confirm field reports the
        // missing confirmation, and the format rule is never reached.
        if (binding.etLoginAddPwd?.text.toString().isEmpty()) {
            YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd {
            }.playOn(binding.llLoginAddPwd)
            showToast(getString(R.string.login_set_pwd_input_hint))
            return false
        }
        if (binding.etLoginConfirmAddPwd?.text.toString().isEmpty()) {
            YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd {
            }.playOn(binding.llLoginConfirmAddPwd)
            showToast(getString(R.string.login_pwd_confirm_hint))
            return false
        }
        if (!(binding.etLoginAddPwd?.text.toString()).checkPassWord()) {
            YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd {
            }.playOn(binding.llLoginAddPwd)
            showToast(getString(R.string.login_pwd_error))
            return false
        }
        if (binding.etLoginAddPwd?.text.toString() != binding.etLoginConfirmAddPwd?.text.toString()) {
            YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd {
            }.playOn(binding.llLoginConfirmAddPwd)
            showToast(getString(R.string.login_pwd_confirm_error))
            return false
        }
        return true
    }

    /**
     * 设置密码-入参
     */
    private fun requestSetPwdParams() : JSONObject {
        val params = JSONObject()
        // A fixed suffix is appended to the entered text, and only the hash of that is sent. The
        // confirm field is not read here, since checkPwdData already required it to match.
        params["password"] = MD5Utils.MD5(binding.etLoginAddPwd.text.toString() + "2024_lalala", false)
        return params
    }

    /**
     * The first call builds the container from the given resources; later calls add to it.
     */
    protected fun addDisposable(vararg resources: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable(*resources)
        } else {
            disposables?.addAll(*resources)
        }
    }

    /**
     * Called through the view contract when the request succeeds; it just closes the screen.
     */
    override fun setPwdSuccess() {
        finishAfterTransition()
    }

    override fun onDestroy() {
        // clear disposes every held subscription, and nulling lets a later addDisposable start a
        // fresh container. Both run before super.onDestroy.
        if (disposables != null) {
            disposables?.clear()
            disposables = null
        }
        hideProgressDialog()


        super.onDestroy()
    }

    /**
     * These return a new model, a new presenter and this activity as the view, to fill the base
     * class's type parameters.
     */
    override fun createModel(): SetPwdModel {
        return SetPwdModel()
    }

    override fun createView(): SetPwdContract.View {
        return this
    }

    override fun createPresenter(): SetPwdPresenter {
        return SetPwdPresenter()
    }

}
