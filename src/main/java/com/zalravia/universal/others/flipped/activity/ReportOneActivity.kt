/*
 * Shows the first study report page: it picks an image and a sound track by the unit score in the
 * StudyReportBean from the intent and plays the track. When the window first gains focus, the
 * image slides in, then the commit button is shown and animated. Tapping the button passes the
 * same bean to ReportTwoActivity and finishes this page. Back presses are ignored, and onDestroy
 * stops and releases the player.
 */
package com.zalravia.universal.others.flipped.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.getIntentSerializableValue
import com.zalravia.library_model.bean.StudyReportBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityReportOneBinding
import com.zalravia.universal.others.flipped.animator.RepotrBtnAnimator
import com.zalravia.universal.others.flipped.base.BaseActivity
import java.io.Serializable

@Route(path = RouteConfig.L_AI_REPORTE_ONE)
class ReportOneActivity : BaseActivity() {

    private lateinit var binding: ActivityReportOneBinding

    var datas: StudyReportBean? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Makes the entrance animation run on the first focus gain only, not each time focus returns.
     */
    var isFirst: Boolean = true

    override fun setPageName(): String {
        return "轻课-学习报告1"
    }

    override fun getLayoutView(): View {
        binding = ActivityReportOneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        datas = intent.getIntentSerializableValue(INTENTKEY_PARAM) as StudyReportBean?
        binding.apply {
            btnCommit.setOnClickListener {
                // The bean is forwarded unchanged under the same key, and finish removes this page
                // from the back stack.
                val intent = Intent(this@ReportOneActivity, ReportTwoActivity::class.java).apply {
                    putExtra(INTENTKEY_PARAM, datas as Serializable?)
                }
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && isFirst) {
            isFirst = false
            // The 800 ms slide-in of the content image must end before the button becomes visible
            // and its 1000 ms RepotrBtnAnimator runs.
            YoYo.with(Techniques.SlideInRight).duration(800)
                .onEnd { animator ->
                    binding.btnCommit.visibility = View.VISIBLE
                    YoYo.with(RepotrBtnAnimator()).duration(1000).onEnd { animator ->

                    }.playOn(binding.btnCommit)
                }.playOn(binding.ivContent)
        }
    }


    override fun initData() {
        // A missing bean or score counts as 0, which selects the lowest tier.
        val score: Int = datas?.unitScore?.toInt() ?: 0
        // Tiers are below 60, 60 to 79, 80 to 89, and 90 or above in the else branch; e.g. a score
        // of 85 loads bgm_perfect_crown and ic_reportone_perfect.
        if (score < 60) {
            mediaPlayer = MediaPlayer.create(this, R.raw.bmg_nice_try)
            binding.ivContent.setImageResource(R.mipmap.ic_reportone_nice_try)
        } else if (score in 60..79) {
            mediaPlayer = MediaPlayer.create(this, R.raw.bgm_great)
            binding.ivContent.setImageResource(R.mipmap.ic_reportone_great)
        } else if (score in 80..89) {
            mediaPlayer = MediaPlayer.create(this, R.raw.bgm_perfect_crown)
            binding.ivContent.setImageResource(R.mipmap.ic_reportone_perfect)
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.bgm_excellent)
            binding.ivContent.setImageResource(R.mipmap.ic_reportone_excellent)
        }
        // The null-safe call matters because MediaPlayer.create returns null when it cannot create
        // a player.
        mediaPlayer?.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    /**
     * The body is empty and super is not called, so the system back button does not close this
     * page.
     */
    override fun onBackPressed() {
    }

}
