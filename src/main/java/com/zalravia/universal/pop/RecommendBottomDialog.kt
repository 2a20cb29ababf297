/*
 * A bottom dialog that shows one recommended item as a single list row, plus an optional banner
 * image, and moves on to the next content when the user taps that row or when a ten-second
 * countdown ends. The caller passes data through setData before the view is bound, and sets
 * nextClick and cancelClick to receive the outcome. bindView finds the views, fills the one-row
 * adapter, loads the banner, wires the clicks and starts the countdown. The countdown subscription
 * is disposed on dismiss or when the view is destroyed. Both moving-on paths flag every entry of
 * nextDataList with isFromRecommend before handing the list to nextClick.
 */
package com.zalravia.universal.pop

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.model.RecommendInfo
import com.zalravia.universal.model.RecommendModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.shaohui.bottomdialog.BaseBottomDialog

class RecommendBottomDialog : BaseBottomDialog() {

    private var rcv: RecyclerView? = null
    private var adImg: ImageView? = null
    private var dateText: TextView? = null
    private var recommendInfo: RecommendInfo? = null

    private var countdownDisposable: Disposable? = null

    /**
     * Call this before the dialog binds its view. bindView reads recommendInfo once, so a later
     * call does not refresh what is already shown.
     */
    fun setData(recommendInfo: RecommendInfo?) {
        this.recommendInfo = recommendInfo
    }


    /**
     * 下一个
     */
    var nextClick: (dataList: List<CategoryProgramItemEntity.DatasBean>?) -> Unit = {_->}

    /**
     * 取消
     */
    var cancelClick: () -> Unit = {}


    override fun bindView(v: View?) {
        // Back presses and outside touches no longer close the dialog. It closes from the banner,
        // the cancel button, a row tap or the end of the countdown.
        isCancelable = false
        rcv = v?.findViewById(R.id.recommend_dialog_rcv)
        adImg = v?.findViewById(R.id.recommend_dialog_ad)
        dateText = v?.findViewById(R.id.recommend_dialog_date)
        rcv?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // The list always holds exactly one entry, recommendInfo.next, and that entry may be null.
        // convert then falls back to empty strings and zero values.
        val adapterData = mutableListOf<RecommendModel?>()
        adapterData.add(recommendInfo?.next)
        adapter.setNewData(adapterData)

        val adUrl = recommendInfo?.recommend?.imageUrl?:""
        // An empty URL hides the banner, but display is still called with it so the placeholder is
        // set.
        adImg?.visibility = if (adUrl.isEmpty()) View.GONE else View.VISIBLE
        ImageLoadFactory.display(
            this@RecommendBottomDialog,
            adUrl,
            adImg, R.mipmap.ic_place_bg_landscape_big
        )

        startCountdown()

        adImg?.setOnClickListener {
            // 点击跳转
            dismiss()
            val url = recommendInfo?.recommend?.url ?: ""
            if (url.isEmpty()) {
                return@setOnClickListener
            }
            // Links to this path need storage permissions first. The first callback routes to the
            // link; the second only shows a toast asking the user to grant them in settings.
            if (url.contains("/go/programResource")) {
                this@RecommendBottomDialog.requireContext().showRequestPermissionDialog(
                    {
                        RouteFactory.goPageWithScheme(url)
                    },
                    {
                        "我们需要获取存储权限，来保证声音的正常播放及下载；请在[设置-应用信息页-应用权限]中重新授权".showToast()
                    },
                    rAndwPerms
                )
                return@setOnClickListener
            }
            RouteFactory.goPageWithScheme(url)
        }
        v?.findViewById<Button>(R.id.recommend_dialog_cancel)?.setOnClickListener {
            dismiss()
            cancelClick()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            LogUtils.i(recommendInfo?.nextDataList)
            dismiss()
            // apply changes the entries of the original list in place and passes that same list
            // on. A null list reaches nextClick as null.
            nextClick(recommendInfo?.nextDataList?.apply {
                forEach {
                    it.isFromRecommend = true
                }
            })
        }

        // Disposing on dismiss keeps the countdown from calling nextClick again after the user has
        // already chosen a path.
        dialog?.setOnDismissListener {
            countdownDisposable?.dispose()
        }

    }

