/*
 * Shows a paged community post feed in a pull-to-refresh RecyclerView, driven by LiveData from
 * MainCommunityViewModel. A refresh resets pageNum to 1, clears hotList and postList, and asks the
 * view model for data. The hot-post observer puts a mostly empty bean at the front of postList and
 * fills hotList. The post observer appends each page, builds the adapter on page 1 and notifies
 * inserted ranges on later pages. Row clicks record positions that the later like and delete
 * responses use to edit postList in place, and some result codes from the screens this fragment
 * launches start a new refresh.
 */
package com.zalravia.universal.mvvm.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.universal.R
import com.zalravia.universal.adapter.CommunityPostAdapter
import com.zalravia.universal.databinding.FragmentLanrenMainCommunityBinding
import com.zalravia.universal.dialog.SharePostDialog
import com.zalravia.universal.mvvm.activity.CommunityCommentActivity
import com.zalravia.universal.mvvm.activity.CommunityProfileActivity
import com.zalravia.universal.mvvm.viewmodel.MainCommunityViewModel

class LanrenMainCommunityFragment : CommonVMFragment<MainCommunityViewModel>() {

    private var _binding: FragmentLanrenMainCommunityBinding? = null
    /**
     * Throws if read before setView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Holds the last warning dialog shown, so the delete and report observers can dismiss it on
     * success.
     */
    var builder: CustomDialog? = null

    /**
     * Index into postList of the last clicked row; the delete observer removes this index.
     */
    var clickPosition: Int = 0

    /**
     * Index of the row whose like request is pending; the like observer changes islike and likeNum
     * at this index.
     */
    private var likePosition: Int = 0

    private var communityPostAdapter: CommunityPostAdapter? = null

    /**
     * One-based page counter; raised before each load-more request and lowered again if that
     * request fails.
     */
    private var pageNum = 1

    private var hotList: ArrayList<CommunityPostBean> = ArrayList()

    /**
     * Passed by reference to the adapter, so every change here must be followed by a matching
     * notify call.
     */
    var postList: ArrayList<CommunityPostBean> = ArrayList()

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLanrenMainCommunityBinding.inflate(
            layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        binding.rlCommunityBack.setOnClickListener {
            mActivity.finish()
        }
        binding.rlCommunityProfile.setOnClickListener {
            val intent = Intent(requireContext(), CommunityProfileActivity::class.java)
            intent.putExtra("userNo", DBUtil.getUserNo())
            // Request codes 88 and 89 are never read; onActivityResult looks only at resultCode.
            startActivityForResult(intent, 88)
        }
        binding.rlCreatePost.setOnClickListener {
            val intent = Intent(requireContext(), CommunityCommentActivity::class.java)
            intent.putExtra("type", 1)
            startActivityForResult(intent, 89)
        }
        initRecyclerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any of 97, 98 or 99 from either launched screen refreshes, but only while pageNum is 1.
        // After loading page 2, pageNum is 2 and no refresh happens.
        when (resultCode) {
            97, 98, 99 -> {
                if (pageNum == 1) {
                    binding.splRefreshCommunity.autoRefresh()
                }

            }
        }
    }

