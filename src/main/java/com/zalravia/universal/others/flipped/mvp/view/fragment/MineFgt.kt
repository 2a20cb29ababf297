/*
 * Builds the "mine" page, which is a RecyclerView of settings rows topped by a header view that
 * shows the user's ID, nickname, avatar, VIP badge and shortcuts to words and notes. init inflates
 * the header, wires its clicks and then builds the list and the refresh layout. changeUI refills
 * the header from the locally stored user record on every resume and on each EventRefreshUserInfo
 * event. Header clicks first check DBUtil.isLogin and go to the login screen when no user is
 * logged in. The binding lives only between setView and onDestroyView.
 */
package com.zalravia.universal.others.flipped.mvp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zalravia.common.bean.db.UnitWordsData
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GoMarketUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.MinepageFragmentBinding
import com.zalravia.universal.others.flipped.activity.AboutActivity
import com.zalravia.universal.others.flipped.activity.FeedbackActivity
import com.zalravia.universal.others.flipped.adapter.SettingRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpFragment
import com.zalravia.universal.others.flipped.bean.SettingBean
import com.zalravia.universal.others.flipped.mvp.contract.MineFgtContract
import com.zalravia.universal.others.flipped.mvp.model.MineFgtModel
import com.zalravia.universal.others.flipped.mvp.presenter.MineFgtPresenter
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.MyNotesActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.MyWordsActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * Acts as its own MVP view, since createView returns this, and also handles the swipe-refresh and
 * header clicks itself.
 */
