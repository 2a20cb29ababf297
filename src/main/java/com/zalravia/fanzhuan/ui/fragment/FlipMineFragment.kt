package com.zalravia.fanzhuan.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.GoMarketUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.initRadiusAndShadow
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipFragmentMineBinding
import com.zalravia.fanzhuan.ui.activity.FlipAboutActivity
import com.zalravia.fanzhuan.ui.activity.FlipMyWordsActivity
import com.zalravia.fanzhuan.ui.activity.FlipUserInfoActivity
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity
import com.zalravia.fanzhuan.util.IntentUtil
import com.zalravia.fanzhuan.viewmodel.MineViewModel
import com.zalravia.library_model.bean.CourseTeacherBean
import com.zalravia.library_model.bean.MineFgtItemBean
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *我的
 */
class FlipMineFragment : CommonFragment(), View.OnClickListener {

    private lateinit var mSection2: QMUIGroupListView.Section

    private var _binding: FlipFragmentMineBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private var isFirst = true
    private lateinit var mineViewModel: MineViewModel
    var mCourseTeacherBean: CourseTeacherBean? = null

    /**
     * The binding is cleared before the parent's teardown. Any binding access after this point
     * throws.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun EventBusEnabled(): Boolean = true

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FlipFragmentMineBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun init(view: View) {
        initObserable()

        binding.topbar.tvTopbarTitle.setText(R.string.title_mine)
        //设置徽标
        binding.topbar.ivTopbarRight.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_mine_fgt_news)

        // Both list cards get the same corner radius of 5, so they match.
        QMUIFactory.setRadiusAndShadow(mActivity, binding.qllList1, 5)
        QMUIFactory.setRadiusAndShadow(mActivity, binding.qllList2, 5)
        initSection1()
        initSection2()

        // The head view's values are the radius, elevation and shadow alpha passed in order.
        binding.qllHeadview.initRadiusAndShadow(80, 8, 0.4f)

        binding.llVip.setOnClickListener(this)
        binding.clUserinfo.setOnClickListener(this)
        binding.topbar.ivTopbarRight.setOnClickListener {
            // Rapid repeat taps are ignored here and in both click listeners, so a double tap
            // cannot open a screen twice.
            if (ViewUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // 跳转消息
            RouteFactory.go("/go/messageCenter")
        }
    }

    fun initSection1() {
        val listItemHeight = QMUIResHelper.getAttrDimen(mActivity, com.qmuiteam.qmui.R.attr.qmui_list_item_height)
        val listItemIconSize = QMUIDisplayHelper.dp2px(mActivity, 20)



        val mineFragmentItemBeans = ArrayList<MineFgtItemBean>()
        mineFragmentItemBeans.add(MineFgtItemBean(imageRes = com.zalravia.library_res.R.drawable.svg_flip_mine_icon_group, tileDesc = getString(R.string.mine_graoup)))
        mineFragmentItemBeans.add(MineFgtItemBean(imageRes = com.zalravia.library_res.R.drawable.svg_flip_mine_icon_note, tileDesc = getString(R.string.mine_words)))
        mineFragmentItemBeans.add(MineFgtItemBean(imageRes = com.zalravia.library_res.R.drawable.svg_flip_mine_icon_download, tileDesc = getString(R.string.mine_download)))
        val section = QMUIGroupListView.newSection(mActivity)
                .setLeftIconSize(listItemIconSize, ViewGroup.LayoutParams.WRAP_CONTENT)

        for (item in mineFragmentItemBeans) {
            val itemView = binding.mGroupListView1.createItemView(
                    ContextCompat.getDrawable(mActivity, item.imageRes!!),
                    item.tileDesc.toString(),
                    "",
                    QMUICommonListItemView.HORIZONTAL,
                    QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM,
                    listItemHeight)
            // A new accessory view for this row; see accessoryImageView.
            val imageView = accessoryImageView;
            if (imageView != null) {
                imageView.setImageResource(com.zalravia.common.R.drawable.svg_right_arrow_gray)
            }
            itemView.accessoryContainerView.addView(imageView)
            // Same tip position as the rows in the second section.
            itemView.setTipPosition(0)
            section.addItemView(itemView, itemOnClickListener)
        }

        section.setUseTitleViewForSectionSpace(false)
        //关闭分割线
        section.setShowSeparator(false)

        section.addTo(binding.mGroupListView1)
    }

    /**
     * Items are told apart only by their visible text, so each label compared here must be built
     * exactly as in initSection1 and initSection2 (the about label is "关于" plus the app name in
     * both places). A renamed string resource changes both sides together; a hand-edited label
     * does not.
     */
    private val itemOnClickListener =
            View.OnClickListener { v ->
                if (!ViewUtils.isFastDoubleClick()) {
                    if (v is QMUICommonListItemView) {
                        val text = v.text
                        if (text == getString(R.string.mine_graoup)) {
                            IntentUtil.startWebActivity(
                                    mActivity,
                                    ApiConfig.instance.HTML_JOIN_WECHAT,
                                    null,
                                    TalkingDataUtil.EVENTID_VIP_SOURCE_Other_AddTeacher,
                                    null)

                        } else if (text == getString(R.string.mine_download)) {
                            RouteFactory.go("/go/offlineCenter")
                        } else if (text == getString(R.string.mine_words)) {//我的笔记
                            mActivity.mStartActivity(FlipMyWordsActivity::class.java)
                        } else if (text == getString(R.string.mine_rcv_tixing)) {//复习提醒
                            mActivity.showToast("功能尚在开发中")
                        } else if (text == getString(R.string.mine_rcv_fankui)) {//意见反馈
                            val intent = Intent()
                            intent.setClass(mActivity, FlipWebViewActivity::class.java)
                            intent.putExtra(INTENTKEY_URL, ApiConfig.instance.HTML_FEEDBACK)
                            intent.putExtra(INTENTKEY_TITLE, getString(R.string.mine_rcv_fankui))
                            mActivity.startActivity(intent)
                        } else if (text == "关于" + getString(com.zalravia.common.R.string.app_name)) {//关于平台
                            mActivity.mStartActivity(FlipAboutActivity::class.java)

                        } else if (text == getString(R.string.mine_rcv_update)) {//有新版本
                            GoMarketUtil.goMarktUpdate(mActivity)
                        }

                    }
                }
            }

