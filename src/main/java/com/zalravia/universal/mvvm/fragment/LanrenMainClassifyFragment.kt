/*
 * Shows a pull-to-refresh list of album categories, where each category row lists its
 * subcategories three per line, plus an optional AI course row at the end. initData asks the view
 * model to check the entrance flag. The aiFlag observer stores that flag and only then requests
 * the category data, so the flag is already set when the data observer decides whether to append
 * the AI row. A pull-to-refresh runs the same chain again. The adapter and the observer share
 * mRecycleViewDatas, and page errors go to the empty view that is created while the adapter is
 * built.
 */
package com.zalravia.universal.mvvm.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setMultiItemQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.library_model.lanren_entity.AlbumClassify
import com.zalravia.library_model.lanren_entity.ChildClassify
import com.zalravia.library_model.lanren_entity.MainClassifyItemType
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentLanrenMainClassifyBinding
import com.zalravia.universal.mvvm.viewmodel.LanrenMainClassifyVM
import com.zalravia.universal.others.flipped.mvp.view.activity.AICourseListActivity
import android.os.Bundle

class LanrenMainClassifyFragment : CommonVMFragment<LanrenMainClassifyVM>() {

    private var _binding: FragmentLanrenMainClassifyBinding? = null
    /**
     * Throws if read before setView or after onDestroyView, so every binding access must stay
     * within the view's lifetime.
     */
    private val binding get() = _binding!!

    //分类数据列表空布局、数据
    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * The same list instance is handed to the adapter and later refilled by the data observer, so
     * it must never be reassigned.
     */
    var mRecycleViewDatas = ArrayList<AlbumClassify>()

    //合作课渠道解决方案入口
    private var flag = -1

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLanrenMainClassifyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the inflated views are not held after the view is destroyed; any
        // later binding access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        // Observers are registered with the fragment as lifecycle owner before the adapter and
        // empty view exist, and the error observer uses mEmptyView?. so it does nothing while the
        // empty view is still null.
        initObserve()
        //初始化分类数据Recyleview 适配器
        initRecyleViewAndRefreshView()

