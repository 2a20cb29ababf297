/*
 * Shows one community post with its paged comments in a pull-to-refresh list, and lets the user
 * like, share, delete, report, reply to and preview images of any row. initData reads the post id
 * from the intent, attaches observers to the view model's LiveData, then calls autoRefresh; the
 * refresh listener clears the list and asks the view model for the post. The detail observer puts
 * the post at index 0 of postDetailList, and comment pages are appended after it. The adapter
 * reads that same list, so every change to it is followed by a notify call. Row taps record
 * clickPosition or likePosition before a request, and the matching observer later edits that row,
 * while result code 97 tells the caller to refresh when isChange is set.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_COMMUNITY_DETAIL_TOPICID
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.universal.R
import com.zalravia.universal.adapter.CommunityPostDetailAdapter
import com.zalravia.universal.databinding.ActivityCommunityPostDetailBinding
import com.zalravia.universal.dialog.SharePostDialog
import com.zalravia.universal.mvvm.viewmodel.CommunityPostDetailVM
import com.zalravia.universal.utils.GlideCircleTransform

/**
 * Registered as an ARouter destination under RouteConfig.L_COMMUNITY_DETAIL, so it can be opened
 * by route path as well as by an explicit intent.
 */
@Route(path = RouteConfig.L_COMMUNITY_DETAIL)
class CommunityPostDetailActivity : CommonVMActivity<CommunityPostDetailVM>() {

    /**
     * Comment page currently requested: reset to 1 on refresh, raised by load-more, and lowered
     * again by the error observer when a load-more fails, so a retry asks for the same page.
     */
    private var pageNum = 1
    /**
     * Id of the post shown; sent in every comment page request and passed to the bottom reply
     * screen. The refresh listener dereferences it with !!, so initData must set it before
     * autoRefresh runs.
     */
    var commentId: String? = null
    /**
     * Optional extra, forwarded to the comment screen only when it is non-empty.
     */
    var source: String? = null
    var isChange = false//是否有改变数据
    var deleteType = 0//删除的类型：1、删除帖子 2、删除评论 0、未删除

    /**
     * Backing list shared with the adapter: the post detail is inserted at index 0 and comment
     * pages are appended after it, so positions in this list equal adapter positions.
     */
    var postDetailList = arrayListOf<CommunityPostBean>()
    private var communityPostDetailAdapter: CommunityPostDetailAdapter? = null
    private lateinit var binding: ActivityCommunityPostDetailBinding
    /**
     * Inflates the view binding; every other method uses binding, so this must run before initView
     * and initData.
     */
    override fun getLayoutView(): View {
        binding=ActivityCommunityPostDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "懒人社区帖子详情页"
    }

