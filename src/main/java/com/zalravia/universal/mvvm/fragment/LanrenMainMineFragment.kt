/*
 * A profile screen that shows the current user's avatar, name, ID, sub-account row and membership
 * status, plus a menu whose rows open screens, dialogs, web pages or bus events. Header and
 * membership views are filled from the locally stored user record on every resume and on each
 * EventRefreshUserInfo. The view model supplies unread count and extended user info through
 * LiveData observed in init. One shared click listener dispatches list rows by their text and
 * header views by identity. Share requests arrive as ShareEvent on RxBus: the subscription is made
 * in onResume and removed in onPause and onDestroyView, and each event logs analytics, loads an
 * image with Glide and then calls the WeChat or QQ share helper.
 */
package com.zalravia.universal.mvvm.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.cameraPerms
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity
import com.zalravia.library_model.bean.MineFgtItemBean
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.library_model.lanren_entity.CustomSolutionsData
import com.zalravia.universal.LanrenApplication
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentLanrenMainMineBinding
import com.zalravia.universal.mvvm.activity.qrscan.QRCodeScanActivity
import com.zalravia.universal.mvvm.activity.share.InviteCodeActivity
import com.zalravia.universal.mvvm.activity.share.MyInviteActivity
import com.zalravia.universal.mvvm.activity.share.ValidateInviteCodeActivity
import com.zalravia.universal.mvvm.viewmodel.MainMineViewModel
import com.zalravia.universal.others.flipped.activity.AboutActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.SetPasswordActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivity
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.utils.AnalyzeUtil
import com.zalravia.universal.utils.PackageUtil
import com.zalravia.universal.utils.UserDateUtil
import com.zalravia.universal.utils.ImageUtil
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.universal.utils.launchAppDetail
import com.zalravia.universal.utils.showPcDownloadDialog
import com.zalravia.universal.utils.toVipWeb
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Typed on MainMineViewModel, which backs every mViewModel call below: unread count, extended user
 * info and logout.
 */
class LanrenMainMineFragment : CommonVMFragment<MainMineViewModel>() {


    /**
     * Holds the view binding only between setView and onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentLanrenMainMineBinding? = null

    /**
     * Non-null accessor that throws if read before setView or after onDestroyView, so any code
     * touching views must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Enabled because onEvent below subscribes to EventRefreshUserInfo through EventBus.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }

    /**
     * Set only in the member branch of showVipInfo, to true when the user is a member here but has
     * no flipped membership; the non-member branch leaves the previous value untouched.
     */
    private var isOldVip = false

    /**
     * Last CustomSolutionsData taken from the view model's extended user info; stays null until a
     * response carries one, and a later null does not clear it.
     */
    var mCustomSolutionsData: CustomSolutionsData? = null

    /**
     * Inflated without attaching to the container, because the fragment manager attaches the
     * returned root itself.
     */
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLanrenMainMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * mContext is lateinit and read later by the click listener and by the QQ share calls, so it
     * is assigned before anything else runs.
     */
    override fun init(view: View) {
        mContext = mActivity!!
        initSection()
        // The value is force-unwrapped, so a null posted to messageCountLiveData throws here.
        mViewModel.messageCountLiveData.observe(this) { integer ->
            showMessageCount(
                integer!!
            )
        }
        // Responses whose customSolutionsData is null are ignored, keeping any earlier value in
        // mCustomSolutionsData.
        mViewModel.getExtUserInfo.observe(this) { datas ->
            val customSolutionsData = datas.customSolutionsData
            if (customSolutionsData != null) {
                initLevelUI(customSolutionsData)
            }
        }
        // Applies a radius of 10 plus a shadow to the container that holds the menu list.
        QMUIFactory.setRadiusAndShadow(mActivity!!, binding.qllList3, 10)
        // These header views are not QMUICommonListItemView, so the shared listener recognises
        // them by reference rather than by text.
        binding.icHead.setOnClickListener(itemOnClickListener)
        binding.tvId.setOnClickListener(itemOnClickListener)
        binding.tvName.setOnClickListener(itemOnClickListener)
        binding.rlVipInfo.setOnClickListener(itemOnClickListener)
        binding.tvBtnCopyId.setOnClickListener(itemOnClickListener)
        binding.qllSubManage.setOnClickListener(itemOnClickListener)
        binding.qllLogout.setOnClickListener(itemOnClickListener)
        // mine scan
        binding.mineScan.setOnClickListener { _ ->
            showRequestPermissionDialog(
                mActivity,
                {
                    // The scanner opens only from the granted callback; the denial callback is a
                    // no-op.
                    mActivity!!.startActivity(
                        QRCodeScanActivity::class.java
                    )
                },
                { },
                cameraPerms
            )
        }
        binding.ipaMineFragmentRecommend.setOnClickListener { _ ->
            requireContext().launchAppDetail("com.example.lanrenenglish")
        }
        mActivity!!.setBottomPlayerVisibilityView(binding.sllContent)
        if (AppUtil.getChannelId() == "huawei") {
        } else if (AppUtil.getChannelId() == "vivo") {
        }
        binding.ipaMineFragmentRecommend.visibility = View.GONE
    }