        //顶部返回按钮-点击事件
        binding.ivTopbarBack.setOnClickListener { mActivity.finish() }
    }

    private fun initObserve() {
        //页面整体报错
        mViewModel.errorPageResponse.observe(this) {
            //停止刷新
            binding.splRefresh.isRefreshing = false

            //展示错误布局
            mEmptyView?.show(it.pageType, it.errorStr) { mViewModel.getAlbumClassifyDatas() }
        }

        //获取合作课渠道解决方案入口flag
        mViewModel.aiFlag.observe(this) {
            flag = it

            //获取分类数据
            mViewModel.getAlbumClassifyDatas()
        }

        //分类数据
        mViewModel.getAlbumClassifyDatas.observe(this) {
            //停止刷新
            binding.splRefresh.isRefreshing = false

            // A null or empty result leaves the previous rows in place; only the refresh spinner
            // is stopped.
            if (it != null && it.size > 0) {
                mRecycleViewDatas.clear()
                mRecycleViewDatas.addAll(it)
                // The default of -1 means no AI row is added until aiFlag has emitted 1.
                if (flag == 1) {
                    //添加AI智能编程
                    val data = AlbumClassify()
                    data.beanType = MainClassifyItemType.AI.type
                    mRecycleViewDatas.add(data)
                }

                // If the list has no adapter of this type, the call is skipped and the list is not
                // updated.
                binding.rcvList.getBaseQuickAdapter<AlbumClassify>()?.replaceData(mRecycleViewDatas)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //判断合作课渠道解决方案入口显示/隐藏
        mViewModel.checkRCCourseEntrance()
    }

    //初始化数据-分类列表
    private fun initRecyleViewAndRefreshView() {
        //设置刷新控件颜色
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.themeColor))

        //下拉刷新-重新获取数据
        binding.splRefresh.setOnRefreshListener {
            //判断合作课渠道解决方案入口显示/隐藏
            mViewModel.checkRCCourseEntrance()
        }

        //recycleView - 底部音乐播放器占位View高度处理
        mActivity.setBottomPlayerVisibilityView(binding.rcvList)

        //recycleView初始化
        binding.rcvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rcvList.addItemDecoration(LineaItemDecoration(QMUIDisplayHelper.dpToPx(5), true, false))

        //初始化分类数据Recyleview 适配器
        binding.rcvList.setMultiItemQuickAdapter(mRecycleViewDatas, itemTypeMap = {
            put(MainClassifyItemType.CLASS.type, R.layout.lanren_main_classify_rcv_item)
            put(MainClassifyItemType.AI.type, R.layout.lanren_main_category_rcv_item_ai)
        }) {
            // Each row is bound by its itemType, which picks one of the two layouts mapped in
            // itemTypeMap above.
            conver { helper, item ->
                when (item.itemType) {
                    //分类
                    MainClassifyItemType.CLASS.type -> {
                        //分类标题-点击事件
                        helper.getView<LinearLayout>(R.id.ll_parent).setOnClickListener {
                            // Copies the parent category into a ChildClassify, so tapping the
                            // header goes through the same tracking and routing as tapping a
                            // subcategory.
                            val data = ChildClassify()
                            data.classifyName = item.classifyName
                            data.classifyNo = item.classifyNo
                            data.classifyRouteUrl = item.classifyRouteUrl
                            gotoNextActivity(data)
                        }
                        //分类标题图片
                        ImageLoadFactory.display(mActivity, item.classifyIcon, helper.getView(R.id.iv_title))

                        //分类标题存在三级分类展示
                        val template = item.childClassifyList
                        val ll_content = helper.getView<LinearLayout>(R.id.ll_content)
                        // Rows are recycled, so the subcategory lines added on an earlier bind
                        // must be removed here or they would pile up.
                        ll_content.removeAllViews()

                        if (template != null && template.isNotEmpty()) {
                            val size = template.size
                            // This is ceiling division into lines of three. For example, 7
                            // subcategories give (7-1)/3+1 = 3 lines, holding indexes 0-2, 3-5 and
                            // 6.
                            val pageNumber = (size - 1) / 3 + 1
                            for (i in 0 until pageNumber) {
                                val view = View.inflate(mActivity, R.layout.item_category_listview_item, null)
                                val tv_1 = view.findViewById<TextView>(R.id.tv_text_1)
                                tv_1.text = template[i * 3].classifyName
                                val rl_1 = view.findViewById<RelativeLayout>(R.id.rl_text_1)
                                // The tag holds the subcategory, and the click listener reads it
                                // back from the clicked view, so the listener needs no captured
                                // index.
                                rl_1.tag = template[i * 3]

                                //三级分类-点击事件
                                rl_1.setOnClickListener { v -> gotoNextActivity(v.tag as ChildClassify) }

                                val rl_2 = view.findViewById<RelativeLayout>(R.id.rl_text_2)
                                val tv_2 = view.findViewById<TextView>(R.id.tv_text_2)
                                if (template.size > i * 3 + 1) {
                                    tv_2.text = template[i * 3 + 1].classifyName
                                    rl_2.tag = template[i * 3 + 1]

                                    //三级分类-点击事件
                                    rl_2.setOnClickListener { v -> gotoNextActivity(v.tag as ChildClassify) }
                                } else {
                                    // When the last line is short, the missing cells are made
                                    // INVISIBLE, which keeps their space in the layout (unlike
                                    // GONE). In the 7-item example the third line shows only index
                                    // 6. Each line is freshly inflated, so no visibility state
                                    // carries over between binds.
                                    rl_2.visibility = View.INVISIBLE
                                }

                                val rl_3 = view.findViewById<RelativeLayout>(R.id.rl_text_3)
                                val tv_3 = view.findViewById<TextView>(R.id.tv_text_3)
                                if (template.size > i * 3 + 2) {
                                    tv_3.text = template[i * 3 + 2].classifyName
                                    rl_3.tag = template[i * 3 + 2]

                                    //三级分类-点击事件
                                    rl_3.setOnClickListener { v -> gotoNextActivity(v.tag as ChildClassify) }
                                } else {
                                    rl_3.visibility = View.INVISIBLE
                                }
                                ll_content.addView(view)
                            }
                        }
                    }
                    //AI智能编程
                    MainClassifyItemType.AI.type -> {
                        // Visibility follows the flag at bind time. The AI row is only appended
                        // when the flag is 1.
                        helper.setVisible(R.id.lanren_main_category_rcv_item_ai_ll_content, flag == 1)

                        //图片：英国课-AI编程
                        ImageLoadFactory.displayWithRound(
                            context,
                            R.drawable.ic_svg_category_ad_ai,
                            resources.getDimensionPixelOffset(R.dimen.dp_8),
                            helper.getView(R.id.lanren_main_category_rcv_item_ai_iv_adv)
                        )

                        //英国课-AI编程-点击事件
                        helper.getView<LinearLayout>(R.id.lanren_main_category_rcv_item_ai_ll_content)
                            .setOnClickListener { mActivity.mStartActivity(AICourseListActivity::class.java) }
                    }
                }
            }
        }.apply {
            //空列表
            mEmptyView = QMUIEmptyViewCustom(mActivity, true)
        }.run {
            // Safe to force here because the apply block just above assigns mEmptyView.
            setEmptyView(mEmptyView!!)
        }
    }

    /**
     * Used by both the category header and the subcategory cells. It records a tracking event
     * whose id is built by formatting the classify name into the event template, then opens the
     * page given by classifyRouteUrl.
     */
    fun gotoNextActivity(bean: ChildClassify) {
        //数据埋点
        TalkingDataUtil.bindEvent(String.format(TalkingDataUtil.EVENTID_CLICK_CLASSIFYITEM, bean.classifyName))

        //跳转三级分类
        RouteFactory.goPageWithScheme(bean.classifyRouteUrl!!)
    }
}
