/*
 * Shows a study calendar covering the past year, with a summary of study time and a list of rules.
 * At start it may clear old local check-in rows, picks a date range from the newest stored record,
 * and asks the view model for calendar data and a study summary. Calendar data from the view model
 * is saved to the LitePal table on an IO thread, and initCalendarScheme then reads the stored rows
 * and colours each day. Selecting a day looks up that day's stored duration for the current user
 * and shows it in the first ticker.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.robinhood.ticker.TickerUtils
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_STUDYDATE
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.addBoldSpans
import com.zalravia.common.util.addSpans
import com.zalravia.fanzhuan.databinding.ActivityFlipCalendarBinding
import com.zalravia.fanzhuan.viewmodel.FlipCalendarActViewModel
import com.zalravia.library_model.db.DakaCalendarTab
import com.zalravia.library_res.R
import org.litepal.LitePal
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Description:学习日历
 */
@Route(path = RouteConfig.F_CALENDAR)
class FlipCalendarActivity : CommonVMActivity<FlipCalendarActViewModel>(),
    CalendarView.OnCalendarSelectListener {
    /**
     * Assigned in getLayoutView, so every method that reads it depends on that call having run
     * first.
     */
    private lateinit var binding: ActivityFlipCalendarBinding
    override fun getLayoutView(): View {
        binding = ActivityFlipCalendarBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun setPageName(): String {
        return "日历"
    }
    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // Status-bar padding is added to the top bar only on API 35 and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.VANILLA_ICE_CREAM){
            view.statusPadding()
        }
    }
    // 月份Map
    val mouthMap = HashMap<String,String>().apply {
        // Keys are month numbers without a leading zero, which matches Int.toString() in the month
        // lookups, e.g. month 3 gives "3", which maps to "March".
        put("1","January")
        put("2","February")
        put("3","March")
        put("4","April")
        put("5","May")
        put("6","June")
        put("7","July")
        put("8","August")
        put("9","September")
        put("10","October")
        put("11","November")
        put("12","December")
    }
    // 每日打卡所需的学习分钟数
    var studyTimeTotal = "20"

    override fun initView(savedInstanceState: Bundle?) {
        immersive(Color.WHITE,true)
        // A missing extra keeps the default of 20 minutes. The value is used only in the rule text
        // built in initData.
        studyTimeTotal=intent.getStringExtra("studyTimeTotal")?:"20"
        binding.topbar.ivTopbarRight.setImageResource(R.drawable.svg_flip_topbar_share)
        binding.topbar.ivTopbarRight.setOnClickListener {
            // The share page receives the selected day formatted as yyyyMMdd, the same format used
            // for studyDate queries.
            mStartActivity(FlipShareFromCalendarActivity::class.java, mutableListOf(INTENTKEY_STUDYDATE to DateUtil.strToDateYMD(binding.mCalendarView.selectedCalendar?.timeInMillis,"yyyyMMdd")))
        }

        // 一年内的日期
        val last = DateUtil.getLastYearDate()
        // Each date is formatted into separate year, month and day strings and parsed to Int, so
        // "03" from the "MM" pattern becomes 3.
        val lastYear: Int = AppUtil.parseInt(SimpleDateFormat("yyyy").format(last))
        val lastMonth: Int = AppUtil.parseInt(SimpleDateFormat("MM").format(last))
        val lastDay: Int = AppUtil.parseInt(SimpleDateFormat("dd").format(last))
        val date = Date();
        val thisYear: Int = AppUtil.parseInt(SimpleDateFormat("yyyy").format(date))
        val thisMonth: Int = AppUtil.parseInt(SimpleDateFormat("MM").format(date))
        val thisDay: Int = AppUtil.parseInt(SimpleDateFormat("dd").format(date))
        // This limits the calendar to the span from one year back through today. Taps outside it
        // go to onCalendarOutOfRange.
        binding.mCalendarView.setRange(lastYear, lastMonth, lastDay,thisYear, thisMonth, thisDay)
        // 最后选中时间
        mLastSelectDay = binding.mCalendarView.selectedCalendar
        // 日历事件监听
        binding.mCalendarView.setOnCalendarSelectListener(this)
        // Keeps the title in step with the month currently shown.
        binding.mCalendarView.setOnMonthChangeListener { year, month ->
            binding.topbar.tvTopbarTitle.text = mouthMap[month.toString()]
        }
    }
    override fun initVMObserve() {
        super.initVMObserve()
        // 学习总时长、总学习天数、今日学习时长
        mViewModel?.requestQueryStudySituation?.observe(this) {
            // The digit character lists are set before the text, so each ticker animates through
            // digits to its new value.
            binding.tvNumber1?.setCharacterLists(TickerUtils.provideNumberList());
            binding.tvNumber2?.setCharacterLists(TickerUtils.provideNumberList());
            binding.tvNumber3?.setCharacterLists(TickerUtils.provideNumberList());
            binding.tvNumber1?.setText("${it?.studyDuration}")
            binding.tvNumber2?.setText("${it?.studyDurationTotal}")
            binding.tvNumber3?.setText("${it?.studyDayTotal}")
        }
        // 加载本地数据库数据到刷新日历控件
        mViewModel.requestCalendarListDatas.observe(this){ datas ->
            if((datas?.dakaCalendar?.size?:0)>0){
                    // Rows are written off the main thread. The scheme is rebuilt only after the
                    // write ends, so the calendar reflects what was just saved.
                    Observable.create(Observable.OnSubscribe<Any> {
                        // 将数据保存在litepal本地数据库中
                        datas?.dakaCalendar?.forEach { tab ->
                            tab.userNo=(DBUtil.getUserNo())
                            // The condition matches one day of the current user, so LitePal
                            // updates an existing row for that day rather than inserting a
                            // duplicate.
                            tab.saveOrUpdate("studyDate = ? and userNo = ?", tab.studyDate.toString(), DBUtil.getUserNo())
                        }
                        it.onCompleted()
                    }).subscribeOn(Schedulers.io())                 // 指定 subscribe() 发生在 IO 线程
                        .observeOn(AndroidSchedulers.mainThread())        // 指定 Subscriber 的回调发生在主线程
                        .subscribe({ it ->
                            // onNext
                        }, { error ->
                            LogUtil.e("保存事件错误：" + error.message)
                            // The scheme is rebuilt even when saving fails, so the calendar still
                            // shows whatever rows are already stored.
                            initCalendarScheme()
                        }, {
                            // The count and listing cover the whole table, across all users, and
                            // are used for logging only.
                            LogUtil.d("保存完成：共存在 " + LitePal.count(DakaCalendarTab::class.java) + " 条数据")
                            LogUtil.d("保存完成： " + GsonUtils.toJson(LitePal.findAll(DakaCalendarTab::class.java)))
                            initCalendarScheme()
                        })
            }else{
                // 数据都存在本地数据库：litepal本地数据库中查询出所有的数据
                initCalendarScheme()
            }
        }
    }

    override fun initData() {
        // 版本 3.0 之后：本地打卡数据没有 userNo 时清除全部旧数据
        val findAll = DBUtil.findAll(DakaCalendarTab::class.java)
        LogUtil.e("cleanDakaCalendarTab："+DeviceUtil.getVersionName(this))
        // The version name is compared with "3.0" number by number.
        if(compareVersionName(DeviceUtil.getVersionName(this), "3.0")>0){
            // Only the first stored row is inspected. An empty table gives null, which also counts
            // as empty and leads to a harmless deleteAll.
            if(findAll?.firstOrNull()?.userNo.isNullOrEmpty()) {
                LogUtil.e("cleanDakaCalendarTab：==do")
                DBUtil.deleteAll(DakaCalendarTab::class.java)
            }
        }

        binding.topbar.tvTopbarTitle.text=mouthMap[binding.mCalendarView.curMonth.toString()]
        // The rule text is built by appending a bold heading and then a plain body for each of the
        // three items, all in the same grey colour.
        binding.tvRule.addBoldSpans(arrayOf("1. 今日学习时长\n").toMutableList(),arrayOf(R.color.base_text_color_gray_999).toMutableList(), false)
        binding.tvRule.addSpans(arrayOf("当天学习主修课或辅修课的时长的总和，每日学习时长在每日凌晨0点清零。\n").toMutableList(),
            arrayOf(R.color.base_text_color_gray_999).toMutableList(), false)
        binding.tvRule.addBoldSpans(arrayOf("2. 累计学习时长\n").toMutableList(),arrayOf(R.color.base_text_color_gray_999).toMutableList(), false)
        binding.tvRule.addSpans(arrayOf("所有学习天数的学习时长的总和。\n").toMutableList(),
            arrayOf(R.color.base_text_color_gray_999).toMutableList(), false)
        binding.tvRule.addBoldSpans(arrayOf("3. 累计打卡天数\n").toMutableList(),arrayOf(R.color.base_text_color_gray_999).toMutableList(), false)
        binding.tvRule.addSpans(arrayOf("每日学习达到${studyTimeTotal}分钟，系统视为该日学习打卡成功，即所有学习天数中完成打卡的天数的总和。").toMutableList(),
            arrayOf(R.color.base_text_color_gray_999).toMutableList(), false)

        // Sorting by studyDate descending makes first() the most recent stored day, which sets the
        // start of the next request.
        Observable.create<List<DakaCalendarTab>> {
            it.onNext(DBUtil.searchWithSQL(DakaCalendarTab::class.java, order = "studyDate desc"))
        } .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                       val jsonObject = JSONObject()
                       if ((it?.size ?: 0) > 0) {
                           // A studyDate of 0 is not treated as a real date, so the request falls
                           // back to the last year.
                           if (it?.first()?.studyDate==0L) {
                               // 最近的日期为0：按近一年的数据拉取
                               jsonObject.put("startDate", DateUtil.getLastYearString("yyyyMMdd"))
                               jsonObject.put("endDate", DateUtil.strToDateYMD(System.currentTimeMillis(), "yyyyMMdd"))
                           }else{
                               // 将上次的最迟时间存在再次进行调用
                               jsonObject.put("startDate", it?.first()?.studyDate.toString())
                               // 结束时间为当前日期
                               jsonObject.put("endDate", DateUtil.strToDateYMD(System.currentTimeMillis(), "yyyyMMdd"))
                           }
                       } else {
                           // 本地无数据保存 直接进行数据拉取，近一年的数据
                           jsonObject.put("startDate", DateUtil.getLastYearString("yyyyMMdd"))
                           jsonObject.put("endDate", DateUtil.strToDateYMD(System.currentTimeMillis(), "yyyyMMdd"))
                       }
                       mViewModel.requestCalendarListDatas(jsonObject)
                   }, {
                        // If the local query fails, a full one-year range is requested instead.
                        val jsonObject = JSONObject()
                        jsonObject.put("startDate", DateUtil.getLastYearString("yyyyMMdd"))
                        jsonObject.put("endDate", DateUtil.strToDateYMD(System.currentTimeMillis(), "yyyyMMdd"))
                       mViewModel.requestCalendarListDatas(jsonObject)
                   })
        // 获取学习总时长、总学习天数、今日学习时长
        mViewModel?.requestQueryStudySituation(JSONObject())
    }
    /**
     * Compares dotted version names part by part. Only the leading digits of each part count, and
     * a missing or non-numeric part counts as 0. The result is the difference at the first unequal
     * part, e.g. "3.0.1" against "3.0" gives 1 - 0 = 1, and "3.2b" is read as 3.2.
     */
    private fun compareVersionName(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0) -
                    (y.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0)
            if (d != 0) return d
        }
        return 0
    }
    fun initCalendarScheme(){
        // Entries are keyed by calendar.toString(), so two rows for the same day leave only the
        // one read last.
        val calendarData: HashMap<String, Calendar> = HashMap<String, Calendar>()
        // 数据都存在本地数据库：litepal本地数据库中查询出所有的数据
        val findAll = DBUtil.findAll(DakaCalendarTab::class.java)
        if(findAll!=null){
            for (data in findAll) {
                // studyDate is parsed back from its digit string into a Date and then split into
                // year, month and day.
                val utilDate = DateUtil.getDateFromStr(data.studyDate.toString())

                val year: Int = AppUtil.parseInt(SimpleDateFormat("yyyy").format(utilDate))
                val month: Int = AppUtil.parseInt(SimpleDateFormat("MM").format(utilDate))
                var day: Int = AppUtil.parseInt(SimpleDateFormat("dd").format(utilDate))
                // 打卡状态为 1 时标记绿色，其余标记橙色
                val color = when (data.dakaFlag) {
                    0 -> Color.parseColor("#FF8459")
                    1 -> Color.parseColor("#08BFB3")
                    else -> Color.parseColor("#FF8459")
                }
                val calendar: Calendar = getSchemeCalendar(year, month, day, color, "")
                calendarData[calendar.toString()] = calendar
            }
        }
        // Replaces the calendar's scheme marks with the map built from the stored rows.
        binding.mCalendarView.setSchemeDate(calendarData)
    }

    /**
     * 根据年月日获取Calendar类
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }
    /**
     * 日期选中监听事件
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // The shared last-selected day is overwritten on the first call or on a user click, but
        // not on other selection events.
        if (mLastSelectDay == null || isClick) {
            mLastSelectDay = calendar
            LogUtil.d("onCalendarSelect:"+calendar?.timeInMillis.toString())

        }
        // 查询选中日期的本地打卡数据
        val findAll = DBUtil.searchWithSQL(DakaCalendarTab::class.java, conditions = *arrayOf("studyDate = ? and userNo = ?", DateUtil.strToDateYMD(calendar?.timeInMillis,
        "yyyyMMdd"), "${DBUtil.getUserNo()}"))
        // Only the first matching row's duration is shown. When no row is found for that day, the
        // ticker shows 0.
        if((findAll?.size?:0)>0){
            binding.tvNumber1?.setText("${findAll?.first()?.studyDuration?:0}")
        }else{
            binding.tvNumber1?.setText("0")
        }
    }

    /**
     * Taps outside the one-year range set in initView are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onDestroy() {
        // The field lives in the companion object, so it outlives this activity. Clearing it here
        // stops a later instance from starting with a stale selection.
        mLastSelectDay = null
        super.onDestroy()
    }

    /**
     * Members here are shared by all instances of the activity, not held per screen.
     */
    companion object {
        /**
         * 最后选中时间
         */
        var mLastSelectDay: Calendar? = null
    }


}
