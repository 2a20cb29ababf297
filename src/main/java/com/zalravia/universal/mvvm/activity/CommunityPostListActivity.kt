/*
 * Shows a paged list of community posts loaded through CommunityPostListVM, and lets the user
 * like, delete, report, share or comment on each post and preview its images. A pull-to-refresh
 * layout drives paging: a refresh resets pageNum to 1 and clears postList, a load-more increments
 * pageNum, and both send getRequestParams to the view model. The requestCommunityPost observer
 * then appends rows, building the adapter on page 1 and inserting a range on later pages. A row
 * tap stores its index in clickPosition or likePosition, and the delete and like observers later
 * apply their results at that index. The refresh listener set by initRecyclerView must exist
 * before the autoRefresh call at the end of initData.
 */
package com.zalravia.universal.mvvm.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.universal.R
import com.zalravia.universal.adapter.CommunityPostListAdapter
import com.zalravia.universal.databinding.ActivityCommunityPostListBinding
import com.zalravia.universal.dialog.SharePostDialog
import com.zalravia.universal.mvvm.viewmodel.CommunityPostListVM

/**
 * 懒人社区帖子列表
 */
class CommunityPostListActivity : CommonVMActivity<CommunityPostListVM>() {
    /**
     * Assigned only in getLayoutView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCommunityPostListBinding

    override fun getLayoutView(): View {
        binding = ActivityCommunityPostListBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun setPageName(): String {
        return "懒人社区帖子列表也"
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            rlPostListBack.setOnClickListener { finish() }

            // Opens the comment screen in type 1 with the current source under request code 75,
            // but onActivityResult looks only at the result code.
            rlSendPost.setOnClickListener {
                val intent = Intent(this@CommunityPostListActivity, CommunityCommentActivity::class.java)
                intent.putExtra("type",1)
                intent.putExtra("source",source)
                startActivityForResult(intent,75)
            }
            initRecyclerView()
        }
    }

    /**
     * Index of the last tapped row; the delete observer removes the row at this index when the
     * server reports success.
     */
    var clickPosition = 0
    private var likePosition = 0
    /**
     * Read from the launch intent in initData, with an empty string when the extra is missing,
     * then sent with every page request, the new-post screen and the adapter.
     */
    var source = ""
    override fun initData() {
        source = intent.getStringExtra("source") ?: ""

        // A non-empty page is appended to postList. Page 1 also installs load-more, a new layout
        // manager and a new adapter, while later pages only notify the inserted range. An empty
        // page 1 shows the empty view, and an empty later page ends paging.
        mViewModel.requestCommunityPost.observe(this) {
            if (activityIsExit()) return@observe
            binding.splRefreshPostList?.apply {
                if(it.list.isNotEmpty()){
                    binding.emptyPostList.visibility = View.INVISIBLE
                    postList.addAll(it.list)
                    if(it.pageNum == 1){
                        // Load-more is wired up only when a first page arrives with rows, and each
                        // trigger requests the next page.
                        setOnLoadMoreListener {
                            pageNum++
                            mViewModel.requestCommunityPost(getRequestParams())
                        }
                        val llm = LinearLayoutManager(this@CommunityPostListActivity)
                        binding.rvPostList.layoutManager = llm
                        // The adapter is given postList itself, so the later addAll and removeAt
                        // calls only need the matching notify calls to show up.
                        communityPostListAdapter = CommunityPostListAdapter(this@CommunityPostListActivity,this@CommunityPostListActivity,source,postList).apply {
                            setOnItemClickListener(object : CommunityPostListAdapter.OnItemClickListener {
                                override fun onViewClicked(view: View, position: Int) {
                                    clickPosition = position
                                    // The row's id, image list and text are read before the
                                    // branch, so every action below works on the tapped post.
                                    val commentId = postList[position].commentId
                                    val changeImageList = changeImageList(postList[position].imageList)
                                    val text = postList[position].text
                                    when (view.id) {
                                        R.id.iv_delete_post -> showWarnDialog(1,commentId)
                                        R.id.rl_post_report -> showWarnDialog(2,commentId)
                                        R.id.ll_post_like -> {
                                            likePosition = position
                                            mViewModel.requestPostLike(getControlPostRequestParams(commentId))
                                        }
                                        R.id.rl_post_share -> SharePostDialog(view.context, commentId,text).show()
                                        // The slot number picks both the ImageView whose bounds
                                        // are measured and the image the preview opens at.
                                        R.id.iv_post1 -> computeBoundsBackward(view,changeImageList,0)
                                        R.id.iv_post2 -> computeBoundsBackward(view,changeImageList,1)
                                        R.id.iv_post3 -> computeBoundsBackward(view,changeImageList,2)
                                        R.id.iv_post4 -> computeBoundsBackward(view,changeImageList,3)
                                        R.id.ll_post_comment -> {
                                            val intent = Intent(view.context, CommunityCommentActivity::class.java)
                                            intent.putExtra("type",2)
                                            intent.putExtra("commentId",commentId)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            })
                        }
                        binding.rvPostList.adapter = communityPostListAdapter
                        binding.rvPostList.scrollToPosition(0)
                        finishRefresh()
                    }else{
                        finishLoadMore(true)
                        // For example, if pageNum is 3 and the server reports 3 pages, the footer
                        // switches to its no-more-data state.
                        if (pageNum == it.pages){
                            finishLoadMoreWithNoMoreData()
                        }
                        // The inserted range starts at the old size. For example, 10 rows plus a
                        // page of 10 gives size 20, so 10 items are inserted from index 10.
                        communityPostListAdapter?.notifyItemRangeInserted(postList.size - it.list.size,it.list.size)
                    }
                }else{
                    // No rows on page 1 means the list is empty. No rows on a later page only
                    // means paging has reached the end.
                    if(it.pageNum == 1) {
                        binding.emptyPostList.visibility = View.VISIBLE
                        binding.emptyPostList.show(
                            QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA,
                            "暂无帖子"
                        ) { }
                        finishRefresh()
                    }else{
                        finishLoadMore(true)
                        finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }

        // The result is applied to the row at likePosition, the row whose like was tapped. An
        // islike of 0 takes one off likeNum, 1 adds one, and any other value changes nothing.
        mViewModel.requestPostLike.observe(this){
            if(it != null){
                if (it.islike == 0){
                    postList[likePosition].islike = 0
                    postList[likePosition].likeNum= postList[likePosition].likeNum -1
                    communityPostListAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(this,"取消点赞成功",Toast.LENGTH_SHORT).show()
                }else if(it.islike == 1){
                    postList[likePosition].islike = 1
                    postList[likePosition].likeNum= postList[likePosition].likeNum +1
                    communityPostListAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(this,"点赞成功",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,"网络异常",Toast.LENGTH_SHORT).show()
            }
        }

        // On success the row at clickPosition is removed and the confirmation dialog closed. On
        // failure the dialog stays open so the user can retry or cancel.
        mViewModel.requestPostDelete.observe(this){
            if (it.isSuccess){
                postList.removeAt(clickPosition)
                communityPostListAdapter?.notifyItemRemoved(clickPosition)
                Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show()
                builder?.dismiss()
            }else{
                Toast.makeText(this,"删除失败",Toast.LENGTH_SHORT).show()
            }
        }

        mViewModel.requestPostReport.observe(this){
            if (it.isSuccess){
                Toast.makeText(this,"举报成功",Toast.LENGTH_SHORT).show()
                builder?.dismiss()
            }else{
                Toast.makeText(this,"举报失败",Toast.LENGTH_SHORT).show()
            }
        }


        // A failed first page just stops the refresh spinner. A failed later page steps pageNum
        // back while loading, so a failure at page 3 leaves pageNum at 2 and the next load-more
        // asks for page 3 again.
        mViewModel.errorPageResponse.observe(this) {
            if(pageNum == 1){
                if (binding.splRefreshPostList.isRefreshing){
                    binding.splRefreshPostList.finishRefresh()
                }
            }else{
                if (binding.splRefreshPostList.isLoading){
                    pageNum--
                    binding.splRefreshPostList.finishLoadMore()
                }
            }
            hideProgressDialog()
            showToast(it.errorStr)
        }
        // Starts the first load through the refresh listener from initRecyclerView, which requests
        // page 1.
        binding.splRefreshPostList.autoRefresh()
    }


    /**
     * Records the on-screen rectangle of the tapped image in its bean so the preview can start
     * from it; the other beans keep the empty Rect from changeImageList. findViewById on the
     * tapped view returns that view itself when its id matches.
     */
    private fun computeBoundsBackward(view: View?, babyList: List<ImagePerViewBean>,position: Int) {
        if (view != null){
            when(position){
                0 -> {
                    val imageView: ImageView = view.findViewById(R.id.iv_post1)
                    val bounds = Rect()
                    imageView.getGlobalVisibleRect(bounds)
                    babyList[0].bounds = bounds
                }
                1 -> {
                    val imageView: ImageView = view.findViewById(R.id.iv_post2)
                    val bounds = Rect()
                    imageView.getGlobalVisibleRect(bounds)
                    babyList[1].bounds = bounds
                }
                2 -> {
                    val imageView: ImageView = view.findViewById(R.id.iv_post3)
                    val bounds = Rect()
                    imageView.getGlobalVisibleRect(bounds)
                    babyList[2].bounds = bounds
                }
                3 -> {
                    val imageView: ImageView = view.findViewById(R.id.iv_post4)
                    val bounds = Rect()
                    imageView.getGlobalVisibleRect(bounds)
                    babyList[3].bounds = bounds
                }
            }
        }
        // The preview opens even when view is null, in which case every bean keeps an empty bounds
        // rectangle.
        GPreviewBuilder.from(this)
            .setData(babyList)
            .setCurrentIndex(position)
            .setSingleFling(true)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }

    /**
     * Wraps each image URL in a bean with a fresh empty Rect, one bean per URL and in the same
     * order; an empty input gives an empty list.
     */
    private fun changeImageList(list: List<String>): List<ImagePerViewBean> {
        val imageList = ArrayList<ImagePerViewBean>()
        if (list.isNotEmpty()){
            list.forEach {
                val data = ImagePerViewBean(it)
                val bounds = Rect()
                data.bounds = bounds
                imageList.add(data)
            }
        }
        return imageList
    }


    /**
     * Holds the current delete or report dialog, so the result observers can dismiss it after a
     * successful request.
     */
    var builder: CustomDialog? = null
    private var communityPostListAdapter: CommunityPostListAdapter? = null
    /**
     * One-based page index. It is reset by refresh, raised by load-more and lowered again when a
     * later page fails.
     */
    private var pageNum: Int = 1
    var postList = arrayListOf<CommunityPostBean>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result codes 97, 98 and 99 trigger a reload, and only while the list is still
        // on its first page.
        when(resultCode){
            97,98,99 ->{
                if (pageNum == 1){
                    binding.splRefreshPostList.autoRefresh()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.splRefreshPostList.apply {
            // The list is cleared and the adapter notified before the request, so old rows are
            // gone before page 1 comes back.
            setOnRefreshListener {
                pageNum = 1
                postList.clear()
                communityPostListAdapter?.notifyDataSetChanged()
                mViewModel.requestCommunityPost(getRequestParams())
            }
        }
    }

    /**
     * Type 1 asks to delete and type 2 to report. Any other type leaves the title and message
     * empty, and its confirm button sends nothing.
     */
    private fun showWarnDialog(type: Int,commentId: String) {
         var title = ""
         var message = ""
        when(type){
            1 -> {
                title = "删除"
                message = "您确定要删除该帖吗？"
            }
            2 -> {
                title = "举报"
                message = "您确定要举报该帖吗？"
            }
        }
        builder = CustomDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确定"
            ) { _, _ ->
                when(type){
                    1 -> {
                        mViewModel.requestPostDelete(getControlPostRequestParams(commentId))
                    }
                    2 -> {
                        mViewModel.requestPostReport(getControlPostRequestParams(commentId))
                    }
                }
            }
            .setNegativeButton("取消"
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // Not cancelable, so only the buttons close it. The confirm button does not dismiss it;
        // only the delete and report observers do, on success.
        builder?.setCancelable(false)
        builder?.show()
    }


    /**
     * For example, pageNum 2 and source "abc" give {"pageNum":2,"source":"abc"}.
     */
    private fun getRequestParams(): JSONObject {
        val params = JSONObject()
        params["pageNum"] = pageNum
        params["source"] = source
        return params
    }

    /**
     * The same single-key body is sent for like, delete and report requests.
     */
    private fun getControlPostRequestParams(commentId: String): JSONObject {
        val params = JSONObject()
        params["commentId"] = commentId
        return params
    }
}
