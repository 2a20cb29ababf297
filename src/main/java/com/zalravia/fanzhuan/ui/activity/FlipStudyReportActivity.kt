/*
 * Shows the study report for one unit: it requests the report for the unit number passed in the
 * intent, then shows either an error panel or a result panel in place of the loading view,
 * depending on which of the view model's two streams delivers. A successful response's JSON is
 * parsed into a StudyReportBean, and its score sets how many stars to light. The stars are lit one
 * at a time on a timed background stream, and when that finishes either an achievement dialog or a
 * level or unlock popup appears. The report fields set by the observer are later read by the popup
 * and the dialog.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.google.gson.Gson
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.eventbus.EventLevelUpgrade
import com.zalravia.common.config.INTENTKEY_SHOWPOP
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.qmui_expande.PopupWindowWithMask
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.fanzhuan.animator.RepotrBtnAnimator
import com.zalravia.fanzhuan.databinding.FlipActivityStudyReportBinding
import com.zalravia.fanzhuan.viewmodel.ReportAndShareViewModel
import com.zalravia.fanzhuan.widget.AchievementDialog
import com.zalravia.library_model.bean.ReportPageDatas
import com.zalravia.library_model.bean.StudyReportBean
import com.zalravia.library_res.R

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = RouteConfig.F_REPORTE_F_POUTE)
class FlipStudyReportActivity : CommonVMActivity<ReportAndShareViewModel>(), View.OnClickListener {
    private lateinit var binding: FlipActivityStudyReportBinding
    /**
     * Inflating also stores the binding, and every other method reads views through it.
     */
    override fun getLayoutView(): View =
        FlipActivityStudyReportBinding.inflate(layoutInflater).also { binding = it }.root

    override fun setPageName(): String {
        return "主辅修-学习报告"
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        binding.topbar.statusPadding()
        window.navigationBarColor = Color.parseColor("#272C3B")
        binding.ivTopbarBack.setImageResource(R.drawable.svg_flip_base_close_white)
        // Defaults to false, so the popup appears only when the caller sets this extra.
        needShowPop = intent.getBooleanExtra(INTENTKEY_SHOWPOP, false)
        TalkingDataUtil.bindEvent(this@FlipStudyReportActivity, "Lanren_StudyReportPage_Show")
        binding.tvErrorShare.setOnClickListener(this)
        binding.tvResultShare.setOnClickListener(this)
        // A failed request hides both the loading view and the result panel, and shows the
        // server's error text.
        mViewModel.errorPageResponse.observe(this) {
            binding.llLodingView.visibility = View.INVISIBLE
            binding.clResultResult.visibility = View.INVISIBLE
            binding.clResultError.visibility = View.VISIBLE
            binding.tvErrorDesc.text = it.errorStr
        }
        mViewModel.requestStudyReportInfo.observe(this) {
            binding.llLodingView.visibility = View.INVISIBLE
            // A null report or blank JSON also shows the error panel, but tvErrorDesc keeps
            // whatever text it already had.
            if ((it == null) || TextUtils.isEmpty(it.studyReportJson)) {
                binding.clResultResult.visibility = View.INVISIBLE
                binding.clResultError.visibility = View.VISIBLE
            } else {
                binding.clResultError.visibility = View.INVISIBLE
                binding.clResultResult.visibility = View.VISIBLE
                // Kept so the achievement dialog and popup can read medal, upgrade and unlock data
                // after the animation.
                mReportDatas = it
                mPrensentReportBean =
                    Gson().fromJson(it.studyReportJson, StudyReportBean::class.java)
                // toInt truncates the score, and a missing score becomes 0, which still lights one
                // star.
                setStarView(
                    mPrensentReportBean?.unitScore?.toInt() ?: 0
                )

                binding.tvTopbarTitle.text = mPrensentReportBean?.unitTitle.toString()
                binding.tvScoreCurrent.text = mPrensentReportBean?.unitScore?.toInt().toString()
                // The total comes from the outer page data, not from the parsed JSON.
                binding.tvScoreTotal.text = it.unitScore.toString()

                // Starts the share button's attention animation once results are visible.
                YoYo.with(RepotrBtnAnimator())
                    .duration(1000).playOn(binding.tvResultShare)
            }
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still sent as unitNo.
        mUnitNo = intent.getStringExtra(INTENTKEY_UNIT_NO) ?: ""
        val body = JSONObject()
        body.put("unitNo", mUnitNo)
        mViewModel?.requestStudyReportInfo(body)
    }

    var mReportDatas: ReportPageDatas? = null
    var mPrensentReportBean: StudyReportBean? = null
    var mUnitNo: String = ""
    var mPopWindow: PopupWindowWithMask? = null

    var needShowPop: Boolean = false

    val levelDescArray: ArrayList<String> =
        arrayListOf("继续加油", "表现不错", "出类拔萃", "大神降临")

    /**
     * Maps the score to a star count: below 60 gives 1, 60 to 69 gives 2, 70 to 89 gives 3, and 90
     * or more gives 4. The list is never empty, so size minus one always indexes levelDescArray (0
     * to 3). For example, 75 gives three stars and index 2. All four stars are reset to black
     * first so a repeat call starts from a clean state.
     */
    fun setStarView(unitScore: Int) {
        binding.ivStar0.setImageResource(R.drawable.svg_flip_reporte_star_black)
        binding.ivStar1.setImageResource(R.drawable.svg_flip_reporte_star_black)
        binding.ivStar2.setImageResource(R.drawable.svg_flip_reporte_star_black)
        binding.ivStar3.setImageResource(R.drawable.svg_flip_reporte_star_black)

        val imgList: ArrayList<ImageView> = arrayListOf()

        if (unitScore < 60) {
            imgList.add(binding.ivStar0)
        } else if (60 <= unitScore && unitScore < 70) {
            imgList.add(binding.ivStar0)
            imgList.add(binding.ivStar1)
        } else if (70 <= unitScore && unitScore < 90) {
            imgList.add(binding.ivStar0)
            imgList.add(binding.ivStar1)
            imgList.add(binding.ivStar2)
        } else {
            imgList.add(binding.ivStar0)
            imgList.add(binding.ivStar1)
            imgList.add(binding.ivStar2)
            imgList.add(binding.ivStar3)
        }
        binding.tvStarNum.text = imgList.size.toString()
        binding.tvResultDesc.text = levelDescArray[imgList.size - 1]
        // Lighting starts 300 ms after the counts are shown.
        postDelayed({
            sratAnimation(imgList)
        }, 300)
    }


    /**
     * Serves as both the pause between stars and the bounce duration, so each bounce ends as the
     * next star is emitted.
     */
    val itemTime: Long = 300

    // Lights the stars one by one, then shows the medal dialog or the result popup
    fun sratAnimation(views: List<ImageView>) {
        // The emitter runs on a computation thread and sleeps after each star, so four stars take
        // about 1.2 s before onComplete. Each star is recoloured and bounced on the main thread.
        Observable.create(ObservableOnSubscribe<ImageView> { emitter ->
            for (img in views) {
                emitter.onNext(img)
                Thread.sleep(itemTime)
            }
            emitter.onComplete()
        }).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.setImageResource(R.drawable.svg_flip_reporte_star_yellow)
                    YoYo.with(Techniques.BounceIn).duration(itemTime).playOn(it)
                },
                {

                },
                {
                    // The completion fires after the delays, so it first checks that the activity
                    // still exists before showing UI.
                    if (!isDestroyed) {
                        // Medal info takes precedence: the popup is considered only when there is
                        // no medal and the intent asked for it.
                        mReportDatas?.medalInfo?.let {
                            AchievementDialog(
                                this@FlipStudyReportActivity,
                                com.zalravia.common.R.style.FullScreenDialogStyle,
                                it
                            ).show()
                        } ?: run {
                            if (needShowPop) {
                                showPopWindow()
                            }
                        }
                    }
                }
            )
    }

    /**
     * The popup is built once and cached in mPopWindow, so its content reflects the report data at
     * first build. Later calls only re-show it.
     */
    fun showPopWindow() {
        if (!isDestroyed) {
            if (mPopWindow == null) {
                mPopWindow = PopupWindowWithMask(this)
                mPopWindow?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                mPopWindow?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                val contentView = LayoutInflater.from(this)
                    .inflate(com.zalravia.fanzhuan.R.layout.flip_report_popwindow, ConstraintLayout(this), false)
                val tv_level: TextView = contentView.findViewById(com.zalravia.fanzhuan.R.id.tv_level)
                val iv_content: ImageView = contentView.findViewById(com.zalravia.fanzhuan.R.id.iv_content)
                val tv_bottom_desc: TextView = contentView.findViewById(com.zalravia.fanzhuan.R.id.tv_bottom_desc)
                val cl_content: ConstraintLayout = contentView.findViewById(com.zalravia.fanzhuan.R.id.cl_content)

                // An upgradeFlag of 1 shows the new level and posts EventLevelUpgrade, and this
                // happens only on the build that creates the popup.
                if (mReportDatas?.upgradeFlag == 1) {
                    //升级
                    iv_content.setImageResource(R.mipmap.ic_flip_bg_report_next_level)
                    tv_level.text = mReportDatas?.upgradeLevel.toString()
                    tv_bottom_desc.text =
                        "恭喜你！顺利进阶到${mReportDatas?.upgradeLevel}级别"

                    EventBus.getDefault().post(EventLevelUpgrade())
                } else {
                    // The parsed score is checked against the unlock threshold first, and if it
                    // falls short the outer unitScore is checked too. For example, with a parsed
                    // score of 55, a threshold of 60 and an outer score of 70, the lock image
                    // shows with empty text. An outer score of 50 would instead show the "reach
                    // 60" hint.
                    var presentUnitScore = mPrensentReportBean?.unitScore?.toInt() ?: 0
                    var unlockObser = mReportDatas?.unlockNextUnitScore ?: 0
                    if (presentUnitScore < unlockObser) {
                        presentUnitScore = mReportDatas?.unitScore ?: 0
                        unlockObser = mReportDatas?.unlockNextUnitScore ?: 0
                        if (presentUnitScore < unlockObser) {
                            //  未解锁
                            iv_content.setImageResource(R.mipmap.ic_flip_bg_report_lock)
                            tv_bottom_desc.text =
                                "达到${mReportDatas?.unlockNextUnitScore}分，才能解锁下一单元哦"
                        } else {
                            iv_content.setImageResource(R.mipmap.ic_flip_bg_report_lock)
                            tv_bottom_desc.text =
                                ""
                        }
                    } else {
                        iv_content.setImageResource(R.mipmap.ic_flip_bg_report_unlock)
                        tv_bottom_desc.text =
                            "恭喜你！顺利解锁下一阶段"
                    }
                }

                // Tapping the full-screen content closes the popup.
                cl_content.setOnClickListener {
                    mPopWindow?.dismiss()
                }


                mPopWindow?.contentView = contentView
                mPopWindow?.setOnDismissListener {
                }

                if (!isDestroyed) {
                    // Anchors the popup to the window's root view, with match-parent size so it
                    // covers the screen.
                    mPopWindow?.showAsDropDown(window.decorView)
                }
            } else {
                if (!isDestroyed) {
                    // Skips a second show while the popup is already visible.
                    if (mPopWindow?.isShowing == true) {
                        return
                    }
                    mPopWindow?.showAsDropDown(window.decorView)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Both share buttons, on the result and on the error panel, open the share screen with the
        // same unit number.
        if (v == binding.tvResultShare || v == binding.tvErrorShare) {
            mStartActivity(
                FlipShareReportActivity::class.java,
                mutableListOf(INTENTKEY_UNIT_NO to mUnitNo)
            )
        }
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(event: String) {

    }
}