    /**
     * Current RxBus subscription for ShareEvent; null until the first onResume.
     */
    private var sbShare: Subscription? = null
    /**
     * Reading this before init assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: CommonActivity

    /**
     * The previous subscription is removed before subscribing again, so repeated onResume calls
     * never leave two subscribers that would both run one share.
     */
    private fun registerShareEvent() {
        if (sbShare != null) {
            RxSubscriptions.remove(sbShare)
        }
        val observable = RxBus.getInstance().toObservable(ShareEvent::class.java)
        sbShare = observable.subscribe { o: ShareEvent ->
            goToShare(
                o
            )
        } as Subscription
        RxSubscriptions.add(sbShare)
    }

    /**
     * Subscribes to shares, refreshes the header from the stored record, then asks the view model
     * for fresh data, which comes back through the observers set up in init.
     */
    override fun onResume() {
        super.onResume()
        registerShareEvent()
        updateUserInfo()
        mViewModel.queryMessageUnReadCount()
        mViewModel.getExtUserInfo()
    }

    /**
     * POSTING runs the handler on the thread that posted the event; priority 1 puts it ahead of
     * default-priority subscribers to the same event.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onEvent(event: EventRefreshUserInfo?) {
        // Skipped when the event is null or when OnClickUtils.isOnDoubleClick() returns true, so a
        // rapid burst of refresh events leads to fewer view updates.
        if (event == null || OnClickUtils.isOnDoubleClick()) {
            return
        }
        updateUserInfo()
    }


    private fun initLevelUI(datas: CustomSolutionsData) {
        mCustomSolutionsData = datas
    }

    fun openOrCloseLevelUI() {
        if (mCustomSolutionsData != null) {
            val hasCustomSolutions = mCustomSolutionsData!!.hasCustomSolutions ?: return
            if (hasCustomSolutions == 0) {
            } else {
            }
        }
    }


    /**
     * A null stored record is treated as a guest: all membership flags become false, the
     * sub-account row shows with the empty-count text, and the name and ID fall back to
     * placeholders.
     */
    private fun updateUserInfo() {
        val data = DBUtil.getPresentCustomData()
        var isLanrenVip = data?.vipFlag == 1
        val isFlippedVip = data?.flippedVipFlag == 1
        // A null level is read as 0, so only a positive flippedVipLevel counts as a level.
        val isFlippedLevel = (data?.flippedVipLevel ?: 0) > 0
        if (data?.isSub == 1) {
            binding.qllSubManage.visibility = View.GONE
        } else {
            binding.qllSubManage.visibility = View.VISIBLE
            if ((data?.subCount ?: 0) == 0) {
                binding.tvSubCount.text = "暂无子账号"
            } else {
                // Reached only with a non-zero, non-null subCount, because null and 0 both take
                // the branch above; for example 3 gives "3个子账号".
                binding.tvSubCount.text = data?.subCount.toString() + "个子账号"
            }
        }
        //设置头像
        ImageLoadFactory.displayWithRound(
            mActivity!!, 70.dp,
            data?.headPortrait, binding.icHead, R.mipmap.ic_place_userhead_boy
        )
        //设置昵称
        if (!TextUtils.isEmpty(data?.nickname)) {
            // Fallback order is nickname, then user number, then the fixed guest label, so a user
            // without a nickname sees their ID as name.
            binding.tvName.text = data?.nickname
        } else if (!TextUtils.isEmpty(data?.userNo)) {
            binding.tvName.text = data?.userNo
        } else {
            binding.tvName.text = "游客用户"
        }
        // An empty or missing user number shows a dashed placeholder after the "ID: " prefix.
        binding.tvId.text = if (TextUtils.isEmpty(data?.userNo)) "ID: ------" else "ID: " + data?.userNo

        val deadline = data?.flippedVipDeadline
        if (isFlippedLevel) {
            if (deadline!= null) {
                val fDate = Date(deadline)
                differentDays(fDate, Date())
            }
        }
        // Only the two member flags and the raw record are needed for the membership card; the
        // level flag is not passed on.
        showVipInfo(isLanrenVip, isFlippedVip, data)
    }