    /**
     * Wires the back button, the two entries into CommunityCommentActivity and the current user's
     * avatar beside the comment bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.rlBack.setOnClickListener {
            // Same rule as onBackPressed: the caller gets 97 only if a delete or a child screen
            // result changed data.
            if (isChange) {
                setResult(97)//有改变数据刷新该页
            }
            finish()
        }
        binding.rlDetailCreatePost.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                //跳转到评论该帖子页面
                var intent = Intent(this@CommunityPostDetailActivity, CommunityCommentActivity::class.java)
                // Type 1 comments on the post itself, so no commentId is sent, unlike the type 2
                // replies.
                intent.putExtra("type", 1)//评论类型
                if (!TextUtils.isEmpty(source)) {
                    intent.putExtra("source", source)
                }
                // onActivityResult never checks the request code; only the result code decides
                // what happens.
                startActivityForResult(intent, 86)
            }
        })
        binding.llBottomComment.setOnClickListener {
            //跳转到该帖子的回复页面
            var intent = Intent(this@CommunityPostDetailActivity, CommunityCommentActivity::class.java)
            intent.putExtra("type", 2)//评论类型
            intent.putExtra("commentId", commentId)//帖子id
            startActivityForResult(intent, 85)
        }
        // Loads the signed-in user's head portrait from DBUtil, cropped to a circle; a null URL or
        // a failed load shows the round backdrop drawable.
        Glide.with(this)
            .asBitmap()
            .load(DBUtil.getPresentCustomData()?.headPortrait)
            .placeholder(R.drawable.backdrop_round)
            .error(R.drawable.backdrop_round)
            .transform(CenterCrop(), GlideCircleTransform())
            .dontAnimate()
            .into(binding.ivCommentAvatar)
    }
    override fun onBackPressed() {
        if (isChange) {
            setResult(97)//有改变数据刷新该页
        }
        finish()
    }
    /**
     * Order matters: the post id is read, the refresh listener is registered, the observers are
     * attached, and only then does autoRefresh start the first load.
     */
    override fun initData() {
        // Prefers the plain commentId extra and falls back to the topic id extra only when the
        // first is null or empty; if both are missing, commentId stays null or empty.
        commentId = intent.getStringExtra("commentId")
        if(TextUtils.isEmpty(commentId)){
            if(!intent.getIntentStingValue(INTENTKEY_COMMUNITY_DETAIL_TOPICID).isNullOrEmpty()){
                commentId= intent.getIntentStingValue(INTENTKEY_COMMUNITY_DETAIL_TOPICID)
            }
        }
        source = intent.getStringExtra("source")

        initRecyclerView()
        // Inserts the post at the front without notifying the adapter; it appears when the comment
        // observer builds or notifies the adapter.
        mViewModel.requestPostDetail.observe(this, Observer {
            it?.let { postDetail -> postDetailList.add(0, postDetail) }
        })
        mViewModel.requestPostComment.observe(this, Observer {
            // Skips the update once activityIsExit() reports true.
            if (!activityIsExit() && binding.splRefreshPostDetail != null) {

                // A non-empty page is appended. Page 1 also rebuilds the adapter and its click
                // handling, while later pages only notify the inserted range.
                if (!it.list.isEmpty()) {
                    postDetailList.addAll(it.list)
                    // Checks the page number from the response, not the local counter. Page 1
                    // installs the load-more listener, which raises pageNum before it requests the
                    // next page.
                    if (it.pageNum == 1) {
                        binding.splRefreshPostDetail.setOnLoadMoreListener {
                            pageNum += 1
                            mViewModel.requestPostComment(getRequestCommentParams())
                        }
                        binding.rvPostDetail.layoutManager = LinearLayoutManager(this)
                        // A new adapter is made on each first page, so it starts from the
                        // refreshed list.
                        communityPostDetailAdapter = CommunityPostDetailAdapter(this, this, postDetailList)
                        binding.rvPostDetail.adapter = communityPostDetailAdapter

                        communityPostDetailAdapter!!.setOnItemClickListener(object : CommunityPostDetailAdapter.OnItemClickListener {
                            // Each tap reads the row's id, text and images afresh, then branches
                            // on the tapped child's id; the image list is used only by the four
                            // image ids.
                            override fun onViewClicked(view: View, position: Int) {
                                // Stored so the delete observer knows which row to update when its
                                // response arrives.
                                clickPosition = position
                                var commentId = postDetailList[position].commentId
                                var text = postDetailList[position].text
                                var imageList: List<ImagePerViewBean>? =
                                    if (!postDetailList[position].images.isNullOrEmpty()) {
                                        val gson = Gson()
                                        val sType = object : TypeToken<List<String>>() {
                                        }.type
                                        changeImageList(gson.fromJson(postDetailList[position].images, sType))
                                    } else {
                                        null
                                    }
                                if (view.id == R.id.ll_post_like) {
                                    // Remembered so the like observer updates this row's islike
                                    // and likeNum when the response arrives.
                                    likePosition = position
                                    mViewModel.requestPostLike(getControlPostRequestParams(commentId))
                                } else if (view.id == R.id.rl_post_share) {
                                    SharePostDialog(view.context, commentId, text).show()
                                } else if (view.id == R.id.iv_delete_post) {
                                    //删除帖子
                                    showWarnDialog(1, commentId)
                                } else if (view.id == R.id.iv_comment_delete_post) {
                                    //删除评论
                                    showWarnDialog(2, commentId)
                                } else if (view.id == R.id.rl_post_report) {
                                    //举报
                                    showWarnDialog(3, commentId)
                                } else if (view.id == R.id.ll_post_comment) {
                                    var intent = Intent(view.context, CommunityCommentActivity::class.java)
                                    intent.putExtra("type", 2)//评论类型
                                    intent.putExtra("commentId", commentId)//帖子id
                                    // Request code 71 is for replying to a row; as with the other
                                    // codes, only the result code is acted on.
                                    startActivityForResult(intent, 71)
                                } else if (view.id == R.id.iv_post1) {
                                    // Image taps pass the tapped ImageView and its index from 0 to
                                    // 3, so the preview opens on that image.
                                    computeBoundsBackward(view, imageList, 0)
                                } else if (view.id == R.id.iv_post2) {
                                    computeBoundsBackward(view, imageList, 1)
                                } else if (view.id == R.id.iv_post3) {
                                    computeBoundsBackward(view, imageList, 2)
                                } else if (view.id == R.id.iv_post4) {
                                    computeBoundsBackward(view, imageList, 3)
                                }
                            }
                        })
                        binding.rvPostDetail.scrollToPosition(0)
                        binding.splRefreshPostDetail.finishRefresh()
                    } else {
                        binding.splRefreshPostDetail.finishLoadMore(true)
                        // Once the local page counter reaches the total number of pages in the
                        // response, further load-more is turned off.
                        if (pageNum == it.pages) {
                            binding.splRefreshPostDetail.finishLoadMoreWithNoMoreData()
                        }
                        // Example: 11 rows before and 10 new comments give a size of 21, so rows
                        // 11 to 20 are reported as inserted.
                        communityPostDetailAdapter?.notifyItemRangeInserted(
                            postDetailList.size - it.list.size,
                            it.list.size
                        )
                        // Continuing the example, 21 - (10 + 1) = 10, the row that was last before
                        // the append, which is redrawn.
                        communityPostDetailAdapter?.notifyItemChanged(postDetailList.size - (it.list.size + 1))
                    }
                } else {//没有数据
                    // Empty page. On page 1 the adapter is built only if the post detail is
                    // already in the list; a later empty page means there are no more comments.
                    if (it.pageNum == 1) {
                        if (!postDetailList.isEmpty()) {
                            binding.rvPostDetail.layoutManager = LinearLayoutManager(this)
                            communityPostDetailAdapter = CommunityPostDetailAdapter(this, this, postDetailList)
                            binding.rvPostDetail.adapter = communityPostDetailAdapter
                            binding.rvPostDetail.scrollToPosition(0)
                        }
                        // Same tap handling as for a non-empty first page; the ?. call skips it
                        // when no adapter exists yet.
                        communityPostDetailAdapter?.setOnItemClickListener(object : CommunityPostDetailAdapter.OnItemClickListener {
                            override fun onViewClicked(view: View, position: Int) {
                                clickPosition = position
                                var commentId = postDetailList[position].commentId
                                var text = postDetailList[position].text
                                var imageList: List<ImagePerViewBean>? =
                                    if (!postDetailList[position].images.isNullOrEmpty()) {
                                        val gson = Gson()
                                        val sType = object : TypeToken<List<String>>() {
                                        }.type
                                        changeImageList(gson.fromJson(postDetailList[position].images, sType))
                                    } else {
                                        null
                                    }
                                if (view.id == R.id.ll_post_like) {
                                    likePosition = position
                                    mViewModel.requestPostLike(getControlPostRequestParams(commentId))
                                } else if (view.id == R.id.rl_post_share) {
                                    SharePostDialog(view.context, commentId, text).show()
                                } else if (view.id == R.id.iv_delete_post) {
                                    //删除帖子
                                    showWarnDialog(1, commentId)
                                } else if (view.id == R.id.iv_comment_delete_post) {
                                    //删除评论
                                    showWarnDialog(2, commentId)
                                } else if (view.id == R.id.rl_post_report) {
                                    //举报
                                    showWarnDialog(3, commentId)
                                } else if (view.id == R.id.ll_post_comment) {
                                    var intent = Intent(view.context, CommunityCommentActivity::class.java)
                                    intent.putExtra("type", 2)//评论类型
                                    intent.putExtra("commentId", commentId)//帖子id
                                    startActivityForResult(intent, 71)
                                } else if (view.id == R.id.iv_post1) {
                                    computeBoundsBackward(view, imageList, 0)
                                } else if (view.id == R.id.iv_post2) {
                                    computeBoundsBackward(view, imageList, 1)
                                } else if (view.id == R.id.iv_post3) {
                                    computeBoundsBackward(view, imageList, 2)
                                } else if (view.id == R.id.iv_post4) {
                                    computeBoundsBackward(view, imageList, 3)
                                }
                            }
                        })
                        binding.splRefreshPostDetail.finishRefresh()
                    } else {
                        binding.splRefreshPostDetail.finishLoadMore(true)
                        binding.splRefreshPostDetail.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        })

        // A null response means the like call failed. An islike of 0 or 1 is applied locally to
        // the row at likePosition, with likeNum changed by one; any other value changes nothing.
        mViewModel.requestPostLike.observe(this, Observer {
            if (it != null) {
                if (it.islike == 0) {//取消点赞
                    postDetailList[likePosition].islike = 0
                    postDetailList[likePosition].likeNum -= 1
                    communityPostDetailAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(this, "取消点赞成功", Toast.LENGTH_SHORT).show()
                } else if (it.islike == 1) {//点赞
                    postDetailList[likePosition].islike = 1
                    postDetailList[likePosition].likeNum += 1
                    communityPostDetailAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show()
            }
        })


        // Removes the row at clickPosition, so clickPosition must still point at the row whose
        // delete was confirmed.
        mViewModel.requestPostDelete.observe(this, Observer {
            if (it.isSuccess) {
                isChange = true
                postDetailList.removeAt(clickPosition)
                communityPostDetailAdapter?.notifyItemRemoved(clickPosition)
                // If the first comment, row 1, was deleted, the new row 1 is redrawn. If the last
                // row was deleted, clickPosition equals the new size: deleting row 4 of 5 leaves
                // size 4 and redraws row 3.
                if (clickPosition == 1 && postDetailList.size >= 2) {//删除第一条
                    communityPostDetailAdapter?.notifyItemChanged(1)
                } else if (clickPosition == postDetailList.size && postDetailList.size >= 2) {//最后一条
                    communityPostDetailAdapter?.notifyItemChanged(postDetailList.size - 1)
                }
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                // The confirm button does not close the dialog itself; it closes here only on
                // success, so after a failure it stays open.
                builder?.dismiss()
                // Deleting the post itself, type 1, ends the screen with result 97; deleting a
                // comment keeps the screen open with isChange set.
                if (deleteType == 1) {
                    setResult(97)//有改变数据刷新该页
                    finish()
                }
            } else {
                Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
            }
        })
        // A successful report only shows a toast and closes the dialog; no row changes.
        mViewModel.requestPostReport.observe(this, Observer {
            if (it.isSuccess) {
                Toast.makeText(this, "举报成功", Toast.LENGTH_SHORT).show()
                builder?.dismiss()

            } else {
                Toast.makeText(this, "举报失败", Toast.LENGTH_SHORT).show()
            }
        })
        // Any view model error ends whichever spinner is active: on page 1 it ends the refresh,
        // and on a later page it ends the load-more and rolls pageNum back by one.
        mViewModel.errorPageResponse.observe(this, Observer {
            if (pageNum == 1) {
                if (binding.splRefreshPostDetail.isRefreshing) {
                    binding.splRefreshPostDetail.finishRefresh()
                }
            } else {
                if (binding.splRefreshPostDetail.isLoading) {
                    pageNum -= 1
                    binding.splRefreshPostDetail.finishLoadMore()
                }
            }
            hideProgressDialog()
            showToast(this, it.errorStr)

        })
        // Fires the refresh listener set in initRecyclerView, which performs the first load.
        binding.splRefreshPostDetail.autoRefresh()
    }

    /**
     * Only installs the refresh listener; the layout manager and adapter are set by the comment
     * observer.
     */
    private fun initRecyclerView() {
        binding.splRefreshPostDetail.setOnRefreshListener {
            //刷新
            pageNum = 1
            // The list is cleared and the old adapter notified before the request, so it never
            // shows rows that are gone.
            postDetailList.clear()
            communityPostDetailAdapter?.notifyDataSetChanged()
            // Only the post detail call is made here; the list is refilled by the
            // requestPostDetail and requestPostComment observers.
            mViewModel.getCommunityPostDetailInfo(commentId!!)
        }

    }

    /**
     * Result codes 100 and 98 reload the whole screen; 99 only marks data as changed, so the
     * caller is told to refresh on exit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100) {
            binding.splRefreshPostDetail.autoRefresh()
        }
        if (resultCode == 98) {
            binding.splRefreshPostDetail.autoRefresh()
        }
        if (resultCode == 99) {
            isChange = true
        }
    }

    /**
     * 查看帖子详情图片的方法
     */
    fun computeBoundsBackward(view: View?, imageList: List<ImagePerViewBean>?, imagePosition: Int) {
        // No images means no preview.
        if (imageList == null) {
            return
        }
        if (view != null) {
            // On the tapped view, findViewById returns the view itself when its id matches, so the
            // bounds are the visible area of the tapped thumbnail in window coordinates. They are
            // stored on the matching bean, so imageList must hold at least imagePosition + 1
            // entries.
            when (imagePosition) {
                0 -> {
                    val postImages = view.findViewById<ImageView>(R.id.iv_post1)
                    //整个图片矩形在window中的位置
                    val bounds = Rect()
                    postImages.getGlobalVisibleRect(bounds)
                    imageList[0].setBounds(bounds)
                }
                1 -> {
                    val postImages = view.findViewById<ImageView>(R.id.iv_post2)
                    //整个图片矩形在window中的位置
                    val bounds = Rect()
                    postImages.getGlobalVisibleRect(bounds)
                    imageList[1].setBounds(bounds)
                }
                2 -> {
                    val postImages = view.findViewById<ImageView>(R.id.iv_post3)
                    //整个图片矩形在window中的位置
                    val bounds = Rect()
                    postImages.getGlobalVisibleRect(bounds)
                    imageList[2].setBounds(bounds)
                }
                3 -> {
                    val postImages = view.findViewById<ImageView>(R.id.iv_post4)
                    //整个图片矩形在window中的位置
                    val bounds = Rect()
                    postImages.getGlobalVisibleRect(bounds)
                    imageList[3].setBounds(bounds)
                }
            }
        }
        // Opens the preview at the tapped index with a number indicator; beans other than the
        // tapped one keep the empty Rect set in changeImageList.
        GPreviewBuilder.from(this)
            .setData(imageList)
            .setCurrentIndex(imagePosition)
            .setSingleFling(true)
            .setType(GPreviewBuilder.IndicatorType.Number).start()//指示器类型
    }

    /**
     * 将string类型的转化成ImagePerViewBean
     */
    fun changeImageList(imageList: List<String>): List<ImagePerViewBean> {
        // Each URL becomes a bean with an empty Rect; an empty input returns an empty list.
        var imagePerViewList = arrayListOf<ImagePerViewBean>()
        if (!imageList.isEmpty()) {
            for (i in imageList) {
                var imagePerViewBean = ImagePerViewBean(i)
                imagePerViewBean.setBounds(Rect())
                imagePerViewList.add(imagePerViewBean)
            }
        }
        return imagePerViewList
    }

    /**
     * Row index of the last tapped item, read by the delete observer.
     */
    var clickPosition = 0
    /** Row index whose like was tapped, read by the like observer. */
    private var likePosition = 0
    /**
     * The open confirmation dialog, kept so the delete and report observers can dismiss it on
     * success; each call to showWarnDialog replaces it.
     */
    var builder: CustomDialog? = null
    /**
     * 弹出删除或举报的确认框
     */
    fun showWarnDialog(type: Int, commentId: String?) {
        // Type 1 deletes the post, 2 deletes a comment and 3 reports; any other type shows an
        // empty dialog whose confirm button does nothing.
        var title = ""
        var message = ""
        when (type) {
            1 -> {
                title = "删除"
                message = "您确定要删除您的帖子吗？"
            }
            2 -> {
                title = "删除"
                message = "您确定要删除您的评论吗？"
            }
            3 -> {
                title = "举报"
                message = "您确定要举报该帖吗？"
            }
        }
        builder = CustomDialog.Builder(this)
            .setTitle(title)
            .setMessage(
                message
            )
            .setPositiveButton(
                "确定"
            ) { dialog, which ->
                if (type == 1 || type == 2) {
                    // Saved so the delete observer knows whether to close the screen.
                    deleteType = type
                    mViewModel.requestPostDelete(getControlPostRequestParams(commentId))
                } else if (type == 3) {
                    mViewModel.requestPostReport(getControlPostRequestParams(commentId))
                }
            }
            .setNegativeButton(
                "取消"
            ) { dialog, which -> dialog.dismiss() }
            .create()
        // Not cancelable, so only its buttons or a successful response close it.
        builder?.setCancelable(false)
        builder?.show()
    }


    /**
     * Single-key body used for like, delete and report; commentId here is the tapped row's id, not
     * always the post's.
     */
    fun getControlPostRequestParams(commentId: String?): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["commentId"] = commentId
        return jsonObject
    }

    /**
     * Comment page request: the post id plus the current pageNum.
     */
    private fun getRequestCommentParams(): JSONObject {
        val map = JSONObject()
        map["commentId"] = commentId
        map["pageNum"] = pageNum
        return map
    }

}
