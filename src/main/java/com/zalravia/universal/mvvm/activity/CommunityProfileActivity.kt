/*
 * Shows one community user's profile as a list whose first row is built from that user's profile
 * info and whose later rows are the user's posts, paged in from the view model. A pull-to-refresh
 * resets pageNum to 1, empties profileList and asks the view model for the page info; the LiveData
 * observers registered in initData then fill profileList, which the adapter shares, and build or
 * update the adapter. Row taps lead to like, share, delete, report, comment or image preview, and
 * the like, delete and report replies patch the row remembered at tap time. A delete, or a 99 or
 * 97 result from a child screen, sets isChange, so leaving returns result code 98.
 */
package com.zalravia.universal.mvvm.activity

import android.content.DialogInterface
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
import com.previewlibrary.GPreviewBuilder
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.universal.R
import com.zalravia.universal.adapter.CommunityProfileAdapter
import com.zalravia.universal.databinding.ActivityCommunityProfileBinding
import com.zalravia.universal.dialog.SharePostDialog
import com.zalravia.universal.mvvm.viewmodel.CommunityProfileVM

class CommunityProfileActivity : CommonVMActivity<CommunityProfileVM>() {

    /**
     * Assigned in getLayoutView; every other method reads it, so calling them before that throws
     * for an uninitialized lateinit property.
     */
    private lateinit var binding: ActivityCommunityProfileBinding

    /**
     * Set after a delete or after a child screen reports 99 or 97; when true, both exit paths call
     * setResult(98) before finishing.
     */
    var isChange = false
    /**
     * Read from the launching intent and passed on to the post composer only when non-empty.
     */
    var source : String?= null
    /**
     * One-based page counter sent by getRequestParams; load-more increments it before requesting,
     * and the error observer rolls it back.
     */
    private var pageNum: Int = 1
    /**
     * Owner of the shown profile, taken from the intent; the refresh listener needs it non-null.
     */
    var userNo: String? = null
    /**
     * Indexes into profileList, where index 0 is the profile header row, so a post's position
     * already counts that row.
     */
    var clickPosition = 0
    private var likePosition = 0
    var communityProfileAdapter: CommunityProfileAdapter? = null
    /**
     * The same instance is handed to the adapter, so changing it and then calling a notify method
     * is how the list on screen updates.
     */
    var profileList: ArrayList<CommunityPostBean> = ArrayList()
    /**
     * Holds the last confirmation dialog so the delete and report observers can dismiss it once
     * the request succeeds.
     */
    var builder: CustomDialog?= null

    override fun setPageName(): String {
        return "懒人社区个人详情页面"
    }

    override fun getLayoutView(): View {
        binding = ActivityCommunityProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Same result handling as onBackPressed, so the caller sees 98 whichever way the user
        // leaves.
        binding.rlBack.setOnClickListener {
            if (isChange) {
                setResult(98)
            }
            finish()
        }

        // Opens the composer with type 1 under request code 77; its result comes back through
        // onActivityResult.
        binding.rlProfileCreatePost.setOnClickListener {
            val intent = Intent(this@CommunityProfileActivity, CommunityCommentActivity::class.java)
            intent.putExtra("type", 1)
            if (!TextUtils.isEmpty(source)){
                intent.putExtra("source", source)
            }
            startActivityForResult(intent, 77)
        }

        initRecyclerView()
    }

    override fun onBackPressed() {
        if (isChange) {
            setResult(98)
        }
        finish()
    }

