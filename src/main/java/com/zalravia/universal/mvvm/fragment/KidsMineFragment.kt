/*
 * Shows a user profile page with avatar, name, ID, membership status and coin balance, and routes
 * taps to the profile, login, web pages, notes and about screens. initLazyData asks the view model
 * for user info and coins. The results come back through the LiveData observers registered in
 * initViewModel, which either call showUserInfo or set the coin text directly. When the user-info
 * request reports "net_error", showUserInfo(null) is called instead, so the locally stored user is
 * drawn. The avatar and copy-ID taps are only acted on for a logged-in user and otherwise open
 * login.
 */
package com.zalravia.universal.mvvm.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import cc.taylorzhang.singleclick.onSingleClick
import com.bumptech.glide.Glide
import com.zalravia.common.base.BaseFragment
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.kidcourse.ui.note.CourseNoteListActivity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentKidsMineBinding
import com.zalravia.universal.mvvm.viewmodel.KidsMineVM
import com.zalravia.universal.others.flipped.activity.AboutActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.KidsUserInfoActivity
import com.zalravia.library_model.bean.UserInfoData

class KidsMineFragment : BaseFragment<FragmentKidsMineBinding, KidsMineVM>() {

    override var lazyFlag = 3

    override fun initView() {
        super.initView()
        viewBinding.apply {
            // Tapping the avatar opens the profile screen for a logged-in user and goes to login
            // otherwise.
            ivHead.onSingleClick(1000, false) {
                if (DBUtil.isLogin()){
                    startActivity(Intent(requireContext(), KidsUserInfoActivity::class.java))
                }else{
                    RouteFactory.goLogin()
                }
            }
            tvBtnCopyId.onSingleClick(1000, false) {
                if (DBUtil.isLogin()){
                    // Copies the stored user number, not the text shown in tvId, so the "ID: "
                    // prefix is never copied.
                    ViewUtils.copyToClipboard(requireContext(), DBUtil.getUserNo())
                }else{
                    RouteFactory.goLogin()
                }
            }
            clKidsMineVip.onSingleClick(1000, false) {
                RouteFactory.goWeb(ApiConfig.Instance.HTML_KIDS_VIP)
            }
            rlKidsMineCoin.onSingleClick(1000, false) {
                RouteFactory.goWeb(ApiConfig.Instance.HTML_MINE_COIN, "")
            }
            rlKidsMineNote.onSingleClick(1000, false) {
                startActivity(Intent(requireContext(), CourseNoteListActivity::class.java))
            }
            rlKidsMineFeedback.onSingleClick(1000, false) {
                RouteFactory.goWeb(ApiConfig.Instance.HTML_SOUTI_HELP, "")
            }
            rlKidsMineAbout.onSingleClick(1000, false) {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
        }
    }

    override fun initViewModel() {
        // Both the user-info and coin observers are tied to the fragment's own lifecycle, and each
        // emission redraws the matching part of the screen.
        viewModel.requestUserInfo.observe(this) {
            showUserInfo(it)
        }
        viewModel.userCoinData.observe(this) {
            viewBinding.tvKidsMineCoin.text = it.coin.toString()
        }
    }

    override fun initLazyData() {
        super.initLazyData()
        viewModel.requestUserInfo {
            // Only the "net_error" result redraws from local data. Success is expected to arrive
            // through the requestUserInfo observer.
            if (it == "net_error") showUserInfo(null)
        }
        // This runs independently of the user-info request. Its result reaches the screen only
        // through the userCoinData observer.
        viewModel.queryUserCoin()
    }

    /**
     * Uses the given data, else the stored user, and returns without changing any view if both are
     * null.
     */
    @SuppressLint("SetTextI18n")
    private fun showUserInfo(userData: UserInfoData?) {
        // Fall back to the locally stored user when none is given
        val userData = userData ?: DBUtil.getPresentCustomData() ?: return
        userData.also { customData ->
            Glide.with(this).load(customData.headPortrait).into(viewBinding.ivHead)
            // The name shown is the nickname if non-empty, else the user number, else a fixed
            // guest label. For example, an empty nickname with userNo "A12" shows "A12".
            if (!TextUtils.isEmpty(customData.nickname)) {
                viewBinding.tvName.text = customData.nickname
            } else {
                if (!TextUtils.isEmpty(customData.userNo)) {
                    viewBinding.tvName.text = customData.userNo
                } else {
                    viewBinding.tvName.text = "游客用户"
                }
            }
            viewBinding.tvId.text = if (TextUtils.isEmpty(customData.userNo)) "ID: ------" else "ID: ${customData.userNo}"

            //小学英语会员
            if (customData.xxyyVipFlag != 1) {
                viewBinding.ivKidsOpenVip.isVisible = true
                viewBinding.tvKidsValidityPeriod.isVisible = false
            } else {
                viewBinding.ivKidsOpenVip.isVisible = false
                viewBinding.tvKidsValidityPeriod.isVisible = true
                // The deadline is formatted by day with "." as the separator, on its own line
                // below the prefix.
                viewBinding.tvKidsValidityPeriod.text = "有效期至\n${DateUtil.formatDateToDay(customData.xxyyVipDeadline, ".")}"
            }
            // The status text has three outcomes. A flag of 1 shows "already open". A flag other
            // than 1 with level 1 shows "already expired". A flag other than 1 with any other
            // level, for example 0, shows "not activated".
            viewBinding.tvKidsVipState.text =
                if (customData.xxyyVipFlag != 1) {
                    if (customData.xxyyVipLevel != 1) getString(R.string.activity_user_info_nonactivaty)
                    else getString(R.string.activity_user_info_already_expired)
                } else {
                    getString(R.string.activity_user_info_already_open)
                }
        }
    }

    override fun getPageName(): String {
        return "小学英语我的页面"
    }

    override fun setViewModelClass(): Class<KidsMineVM> {
        return KidsMineVM::class.java
    }

    override fun setViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): FragmentKidsMineBinding = FragmentKidsMineBinding.inflate(inflater, container, false)
}
