/*
 * Hosts a ProgramLectureFragment for a short-movie lecture, passing the lectureContent intent
 * extra as the fragment content and its MD5 hash as the first argument. A tracking event tagged
 * with shortMovieId is recorded in initView and another in onDestroy, using an empty id when the
 * extra is absent.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.util.BuriedPointUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.fragment.ProgramLectureFragment

/**
 * 短剧-讲义
 */

@Route(path = RouteConfig.LESSON_LECTURE)
class ShortMovieLectureActivity : CommonVMActivity<CommonViewModel>() {

    /**
     * Kept as a field so that onDestroy reports the same id that was read in initView.
     */
    private var shortMovieId: String? = null

    override fun getLayoutView(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_lesson_lecture_layout, null)
    }

    override fun setPageName(): String {
        return "短剧-讲义"
    }

    override fun initView(savedInstanceState: Bundle?) {
        val urlString = intent.getIntentStingValue("lectureContent")
        shortMovieId = intent.getIntentStingValue("shortMovieId")

        //添加埋点
        BuriedPointUtil.addEventBuriedPoint("1000","SHORTMOVIE",shortMovieId ?: "","")

        // Replace rather than add, so after this commit the container holds only this fragment.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.lesson_lecture_frameLayout,
            ProgramLectureFragment.newInstance(
                MD5Utils.MD5(urlString),
                "", urlString)
        )
        transaction.commit()
    }

    override fun onDestroy() {

        //添加埋点
        BuriedPointUtil.addEventBuriedPoint("1001","SHORTMOVIE",shortMovieId ?: "","")

        super.onDestroy()
    }

    override fun initData() {}
}