class MineFgt
    : BaseMvpFragment<MineFgtContract.Model, MineFgtContract.View, MineFgtPresenter>()
    , MineFgtContract.View, SwipeRefreshLayout.OnRefreshListener , View.OnClickListener{

    // 使用 ViewBinding 进行控件初始化【步骤一】
    private var _binding: MinepageFragmentBinding? = null
    // 使用 ViewBinding 进行控件初始化【步骤二】
    private val binding: MinepageFragmentBinding
        get() = _binding!!

    // Header widgets, all looked up in init from haedView; they stay null until init runs, which
    // is why changeUI touches them only through null-checked calls.
    var haedView_tv_userno:TextView ?= null
    var haedView_tv_name:TextView?= null
    var haedView_iv_headview:ImageView?= null
    var haedView_iv_arrorw:ImageView?= null
    var haedView_iv_vip_flag:ImageView?= null
    var haedView_iv_vacbulary:ImageView?= null
    var haedView_iv_notes:ImageView?= null
    var haedView_tv_vacbulary:TextView?= null
    var haedView_tv_notes:TextView?= null

    var inflater: LayoutInflater? = null
    var haedView: View? = null
    // Backs the adapter; the item click handler indexes this list with the clicked position.
    var mRecycleViewData: ArrayList<SettingBean>? = null
    var mRcvAdapter: SettingRcyAdapter? = null
    var mEmptyView: QMUIEmptyViewCustom? = null

    // Inflates with the fragment's own layoutInflater; the inflater parameter is not used.
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        // 使用 ViewBinding 进行控件初始化【步骤三】
        _binding = MinepageFragmentBinding.inflate(
            layoutInflater,
            container, false
        )
        // 使用 ViewBinding 进行控件初始化【步骤四】替换 setContentView(R.layout.xxxx_fragment);
        return binding.root
    }

    // After this the binding getter's !! throws, so nothing may read binding once the view is
    // destroyed.
    override fun onDestroyView() {
        // 使用 ViewBinding 进行控件初始化【步骤五】在onDestroyView中使用viewBinding时，需要手动置空
        _binding = null
        super.onDestroyView()
    }


    override fun initData(savedInstanceState: Bundle?) {}

    // 布局中插入头部
    override fun init(view: View) {
        inflater = LayoutInflater.from(mActivity)
        // clContent is passed only as a parent for layout params; attachToRoot is false because
        // the adapter adds this view as its header later.
        haedView =
            inflater?.inflate(R.layout.fgt_mine_rcv_headview, binding.clContent, false)
        haedView_tv_userno = haedView?.findViewById(R.id.tv_userno)
        haedView_tv_name = haedView?.findViewById(R.id.tv_name)
        haedView_iv_headview = haedView?.findViewById(R.id.iv_headview)
        haedView_iv_arrorw = haedView?.findViewById(R.id.iv_arrorw)
        haedView_iv_vip_flag = haedView?.findViewById(R.id.iv_vip_flag)
        haedView_iv_vacbulary = haedView?.findViewById(R.id.iv_vacbulary)
        haedView_iv_notes = haedView?.findViewById(R.id.iv_notes)
        haedView_tv_vacbulary = haedView?.findViewById(R.id.tv_vacbulary)
        haedView_tv_notes = haedView?.findViewById(R.id.tv_notes)
        haedView_iv_vacbulary?.setOnClickListener(this)
        haedView_iv_notes?.setOnClickListener(this)
        haedView_iv_headview?.setOnClickListener(this)
        haedView_tv_name?.setOnClickListener(this)
        haedView_tv_userno?.setOnClickListener(this)
        haedView_iv_arrorw?.setOnClickListener(this)


        // The header layout carries its own top bar: the title is set to the "mine" string and
        // that bar's avatar is hidden.
        val tv_topbar_title = haedView?.findViewById<TextView>(R.id.tv_topbar_title)
        val iv_topbar_headview = haedView?.findViewById<ImageView>(R.id.iv_topbar_headview)
        tv_topbar_title?.text = getString(R.string.main_nav_mime)
        iv_topbar_headview?.visibility = View.GONE

        // Must follow the header inflation, because initRecycleView hands haedView to the adapter
        // as its header.
        initRecycleView()
        initRefreshLayout()
    }

    override fun onClick(v: View?) {
        // The login check comes before the dispatch below, so while logged out every header click,
        // whichever view it hits, opens the login screen instead.
        if(!DBUtil.isLogin()){
            mActivity.mSingleStartActivity(LanrenLoginActivity::class.java)
            return
        }
        // Matches the clicked view by equality against the stored header views; the user number,
        // name, avatar and arrow all lead to the same user info screen.
        when(v){
            haedView_tv_userno,
            haedView_tv_name,
            haedView_iv_headview,
            haedView_iv_arrorw->{
                mActivity.mStartActivity(UserInfoActivity::class.java)
            }
            haedView_iv_vacbulary->{
                mActivity.mStartActivity(MyWordsActivity::class.java)
            }
            haedView_iv_notes->{
                mActivity.mStartActivity(MyNotesActivity::class.java)
            }
        }
    }

    // POSTING delivers on whatever thread posted the event, and changeUI then runs right away on
    // that thread.
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onEventMessage(event: EventRefreshUserInfo) {
        changeUI()
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on each resume lets the header pick up changes made in the user info, words
        // or notes screens after returning.
        changeUI()
    }

    fun changeUI(){
        // May be null when no user record is stored; each use below tolerates that.
        var userInfoData = DBUtil.getPresentCustomData()
        // A vipFlag of 1 shows the VIP icon; 0, any other value, or a null record shows the
        // non-VIP icon.
        if (userInfoData?.vipFlag==1){
            haedView_iv_vip_flag?.setImageResource(R.mipmap.ic_mine_vip)
        }else{
            haedView_iv_vip_flag?.setImageResource(R.mipmap.ic_mine_novip)
        }
        if (haedView_iv_headview != null) {
            // headPortrait may be null; what is shown then depends on
            // GildeUtil.UserHeadPortraitOptions.
            Glide.with(this)
                .load(userInfoData?.headPortrait)
                .apply(GildeUtil.UserHeadPortraitOptions)
                .into(haedView_iv_headview!!)
        }

        // An empty user number means nobody is logged in, so the word count is reset to 0.
        if(DBUtil.getUserNo().isEmpty()){
            haedView_tv_userno?.text = "翻转ID：未登录"
            haedView_tv_vacbulary?.text = "0"
        }else{
            haedView_tv_userno?.text = "翻转ID："+userInfoData?.userNo
            // Counts the stored UnitWordsData rows whose userNo matches the stored record's
            // userNo, so three saved rows show "3". The key comes from userInfoData, not from
            // DBUtil.getUserNo.
            val unitWordsList = LitePal.where("userNo = ?", userInfoData?.userNo).find(UnitWordsData::class.java)
            haedView_tv_vacbulary?.text = "" + unitWordsList.size
        }
        if (haedView_tv_name != null) {
            // A missing record or a null nickname falls back to the guest label.
            val name = userInfoData?.nickname ?: "游客用户"
            haedView_tv_name?.text = name
        }
    }


    // Builds a fixed list of four rows: VIP, feedback and about use the image-and-arrows type with
    // the boolean set to true, and update uses the image-only type with it set to false.
    private fun initRecycleView() {
        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcvList.layoutManager = linearLayoutManager

        mRecycleViewData = ArrayList()
        var setting_RCV_ITEMTYPE_IMAGEANDARROWS = SettingBean.SETTING_RCV_ITEMTYPE_IMAGEANDARROWS
        var title = getString(R.string.mine_rcv_vip)
        mRecycleViewData!!.add(
            SettingBean(setting_RCV_ITEMTYPE_IMAGEANDARROWS,null,true,title,null,R.drawable.svg_mine_icon_vip,null)
        )

        if (mRecycleViewData != null) {
            var setting_RCV_ITEMTYPE_IMAGEANDARROWS = SettingBean.SETTING_RCV_ITEMTYPE_IMAGEANDARROWS
            var title = getString(R.string.mine_rcv_fankui)
            mRecycleViewData!!.add(
                SettingBean(setting_RCV_ITEMTYPE_IMAGEANDARROWS,null,true,title,null,R.drawable.svg_mine_icon_advice,null)
            )
        }
        if (mRecycleViewData != null) {
            var setting_RCV_ITEMTYPE_IMAGEANDARROWS = SettingBean.SETTING_RCV_ITEMTYPE_IMAGEANDARROWS
            var title = getString(R.string.mine_rcv_about)
            mRecycleViewData!!.add(
                SettingBean(setting_RCV_ITEMTYPE_IMAGEANDARROWS,null,true,title,null,R.drawable.svg_mine_icon_about,null)
            )
        }
        if (mRecycleViewData != null) {
            var setting_RCV_ITEMTYPE_IMAGE = SettingBean.SETTING_RCV_ITEMTYPE_IMAGE
            var title = getString(R.string.mine_rcv_update)
            mRecycleViewData!!.add(
                SettingBean(setting_RCV_ITEMTYPE_IMAGE,null,false,title,null,R.mipmap.ic_mine_icon_upgrade,null)
            )
        }
        // The adapter is bound first and is then given the empty view and the header;
        // setHeaderFooterEmpty(true, false) keeps the header visible alongside the empty view, but
        // not the footer.
        mRcvAdapter = SettingRcyAdapter(mRecycleViewData!!)
        mRcvAdapter!!.bindToRecyclerView(binding.rcvList)
        mRcvAdapter!!.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(mActivity)
        mRcvAdapter!!.emptyView = mEmptyView
        mRcvAdapter?.setHeaderView(haedView)
        mRcvAdapter!!.setHeaderFooterEmpty(true, false)
        // Load-more is switched off, because the list is fixed and has nothing more to fetch.
        mRcvAdapter!!.setEnableLoadMore(false)
        mRcvAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mRecycleViewData!![position]
            if (item.title == "清除缓存") {
                val dialog = QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle("温馨提示")
                    .setMessage("确定要清除缓存吗？")
                    .addAction("取消") { dialog, index -> dialog.dismiss() }
                    .addAction("确定") { dialog, index -> dialog.dismiss() }
                dialog.create(R.style.QMUI_Dialog).show()

            } else if (item.title.equals(getString(R.string.mine_rcv_vip))) {
                // Opening the VIP web page needs a login; otherwise the login screen is started
                // once, through mSingleStartActivity.
                if(DBUtil.isLogin()){
                    RouteFactory.goWeb(ApiConfig.Instance.HTML_Flipped_VIP, getString(R.string.mine_rcv_vip))
                }else{
                    mActivity.mSingleStartActivity(LanrenLoginActivity::class.java)
                }
            } else if (item.title.equals(getString(R.string.mine_rcv_about))) {
                mActivity.mStartActivity(AboutActivity::class.java)
            } else if (item.title.equals(getString(R.string.mine_rcv_fankui))) {
                mActivity.mStartActivity(FeedbackActivity::class.java)
            } else if (item.title.equals(getString(R.string.mine_rcv_update))) {
                // The update row hands off to the app market through GoMarketUtil.
                GoMarketUtil.goMarktUpdate(mActivity)
            }
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh only stops the spinner and reloads nothing; the header data is refreshed
        // through onResume and the event instead.
        binding.splRefresh.isRefreshing = false // 关闭刷新
    }

    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.themeColor))
    }

    // The MVP base class asks for the model, the view and the presenter through these three
    // factories.
    override fun createModel(): MineFgtContract.Model {
        return MineFgtModel()
    }

    override fun createView(): MineFgtContract.View {
        return this
    }

    override fun createPresenter(): MineFgtPresenter {
        return MineFgtPresenter()
    }

    // Errors reported by the presenter are ignored, and no error page is shown.
    override fun showErrorPage(type: Int, desc: String?) {}

    // Returns true to go with the @Subscribe method above, which depends on EventBus delivering
    // EventRefreshUserInfo to it.
    override fun EventBusEnabled(): Boolean {
        return true
    }
}
