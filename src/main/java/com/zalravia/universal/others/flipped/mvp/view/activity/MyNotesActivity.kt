/*
 * Shows the user's notes as a paged list with pull-to-refresh, load-more, an edit mode for
 * deleting notes, and navigation to UnitNotesActivity. Every list request carries only mPageNum,
 * and onNotesListDataSuccess replaces the rows on page 1 and appends them on any later page.
 * Refresh resets the page to 1, and load-more increments it. In edit mode, the checkbox state is
 * kept in each row's isCheck flag. Delete sends the checked ids, and onDeleteNotesSuccess later
 * removes those same flagged rows locally.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.LogUtil
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityMyNotesBinding
import com.zalravia.universal.others.flipped.adapter.MyNotesAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.MyNotesListBean
import com.zalravia.universal.others.flipped.bean.MyNotesListData
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.mvp.contract.MyNotesActContract
import com.zalravia.universal.others.flipped.mvp.model.MyNotesActModel
import com.zalravia.universal.others.flipped.mvp.presenter.MyNotesActPresenter
import java.io.Serializable

class MyNotesActivity :
    BaseMvpActivity<MyNotesActContract.Model, MyNotesActContract.View, MyNotesActPresenter>(),
    MyNotesActContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * lateinit and assigned in getLayoutView, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyNotesBinding

    var linearLayoutManager: LinearLayoutManager? = null
    var mAdapter: MyNotesAdapter? = null
    /**
     * Starts as the adapter's initial empty list, but the rest of the code reads rows through
     * mAdapter.data.
     */
    var mRecycleViewData: ArrayList<MyNotesListBean>? = null
    var mEmptyView: QMUIEmptyViewCustom? = null

    /**
     * 笔记总数
     */
    var mTotalpages: Int = 0

    //分页第几页
    var mPageNum: Int = 1

    override fun getLayoutView(): View
        {
            binding = ActivityMyNotesBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun setPageName(): String {
        return "我的笔记-翻转"
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.tvEdit.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvSuccess.setOnClickListener(this)
        binding.topbar.ivTopbarRight.setOnClickListener(this)
        initTopbar()
        initRecycleView()
        initRefreshLayout()
    }

    fun initTopbar() {
        binding.topbar.tvTopbarTitle.text = "我的笔记"
    }

    override fun initData() {
        mPresenter?.requestMyNotesList(requestListDataParams())
    }

    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager?.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = arrayListOf()
        binding.rcvList.layoutManager = linearLayoutManager
        // mRecycleViewData was assigned just above, so the !! does not throw here.
        mAdapter = MyNotesAdapter(R.layout.act_mynotes_rcv_item, mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        //绑定emptyView
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.emptyView = mEmptyView as View
        mAdapter?.setEnableLoadMore(false)
        //条目点击事件
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val note = mAdapter?.data!![position]
            // Copies the note's unit fields into a UnitListBean, which is passed as a Serializable
            // extra under INTENTKEY_PARAM.
            var bean = UnitListBean()
            bean.unitDesc = note.unitLevel
            bean.unitLevel = note.unitLevel
            bean.unitNo = note.unitNo
            bean.unitTitle = note.unitTitle
            val intent = Intent(this, UnitNotesActivity::class.java)
            intent.putExtra(INTENTKEY_PARAM, bean as Serializable)
            startActivity(intent)
        }
        //条目子view（checkBox）点击事件
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val get = mAdapter?.data?.get(position)
            // Only the checkbox writes isCheck, and that stored flag is what getCheckedNoteNos and
            // onDeleteNotesSuccess read later.
            if (view?.id == R.id.cb_choose) {
                if (view is CheckBox) {
                    mAdapter?.data!![position]?.isCheck = view.isChecked
                }
            }
        }

        //load more 监听
        mAdapter?.setOnLoadMoreListener(
            {
                // Any page other than 1 makes the success callback append the rows instead of
                // replacing them.
                mPageNum = mPageNum + 1
                mPresenter?.requestMyNotesList(requestListDataParams())
            },
            binding.rcvList
        )
    }


    //刷新回到第一页
    override fun onRefresh() {
        // The spinner is hidden at once, not when the response arrives.
        binding.splRefresh.isRefreshing = false
        mPageNum = 1
        mPresenter?.requestMyNotesList(requestListDataParams())
    }

    /** 初始化刷新控件 */
    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.themeColor
            )
        )
    }

    /**
     * 点击事件集合
     *
     * @param view
     */
    override fun onClick(view: View) {
        if (view === binding.tvEdit) {
            // Sets isEdit on every row, then rebinds the whole list so each row redraws with the
            // new flag.
            binding.llEditDo.visibility = View.VISIBLE
            mAdapter?.data?.forEach {
                it.isEdit = true
            }
            mAdapter?.notifyDataSetChanged()

        } else if (view === binding.tvDelete) {
            val checkedNoteNos = getCheckedNoteNos()
            // No request is sent when no row is checked.
            if (checkedNoteNos.isNotEmpty()) mPresenter?.requestDeleteMyNotes(requestUnCollectParams(checkedNoteNos))

        } else if (view === binding.tvSuccess) {
            // INVISIBLE keeps the bar's layout space. Rows keep their isCheck flags after leaving
            // edit mode.
            binding.llEditDo.visibility = View.INVISIBLE
            mAdapter?.data?.forEach {
                it.isEdit = false
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    //获取已选择笔记id
    fun getCheckedNoteNos(): String {
        // Builds an id string with a trailing comma and then strips it. For example, checked ids 3
        // and 7 give "3,7," and then "3,7". If nothing is checked, the result is an empty string.
        var noteNos: String = ""
        mAdapter?.data?.forEach {
            if (it.isCheck == true) {
                noteNos = noteNos + it.id + ","
            }
        }
        if (noteNos.length > 0) {
            noteNos = noteNos.substring(0, noteNos.length - 1)
        }
        LogUtil.d(noteNos)
        return noteNos
    }

    /**
     * 删除笔记请求参数
     * @return
     */
    private fun requestUnCollectParams(wordNos: String): JSONObject {
        // Splits the joined string back into its parts, so "3,7" becomes the body
        // {"ids":["3","7"]}, with the ids sent as strings.
        var ids: List<String> = wordNos.split(",");
        var jsonObject = JSONObject()
        val length: JSONArray = JSONArray()
        length.addAll(ids)
        jsonObject.put("ids", length)
        return jsonObject
    }

    /**
     * 笔记列表请求参数
     * @return
     */
    private fun requestListDataParams(): JSONObject {
        var jsonObject = JSONObject()
        // Only the page number is sent; the page size is not part of the request.
        jsonObject.put("pageNum", mPageNum)
        return jsonObject
    }


    override fun createModel(): MyNotesActContract.Model {
        return MyNotesActModel()
    }

    override fun createView(): MyNotesActContract.View {
        return this
    }

    override fun createPresenter(): MyNotesActPresenter {
        return MyNotesActPresenter()
    }

    /**
     * Left empty, so a failed request produces no visible change.
     */
    override fun showErrorPage(type: Int, desc: String?) {
    }

    /**
     * 获取我的笔记列表数据成功
     * @param datas
     */
    override fun onNotesListDataSuccess(datas: MyNotesListData) {
        // A null total counts as 0.
        mTotalpages = datas.total?.toInt() ?: 0
        if (mPageNum == 1) {
            if (datas.list != null) {
                // On page 1 the rows are replaced, so a refresh drops every page loaded before it.
                mAdapter?.replaceData(datas.list as MutableList<MyNotesListBean>)
            }
            mAdapter?.loadMoreComplete()
        } else {
            if (datas.list != null) {
                mAdapter?.addData(datas.list as MutableList<MyNotesListBean>)
            }
            mAdapter?.loadMoreComplete()
        }

        // For example, with pages = 3, the third load gives mPageNum = 3 and ends load-more. A
        // null pages value becomes 0, so load-more ends straight away.
        if (mPageNum >= datas.pages?.toInt() ?: 0) {
            //已是最后一页
            mAdapter?.loadMoreEnd()
        }

        // The count shown is the server total, not the number of rows loaded.
        binding.tvWordsNum.text = "共" + mTotalpages + "个笔记"
        if (mAdapter?.data != null && mAdapter?.data?.size != 0) {

        } else {
            // Shown only when the adapter holds no rows at all.
            mEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_NOTES)
        }
    }

    /**
     * 删除笔记成功
     */
    override fun onDeleteNotesSuccess() {
        // Removes through the iterator so the list can change during the loop. Each removed
        // checked row lowers the shown count without reloading. This relies on the isCheck flags
        // still matching the ids that were sent.
        mAdapter?.data!!.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().isCheck == true) {
                    iterator.remove()
                    mTotalpages--
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
        binding.tvWordsNum.text = "共" + mTotalpages + "个笔记"
    }

}