    override fun onClick(v: View) {
        if (!ViewUtils.isFastDoubleClick()) {
            // Compared by identity with the binding's views. A guest tapping the profile area goes
            // to login instead of the profile page.
            if (v === binding.clUserinfo) {
                if (DBUtil.isLogin()) {
                    mActivity.mStartActivity(FlipUserInfoActivity::class.java)
                } else {
                    RouteFactory.goLogin()
                }
            } else if (v === binding.llVip) {
                IntentUtil.startWebActivity(mActivity, ApiConfig.instance.HTML_Flipped_VIP,
                        null, null, null);
            }
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isFirst && isVisibleToUser) {
            isFirst = false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //发送网络请求
        mineViewModel.requestVersionInfo()
    }

    /**
     * Posted on the sender's thread. It rebuilds the header from DBUtil data, not from the event.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onEventMessage(event: EventRefreshUserInfo) {
        changeUI()
    }

    /**
     * User info and the unread count are fetched again on every resume, so returning from the
     * profile or message screens shows current data. The version check in initData is not
     * repeated.
     */
    override fun onResume() {
        super.onResume()
        mineViewModel.requestUserInfo()
        mineViewModel.queryMessageUnReadCount()
    }

    fun changeUI() {
        val userInfo = DBUtil.getPresentCustomData()
        binding.ivHeadview?.let {
            Glide.with(this)
                    .load(userInfo?.headPortrait)
                    .apply(GildeUtil.getUserHeadPortraitOptions())
                    .into(it)
        }
        // An empty user number means not logged in. The VIP info is fetched only for a logged-in
        // user, so the VIP card keeps its previous look after logout.
        if (DBUtil.getUserNo().isEmpty()) {
            binding.tvUserno?.text = "翻转ID：未登录"
            binding.tvUserLevel.visibility = View.INVISIBLE

        } else {
            binding.tvUserLevel.text = userInfo?.flippedUserLevel.toString()
            binding.tvUserLevel.visibility = View.VISIBLE


            binding.tvUserno?.text = "翻转ID：" + userInfo?.userNo
            mineViewModel.requestUserVipInfo()
        }
        // With no user data or no nickname, the name falls back to the guest label.
        binding.tvName?.text = userInfo?.nickname ?: "游客用户"

    }

    /**
     * mineViewModel is lateinit and assigned here, so this must run before any request on it. init
     * calls it before anything else.
     */
    fun initObserable() {
        mineViewModel = ViewModelProviders.of(this).get(MineViewModel::class.java)
        mineViewModel.text.observe(this, Observer {
        })
        // Counts 1 to 9 show the number, anything above 9 shows only the dot, and zero or less
        // hides both. For example, 3 shows "3" and 12 shows just the dot.
        mineViewModel.messageCountLiveData.observe(this, Observer { count: Int ->
            if (count > 0) {
                // 有消息 小圆点显示
                if (count > 9) { // 显示小红点
                    binding.topbar.tvTopbarMessage.visibility = View.GONE
                    binding.topbar.tvTopbarDot.visibility = View.VISIBLE
                } else {
                    binding.topbar.tvTopbarMessage.visibility = View.VISIBLE
                    binding.topbar.tvTopbarDot.visibility = View.GONE
                    binding.topbar.tvTopbarMessage.text = count.toString()
                }
            } else {
                binding.topbar.tvTopbarMessage.visibility = View.GONE
                binding.topbar.tvTopbarDot.visibility = View.GONE
            }
        })
        mineViewModel.requestUserInfo.observe(this, Observer {
            changeUI()
        })
        mineViewModel.requestVersionInfo.observe(this, Observer {
            // A null status counts as 0, so the update row appears only for a status above zero.
            if ((it.status ?: 0) > 0) {
                LogUtil.d("requestVersionInfo:${it.status}")
                initSection2(true)
            }
        })
        mineViewModel.requestCourseTeacherInfo.observe(this, Observer {
            mCourseTeacherBean = it
            // Only a flag of exactly 1 counts as VIP; null or any other value shows the toast. For
            // a VIP the teacher's WeChat number is copied first (an empty string if missing), so
            // the dialog's title is already true when it opens.
            if (it.userFlippedVipFlag == null || it.userFlippedVipFlag != 1) {
                mActivity.showToast("非VIP")
            } else {
                AppUtil.putStringToClipboard(
                        mActivity,
                        mCourseTeacherBean?.classTeacherWechatNum?:""
                )
                showGoWechatDialog()
            }
        })
        mineViewModel.requestUserVipInfo.observe(this, Observer {
            // Three states: flag not 1 with a level above 0 shows the expired look with a renewal
            // prompt; flag not 1 with a null or zero level shows the join prompt; flag 1 shows the
            // active look with its deadline.
            if (null == it.flippedVipFlag || 1 != it.flippedVipFlag) {
                // The !! is reached only after the null check on the same line.
                if (null != it.flippedVipLevel && it.flippedVipLevel!! > 0) {
                    binding.tvVipPay.text = "立即续费"
                    binding.tvVipDeadline.text =
                            "有效期至" + DateUtil.strToDateYMD(it.flippedVipDeadline, "yyyy.MM.dd")
                    binding.tvVipDeadline.setTextColor(
                            ContextCompat.getColor(
                                    mActivity,
                                    com.zalravia.library_res.R.color.base_text_color_gray_999
                            )
                    )
                    binding.tvVipPast.visibility = View.VISIBLE
                    binding.llVip.setBackgroundResource(com.zalravia.library_res.R.mipmap.ic_flip_mine_fgt_vip_bg_past)
                    binding.ivVipStatu.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_mine_fgt_vip_past)

                    binding.tvUserLevel.setBackgroundResource(com.zalravia.library_res.R.drawable.shape_flip_mine_fgt_level_gray_10)
                    binding.tvUserLevel.setTextColor(
                            ContextCompat.getColor(
                                    mActivity,
                                    com.zalravia.library_res.R.color.base_text_color_gray_999
                            )
                    )
                } else {
                    binding.llVip.setBackgroundResource(com.zalravia.library_res.R.mipmap.ic_flip_mine_fgt_vip_bg)
                    binding.tvVipDeadline.text = "开通会员，畅学全场"
                    binding.tvVipPay.text = "立即开通"
                    binding.tvVipPast.visibility = View.GONE
                    binding.ivVipStatu.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_mine_fgt_vip)
                    binding.tvVipDeadline.setTextColor(Color.parseColor("#F0CE8C"))
                    binding.tvUserLevel.setBackgroundResource(com.zalravia.library_res.R.drawable.shape_flip_mine_fgt_level_gray_10)
                    binding.tvUserLevel.setTextColor(
                            ContextCompat.getColor(
                                    mActivity,
                                    com.zalravia.library_res.R.color.base_text_color_gray_999
                            )
                    )
                }
            } else {
                //已开通
                binding.tvVipPay.text = "立即续费"
                binding.tvVipDeadline.setTextColor(Color.parseColor("#F0CE8C"))
                binding.tvVipDeadline.text =
                        "会员有效期至" + DateUtil.strToDateYMD(it.flippedVipDeadline, "yyyy.MM.dd")
                binding.tvVipPast.visibility = View.GONE
                binding.llVip.setBackgroundResource(com.zalravia.library_res.R.mipmap.ic_flip_mine_fgt_vip_bg)


                binding.ivVipStatu.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_mine_fgt_vip)

                binding.tvUserLevel.setBackgroundResource(com.zalravia.library_res.R.drawable.shape_flip_mine_fgt_level_yellow_10)
                binding.tvUserLevel.setTextColor(
                        ContextCompat.getColor(
                                mActivity,
                                com.zalravia.library_res.R.color.base_text_color_black_333
                        )
                )
            }
        })
    }


    /**
     * Called twice: once from init with the default false, and again with true once the version
     * check reports an update. Each call clears mGroupListView2 and builds a fresh mSection2, so
     * the update row is never duplicated. A null argument throws at the !! check below.
     */
    fun initSection2(showUpdateApp: Boolean? = false) {
        val listItemHeight = QMUIResHelper.getAttrDimen(mActivity, com.qmuiteam.qmui.R.attr.qmui_list_item_height)
        val listItemIconSize = QMUIDisplayHelper.dp2px(mActivity, 20)

        // Without clearing first, the second call would stack a second copy of the section under
        // the first.
        binding.mGroupListView2.removeAllViews()
        mSection2 =
                QMUIGroupListView.newSection(mActivity)
                        .setLeftIconSize(listItemIconSize, ViewGroup.LayoutParams.WRAP_CONTENT)

        val mineFragmentItemBeans = ArrayList<MineFgtItemBean>()
        mineFragmentItemBeans.add(
                MineFgtItemBean(
                        imageRes = com.zalravia.library_res.R.drawable.svg_flip_mine_icon_advice,
                        tileDesc = getString(R.string.mine_rcv_fankui)
                )
        )

        mineFragmentItemBeans.add(
                MineFgtItemBean(
                        imageRes = com.zalravia.library_res.R.drawable.svg_flip_mine_icon_about,
                        tileDesc = "关于" + getString(com.zalravia.common.R.string.app_name)
                )
        )
        if (showUpdateApp!!) {
            mineFragmentItemBeans.add(
                    MineFgtItemBean(
                            imageRes = com.zalravia.library_res.R.drawable.svg_flip_mine_icon_version,
                            tileDesc = getString(R.string.mine_rcv_update)
                    )
            )
        }

        for (item in mineFragmentItemBeans) {
            val itemView = binding.mGroupListView2.createItemView(
                    ContextCompat.getDrawable(mActivity, item.imageRes!!),
                    item.tileDesc.toString(),
                    "",
                    QMUICommonListItemView.HORIZONTAL,
                    QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM,
                    listItemHeight
            )
            val imageView = accessoryImageView;
            if (imageView != null) {
                imageView.setImageResource(com.zalravia.common.R.drawable.svg_right_arrow_gray)
            }
            itemView.accessoryContainerView.addView(imageView)
            itemView.setTipPosition(0)
            // Only the update row gets the red dot.
            if (getString(R.string.mine_rcv_update) == item.tileDesc) {
                itemView.showRedDot(true)
            }
            mSection2.addItemView(itemView, itemOnClickListener)
        }

        mSection2.setUseTitleViewForSectionSpace(false)
        //关闭分割线
        mSection2.setShowSeparator(false)

        mSection2.addTo(binding.mGroupListView2)
    }


    /**
     * Each read builds a new image view. Every list row needs its own, because a view can have
     * only one parent; sharing one across rows would fail on the second addView.
     */
    private val accessoryImageView: ImageView
        get() {
            val imageView = AppCompatImageView(mActivity)
            imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER
            val builder =
                    QMUISkinValueBuilder.acquire()
            builder.tintColor(com.qmuiteam.qmui.R.attr.qmui_skin_support_common_list_chevron_color)
            QMUISkinHelper.setSkinValue(imageView, builder)
            QMUISkinValueBuilder.release(builder)
            return imageView
        }

    fun showGoWechatDialog() {

        val builder = CustomDialog.Builder(mActivity)
        builder.setTitle("已复制老师微信号").setGravity(Gravity.CENTER)
        builder.setMessage("前往微信添加老师获取必备配套材料")
        builder.setPositiveButton(
                "去添加"
        ) { dialog, which ->
            WechatUtil.getWxApi().openWXApp()
            dialog.dismiss()
        }
        builder.setNegativeButton(
                "取消"
        ) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }


}