    // 开始倒数计时
    private fun startCountdown() {
        // With count 10, the text shows 10s one second after start, counts down to 0s at eleven
        // seconds, and then the completion callback moves on.
        countdownDisposable = countdown(10)   // 倒数10S进行下一个
            .observeOn(AndroidSchedulers.mainThread())//观察者执行在主线程
            .subscribe({ t ->
                dateText?.text = "${t}s后自动播放"
            }, {
                it.printStackTrace()
            }, {
                // 倒数结束后自动进入下一个
                dismiss()
                nextClick(recommendInfo?.nextDataList?.apply {
                    forEach {
                        it.isFromRecommend = true
                    }
                })
                // The stream has already completed at this point, so this dispose only clears the
                // subscription.
                countdownDisposable?.dispose()
            })
    }

    /**
     * 生成countdown指定的秒数的倒数,不是间隔数,也不是循环,只计算一次
     *
     * @param count 要倒数的秒数
     */
    private fun countdown(count: Int): Observable<Int> {
        // interval emits 0, 1, 2 and so on, one per second. map turns these into count, count-1 …
        // 0, and take(count+1) ends the stream right after 0 is emitted.
        return Observable.interval(1, TimeUnit.SECONDS)
            .map { (count - it).toInt() }
            .take(count.toLong() + 1)
    }

    override fun onDestroyView() {
        // This stops the countdown from firing dismiss and nextClick once the view no longer
        // exists.
        countdownDisposable?.dispose()
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this same instance first avoids an "already added" failure if it is shown
            // twice. Any exception from the transaction is only printed, so the dialog simply does
            // not appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_bottom_recommend_layout
    }

    private val adapter by lazy { RecommendListAdapter() }

    inner class RecommendListAdapter :
        BaseQuickAdapter<RecommendModel, BaseViewHolder>(R.layout.activity_program_item_rcv_item_program) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RecommendModel?) {
            val mIvItem = holder.getView<QMUIRadiusImageView>(R.id.iv_item)
            val mTvDescItem = holder.getView<TextView>(R.id.tv_item_desc)
            holder.getView<View>(R.id.qmui_cl_bg).background =
                ContextCompat.getDrawable(mIvItem.context, R.drawable.shape_act_share_bg_white_radio10)

            holder.setText(R.id.tv_item_content, item?.title ?: "")
            // duration is in seconds and is converted to milliseconds for getGapTime; for example,
            // 90 becomes 90000.
            val date = DateUtil.getGapTime((item?.duration ?: 0).toLong() * 1000)
            val typeName = item?.typeName ?: ""
            val programTypeName = item?.programTypeName ?: ""

            mTvDescItem.text = date + "    " + typeName + " " + programTypeName
            mTvDescItem.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.svg_program_item_play_num,
                0,
                0,
                0
            )

            //更新
            val time = item?.updateTime?.toLong() ?: 0L
            // A missing updateTime becomes 0 and is still formatted as yyyy-MM-dd rather than
            // hidden.
            holder.setText(
                R.id.tv_bottom_tip,
                DateUtil.strToDateYMD(time, "yyyy-MM-dd")
            )
            holder.setTextColor(
                R.id.tv_bottom_tip,
                ContextCompat.getColor(mIvItem.context, R.color.base_text_color_gray_999)
            )

            holder.setVisible(R.id.tv_bottom_tip, true)

            ImageLoadFactory.display(
                this@RecommendBottomDialog.context,
                item?.imageUrl,
                mIvItem,
                R.mipmap.ic_place_bg_landscape
            )
        }
    }
}