    /**
     * Two layouts: members get the member title and icon plus either a lifetime notice or an
     * expiry line with a renew button, and non-members get the join prompt and plain icon.
     */
    private fun showVipInfo(isLanrenVip: Boolean, isFlippedVip: Boolean, userInfo: UserInfoData?) {

        if (isLanrenVip) {
            binding.tvMineBuyVip.text = "尊贵的英语音标会员"
            binding.tvMineBuyVipTips.text = "您已获取超多优质畅学资源及学习辅助功能"
            binding.tvMineBuyVip.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_ipa_vip,
                0
            )
            if (DBUtil.isLongVip(true)) {
                binding.openVipView.visibility = View.GONE
                // The span covers characters 0 to 4, which colours only the first four-character
                // phrase blue and leaves the rest in the default colour.
                val spannable = SpannableString("永久有效 查看权益")
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1AA4ED")),
                    0,
                    4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvMineBuyVipTips.text = spannable
            } else {
                binding.openVipView.visibility = View.VISIBLE
                binding.openVipText.text = "续费"
                // The deadline is formatted by DateUtil with "-" as separator and followed by a
                // fixed renew suffix.
                binding.tvMineBuyVipTips.text =
                    DateUtil.formatDateToDay(userInfo?.vipDeadline, "-") + "到期 立即续费"
                binding.tvMineBuyVipTips.setTextColor(Color.parseColor("#526671"))
            }
            // A member with flippedVipFlag 1 gets false here; every other member gets true.
            isOldVip = !isFlippedVip
        } else {
            binding.tvMineBuyVip.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_ipa_vip_normal,
                0
            )
            binding.openVipText.text = "开通会员"
            binding.openVipText.visibility = View.VISIBLE
            binding.tvMineBuyVip.text = "开通英语音标会员"
            binding.tvMineBuyVipTips.text = "获取更多优质畅学资源及学习辅助功能"
        }
    }

    /**
     * Clears the list before adding the section, so calling this again replaces the rows instead
     * of duplicating them.
     */
    private fun initSection() {


        // textSize holds the theme's qmui_list_item_height attribute and is passed to
        // createItemView as each row's height.
        val textSize = QMUIResHelper.getAttrDimen(mActivity!!, R.attr.qmui_list_item_height)
        val iconSize = QMUIDisplayHelper.dp2px(mActivity!!, 20)
        binding.mGroupListView3.removeAllViews()
        val section = QMUIGroupListView.newSection(mActivity!!)
            .setLeftIconSize(iconSize, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Row titles double as dispatch keys: itemOnClickListener compares the row text with these
        // same strings, so changing a label here also needs the matching branch changed.
        val itemList = ArrayList<MineFgtItemBean>()
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_parent_control, "家长控制"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_invite, "我的邀请"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_exchange_code, "兑换码"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_pc, "英语音标电脑版"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_recommend, "推荐我们"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_share, "分享得会员"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_feedback, "帮助与反馈"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_check_update, "检测更新", "v5.9.4"))
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_agent, "商务合作"))
        // This title comes from a string resource, and the listener compares against getString of
        // that same resource so both stay in step.
        itemList.add(MineFgtItemBean(R.drawable.icon_ipa_mine_about, getString(R.string.lanren_mine_item_about)))

        for (item in itemList) {
            // imageRes is force-unwrapped, so a row without an icon throws; a missing detail
            // becomes an empty string.
            val itemWithChevron = binding.mGroupListView3.createItemView(
                ContextCompat.getDrawable(mActivity!!, item.imageRes!!), item.tileDesc.toString(),item.detailDesc?:"",
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM,
                textSize
            )
            // A new accessory view is made per row because one view can have only one parent.
            val accessoryImageView = getAccessoryImageView()
            accessoryImageView.setImageResource(R.drawable.svg_lanren_mine_gray_arrow_right)
            itemWithChevron.accessoryContainerView.addView(accessoryImageView)
            itemWithChevron.setTipPosition(QMUICommonListItemView.TIP_POSITION_LEFT)
            // Every row shares itemOnClickListener, which works out the target from the row text.
            section.addItemView(itemWithChevron, itemOnClickListener)
        }
        section.setUseTitleViewForSectionSpace(false)
        section.setShowSeparator(true)
        section.setOnlyShowMiddleSeparator(true)
        section.addTo(binding.mGroupListView3)
    }

    /**
     * Taps flagged by OnClickUtils.isOnDoubleClick(v) are ignored; list rows are routed by text,
     * and other views by reference; a view matching no branch does nothing.
     */
    private val itemOnClickListener = View.OnClickListener { v ->
        if (OnClickUtils.isOnDoubleClick(v)) {
            return@OnClickListener
        }
        val intent = Intent()
        if (v is QMUICommonListItemView) {
            val text = v.text
            if (text == "家长控制") {
                showParentControlDialog()
                return@OnClickListener
            } else if (text == "我的邀请") {
                // A stored user with userIdentityType 100 opens MyInviteActivity; a missing
                // record, a null type or any other value opens InviteCodeActivity.
                var mInfoBean = DBUtil.getPresentCustomData()
                if (mInfoBean != null) {
                    var userIdentityType = mInfoBean.userIdentityType
                    if (userIdentityType != null) {
                        if(userIdentityType==100){
                            mActivity?.startActivity(MyInviteActivity::class.java)
                            return@OnClickListener
                        }
                    }
                }
                mActivity?.mStartActivity(InviteCodeActivity::class.java)
                return@OnClickListener
            } else if (text == "兑换码") {
                val exchangeCodeIntent = Intent(mContext, ValidateInviteCodeActivity::class.java)
                // Reuses the invite-code validation screen, passing isExchangeCode as true.
                exchangeCodeIntent.putExtra("isExchangeCode",true)
                startActivity(exchangeCodeIntent)
                return@OnClickListener
            } else if (text == "英语音标电脑版") {
                showPcDownLoadDialog()
                return@OnClickListener
            } else if (text == "帮助与反馈") {
                RouteFactory.goWeb(ApiConfig.Instance.HTML_SOUTI_HELP, "")
                return@OnClickListener
            } else if (text == getString(R.string.lanren_mine_item_about)) {
                intent.setClass(mActivity!!, AboutActivity::class.java)
                mActivity!!.startActivity(intent)
                return@OnClickListener
            } else if (text == "推荐我们") {
                ShareDialog().show(parentFragmentManager)
                return@OnClickListener
            } else if (text == "邀请码") {
                mActivity?.mStartActivity(InviteCodeActivity::class.java)
                return@OnClickListener
            } else if (text == "分享得会员") {
                val inviteIntroIntent = Intent(mContext, FlipWebViewActivity::class.java)
                // The page address is the configured H5 base URL followed by a fixed hash route.
                inviteIntroIntent.putExtra(INTENTKEY_URL, NetWorkConfig.getH5Url() + "#/ipa/invite/intro")
                inviteIntroIntent.putExtra(INTENTKEY_TITLE, "分享得会员")
                startActivity(inviteIntroIntent)
                return@OnClickListener
            } else if (text == "检测更新") {
                XEventBus.post("event_check_update", "")
                return@OnClickListener
            } else if (text == "商务合作") {
                // The nested page URL is passed through Uri.encode so it stays one value of the
                // url query parameter in the mini program path.
                val params = MiniProgramBean(
                    "YOUR_MINI_PROGRAM_ID", "pages/web/web?url=" +
                            Uri.encode("https://share.vendor.example/class/#/miniprogram/add-ipa-consult?qrImageUrl=https://img.vendor.example/web/yinbiao/ipa_agent_qr_image.png")
                )
                WechatUtil.pullUpMiniProgram(params)
            }
        } else {
            // Logged-in users without a password (hasPwd null or not 1) are sent to set one, but
            // only while the app-wide isNeedShowSetPwd flag is true; it is cleared first, so later
            // taps go to the profile screen.
            if (v === binding.icHead || v === binding.tvId || v === binding.tvName) {
                if (DBUtil.isLogin()) {
                    val data = DBUtil.getPresentCustomData()
                    val hasPwd = data?.hasPwd
                    if (hasPwd != 1 && LanrenApplication.getInstance().isNeedShowSetPwd) {
                        LanrenApplication.getInstance().isNeedShowSetPwd = false
                        mActivity!!.mStartActivity(SetPasswordActivity::class.java)
                        return@OnClickListener
                    }
                    mActivity!!.mStartActivity(UserInfoActivity::class.java)
                } else {
                    mActivity!!.mStartActivity(LanrenLoginActivity::class.java)
                }
                return@OnClickListener
            } else if (v === binding.rlVipInfo) {
                // Opens the membership web page with a fixed source tag.
                requireContext().toVipWeb(
                    ApiConfig.Instance.HTML_IPA_VIP,
                    "laren_app_vip_new_yb_mine"
                )
            } else if (v === binding.tvBtnCopyId) {
                // Copies the stored user number when logged in; otherwise the tap leads to login.
                if (DBUtil.isLogin()) {
                    ViewUtils.copyToClipboard(v.getContext(), DBUtil.getUserNo())
                } else {
                    mActivity!!.mStartActivity(LanrenLoginActivity::class.java)
                }
            } else if (v === binding.qllSubManage) {
                goUniApp("/pages/mine/subaccount/index")
            } else if (v === binding.qllLogout) {
                showConfirmDialog()
            }
        }
    }

    /**
     * Wraps the target as an encoded path parameter of a redirect page and posts it on XEventBus;
     * for example "/pages/mine/subaccount/index" becomes
     * "path=%2Fpages%2Fmine%2Fsubaccount%2Findex".
     */
    private fun goUniApp(path: String) {
        XEventBus.post("event_go_uni_app", "pages/ipa_home/redirect/redirect?path=" + Uri.encode(path))
    }


    /**
     * Builds the chevron for one row; the skin tint makes it follow QMUI skin changes, and the
     * builder is released after use to return it to QMUI's pool.
     */
    private fun getAccessoryImageView(): ImageView {
        val imageView = AppCompatImageView(mActivity!!)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER
        val skinValue = QMUISkinValueBuilder.acquire()
        skinValue.tintColor(R.attr.qmui_skin_support_common_list_chevron_color)
        QMUISkinHelper.setSkinValue(imageView, skinValue)
        QMUISkinValueBuilder.release(skinValue)
        return imageView
    }

    fun showMessageCount(count: Int) {
    }


    private fun showPcDownLoadDialog() {
        mActivity?.showPcDownloadDialog()
    }

    /**
     * Result callbacks for the QQ and Qzone shares: a toast on success or error, nothing on
     * cancel.
     */
    var listener: IUiListener = object : IUiListener {
        override fun onComplete(o: Any) {
            showToast("分享成功")
        }

        override fun onError(uiError: UiError) {
            showToast("分享失败")
        }

        override fun onCancel() {}
    }

    /**
     * Counts calendar days from date1 to date2 using day-of-year and ignoring time of day, adding
     * 366 for each leap year and 365 for each other year from year1 up to year2; for example from
     * day 364 of 2023 to day 2 of 2024 it returns 365 + (2 - 364) = 3.
     */
    private fun differentDays(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val beginDayOfYear = cal1[Calendar.DAY_OF_YEAR]
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        val endDayOfYear = cal2[Calendar.DAY_OF_YEAR]
        val year1 = cal1[Calendar.YEAR]
        val year2 = cal2[Calendar.YEAR]
        return if (year1 != year2) //不同一年
        {
            var timeDistance = 0
            for (i in year1 until year2) {
                timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    //闰年
                    366
                } else { //不是闰年
                    365
                }
            }
            timeDistance + (endDayOfYear - beginDayOfYear)
        } else  //同年
        {
            endDayOfYear - beginDayOfYear
        }
    }

    /**
     * Analytics is logged for types 0 to 4 before any image loads; the share itself runs only once
     * Glide delivers the bitmap.
     */
    private fun goToShare(shareEvent: ShareEvent) {
        when (shareEvent.type) {
            0, 1 -> {
                //友盟统计-- 分享到QQ
                AnalyzeUtil.bindEvent(requireContext(), getString(R.string.count_share_qq))
            }
            2 -> AnalyzeUtil.bindEvent(
                requireContext(),
                getString(R.string.count_share_sina)
            )
            3, 4 -> {
                //友盟统计-- 分享到微信
                AnalyzeUtil.bindEvent(requireContext(), getString(R.string.count_share_wx))
            }
            else -> {}
        }
        val mShareTitle = "英语音标-音标学习神器"
        val mShareContent = ("英语音标支持英音和美音，含48个国际音标及相似音标的对比，内置教学视频，支持音标跟读打分，含音标和字母组合的对照表，支持自然拼读示范发音及背单词。")
        // The current package name picks the share image and is also appended to a fixed base to
        // form the target link.
        val isElrivioPackage = PackageUtil.getNowApplication(
            requireContext()
        ) == "com.ixbefen.elrivio"
        val targetUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=" +
                PackageUtil.getNowApplication(requireContext())
        val imageUrl =
            if (!isElrivioPackage) "https://image.vendor.example/app/lanren/180.png" else "https://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0854b851a441145c110b0bd6a68c59f0c9da3a238"
        // Glide.with(this) ties the load to the fragment's lifecycle, so if the fragment stops
        // first or the load fails, onResourceReady is not called and nothing is shared.
        Glide.with(this).asBitmap().load(imageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    myBitmap: Bitmap,
                    glideAnimation: Transition<in Bitmap>?
                ) {
                    // The WeChat branches get a thumbnail built from the bitmap, while the QQ
                    // branches receive the image URL.
                    val thumb = ImageUtil.createBitmapThumbnail(myBitmap, false)
                    when (shareEvent.type) {
                        3 -> {
                            // Calls WeChatUtil.checkInstalled before sharing; types 3 and 4 differ
                            // only in the boolean passed to share2WeChat.
                            WechatUtil.checkInstalled()
                            ShareUtil.share2WeChat(
                                mShareTitle, mShareContent, targetUrl, thumb,
                                false, WechatUtil.getWxApi()
                            )
                        }
                        4 -> {
                            WechatUtil.checkInstalled()
                            ShareUtil.share2WeChat(
                                mShareTitle, mShareContent, targetUrl,
                                thumb, true, WechatUtil.getWxApi()
                            )
                        }
                        0 -> {
                            ShareUtil.share2QQ(
                                mContext,
                                mShareTitle,
                                mShareContent,
                                targetUrl,
                                imageUrl,
                                "",
                                listener
                            )
                        }
                        1 -> {
                            val imgUrls = ArrayList<String>()
                            imgUrls.add(imageUrl)
                            ShareUtil.share2Qzone(
                                mContext,
                                mShareTitle,
                                mShareContent,
                                targetUrl,
                                imgUrls,
                                listener
                            )
                        }
                    }
                }
            })
    }

    /**
     * Shares are handled only while the fragment is resumed; onResume subscribes again.
     */
    override fun onPause() {
        RxSubscriptions.remove(sbShare)
        super.onPause()
    }

    /**
     * The subscription is removed and the binding cleared before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        RxSubscriptions.remove(sbShare)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Logout runs only from the confirm button, after the dialog is dismissed.
     */
    private fun showConfirmDialog() {
        CustomDialog.Builder(getActivity())
            .setMessage("确认退出当前账号？")
            .setTitle("提示")
            .setPositiveButton("退出") { dialogInterface, i ->
                dialogInterface.dismiss()
                queryLogout()
            }
            .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
            .create()
            .show()
    }

    /**
     * The confirm button copies the service account name to the clipboard and then opens WeChat.
     */
    private fun showParentControlDialog() {
        CustomDialog.Builder(getActivity())
            .setMessage("家长端功能需在微信服务号设置，包括学习报告、计划修改权限、是否可以看例句视频等管控。请先关注微信服务号「啄词鸟」，点击菜单栏「绑定账号」完成关联，即可设置所有功能。是否现在前往微信关注？")
            .setTitle("提示")
            .setPositiveButton("去关注") { dialogInterface, i ->
                ViewUtils.copyToClipboard(
                    context, "啄词鸟"
                )
                WechatUtil.getWxApi().openWXApp()
                dialogInterface.dismiss()
            }
            .setNegativeButton("稍后再说") { dialogInterface, i -> dialogInterface.dismiss() }
            .create()
            .show()
    }

    /**
     * Sends the logout request, clears the stored mobile and deletes the local user record; any
     * exception is swallowed, and the finally block sends the user to the login route whether or
     * not those steps succeed.
     */
    private fun queryLogout() {
        try {
            mViewModel.ipaLogout()
            XKeyValue.putString("login_mobile", "")
            UserDateUtil.deleteUserInfoToDB()
        } catch (exception: Exception) {
        } finally {
            RouteFactory.goLogin(false, 2)
        }
    }

}