    /**
     * requestCode is not checked, so a 99 or 97 from any screen started for a result marks the
     * data changed and reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 99){
            isChange = true
            binding.splProfileRefresh.autoRefresh()
        }
        if (resultCode == 97){
            isChange = true
            binding.splProfileRefresh.autoRefresh()
        }
    }

    private fun initRecyclerView() {
        // Clearing the list and notifying before the request drops stale rows, so the fresh header
        // and page 1 are not stacked on old data.
        binding.splProfileRefresh.setOnRefreshListener(OnRefreshListener {
            pageNum = 1
            profileList.clear()
            communityProfileAdapter?.notifyDataSetChanged()
            // Throws if the intent carried no userNo.
            mViewModel.getCommunityProfilePageInfo(userNo!!)
        })
    }

    override fun initData() {

        userNo = intent.getStringExtra("userNo")
        source = intent.getStringExtra("source")

        // The title shows only when the stored user number equals userNo; INVISIBLE keeps its
        // layout space either way.
        if (DBUtil.getUserNo() == userNo) {
            binding.tvCommunityProfileTitle.visibility = View.VISIBLE
        } else {
            binding.tvCommunityProfileTitle.visibility = View.INVISIBLE
        }

        // Turns the profile info into a list row that reuses the post bean: only join time,
        // avatar, nickname, label and user number come from the response, and every other field
        // gets an empty or zero filler.
        mViewModel.requestProfileInfo.observe(this, Observer {
            if (it != null){
                val item = CommunityPostBean(
                    ArrayList(), "", "", 0, it.joinTime,
                    it.headPortrait, 0.0, ArrayList(), "", 0,
                    0, it.nickname, "", "", "",
                    "", "", "", "",
                    "", "", "", 4, 0L,
                    "", it.userLable, it.userNo
                );
                // Inserting at index 0 keeps the header above the posts whichever response arrives
                // first.
                profileList.add(0, item)
            }
        })

        mViewModel.requestProfilePost.observe(this, Observer {
            if (!activityIsExit())
                if (binding.splProfileRefresh != null) {
                    if (it.list.isNotEmpty()) {
                        profileList.addAll(it.list)
                        // Page 1 builds a new layout manager, adapter and click listener on every
                        // refresh, and installs the load-more listener.
                        if (it.pageNum == 1) {
                            binding.splProfileRefresh.finishRefresh()
                            binding.splProfileRefresh.setOnLoadMoreListener(OnLoadMoreListener {
                                // Incremented before the request because getRequestParams reads
                                // the current value; on failure the error observer undoes it.
                                pageNum++
                                mViewModel.requestProfilePost(getRequestParams())
                            })
                            binding.rvProfileList.layoutManager = LinearLayoutManager(this@CommunityProfileActivity)
                            communityProfileAdapter = CommunityProfileAdapter(this, this, profileList)
                            binding.rvProfileList.adapter = communityProfileAdapter
                            communityProfileAdapter!!.setOnItemClickListener(object : CommunityProfileAdapter.OnItemClickListener {
                                override fun onViewClicked(view: View, position: Int) {
                                    // Delete results are applied to clickPosition when they
                                    // arrive; like results to likePosition, the row whose like was
                                    // tapped.
                                    clickPosition = position
                                    // These are read before the view id is checked, so every tap
                                    // converts the image list even when no image was tapped.
                                    val commentId = profileList[position].commentId
                                    val text = profileList[position].text
                                    val imageList = profileList[position].imageList
                                    val list = changeImageList(imageList)
                                    if (view.id == R.id.ll_post_like) {
                                        likePosition = position
                                        mViewModel.requestPostLike(getControlPostRequestParams(commentId))
                                    } else if (view.id == R.id.rl_post_share) {
                                        val sharePostDialog = SharePostDialog(view.context, commentId, text)
                                        sharePostDialog.show()
                                    } else if (view.id == R.id.iv_comment_delete_post) {
                                        showWarnDialog(1, commentId)
                                    } else if (view.id == R.id.iv_delete_post) {
                                        showWarnDialog(1, commentId)
                                    } else if (view.id == R.id.rl_post_report) {
                                        showWarnDialog(2, commentId)
                                    } else if (view.id == R.id.ll_post_comment) {
                                        val intent = Intent(view.context, CommunityCommentActivity::class.java)
                                        intent.putExtra("type", 2)
                                        intent.putExtra("commentId", commentId)
                                        startActivity(intent)
                                    } else if (view.id == R.id.iv_post1) {
                                        computeBoundsBackward(view, list, 0)
                                    } else if (view.id == R.id.iv_post2) {
                                        computeBoundsBackward(view, list, 1)
                                    } else if (view.id == R.id.iv_post3) {
                                        computeBoundsBackward(view, list, 2)
                                    } else if (view.id == R.id.iv_post4) {
                                        computeBoundsBackward(view, list, 3)
                                    }
                                }
                            })
                            // Scrolls back to the header after a refresh, because the new adapter
                            // starts from the top of the list.
                            binding.rvProfileList.scrollToPosition(0)
                        } else {
                            // Reaching the last page stops further load-more triggers.
                            if (it.pageNum == it.pages) {
                                binding.splProfileRefresh.finishLoadMoreWithNoMoreData()
                            }
                            // The new rows sit at the end of the list. Example: header plus 10
                            // posts is 11 rows; a 10-post page makes 21, so the range starts at 21
                            // - 10 = 11 and covers 10 rows.
                            communityProfileAdapter?.notifyItemRangeInserted(profileList.size - it.list.size, it.list.size)
                            binding.splProfileRefresh.finishLoadMore(true)
                        }
                    } else {
                        // An empty first page still builds an adapter when the header row is
                        // present, so the profile shows even with no posts; no load-more listener
                        // is installed in this case.
                        if (it.pageNum == 1) {
                            if (profileList.isNotEmpty()) {
                                binding.rvProfileList.layoutManager = LinearLayoutManager(this@CommunityProfileActivity)
                                communityProfileAdapter = CommunityProfileAdapter(this, this, profileList)
                                binding.rvProfileList.adapter = communityProfileAdapter
                                binding.rvProfileList.scrollToPosition(0)
                            }
                            binding.splProfileRefresh.finishRefresh()
                        } else {
                            // An empty later page ends paging.
                            binding.splProfileRefresh.finishLoadMore(true)
                            binding.splProfileRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
        })

        // Applies the server's like state to the row tapped last. islike 0 lowers likeNum by one
        // and 1 raises it; any other value changes nothing, and a null reply only shows a toast.
        mViewModel.requestPostLike.observe(this, Observer {
            if (it != null) {
                if (it.islike == 0) {
                    profileList[likePosition].islike = 0
                    profileList[likePosition].likeNum = profileList[likePosition].likeNum - 1
                    communityProfileAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(this@CommunityProfileActivity, "取消点赞成功", Toast.LENGTH_SHORT).show()
                } else if (it.islike == 1) {
                    profileList[likePosition].islike = 1
                    profileList[likePosition].likeNum = profileList[likePosition].likeNum + 1
                    communityProfileAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(this@CommunityProfileActivity, "点赞成功", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@CommunityProfileActivity, "网络异常", Toast.LENGTH_SHORT).show()
            }
        })

        // The row at clickPosition is removed and isChange is set so the caller reloads on return;
        // on failure the dialog stays open.
        mViewModel.requestPostDelete.observe(this, Observer {
            if (it.isSuccess) {
                isChange = true
                profileList.removeAt(clickPosition)
                communityProfileAdapter?.notifyItemRemoved(clickPosition)
                Toast.makeText(this@CommunityProfileActivity, "删除成功", Toast.LENGTH_SHORT).show()
                builder?.dismiss()
            } else {
                Toast.makeText(this@CommunityProfileActivity, "删除失败", Toast.LENGTH_SHORT).show()
            }
        })

        mViewModel.requestPostReport.observe(this, Observer {
            if (it.isSuccess) {
                Toast.makeText(this@CommunityProfileActivity, "举报成功", Toast.LENGTH_SHORT).show()
                builder?.dismiss()
            } else {
                Toast.makeText(this@CommunityProfileActivity, "举报失败", Toast.LENGTH_SHORT).show()
            }
        })

        // A failure on page 1 only ends the refresh. On a later page pageNum is stepped back only
        // while loading, so pageNum 3 becomes 2 and the next load-more asks for 3 again.
        mViewModel.errorPageResponse.observe(this, Observer {
            if (pageNum == 1) {
                if (binding.splProfileRefresh.isRefreshing) {
                    binding.splProfileRefresh.finishRefresh()
                }
            } else {
                if (binding.splProfileRefresh.isLoading) {
                    pageNum--
                    binding.splProfileRefresh.finishLoadMore()
                }
            }
            hideProgressDialog()
            showToast(it.errorStr)
        })

        // Starts the first load by firing the refresh listener, which runs after the observers
        // above are registered.
        binding.splProfileRefresh.autoRefresh()
    }


    /**
     * v is the tapped thumbnail, and findViewById also searches v itself, so it returns that view.
     * Its on-screen rectangle goes into the matching bean for the preview, while the other beans
     * keep the empty Rect from changeImageList. imageList needs more than imagePosition entries,
     * or indexing throws.
     */
    fun computeBoundsBackward(v: View?, imageList: List<ImagePerViewBean>, imagePosition: Int) {
        if (v !== null) {
            when (imagePosition) {
                0 -> {
                    val ivPic = v.findViewById<ImageView>(R.id.iv_post1)
                    val bounds0 = Rect()
                    ivPic.getGlobalVisibleRect(bounds0)
                    imageList[0].bounds = bounds0
                }
                1 -> {
                    val ivPic = v.findViewById<ImageView>(R.id.iv_post2)
                    val bounds1 = Rect()
                    ivPic.getGlobalVisibleRect(bounds1)
                    imageList[1].bounds = bounds1
                }
                2 -> {
                    val ivPic = v.findViewById<ImageView>(R.id.iv_post3)
                    val bounds2 = Rect()
                    ivPic.getGlobalVisibleRect(bounds2)
                    imageList[2].bounds = bounds2
                }
                3 -> {
                    val ivPic = v.findViewById<ImageView>(R.id.iv_post4)
                    val bounds3 = Rect()
                    ivPic.getGlobalVisibleRect(bounds3)
                    imageList[3].bounds = bounds3
                }
            }
        }

        // Opens the preview at the tapped index even when v is null, in which case no bounds are
        // recorded.
        GPreviewBuilder.from(this@CommunityProfileActivity)
            .setData(imageList)
            .setCurrentIndex(imagePosition)
            .setSingleFling(true)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }

