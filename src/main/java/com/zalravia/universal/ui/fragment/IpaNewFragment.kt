/*
 * Shows a phonetic-symbol home screen with a banner, a vowel group list, a consonant group list, a
 * sub-account switcher popup and an accent selector, all driven by LiveData from
 * IpaNewHomeViewModel. initData reads the stored accent and registers the observers. loadData then
 * asks the view model for the symbol list, banners, ad popup and sub-accounts, and each observer
 * redraws its part when a result arrives. updateView sorts the fetched IpaItem list into the fixed
 * group models by phoneticType and hands those to the two adapters. Navigation leaves the fragment
 * as event-bus posts, either a uni-app page path or a bottom-tab change event.
 */
package com.zalravia.universal.ui.fragment

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ali_oss.OSSUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.library_model.enums.MainBottomNavigationType
import com.zalravia.library_model.eventbus.EventChangeMainTab
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentIpaNewLayoutBinding
import com.zalravia.universal.model.IpaBannerItem
import com.zalravia.universal.model.IpaItem
import com.zalravia.universal.model.IpaNameModel
import com.zalravia.universal.mvvm.adapter.IpaListAdapter
import com.zalravia.universal.mvvm.viewmodel.IpaNewHomeViewModel
import com.zalravia.universal.utils.showCouponDialog
import com.zalravia.universal.utils.showPcDownloadDialog
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class IpaNewFragment : CommonVMFragment<IpaNewHomeViewModel>() {

    companion object {
        /**
         * The arguments Bundle is always empty, and nothing in this class reads it.
         */
        fun newInstance(): IpaNewFragment {
            val args = Bundle()
            return IpaNewFragment().apply {
                arguments = args
            }
        }
    }

    private var _binding: FragmentIpaNewLayoutBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    private val imagePrefix = "https://img.app.example/web/yinbiao/"

    /**
     * Each group name must equal IpaItem.phoneticType exactly, because updateView fills a group by
     * equality filtering. loadData rewrites the last name to match the chosen accent.
     */
    private val ipaYList = listOf(
        IpaNameModel("前元音"),
        IpaNameModel("中元音"),
        IpaNameModel("后元音"),
        IpaNameModel("开合双元音"),
        IpaNameModel("集中双元音")
    )

    /**
     * Consonant groups, matched to IpaItem.phoneticType in the same way as the vowel groups.
     */
    private val ipaConstantList = listOf(
        IpaNameModel("爆破音"),
        IpaNameModel("摩擦音"),
        IpaNameModel("破擦音"),
        IpaNameModel("鼻辅音"),
        IpaNameModel("舌边音"),
        IpaNameModel("半元音")
    )

    /**
     * One adapter per list, created on first use. Later updates replace its data through
     * setNewData instead of creating a new adapter.
     */
    private val ipaYAdapter by lazy { IpaListAdapter() }
    private val ipaConstantAdapter by lazy { IpaListAdapter() }

    /**
     * Built once in initSubAccountChangePopup. llContent holds the account rows rebuilt by the
     * subAccountModel observer, and tvEdit is hidden by loadData when the current user is a
     * sub-account.
     */
    private var subAccountChangePopup: QMUIPopup? = null
    private var llContent: LinearLayout? = null
    private var tvEdit: TextView? = null

    /**
     * Default 1; initData replaces it with the value stored under "isIpaUK".
     */
    private var ipaType = 1 //播放类型,1=英式音标,2=美式音标

    private var ipaTypePopup: QMUIPopup? = null

    /**
     * Makes addBannerLifecycleObserver run once per view. onDestroyView resets it so the next
     * view's banner gets its own observer.
     */
    private var bannerObserverAdded = false

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentIpaNewLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        XEventBus.removeObserve("uni_login_result")
        bannerObserverAdded = false
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        initRcv()
        binding.llAccountLayout.setOnClickListener {
            subAccountChangePopup?.show(binding.llAccountLayout)
        }
        initSubAccountChangePopup()
    }

    override fun initData(savedInstanceState: Bundle?) {
        OSSUtil.init(mActivity)
        // Falls back to 1 (British) when nothing has been stored yet.
        ipaType = XKeyValue.getInt("isIpaUK", 1)
        binding.ipaHomeTypeText.text = if (ipaType == 1) "英音" else "美音"
        // A true payload maps to 1 and false to 2. Unlike the popup selection, this path does not
        // write the value back to XKeyValue.
        XEventBus.observe(this, "event_ipa_change") { newType: Boolean ->
            ipaType = if (newType) 1 else 2
            binding.ipaHomeTypeText.text = if (newType) "英音" else "美音"
            loadData()
        }
        mViewModel.ipaList.observe(this, Observer {
            updateView(it)
        })
        mViewModel.bannerList.observe(this, Observer {
            updateBanner(it)
        })
        // The dialog opens only when both the bean and its adImgUrl are non-null, and only after
        // the bitmap has loaded. Any URL it returns is sent through the redirect route.
        mViewModel.adPopInfo.observe(this, Observer { bean ->
            if (bean != null && bean.adImgUrl != null) {
                ImageLoadFactory.getBitmap(this, bean.adImgUrl) { bitmap ->
                    showCouponDialog(bean, bitmap, complete = {
                    },
                        goUniApp = { url ->
                            url?.let {
                                goUniAppPath(it)
                            }
                        }
                    )
                }
            }
        })
        mViewModel.subAccountModel.observe(this, Observer {
            // Clearing first keeps rows from piling up, since listSubUser runs on every loadData.
            llContent?.removeAllViews()
            it?.account?.let { accounts ->
                if (accounts.isNotEmpty()) {
                    accounts.indices.forEach { i ->
                        val view = mActivity.layoutInflater.inflate(R.layout.item_sub_account_change, null)
                        ImageLoadFactory.displayWithRound(
                            mActivity,
                            32.dp,
                            accounts[i].picUrl,
                            view.findViewById(R.id.ic_account_head),
                            R.mipmap.ic_place_userhead_boy
                        )
                        view.findViewById<TextView>(R.id.tv_name).text = accounts[i].nickName
                        // Only isCurrent == 1 shows as checked; null and any other value count as
                        // unchecked.
                        view.findViewById<AppCompatCheckBox>(R.id.cb_account_check).isChecked = accounts[i].isCurrent?.let { it == 1 } ?: false
                        view.setOnClickListener {
                            subAccountChangePopup?.dismiss()
                            // Tapping the current account only closes the popup. Any other account
                            // triggers loginByUserNo, whose result arrives through
                            // changeSubAccountLoginDatas.
                            if (accounts[i].isCurrent == null || accounts[i].isCurrent != 1) {
                                mViewModel.loginByUserNo(accounts[i].userNo)
                            }
                        }
                        llContent?.addView(view)
                    }
                }
            }
        })
        mViewModel.changeSubAccountLoginDatas.observe(this, Observer {
            // Deleting before saving leaves the new account's row as the only stored user. That
            // row holds the tokens and the subverterVo serialized as JSON.
            DBUtil.deleteAllUserTab()
            val userInfoTab = UserInfoTab()
            userInfoTab.accessToken = it.tokenVo?.accessToken
            userInfoTab.refreshToken = it.tokenVo?.refreshToken
            userInfoTab.expiresSecond = it.tokenVo?.expiresSecond
            userInfoTab.userInfoJson = Gson().toJson(it.subverterVo)
            userInfoTab.save()
            // After the switch, this screen reloads for the new user and another screen is told to
            // refresh through "event_scan_book_home_refresh".
            loadData()
            XEventBus.post("event_scan_book_home_refresh", "")
        })
    }

    private fun initSubAccountChangePopup() {
        // Guarded so repeated init calls keep the popup and its llContent/tvEdit references from
        // the first inflation.
        if (subAccountChangePopup == null) {
            val view = mActivity.layoutInflater.inflate(R.layout.pop_sub_account_change, null)
            llContent = view.findViewById(R.id.ll_content_holder)
            tvEdit = view.findViewById(R.id.tv_edit_account)
            view.findViewById<TextView>(R.id.tv_edit_account).setOnClickListener {
                // Posted directly through goUniApp, without the redirect wrapper that goUniAppPath
                // adds.
                goUniApp("/pages/mine/subaccount/index")
            }
            subAccountChangePopup = QMUIPopups.popup(
                requireContext(),
                200.dp
            ).edgeProtection(10.dp)
                .radius(5.dp)
                .animStyle(2)
                .preferredDirection(0)
                .shadow(true)
                .dismissIfOutsideTouch(true)
                .onDismiss {

                }
                .view(view)
        }
    }

    /**
     * Each call installs a new adapter for the given list. In portrait every page shows img,
     * otherwise img2. A tapped item of type 2 opens the PC download dialog, and any other type
     * goes through goPageByPath.
     */
    private fun updateBanner(bannerList: List<IpaBannerItem>?) {
        // Read once, so every page bound by this adapter uses the same image field, even if the
        // orientation changes later.
        val isPortrait = isPortrait()
        setConstraintRatio()
        val ipaHomeBanner = mActivity.findViewById<Banner<*, *>>(R.id.ipaHomeBanner)
        if (!bannerObserverAdded) {
            binding.ipaHomeBanner?.addBannerLifecycleObserver(viewLifecycleOwner)
            bannerObserverAdded = true
        }
        binding.ipaHomeBanner?.setAdapter(object : BannerImageAdapter<IpaBannerItem>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: IpaBannerItem?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
                ImageLoadFactory.display(
                    mActivity,
                    if (isPortrait) data?.img else data?.img2,
                    holder?.imageView,
                    R.mipmap.ic_place_bg_landscape_big
                )
            }

        }, true)
        binding.ipaHomeBanner?.setOnBannerListener { data, position ->
            bannerList?.get(position)?.let {
                if (it.type == 2) {
                    mActivity.showPcDownloadDialog(it.url)
                } else {
                    goPageByPath(it.url)
                }
            }
        }
    }

    /**
     * The ratio is set only when the banner sits in a ConstraintLayout: "w,1:4" in portrait and
     * "w,1:9" otherwise.
     */
    private fun setConstraintRatio() {
        val isPortrait = isPortrait()
        val layoutParams: ConstraintLayout.LayoutParams? =
            binding.ipaHomeBanner?.let {
                val layoutParams = it.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams
                } else {
                    null
                }
            }

        layoutParams?.let {
            it.dimensionRatio = if (isPortrait)  "w,1:4" else "w,1:9"
        }

        binding.ipaHomeBanner?.layoutParams = layoutParams
    }

    /**
     * Square or undefined orientation counts as not portrait, so those cases take the landscape
     * images and ratio.
     */
    private fun isPortrait(): Boolean {
        // 获取当前手机屏幕的方向（竖屏 or 横屏）
        val orientation: Int = resources.configuration.orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private fun goPageByPath(url: String?) {
        url?.let {
            if (it.startsWith("http") || it.startsWith("https")) {
                RouteFactory.goWeb(it)
            } else if (it.startsWith("/pages")) {
                goUniAppPath(it)
            } else {
                RouteFactory.goPageWithScheme(it)
            }
        }
    }

    /**
     * Called for every ipaList emission. It regroups the symbols, refreshes the
     * orientation-specific images and counts, and re-sets every click listener.
     */
    private fun updateView(ipaList: List<IpaItem>) {
        val isPortrait = isPortrait()
        ipaYList.forEach { item ->
            item.list = ipaList.filter { it.phoneticType == item.name }.toList()
        }

        ipaConstantList.forEach { item ->
            item.list = ipaList.filter { it.phoneticType == item.name }.toList()
        }

        if (isPortrait) {
            ImageLoadFactory.display(mActivity, imagePrefix + "icon_ipa_home_spell_new.png", binding.ipaHomeSpell, R.mipmap.ic_place_bg_landscape_big)
            binding.ipaHomeBook?.setImageResource(R.drawable.icon_ipa_book)
        } else {
            ImageLoadFactory.display(mActivity, imagePrefix + "icon_ipa_home_spell_pad_new.png", binding.ipaHomeSpell, R.mipmap.ic_place_bg_landscape_big)
            ImageLoadFactory.display(mActivity, imagePrefix + "icon_ipa_home_words_book_pad.png", binding.ipaHomeBook, R.mipmap.ic_place_bg_landscape_big)
        }

        // Missing lists count as 0. For example, vowel groups of sizes 7, 5, 6, 8 and 3 give a
        // total of 29.
        val yList = ipaYList.sumOf { it.list?.size ?: 0 }
        val consonantList = ipaConstantList.sumOf { it.list?.size ?: 0 }

        binding.ipaHomeYPhonetic.text = "${yList}个元音"
        binding.ipaHomeFPhonetic.text = "${consonantList}个辅音"
        ipaYAdapter.setNewData(ipaYList)
        ipaConstantAdapter.setNewData(ipaConstantList)

        binding.ipaNewWordWrite.setOnClickListener {
            goUniAppPath("/pages/ipa_home/letterSpeakInfo/LetterSpeakAndWriteInfo")
        }

        binding.ipaHomeType.setOnClickListener {
            binding.ipaHomeTypeImg.setImageResource(R.drawable.icon_arrow_up)
            initIpaTypePopup()
            ipaTypePopup?.show(binding.ipaHomeType)
        }

        binding.ipaHomeSpell.setOnClickListener {
            goUniAppPath("/pages/ipa_home/magicNaturalPhonics/index")
        }

        binding.ipaHomeBook.setOnClickListener {
            EventBusFactoty.post(
                EventChangeMainTab(
                    MainBottomNavigationType.LEARN_WORD
                )
            )
        }

        binding.ipaHomeSearch.setOnClickListener {
            goUniAppPath("/pages/ipa_home/ipaSearch/ipaSearch")
        }

        binding.ipaHomeSingle.setOnClickListener {
            // The lambda reads the ipaType field when tapped, so the URL carries the accent chosen
            // most recently, not the one at bind time.
            goUniAppPath("/pages/ipa_home/ipaSpeak/ipaSpeak?type=0&ipaType=$ipaType")
        }

        binding.ipaHomeSerial.setOnClickListener {
            goUniAppPath("/pages/ipa_home/ipaSpeak/ipaSpeak?type=1&ipaType=$ipaType")
        }
    }

    private fun goUniAppPath(path: String) {
        // Encoding the whole path keeps its own "?" and "=" out of the outer query. For example,
        // "/pages/a?type=1" becomes "%2Fpages%2Fa%3Ftype%3D1".
        goUniApp("pages/ipa_home/redirect/redirect?path=${Uri.encode(path)}")
    }

    private fun goUniApp(path: String) {
        // Every uni-app navigation in this class ends in this bus post; whatever handles
        // "event_go_uni_app" does the actual navigation.
        XEventBus.post("event_go_uni_app", path)
    }

    private fun initRcv() {
        binding.ipaHomeYRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.ipaHomeYRcv.adapter = ipaYAdapter
        binding.ipaHomeConstantRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.ipaHomeConstantRcv.adapter = ipaConstantAdapter

        // The clicked symbol string is URL-encoded into the yb parameter so that special
        // characters survive in the query.
        ipaYAdapter.ipaClick = {
            goUniAppPath("/pages/ipa_home/ipaDetail/ipaDetail?yb=${Uri.encode(it)}")
        }

        ipaConstantAdapter.ipaClick = {
            goUniAppPath("/pages/ipa_home/ipaDetail/ipaDetail?yb=${Uri.encode(it)}")
        }
    }

    /**
     * Built on the first tap of the type selector. Position 0 maps to 1 and position 1 maps to 2.
     * The choice is saved under "isIpaUK", shown in the label, and triggers a reload.
     */
    private fun initIpaTypePopup() {
        if (ipaTypePopup == null) {
            val items = arrayOf("英音", "美音")
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.flip_simple_list_item,
                items
            )
            val onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                ipaTypePopup?.dismiss()
                ipaType = if (position == 0) 1 else 2
                XKeyValue.putInt("isIpaUK", ipaType)
                binding.ipaHomeTypeText.text = items[position]
                loadData()
            }
            ipaTypePopup = QMUIPopups.listPopup(
                requireContext(),
                80.dp,
                100.dp,
                adapter,
                onItemClickListener
            )
                .edgeProtection(10.dp)
                .radius(5.dp)
                .animStyle(2)
                .preferredDirection(0)
                .dismissIfOutsideTouch(true)
                .shadow(true)
                .onDismiss {
                    // Resets the arrow that the type-selector click turned upward.
                    binding.ipaHomeTypeImg?.setImageResource(R.drawable.icon_arrow_down)
                }
        }
    }

    private fun loadData() {
        // The last vowel group is renamed before the request so that updateView's name filter
        // matches the items returned for the chosen accent.
        ipaYList.last().name = if (ipaType == 1) "集中双元音" else "儿化元音"
        mViewModel.getIpaList(ipaType)
        mViewModel.getIpaBanner()
        mViewModel.getAdPopInfo_2()
        mViewModel.listSubUser()
        // The header avatar and name come from the locally stored custom data, so they can change
        // right after a sub-account switch saves new data.
        val customDataTab = DBUtil.getPresentCustomData()
        ImageLoadFactory.displayWithRound(
            mActivity,
            32.dp,
            customDataTab?.headPortrait,
            binding.icAccountHead,
            R.mipmap.ic_place_userhead_boy
        )
        binding.tvName.text = customDataTab?.nickname
        tvEdit?.visibility = if (customDataTab?.isSub == 1) View.GONE else View.VISIBLE
    }

    /**
     * Reloads so that the orientation-dependent images, banner field and ratio are applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        loadData()
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        // Runs on every resume, so all view-model requests repeat and each observer redraws its
        // part, the account rows included.
        loadData()
        super.onResume()
    }
}
