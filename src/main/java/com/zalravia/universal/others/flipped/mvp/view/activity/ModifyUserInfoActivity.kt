/*
 * Lets the user pick one value from a list of either levels or identities, saves it, and returns
 * the pick to the calling screen. The title extra sets the mode: the exact title "我的水平" selects
 * levels, and any other title selects identities. The mode decides which list is queried, which
 * title each row shows and which key is saved. The presenter's list callback fills the adapter and
 * marks the row matching the passed-in id. A click saves the choice, and a successful save or the
 * back button closes the screen with a result intent.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.adapter.RecyclerAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityCommonTitleviewRecyclerviewBinding
import com.zalravia.universal.model.IdentityLevelModel
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.mvp.contract.ModifyUserInfoActContract
import com.zalravia.universal.others.flipped.mvp.model.ModifyUserInfoActModel
import com.zalravia.universal.others.flipped.mvp.presenter.ModifyUserInfoActPresenter

/**
 * 用户信息界面   修改我的身份、水平等
 */
class ModifyUserInfoActivity :
    BaseMvpActivity<ModifyUserInfoActContract.Model, ModifyUserInfoActContract.View, ModifyUserInfoActPresenter>(),
    ModifyUserInfoActContract.View {

    private lateinit var binding: ActivityCommonTitleviewRecyclerviewBinding
    private var adapter: RecyclerAdapter<IdentityLevelModel>? = null
    /**
     * Id of the current value, passed in as text; an empty string or "-1" leaves no row marked.
     */
    private var curTypeNumber: String = "0"
    private var title: String = ""
    /**
     * Starts as null, so no row shows the mark until a matching id or a click sets it.
     */
    var selectPosition: Int? = null
    /**
     * Id sent back in the result. It stays 0 until a row is clicked, even when a row was marked
     * from the passed-in id.
     */
    private var param: Int? = 0
    /**
     * Title of the clicked or matched row, sent back in the result under the type key.
     */
    private var curType: String? = ""

    override fun getLayoutView(): View {
        binding = ActivityCommonTitleviewRecyclerviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "用户信息-水平"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which initSelectionPosition treats as no
        // current value.
        curTypeNumber = intent.getStringExtra(INTENTKEY_TYPE) ?: ""
        // Besides filling the top bar, the title decides the mode through isLevel.
        title = intent.getStringExtra(INTENTKEY_TITLE) ?: ""
        binding.topbar.tvTopbarTitle.text = title
        binding.topbar.ivTopbarBack.setOnClickListener {
            finishActivity()
        }
        val manager = LinearLayoutManager(this)
        binding.simpleRecyclerView.recyclerView.layoutManager = manager
    }

    override fun initData() {
        adapter =
            object : RecyclerAdapter<IdentityLevelModel>(this, R.layout.simple_landscape_item) {
                override fun bindData(
                    holder: RecyclerViewHolder?,
                    item: IdentityLevelModel?,
                    position: Int
                ) {
                    // One row layout serves both modes; only the title field read from the item
                    // differs.
                    if (isLevel()) {
                        holder?.getAppCompatText(R.id.tv_title)
                            ?.text = item?.subverterLevelTitle
                    } else {
                        holder?.getAppCompatText(R.id.tv_title)
                            ?.text = item?.subverterIdentityTitle
                    }
                    holder?.getAppCompatImage(R.id.iv_right)
                        ?.setImageResource(R.mipmap.icon_identity_level)
                    // Only the row at selectPosition shows the right-hand image; INVISIBLE rather
                    // than GONE keeps the image's space in every row.
                    if (selectPosition != null && position == selectPosition) {
                        holder?.getAppCompatImage(R.id.iv_right)?.visibility = View.VISIBLE
                    } else {
                        holder?.getAppCompatImage(R.id.iv_right)?.visibility = View.INVISIBLE
                    }
                }
            }
        adapter?.setOnItemClickListener { view, position ->
            selectPosition = position
            val curLevel: IdentityLevelModel? = adapter?.getItem(position)
            // Capacity 1, because the body carries only the one field for the current mode, e.g.
            // {"userLevel": 2} in level mode.
            val jsonObject = JSONObject(1)
            if (isLevel()) {
                param = curLevel?.userLevel
                curType = curLevel?.subverterLevelTitle
                jsonObject["userLevel"] = param
            } else {
                param = curLevel?.userIdentityType
                curType = curLevel?.subverterIdentityTitle
                jsonObject["userIdentityType"] = param
            }
            // Rebinds every row so the old mark hides and the clicked row shows it, before the
            // save request goes out.
            adapter?.notifyDataSetChanged()
            mPresenter.saveUserInfo(jsonObject)
        }
        binding.simpleRecyclerView.recyclerView.adapter = adapter
        // The list comes back through showLevelList or showIdentityList, which fill the adapter
        // and mark the current row.
        if (isLevel()) {
            mPresenter?.queryLevelList()
        } else {
            mPresenter?.queryIdentityList()
        }
    }

    private fun finishActivity() {
        val intent = Intent(this, UserInfoActivity::class.java)
        intent.putExtra(INTENTKEY_TITLE, title)
        intent.putExtra(INTENTKEY_PARAM, param)
        intent.putExtra(INTENTKEY_TYPE, curType)
        // Both the back button and a successful save end here, so the caller gets title, param and
        // curType either way; after a back press with no click, param is 0.
        setResult(intentCommonResultCode, intent)
        finish()
    }

    fun isLevel(): Boolean{
        // Needs an exact match, so any other title, including an empty one, means identity mode.
        return TextUtils.equals(title, "我的水平")
    }

    private fun initSelectionPosition(data: List<IdentityLevelModel>?) {
        if (!TextUtils.isEmpty(curTypeNumber)) {
            val curId = curTypeNumber.toInt()
            // -1 stands for no current value, so nothing is marked.
            if (curId != -1) {
                if (!ListUtil.isEmpty(data)) {
                    for (curLevel in data!!) {
                        if (isLevel()) {
                            if (curId == curLevel.userLevel) {
                                // indexOf gives the first equal element. With level ids 1, 2, 3
                                // and curTypeNumber "2", this gives 1, and curType becomes that
                                // row's level title.
                                selectPosition = data.indexOf(curLevel)
                                curType = curLevel.subverterLevelTitle
                                if (adapter != null) {
                                    // Only the matched row is redrawn; rows bound earlier showed
                                    // no mark because selectPosition was still null.
                                    adapter!!.notifyItemChanged(
                                        selectPosition ?: 0
                                    )
                                }
                                // Stops at the first match, so a later row with the same id is not
                                // marked.
                                return
                            }
                        } else {
                            if (curId == curLevel.userIdentityType) {
                                selectPosition = data.indexOf(curLevel)
                                curType = curLevel.subverterIdentityTitle
                                if (adapter != null) {
                                    adapter!!.notifyItemChanged(
                                        selectPosition ?: 0
                                    )
                                }
                                return
                            }
                        }
                    }
                }
            }
        }

    }

    override fun createModel(): ModifyUserInfoActContract.Model {
        return ModifyUserInfoActModel()
    }

    override fun createView(): ModifyUserInfoActContract.View {
        return this
    }

    override fun createPresenter(): ModifyUserInfoActPresenter {
        return ModifyUserInfoActPresenter()
    }


    override fun showErrorPage(type: Int, desc: String?) {
    }


    override fun showIdentityList(data: List<IdentityLevelModel>?) {
        if (!ListUtil.isEmpty(data)) {
            // Rows are added before the search, so the matched position already exists in the
            // adapter when it is redrawn.
            adapter?.addAll(data)
            initSelectionPosition(data)
        } else {
            showToast(this, "暂无数据")
        }

    }

    /**
     * Handled the same way as showIdentityList; the two differ only in which presenter query leads
     * here.
     */
    override fun showLevelList(data: List<IdentityLevelModel>?) {
        if (!ListUtil.isEmpty(data)) {
            adapter?.addAll(data)
            initSelectionPosition(data)
        } else {
            showToast(this, "暂无数据")
        }
    }

    /**
     * A successful save closes the screen at once with the new choice. On failure the screen stays
     * open, the clicked row keeps its mark and param keeps the clicked id.
     */
    override fun showSaveResult(success: Boolean, data: LoginResponse) {
        if (success) {
            finishActivity()
        } else {
            showToast(this, "保存用户信息失败，请稍后重试~")
        }
    }
}
