/*
 * Shows the detail page for one program. It takes a program prefix or a parceled entity from the
 * launching intent and asks ProgramDetailVM for the details, using a separate call when the intent
 * type is "ugc". When the observed result arrives, it fills the header, builds one child fragment
 * per subcategory in a ViewPager linked to a TabLayout, and sets the subscribe icon. The
 * collapsing app bar's offset drives the toolbar title and background, and the background color is
 * recomputed from the cover image's dominant Palette swatch. One onClick handler covers
 * subscribing, downloading, the forum, the user home, expanding the description and searching, and
 * most of these read mProgramContentEntity and mSubcategoryList, which are filled only once the
 * detail result has arrived.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.palette.graphics.Palette
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.drake.statusbar.immersive
import com.drake.statusbar.setActionBarTransparent
import com.drake.statusbar.statusPadding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_PROGRAMNO
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.config.getIntentParcelableValue
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.ColorUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.SoftKeyboardUtil
import com.zalravia.common.util.paseTenThousand
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.ProgramItemSubcategoryEntity
import com.zalravia.universal.R
import com.zalravia.universal.adapter.ProgramDetailViewPagerAdapter
import com.zalravia.universal.databinding.ActivityProgramDetailBinding
import com.zalravia.universal.db.SimpleSuccessCallback
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory
import com.zalravia.universal.mvvm.fragment.ProgramDetaiChildFragment
import com.zalravia.universal.mvvm.viewmodel.ProgramDetailVM
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity
import com.zalravia.universal.ui.activity.CategoryProgramItemDownloadActivity
import com.zalravia.universal.utils.SyncUtil
import com.zalravia.universal.view.ToastNormal
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Registers this activity with ARouter so it can be opened through the
 * RouteConfig.L_PROGRAM_DETAIL path.
 */
@Route(path = RouteConfig.L_PROGRAM_DETAIL)
class ProgramDetailActivity : CommonVMActivity<ProgramDetailVM>(), View.OnClickListener {


    override fun setPageName(): String {
        return "节目详情"
    }

    private lateinit var binding: ActivityProgramDetailBinding

    /**
     * A value of 1 means subscribed and any other value means not subscribed. It is seeded from
     * subscribeFlag, or 0 when that is null, and it changes only after a startOrder call succeeds.
     */
    private var isOrder = 0
    private var mAdapter: ProgramDetailViewPagerAdapter? = null
    /**
     * Set first in initData from the intent, then replaced by the first entry of each detail
     * result, whose prefix, type and categories the rest of the screen reads.
     */
    private var mProgramContentEntity: CategoryProgramContentEntity.DatasBean? = null
    /**
     * True only when the intent type is exactly "ugc". It picks which view-model call is made,
     * hides the search, subscribe and download icons, and is passed to every child fragment.
     */
    private var isUGC = false

