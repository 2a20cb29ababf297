/*
 * Shows one screen for entering either an invite code or an exchange code, picked by the boolean
 * intent extra "isExchangeCode", which defaults to false and so to invite mode. The binding is
 * assigned only in getLayoutView, so initView would throw if it ran before the layout was
 * inflated. On confirm, non-empty text goes to the matching ShareInviteViewModel method, and empty
 * text only shows a toast.
 */
package com.zalravia.universal.mvvm.activity.share

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.showToast
import com.zalravia.universal.databinding.ActivityValidateInviteCodeLayoutBinding
import com.zalravia.universal.mvvm.viewmodel.ShareInviteViewModel

/**
 * FileName：ValidateInviteCodeActivity
 * Description：验证邀请码/兑换码
 */
class ValidateInviteCodeActivity : CommonVMActivity<ShareInviteViewModel>() {

    private lateinit var binding: ActivityValidateInviteCodeLayoutBinding

    override fun getLayoutView(): View {
        binding = ActivityValidateInviteCodeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "激活邀请码/兑换码"

    override fun initView(savedInstanceState: Bundle?) {
        // On API 35 and above only the status-bar padding is applied to the back view; below that,
        // immersive(0, true) is called before the same padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.activityValidateCodeBack.statusPadding()
        } else {
            immersive(0, true)
            binding.activityValidateCodeBack.statusPadding()
        }

        binding.activityValidateCodeBack.setOnClickListener {
            finishAfterTransition()
        }

        // The mode is read once here, and the title, subtitle visibility, hint and click target
        // below all follow it; exchange mode hides the subtitle.
        val isExchangeCode = intent.getBooleanExtra("isExchangeCode", false)

        binding.activityValidateCodeTitle.text = if (isExchangeCode) "填写兑换码" else "填写邀请码"
        binding.activityValidateCodeSubTitle.visibility = if (isExchangeCode) View.GONE else View.VISIBLE
        binding.activityValidateCode.hint = if (isExchangeCode) "请填写兑换码" else "请输入您的邀请码"

        binding.activityValidateConfirm.setOnClickListener {
            // TextUtils.isEmpty treats null and zero-length text as empty, so whitespace-only
            // input still reaches the view model unchanged.
            if (!TextUtils.isEmpty(binding.activityValidateCode.text)) {
                if(isExchangeCode){
                    mViewModel.validateExchangeCode(binding.activityValidateCode.text.toString())
                }else {
                    mViewModel.validateInviteCode(binding.activityValidateCode.text.toString())
                }
            } else {
                showToast("请输入邀请码")
            }

        }
    }

    override fun initData() {
        mViewModel.clearEdit.observe(this) {
        }
    }
}