    /**
     * Wraps each image string in a preview bean with an empty Rect, keeping input order; empty
     * input gives an empty list.
     */
    fun changeImageList(imageList: List<String>): List<ImagePerViewBean> {
        var tempImageList = ArrayList<ImagePerViewBean>()
        if (imageList.isNotEmpty()) {
            for (s in imageList) {
                val imagePerBean = ImagePerViewBean(s)
                val bounds = Rect()
                imagePerBean.bounds = bounds
                tempImageList.add(imagePerBean)
            }
        }
        return tempImageList
    }

    /**
     * type 1 asks to delete and type 2 to report; any other type shows empty text and its confirm
     * button sends nothing.
     */
    fun showWarnDialog(type : Int, commentId : String?){
        var title : String = ""
        var content : String = ""
        if (type == 1){
            title = "删除"
            content = "您确定要删除该帖吗？"
        }else if (type == 2){
            title = "举报"
            content = "您确定要举报该帖吗？"
        }
        builder = CustomDialog.Builder(this@CommunityProfileActivity)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                if (type == 1){ //删除
                    mViewModel.requestPostDelete(getControlPostRequestParams(commentId))
                }else if (type == 2){ //举报
                    mViewModel.requestPostReport(getControlPostRequestParams(commentId))
                }
            })
            .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            }).create()
        // Not cancelable, so only the two buttons close it.
        builder?.setCancelable(false)
        builder?.show()
    }

    /**
     * Body shared by the like, delete and report requests; a null commentId is still put under the
     * key.
     */
    fun getControlPostRequestParams(commentId : String?): JSONObject {
        val params: JSONObject = JSONObject()
        params["commentId"] = commentId
        return params
    }

    /**
     * Uses the current pageNum and userNo, so it must be called after pageNum has been moved to
     * the page wanted.
     */
    private fun getRequestParams(): JSONObject {
        val params = JSONObject()
        params["pageNum"] = pageNum
        params["userNo"] = userNo
        return params
    }
}