    /**
     * Applied to the toolbar only when the app bar becomes fully collapsed. It starts as a fixed
     * color and is overwritten by the palette-derived color once the cover bitmap has been
     * analyzed.
     */
    var titleBarColor = Color.parseColor("#D7B15E")
    /**
     * This list and mSubcategoryList are index-aligned: fragment i is built from subcategory i,
     * and the selected tab position indexes both.
     */
    private val mFragmentList: ArrayList<ProgramDetaiChildFragment> = java.util.ArrayList()
    private val mSubcategoryList: ArrayList<ProgramItemSubcategoryEntity> = java.util.ArrayList()


    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }

    override fun getLayoutView(): View {

        // Every other method reads binding, which is a lateinit field, so they work only after
        // this assignment has run.
        binding = ActivityProgramDetailBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        immersive()
        setActionBarTransparent()
        binding.toolBar.statusPadding()

        binding.topBar.ivTopbarRight1.setImageResource(R.drawable.svg_programdetail_top_download)
        binding.topBar.ivTopbarRight.setOnClickListener(this)
        binding.topBar.ivTopbarRight1.setOnClickListener(this)

        binding.llProgramForum.setOnClickListener(this)
        binding.topBar.ivTopbarSearch.setOnClickListener(this)
        binding.topBar.tvProgramCancelSearch.setOnClickListener(this)
        binding.programDetailUserHome.setOnClickListener(this)

        // For the IME search action, empty text consumes the event without searching; otherwise
        // the keyboard is hidden and the current tab filters. Returning false for other actions
        // lets the default handling continue.
        binding.topBar.etProgramSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.topBar.etProgramSearch.text == null || binding.topBar.etProgramSearch.text!!.length == 0) {
                    return@setOnEditorActionListener true
                }
                SoftKeyboardUtil.hideSoftKeyboard(binding.topBar.etProgramSearch, false)
                searchByKeyword()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Clears the field's focus when the soft keyboard closes, so the search box does not stay
        // focused with no keyboard shown.
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            if (!isOpen) {
                binding.topBar.etProgramSearch.clearFocus()
            }
        }

        // f is the collapse fraction: 0 means expanded and 1 means fully collapsed. For example, a
        // totalScrollRange of 300 with a verticalOffset of -150 gives f = 0.5, so only the title
        // alpha changes. The visibility checks make repeated callbacks at the same end do nothing.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val f = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

            if (null != this@ProgramDetailActivity.binding.toolBar) {
                if (f.toDouble() == 0.0) {
                    if (binding.topBar.programDetailTitle.visibility != View.INVISIBLE) {
                        binding.topBar.programDetailTitle.visibility = View.INVISIBLE
                        binding.toolBar.setBackgroundColor(
                            ContextCompat.getColor(
                                this@ProgramDetailActivity,
                                R.color.base_transparent
                            )
                        )
                    }
                } else if (f.toDouble() == 1.0) {
                    if (binding.topBar.programDetailTitle.visibility != View.VISIBLE) {
                        binding.topBar.programDetailTitle.visibility = View.VISIBLE
                        binding.toolBar.setBackgroundColor(titleBarColor)
                    }
                } else {
                    // Between the two ends only the alpha changes; visibility stays whatever the
                    // last end state set.
                    binding.topBar.programDetailTitle.alpha = f
                }
            }
        })

    }

    /**
     * Returns true when the description's last laid-out line is ellipsized, meaning the text is
     * cut off. If the TextView has no layout yet, the resulting exception is swallowed and false
     * is returned.
     */
    fun tvDescCanopen(): Boolean {
        try {
            val layout = binding.tvDesc.getLayout()
            val lineCount = layout.lineCount
            if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) return true
        } catch (e: Exception) {
        }
        return false
    }

    override fun initData() {
        // A non-empty program-number extra takes precedence and yields an entity holding only the
        // prefix. Otherwise the full entity is read from the parcelable extra under
        // Key_Program_Entity.
        val prefilx = intent.getIntentStingValue(INTENTKEY_PROGRAMNO)
        if (prefilx.isNotEmpty()) {
            val entity = CategoryProgramContentEntity.DatasBean()
            entity.prefix = prefilx
            mProgramContentEntity = entity
        } else {
            mProgramContentEntity = intent.getIntentParcelableValue(Key_Program_Entity) as CategoryProgramContentEntity.DatasBean
        }
        val mType = intent.getIntentStingValue(INTENTKEY_TYPE)
        isUGC = mType == "ugc"

        binding.programDetailUserHome.visibility = if (isUGC) View.VISIBLE else View.GONE

        // The UGC call passes the intent string directly, while the other path uses the entity's
        // prefix, which also covers the parcel case.
        if (isUGC) {
            mViewModel.getProgramDetailForUGC(prefilx)
        } else {
            val prefiex = mProgramContentEntity?.prefix ?: ""
            mViewModel.getProgramDetail(prefiex)
        }

        if (isUGC) {
            binding.topBar.ivTopbarSearch.visibility = View.GONE
            binding.topBar.ivTopbarRight.visibility = View.GONE
            binding.topBar.ivTopbarRight1.visibility = View.GONE
        }
    }

    override fun initVMObserve() {
        // The whole list is stored in the IProgramContentFactory instance before anything else. A
        // null or empty datas value returns early and leaves the previous entity and views
        // unchanged. The order matters: initViewPagerAndTab reads the entity that is set just
        // before it.
        mViewModel.getProgramDetail.observe(this, Observer {
            if (it != null) {
                IProgramContentFactory.getInstance().get().setList(it.datas)

                mProgramContentEntity = it.datas?.firstOrNull() ?: return@Observer
                isOrder = mProgramContentEntity?.subscribeFlag ?: 0

                initProgramDetail(mProgramContentEntity!!)
                initViewPagerAndTab()

                if (!isUGC) {
                    initOrderView()
                }
            }
        })
    }

    /**
     * Re-shows the subscribe icon, which initData hid for UGC, and picks its image from isOrder.
     */
    private fun initOrderView() {
        if (binding.topBar.ivTopbarRight.visibility != View.VISIBLE) {
            binding.topBar.ivTopbarRight.visibility = View.VISIBLE
        }

        if (isOrder == 1) {
            binding.topBar.ivTopbarRight.setImageResource(R.drawable.svg_programdetail_top_subscribed)
        } else {
            binding.topBar.ivTopbarRight.setImageResource(R.drawable.svg_programdetail_top_unsubscribed)
        }
    }

    fun initProgramDetail(datas: CategoryProgramContentEntity.DatasBean) {

        val title = datas.title ?: ""
        binding.topBar.programDetailTitle.text = title
        binding.tvTitle.text = title
        binding.tvDesc.text = datas.description ?: ""

        // Checked right after the text is set, so the result depends on the TextView already
        // having a layout; otherwise the expand handle stays invisible.
        if (tvDescCanopen()) {
            binding.ivHandleOpen.visibility = View.VISIBLE
            binding.ivHandleOpen.setOnClickListener(this)
        } else {
            binding.ivHandleOpen.visibility = View.INVISIBLE
        }


        // Only the first two labels are shown, and an empty label hides its view. With a single
        // label, the second view keeps its previous state.
        datas.labelList?.forEachIndexed { index, label ->
            if (index == 0) {
                binding.tvLabel.visibility = if (TextUtils.isEmpty(label)) View.GONE else View.VISIBLE
                binding.tvLabel.text = label
            }

            if (1 == index) {
                binding.tvLabe2.visibility = if (TextUtils.isEmpty(label)) View.GONE else View.VISIBLE
                binding.tvLabe2.text = label
            }
        }


        if (datas.jp_flag == 1) {
            binding.tvExcellentClass.text = "精品课"
            binding.tvExcellentClass.visibility = View.VISIBLE
        } else {
            binding.tvExcellentClass.visibility = View.GONE
        }


        // The learner count is formatted with paseTenThousand before the suffix is added.
        binding.tvLearningNum.text = "${datas.count.paseTenThousand()}人学习"



        // Shows the cover with a placeholder right away. The bitmap loaded below is used for color
        // extraction and is drawn into the same view again.
        ImageLoadFactory.display(this, datas.icon_img, binding.ivCover, R.mipmap.ic_place_bg_vertical)

        try {
            // Without an image URL, the palette step is skipped and titleBarColor keeps its
            // current value.
            if (datas.icon_img.isNullOrEmpty()) return
            // Glide's submit().get() blocks, so it runs on Schedulers.single() and the bitmap is
            // delivered on the main thread. A load failure reaches the error lambda and is logged.
            Observable.create<Bitmap> { emitter -> emitter.onNext(Glide.with(this).asBitmap().load(datas.icon_img ?: "").submit().get()) }
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->

                    Glide.with(this).load(bitmap).into(binding.ivCover)
                    // Uses the rgb of the dominant swatch, or a fixed fallback color when there is
                    // none. That color is darkened to become titleBarColor, and it is paired with
                    // ColorUtil.getGradient's result as a two-stop gradient running bottom-left to
                    // top-right behind the header.
                    Palette.from(bitmap).generate { palette: Palette? ->
                        val swatch = palette?.dominantSwatch //该调色板中主要颜色的样本。此为调色板中像素最多的样本。

                        val defaultColor = Color.parseColor("#279E86")
                        val color = swatch?.rgb ?: defaultColor

                        val titleBarColorTemp = ColorUtil.getDarkerColor(color)
                        val lineColor = ColorUtil.getGradient(titleBarColorTemp)
                        titleBarColor = titleBarColorTemp
                        val gradientColor = intArrayOf(titleBarColorTemp, lineColor)
                        val drawable = GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColor)
                        drawable.gradientRadius = 60f
                        binding.ivBgTop.setImageDrawable(drawable)
                    }
                }, { e ->
                    LogUtil.e(e.message ?: "ExecutionException")
                })

        } catch (e: Exception) {
            // Catches only exceptions thrown while the Rx chain is being built; errors during
            // loading go to the error lambda above.
            LogUtil.e(e.message ?: "ExecutionException")
        }
    }


    /**
     * Called on every detail result. It rebuilds the subcategories, then one fragment per
     * subcategory whose arguments carry the UGC flag, subcategory, prefix and type.
     */
    private fun initViewPagerAndTab() {
        initSubcategory()

        mFragmentList.clear()
        for (entity in mSubcategoryList) {
            val fragment = ProgramDetaiChildFragment()

            val bundle = Bundle()
            bundle.putBoolean("key_intent_ugc", isUGC)
            bundle.putString("key_Intent_SubCategory", entity.subcategory ?: "")
            bundle.putString("key_Intent_Prefix", mProgramContentEntity?.prefix)
            bundle.putInt("key_Intent_Type", mProgramContentEntity?.type ?: 0)
            fragment.arguments = bundle

            mFragmentList.add(fragment)
        }
        mAdapter = ProgramDetailViewPagerAdapter(this, mFragmentList, mSubcategoryList)
        binding.vpList.adapter = mAdapter
        // Keeps every page alive; with a single page the value is 0, which ViewPager raises to its
        // minimum of 1.
        binding.vpList.offscreenPageLimit = mFragmentList.size - 1
        binding.vpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the selected tab in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        initTab()
    }

    private fun initTab() {
        // Tab titles come from the adapter. clearOnTabSelectedListeners also removes the listener
        // that setupWithViewPager installed, so the listener added here is the only link from tab
        // to page and it switches pages without a smooth scroll.
        binding.tabLayout.setupWithViewPager(binding.vpList, false)
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val count = tab?.position ?: 0
                binding.vpList.setCurrentItem(count, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun searchByKeyword() {
        // When no tab is selected, the position is -1, getOrNull returns null, and nothing
        // happens.
        val index = binding.tabLayout.selectedTabPosition
        mFragmentList.getOrNull(index)?.searchFilter()
    }

    /**
     * Each count_category string is split on a literal "|". For example, "Title|a" gives a
     * two-part entry, and "|a|12" gives title "全部", subcategory "a" and num 12. Entries with any
     * other number of parts are skipped, and a non-numeric third part makes toInt throw. A null or
     * empty list yields one "全部" entry with no subcategory.
     */
    private fun initSubcategory() {
        mSubcategoryList.clear()

        if (null != mProgramContentEntity?.count_category && mProgramContentEntity?.count_category!!.size > 0) {
            val size = mProgramContentEntity?.count_category!!.size

            for (i in 0 until size) {
                val entity = ProgramItemSubcategoryEntity()
                val arrayList = mProgramContentEntity?.count_category!![i].split("\\|".toRegex()).toTypedArray()
                when (arrayList.size) {
                    2 -> {
                        entity.title = arrayList[0]
                        entity.subcategory = arrayList[1]
                        mSubcategoryList.add(entity)
                    }
                    3 -> {
                        entity.title = if (TextUtils.isEmpty(arrayList[0])) "全部" else arrayList[0]
                        entity.subcategory = arrayList[1]
                        entity.num = arrayList[2].toInt()
                        mSubcategoryList.add(entity)
                    }
                }
            }
        } else {
            val entity = ProgramItemSubcategoryEntity()
            entity.title = "全部"
            mSubcategoryList.add(entity)
        }
    }

    /**
     * Returns the search text, or null when the field is empty.
     */
    val searchKey: String?
        get() {
            if (binding.topBar.etProgramSearch.text != null) {
                if (binding.topBar.etProgramSearch.text.toString().length > 0) {
                    return binding.topBar.etProgramSearch.text.toString()
                }
            }

            return null
        }

    /**
     * A linear scan that returns the first entry whose subcategory matches, or null when none
     * does.
     */
    fun getSubcategoryBean(subcategory: String): ProgramItemSubcategoryEntity? {
        for (entity in mSubcategoryList) {
            if (subcategory == entity.subcategory) {
                return entity
            }
        }
        return null
    }

    override fun onClick(v: View) {
        // Repeated taps on the same view caught by OnClickUtils are ignored.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }

        if (v == binding.topBar.ivTopbarRight) {
            // A tap subscribes when the program is not currently subscribed and unsubscribes
            // otherwise. Nothing happens while the prefix is empty.
            val isAdd = isOrder != 1

            if (!mProgramContentEntity?.prefix.isNullOrEmpty()) {
                SyncUtil.getInstence().startOrder(mProgramContentEntity?.prefix ?: "", isAdd, object : SimpleSuccessCallback {
                    override fun onSuccess() {
                        // State and icon are updated only on success; onError shows a toast and
                        // leaves both unchanged.
                        isOrder = if (isAdd) 1 else 0
                        if (isAdd) {
                            ToastNormal.makeText(this@ProgramDetailActivity, "订阅成功", Toast.LENGTH_SHORT).show()
                        } else {
                            ToastNormal.makeText(this@ProgramDetailActivity, "取消订阅", Toast.LENGTH_SHORT).show()
                        }
                        initOrderView()

                    }

                    override fun onError() {
                        if (isAdd) {
                            ToastNormal.makeText(this@ProgramDetailActivity, "订阅失败", Toast.LENGTH_SHORT).show()
                        } else {
                            ToastNormal.makeText(this@ProgramDetailActivity, "取消订阅失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }

        } else if (v == binding.programDetailUserHome) {
            // This view is visible only for UGC programs; it opens the entity's userRouter scheme
            // when one is present.
            mProgramContentEntity?.userRouter?.let { RouteFactory.goPageWithScheme(it) }
        } else if (v == binding.topBar.ivTopbarRight1) {
            // Downloading requires a login, a loaded entity and at least one subcategory. The
            // subcategory of the currently selected tab is passed along.
            if (DBUtil.isLogin()) {
                if (null == mProgramContentEntity || mSubcategoryList.size <= 0) {
                    showToast(this, "数据尚未加载成功，请稍后再试")
                    return
                }
                // A program whose type fails canDownloadProgram gets a toast instead of the
                // download screen.
                if (canDownloadProgram(mProgramContentEntity!!.type)) {
                    val intent = Intent()
                    intent.setClass(this, CategoryProgramItemDownloadActivity::class.java)
                    intent.putExtra("Key_Program_Prefix", mProgramContentEntity?.prefix)

                    intent.putExtra("Key_Program_Subcategory", mSubcategoryList[binding.tabLayout.selectedTabPosition])
                    intent.putExtra("Key_Program_Type", mProgramContentEntity?.type)
                    startActivity(intent)
                } else {
                    showToast(this, "当前节目不支持下载")
                }
            } else {
                mStartActivity(LanrenLoginActivity::class.java)
            }
        } else if (v == binding.ivHandleOpen) {
            openOrCloseDetailText()
        } else if (v === binding.llProgramForum) {
            val intent = Intent(this, CommunityPostListActivity::class.java)
            intent.putExtra("source", mProgramContentEntity?.prefix)
            startActivity(intent)
        } else if (v == binding.topBar.ivTopbarSearch) {
            // Opens the search mode by showing the keyboard and swapping the normal title bar for
            // the search bar.
            SoftKeyboardUtil.showSoftInput(binding.topBar.etProgramSearch)
            binding.topBar.clProgramCommonTitle.visibility = View.INVISIBLE
            binding.topBar.llProgramSearchTitle.visibility = View.VISIBLE
        } else if (v == binding.topBar.tvProgramCancelSearch) {
            // The text is cleared before searchByKeyword, so the current fragment filters again
            // with an empty key before the normal title is restored.
            binding.topBar.etProgramSearch.setText("")
            searchByKeyword()
            SoftKeyboardUtil.hideSoftKeyboard(binding.topBar.etProgramSearch, true)

            binding.topBar.clProgramCommonTitle.visibility = View.VISIBLE
            binding.topBar.llProgramSearchTitle.visibility = View.INVISIBLE
        }
    }

    /**
     * Toggles on whether maxLines is exactly 2: at 2 it expands to 1000 lines, and any other value
     * collapses it back to 2.
     */
    fun openOrCloseDetailText() {
        val lines = binding.tvDesc.maxLines
        if (lines == 2) {
            binding.tvDesc.maxLines = 1000
            binding.ivHandleOpen.setImageResource(R.mipmap.ic_program_detail_open)
        } else {
            binding.tvDesc.maxLines = 2
            binding.ivHandleOpen.setImageResource(R.mipmap.ic_program_detail_close)
        }
    }


    /**
     * Only these four type values allow downloading; every other type is refused.
     */
    fun canDownloadProgram(type: Int): Boolean {
        return type == 0 || type == 100 || type == 1 || type == 101
    }

    companion object {
        /**
         * The intent extra key under which initData reads the parceled program entity when no
         * program number is given.
         */
        val Key_Program_Entity = "Key_Program_Entity"
    }

}
