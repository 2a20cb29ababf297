/*
 * Shows a forgot-password screen whose top bar gets a title, the primary colour and a back button
 * that finishes the activity, while tapping the countdown view starts its countdown. The binding
 * is created in getLayoutView and read by initView and onClick, so getLayoutView must run first.
 */
package com.zalravia.universal.others.flipped.activity

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.zalravia.common.base.CommonActivity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityForgetPwdBinding

/** 忘记密码 **/
class ForgetPWDActivity : CommonActivity(), View.OnClickListener {
    private lateinit var binding: ActivityForgetPwdBinding

    override fun getLayoutView(): View {
        binding = ActivityForgetPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "忘记密码"
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        /*set topbar*/
        binding.topbar.run {
            setTitle("忘记密码")
            setBackgroundColor(ContextCompat.getColor(this@ForgetPWDActivity, R.color.colorPrimary))
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        binding.cvRegisterCountdown.setOnClickListener(this) // 获取验证码
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding's fields; any other clicked view falls
        // through without action.
        when (v) {
            binding.cvRegisterCountdown ->{
                binding.cvRegisterCountdown.start()
            }
        }
    }
}