    private fun initRecyclerView() {
        //下拉刷新
        binding.splRefreshCommunity.setOnRefreshListener {
            // Lists are emptied and the adapter notified before the new request, so no stale rows
            // stay on screen while it runs.
            pageNum = 1
            hotList.clear()
            postList.clear()
            communityPostAdapter?.notifyDataSetChanged()
            mViewModel.getCommunityPostPageDatas()
        }
        mActivity.setBottomPlayerVisibilityView(binding.rvPost)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.requestHotPost.observe(this) {
            // An empty hot list changes nothing. No notify call is made here; the bean and hotList
            // are shown once the post observer creates or notifies the adapter.
            if (it.list.isNotEmpty()) {

                // Every field is empty or zero except the 4, which the adapter receives like any
                // other post. It shifts every real post down by one index.
                val bean =
                    CommunityPostBean(arrayListOf(), "", "", 0, 0, "", 0.0, arrayListOf(), "", 0, 0, "", "", "", "", "", "", "", "", "", "", "", 4, 0, "", "", "")
                postList.add(0, bean)

                hotList.addAll(it.list)
            }
        }
        mViewModel.requestCommunityPost.observe(this) {
            // Drops the response if the hosting activity is already exiting.
            if (mActivity.activityIsExit() || binding.splRefreshCommunity == null) return@observe
            if (it.list.isNotEmpty()) {
                postList.addAll(it.list)
                // Each page-1 response installs a new load-more listener, layout manager and
                // adapter, replacing the earlier ones.
                if (it.pageNum == 1) {
                    binding.splRefreshCommunity.setOnLoadMoreListener {
                        // Increments first so getRequestParams sends the next page number.
                        pageNum += 1
                        mViewModel.requestCommunityPost(getRequestParams())
                    }

                    binding.rvPost.layoutManager =
                        LinearLayoutManager(requireContext())
                    communityPostAdapter = CommunityPostAdapter(this, requireContext(), hotList, postList)
                    binding.rvPost.adapter = communityPostAdapter
                    communityPostAdapter!!.setOnItemClickListener(object : CommunityPostAdapter.OnItemClickListener {
                        override fun onViewClicked(view: View, position: Int) {
                            // Stored so the delete result observer knows which row to update
                            // when the async response arrives.
                            clickPosition = position
                            // position counts the hot-post bean at index 0, because that bean is
                            // in postList too.
                            val commentId = postList[position].commentId
                            val text = postList[position].text
                            val list = changeImageList(postList[position].imageList)

                            if (view.id == R.id.ll_post_like) {
                                likePosition = position
                                mViewModel.requestPostLike(getControlPostRequestParams(commentId))
                            } else if (view.id == R.id.rl_post_share) {
                                SharePostDialog(requireContext(), commentId, text).show()
                            } else if (view.id == R.id.iv_delete_post) {
                                showWarnDialog(1, commentId)
                            } else if (view.id == R.id.rl_post_report) {
                                showWarnDialog(2, commentId)
                            }else if (view.id == R.id.ll_post_comment){
                                val intent = Intent(requireContext(), CommunityCommentActivity::class.java)
                                intent.putExtra("type", 2)
                                intent.putExtra("commentId", commentId)
                                startActivity(intent)

                            }else if (view.id == R.id.iv_post1){
                                // The four image views map to image indices 0 through 3.
                                computeBoundsBackward(view, list, 0)
                            }else if (view.id == R.id.iv_post2){
                                computeBoundsBackward(view, list, 1)
                            }else if (view.id == R.id.iv_post3){
                                computeBoundsBackward(view, list, 2)
                            }else if (view.id == R.id.iv_post4){
                                computeBoundsBackward(view, list, 3)
                            }
                        }
                    })

                    binding.rvPost.scrollToPosition(0)
                    binding.splRefreshCommunity.finishRefresh()
                } else {
                    binding.splRefreshCommunity.finishLoadMore(true)
                    // Stops further loading once the last page is in. With pages = 3, the response
                    // for pageNum 3 ends loading.
                    if (pageNum == it.pages) {
                        binding.splRefreshCommunity.finishLoadMoreWithNoMoreData()
                    }
                    // New rows start at the old size. If postList held 10 items and 10 arrive, the
                    // range is 10 to 19.
                    communityPostAdapter?.notifyItemRangeInserted(postList.size - it.list.size, it.list.size)
                }

            } else {
                // An empty first page builds an adapter only when hot posts exist. Otherwise the
                // existing adapter stays, showing the lists already cleared by the refresh.
                if (it.pageNum == 1) {
                    if (hotList.isNotEmpty()) {
                        binding.rvPost.layoutManager =
                            LinearLayoutManager(requireContext())
                        communityPostAdapter = CommunityPostAdapter(this, requireContext(), hotList, postList)
                        binding.rvPost.adapter = communityPostAdapter
                        binding.rvPost.scrollToPosition(0)
                    }
                    binding.splRefreshCommunity.finishRefresh()
                } else {
                    binding.splRefreshCommunity.finishLoadMore(true)
                }
            }
        }
        mViewModel.requestPostLike.observe(this) {
            if (it != null) {
                // islike 0 means unliked, and the count never drops below zero. A value of 1 adds
                // one. Any other value is ignored.
                if (it.islike == 0) {
                    postList[likePosition].islike = 0
                    if (postList[likePosition].likeNum > 0) {
                        postList[likePosition].likeNum -= 1
                    }
                    communityPostAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(requireContext(), "取消点赞成功", Toast.LENGTH_SHORT).show()
                } else if (it.islike == 1) {
                    postList[likePosition].islike = 1
                    postList[likePosition].likeNum += 1
                    communityPostAdapter?.notifyItemChanged(likePosition)
                    Toast.makeText(requireContext(), "点赞成功", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "网络异常", Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.requestPostDelete.observe(this) {
            if (it.isSuccess) {
                // Uses the position saved by the row click that opened the delete dialog.
                postList.removeAt(clickPosition)
                communityPostAdapter?.notifyItemRemoved(clickPosition)
                Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                builder?.dismiss()
            } else {
                Toast.makeText(requireContext(), "删除失败", Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.requestPostReport.observe(this) {
            if (it.isSuccess) {
                Toast.makeText(requireContext(), "举报成功", Toast.LENGTH_SHORT).show()
                builder?.dismiss()
            } else {
                Toast.makeText(requireContext(), "举报失败", Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.errorPageResponse.observe(this) {
            // On page 1 only the refresh spinner is stopped. On later pages pageNum is rolled
            // back, so the next load-more asks for the same page again. For example, a failed page
            // 3 sets pageNum back to 2.
            if (pageNum == 1) {
                if (binding.splRefreshCommunity.isRefreshing) {
                    binding.splRefreshCommunity.finishRefresh()
                }
            } else {
                if (binding.splRefreshCommunity.isLoading) {
                    pageNum -= 1
                    binding.splRefreshCommunity.finishLoadMore()
                }
            }
            showToast(it.errorStr)
        }
        // Starts the first load through the refresh listener set in initRecyclerView.
        binding.splRefreshCommunity.autoRefresh()
    }

    /**
     * Stores the on-screen rectangle of the tapped image in its bean, then opens the preview at
     * that index. Only the tapped image gets real bounds; the rest keep the empty Rect from
     * changeImageList. imageList must hold more than imagePosition entries.
     */
    fun computeBoundsBackward(view: View?, imageList: List<ImagePerViewBean>, imagePosition: Int) {

        if (view != null) {
            if (imagePosition == 0){
                // The clicked view is the image itself, so findViewById returns that same view.
                val imageView: ImageView = view.findViewById(R.id.iv_post1)
                val itemView = Rect()
                imageView.getGlobalVisibleRect(itemView)
                imageList[0].setBounds(itemView)
            }else if (imagePosition == 1){
                val imageView: ImageView = view.findViewById(R.id.iv_post2)
                val itemView = Rect()
                imageView.getGlobalVisibleRect(itemView)
                imageList[1].setBounds(itemView)
            }else if (imagePosition == 2){
                val imageView: ImageView = view.findViewById(R.id.iv_post3)
                val itemView = Rect()
                imageView.getGlobalVisibleRect(itemView)
                imageList[2].setBounds(itemView)
            }else if (imagePosition == 3){
                val imageView: ImageView = view.findViewById(R.id.iv_post4)
                val itemView = Rect()
                imageView.getGlobalVisibleRect(itemView)
                imageList[3].setBounds(itemView)
            }
        }

        GPreviewBuilder.from(this)
            .setData(imageList)
            .setCurrentIndex(imagePosition)
            .setSingleFling(true)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }

    /**
     * Wraps each image string in an ImagePerViewBean with an empty Rect, keeping the order; an
     * empty input gives an empty list.
     */
    fun changeImageList(imageList:List<String>):List<ImagePerViewBean>{
        val list: ArrayList<ImagePerViewBean> = arrayListOf()
        if (imageList.isNotEmpty()){
            for (index in imageList.indices){
                val bean = ImagePerViewBean(imageList[index])
                bean.bounds = Rect()
                list.add(bean)
            }
        }
        return list
    }

    /**
     * Type 1 sets up a delete prompt and type 2 a report prompt. Any other type gives a blank
     * title and message, and its positive button sends nothing.
     */
    fun showWarnDialog(type: Int, commentId: String) {
        var title = ""
        var message = ""

        if (type == 1){
            title = "删除"
            message = "您确定要删除该帖吗？"
        }else if (type == 2){
            title = "举报"
            message = "您确定要举报该帖吗？"
        }

        // Saved in the builder field so the response observers can close it. The positive button
        // leaves it open until a success response arrives.
        builder = CustomDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确定") { _, _ ->
                if (type == 1) {
                    mViewModel.requestPostDelete(getControlPostRequestParams(commentId))
                } else if (type == 2) {
                    mViewModel.requestPostReport(getControlPostRequestParams(commentId))
                }
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // Not cancelable, so it closes only through the negative button or a successful response.
        builder?.setCancelable(false)
        builder?.show()
    }

    private fun getRequestParams(): JSONObject {
        val jsonObject = JSONObject()
        // The only field sent with a page request.
        jsonObject["pageNum"] = pageNum
        return jsonObject
    }

    /**
     * Body shared by the like, delete and report requests; it carries only the post's commentId.
     */
    fun getControlPostRequestParams(commentId: String): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["commentId"] = commentId
        return jsonObject
    }
}
