/*
 * Shows a swipeable carousel of radio stations and keeps it in step with the audio service. The
 * station list comes either from the service's current list, when that list already holds the
 * requested station, or from the view model's request. Each arriving list goes through resetPage,
 * which refills mFmList, marks the selected entry and scrolls the pager to it. Selecting a page
 * updates the title, description, collect icon and blurred backdrop, marks that entry as selected
 * and sends the whole list to the service. Button taps only send commands to the service, and
 * player events from the bus then refresh the play-state icon, the list and the collect flags.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setQuickAdapterDSL
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.AppConfig
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.BitmapUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.FmPlayerEvent
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.FmEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityRadioPalyBinding
import com.zalravia.universal.mvvm.viewmodel.RadioPalyVM
import com.zalravia.universal.service.AudioService
import com.zalravia.universal.utils.IntentUtilLanren
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import com.youth.banner.util.BannerUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.wasabeef.blurry.Blurry
import rx.Subscription

@Route(path = RouteConfig.L_RADIODETAIL)
class RadioPalyActivity : CommonVMActivity<RadioPalyVM>(), View.OnClickListener {

    /**
     * Assigned in getLayoutView, so every view access below depends on that call having run first.
     */
    private lateinit var binding:ActivityRadioPalyBinding

    override fun getLayoutView(): View {
        binding = ActivityRadioPalyBinding.inflate(layoutInflater)
        return binding.rootView
    }
    override fun setPageName(): String {
        return  "电台播放-新版"
    }

    /**
     * Holds the first id from the "radioNo" extra; it stays empty when either extra is missing.
     */
    var mRadioNo:String=""
    var mRadioNoList:String=""
    /**
     * Backs the pager adapter registered in initRecycleView. It is refilled in place and never
     * replaced, so the adapter keeps seeing the current data; isSelect marks the station being
     * shown.
     */
    var mFmList:ArrayList<FmEntity.DatasBean> = ArrayList()
    /**
     * Kept so that initEvent and onDestroy can remove the bus subscription.
     */
    private var mSbFm: Subscription? = null
    /**
     * Collects the backdrop loads started on each page selection, so onDestroy can cancel any
     * still pending.
     */
    private val mBgDisposables = CompositeDisposable()
    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        binding.llTopbar.statusPadding()//顶部导航--padding
        //是否要关闭播放界面
        AppConfig.isBottomPlayerClose = false

        //界面监听
        binding.ivPlayerUp.setOnClickListener(this)
        binding.ivPlayerStatus.setOnClickListener(this)
        binding.ivPlayerNext.setOnClickListener(this)
        binding.ivTopbarRight.setOnClickListener(this)

        //数据监听
        mViewModel.getRadiosDatas.observe(this){
            // A null or empty list from the request leaves the pager untouched and shows the error
            // page.
            if(it.list.isNullOrEmpty()){
                mViewModel.showErrorPage()
            }else{
                // Passing false jumps straight to the requested station without animating through
                // the pages before it.
                resetPage(it.list!!,mRadioNo,false)
                startPlayRadio()
            }
        }
        mViewModel.requestCollect.observe(this){
            if(it.isSuccess==true){
                // The icon changes only when the result belongs to the station on screen. The flag
                // itself is written into both mFmList and the service's list so the two agree.
                val item=getCurrentItem()
                if(item?.radioNo==it.id){
                    binding.ivTopbarRight.setImageResource(if(it.isCollect==true) R.drawable.svg_radioplayer_collect_on else R.drawable.svg_radioplayer_collect_off)
                }
                for(item in mFmList){
                    if(item.radioNo==it.id){
                        item.collectFlag=if(it.isCollect==true) 1 else 0
                    }
                }

                AudioService.getInstance().getFmList().forEach { bean ->
                    if(bean.radioNo==it.id){
                        bean.collectFlag=if(it.isCollect==true) 1 else 0
                    }
                }

                if(it.isCollect==true) {
                    showToast(this,"已收藏")
                }else{
                    showToast(this,"已取消收藏")
                }

            }else{
                // On failure, isCollect still tells which action was attempted, so the toast names
                // the action that failed.
                if(it.isCollect==true){
                    showToast(this,"收藏失败了")
                }else{
                    showToast(this,"取消收藏失败了")
                }
            }
        }
        mViewModel.errorPageResponse.observe(this){
            showToast(this,it.errorStr)
        }
        initRecycleView()
        initEvent()
    }



    /**
     * 设置当前加载的页面
     */

    fun setCurrentViewPager(smoothScroll:Boolean?=true){
        // Scrolls to the first selected entry, but only when the pager is not already there. For
        // example, with entry 3 of 5 selected and the pager on 0, it calls setCurrentItem(3). With
        // nothing selected, nothing happens.
        for (i in 0 until  mFmList.size){
            if(mFmList[i].isSelect){
                if(binding.rcvList.currentItem!=i){
                    if(binding.rcvList.currentItem!=i){
                        binding.rcvList.setCurrentItem(i, smoothScroll!!)
                        return
                    }
                }
            }
        }
    }

    /**
     * 重置其他配置
     */
    fun resetPage(list:List<FmEntity.DatasBean>,currentPadioNo:String?="",smoothScroll:Boolean?=true){
        // Clearing and refilling keeps the same list instance the adapter holds. The adapter is
        // notified before the selection is applied, so the pager already has the new pages to
        // scroll to.
        mFmList.clear()
        mFmList.addAll(list)
        binding.rcvList.getBaseQuickAdapter<FmEntity.DatasBean>()?.notifyDataSetChanged()

        // When no id is given, the isSelect flags carried by the incoming beans are kept as they
        // are.
        if(!currentPadioNo.isNullOrEmpty()){
            mFmList.forEachIndexed { index, item ->
                item.isSelect=currentPadioNo==item.id
            }
        }
        // An actual page change fires onPageSelected, which marks the selection again and resends
        // the list to the service.
        setCurrentViewPager(smoothScroll)
    }






    override fun initData() {
        // Both extras must be non-empty for the normal path.
        mRadioNoList = intent.getIntentStingValue("radioNoList")
        val radioNo = intent.getIntentStingValue("radioNo")
        //有传入radioNo的正常逻辑
        if(radioNo.isNullOrEmpty()==false&&mRadioNoList.isNullOrEmpty()==false){
            // A comma-separated radioNo keeps only its first id. For example, "a12,b7" gives
            // "a12".
            if(radioNo.split(",").size>1){
                mRadioNo=radioNo.split(",")[0]
            }else{
                mRadioNo=radioNo
            }
            // Reusing the service list avoids a request when the service already has the station.
            if(canUserCurrentPlayList()){
                resetPage(AudioService.getInstance()?.getFmList()!!,mRadioNo,false)
                startPlayRadio()
            }else{
                mViewModel.getRadiosDatas(mRadioNoList)
            }
        }else{
            //radioNo或radioNoList为空时，沿用播放列表，播放列表也没数据则退出
            val size = AudioService.getInstance()?.getFmList()?.size ?:0
            // mRadioNo is still empty here, so resetPage keeps whatever selection the service's
            // entries already carry.
            if(size>0){
                resetPage(AudioService.getInstance()?.getFmList()!!,mRadioNo)
            }else{
                showToast(this,"电台唯一标识不能为空！")
                finish()
            }
        }
    }


    override fun onClick(v: View) {
        // Repeated taps caught by the double-click check are dropped.
        if (OnClickUtils.isOnDoubleClick(v))return
        // Every button maps to one COMMOND value sent to AudioService. The screen changes no state
        // itself; icons update when the service's bus events arrive.
        val intent=Intent()
        when(v){
            binding.ivPlayerUp->{
                intent.setClass(this,AudioService::class.java)
                intent.putExtra("COMMOND", AudioService.COMMOND_LAST_FILE)
                IntentUtilLanren.startAudioService(this,intent)
            }
            binding.ivPlayerStatus->{
                intent.setClass(this,AudioService::class.java)
                intent.putExtra("COMMOND", AudioService.COMMOND_START_PAUSE)
                IntentUtilLanren.startAudioService(this,intent)
            }
            binding.ivPlayerNext->{
                intent.setClass(this,AudioService::class.java)
                intent.putExtra("COMMOND", AudioService.COMMOND_NEXT_FILE)
                IntentUtilLanren.startAudioService(this,intent)
            }
            binding.ivTopbarRight->{
                intent.setClass(this,AudioService::class.java)
                intent.putExtra("COMMOND", AudioService.COMMOND_COLLECT)
                IntentUtilLanren.startAudioService(this,intent)
            }
        }
    }

    /**
     * 当前播放的对象
     */
    fun getCurrentItem():FmEntity.DatasBean?{
        // Linear scan that returns the first selected entry, or null when none is selected.
        mFmList.forEach{
            if(it.isSelect){
                return it
            }
        }
        return null
    }


    fun initRecycleView(){
        val mCompositePageTransformer = CompositePageTransformer()
        // The transformer is installed before setBannerGalleryEffect fills it, so the pieces added
        // there take effect on the pager.
        binding.rcvList.setPageTransformer(mCompositePageTransformer)
        //设置默认属性
        setBannerGalleryEffect(mCompositePageTransformer, 12, 12, 22, 0.94f)

        // The card shadow takes its colour from the cover pixel 10 px in from the bottom-right
        // corner, with alpha forced to 255. For example, pixel 0x80FF0000 becomes 0xFFFF0000. Pure
        // white is replaced by grey.
        binding.rcvList.setQuickAdapterDSL(R.layout.rcv_item_act_radioplay,mFmList){
            conver { helper, item ->
                var cl_bg=helper.getView<QMUIConstraintLayout>(R.id.cl_bg)
                cl_bg.setShadowAlpha(1f)
                cl_bg.setShadowColor(Color.parseColor("#589CFF"))
                cl_bg.setShadowElevation(QMUIDisplayHelper.dpToPx(20))
                cl_bg.setRadius(QMUIDisplayHelper.dpToPx(12))
                ImageLoadFactory.getBitmap(this@RadioPalyActivity,item.icon_url,object:ImageLoadFactory.ImageCallBack<Bitmap>{
                    override fun submit(t: Bitmap) {
                        // This requires the bitmap to be wider and taller than 10 pixels.
                        val pixel = t.getPixel(t.width - 10,t.height - 10)
                        val color=Color.argb(255, Color.red(pixel), Color.green(pixel), Color.blue(pixel))
                        cl_bg.setShadowColor( if(color==Color.parseColor("#ffffff")) Color.parseColor("#999999") else color)
                    }
                },helper.getView<ImageView>(R.id.iv_cover), R.mipmap.ic_place_bg_vertical)
            }
        }

        binding.rcvList.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position indexes mFmList directly, which holds because mFmList is the adapter's
                // data.
                val item = mFmList[position]
                LogUtil.d("==s=="+item.description)
                binding.tvDesc.text = if(!item.description.isNullOrEmpty()) item.description else "欢迎收听"+item.title
                binding.tvTopbarTitle.text =item.title.toString()
                binding.ivTopbarRight.setImageResource(if(item.collectFlag!=1) R.drawable.svg_radioplayer_collect_off else R.drawable.svg_radioplayer_collect_on)
                 // The image is fetched synchronously through Glide's submit().get() on the
                 // single-thread scheduler. The result is blurred into ivTopBg on the main thread
                 // after BitmapUtil trims it. Failures are only logged.
                 mBgDisposables.add(Observable.create<Bitmap> {
                      val oldBitmap = Glide.with(this@RadioPalyActivity).asBitmap().load(item.imgUrl).submit().get()
                      it.onNext(oldBitmap)
                 }.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                     Blurry.with(this@RadioPalyActivity).from(BitmapUtil.cutBitmapBottom(it)).into(binding.ivTopBg as ImageView)
                 }, { e ->
                     LogUtil.e(e.message ?: "ExecutionException")
                 }))

                // After this loop exactly one entry, the shown page, is selected.
                for (i in 0 until mFmList.size){
                    mFmList[i].isSelect=(position==i)
                }
                // Every selection resends the whole list, including selections made by code
                // through setCurrentViewPager.
                startPlayRadio()
            }

        })
    }

    /**
     *
     * 判断是否可以沿用播放列表
     */
    fun canUserCurrentPlayList():Boolean{
        // Returns true only when the service list has an entry whose id equals mRadioNo. A null or
        // empty list gives false.
        val size = AudioService.getInstance()?.getFmList()?.size ?:0
        if(size>0){
            AudioService.getInstance()?.getFmList()?.forEachIndexed { index, item ->
                if(mRadioNo==item.id){
                    return  true
                }
            }
        }
        return false
    }




    fun startPlayRadio(){
        // An empty list sends nothing, so the service is never told to start on no stations.
        if(mFmList.size==0){
            return
        }
        val intent=Intent()
        intent.setClass(this,AudioService::class.java)
        intent.putExtra("COMMOND", AudioService.COMMOND_INIT_FM)
        intent.putParcelableArrayListExtra("INIT_FM",mFmList)
        IntentUtilLanren.startAudioService(this,intent)
    }


    private fun initEvent() {
        // The previous subscription is removed first, so calling initEvent again does not stack
        // handlers.
        RxSubscriptions.remove(mSbFm)
        mSbFm = RxBus.getInstance().toObservable(FmPlayerEvent::class.java)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe { event ->
                    LogUtil.d(
                        "event:" + JSON.toJSONString(
                            event
                        )
                    )
                    // Types 1 and 4 show the loading animation and may reload the list. Type 2
                    // shows play or pause and keeps the list. Type 3 copies a station's collect
                    // flag.
                    when(event.type){
                        1,2->{//更新状态，刷新列表
                            resetBottomView(event)
                        }
                        3->{
                            event.currFm?.let {
                               for(item in mFmList){
                                   // This is a case-sensitive match that stops at the first
                                   // station with that radioNo.
                                   if(item.radioNo.equals(it.radioNo,false)){
                                       item.collectFlag=it.collectFlag
                                       break
                                   }
                               }
                                // The icon changes only when the updated station is the one
                                // currently shown.
                                if(mFmList[binding.rcvList.currentItem].radioNo.equals(it.radioNo,false)){
                                    binding.ivTopbarRight.setImageResource(if(it.collectFlag==1) R.drawable.svg_radioplayer_collect_on else R.drawable.svg_radioplayer_collect_off)
                                }
                            }
                        }
                        4->{//更新列表
                            resetBottomView(event)
                        }
                    }
                }
        RxSubscriptions.add(mSbFm!!)
    }

    /**
     * 重置通用视图（播放状态，上一页，下一页等等）
     */
    private fun  resetBottomView(event: FmPlayerEvent){
        // A loading animation replaces the play icon while the service is preparing (types 1 and
        // 4).
        if(1==event.type|| 4==event.type){
            Glide.with(this).load(R.drawable.gif_radio_palyer_loading).into((binding.ivPlayerStatus))
        }else{
            Glide.with(this).load(if(event.isPlay) R.drawable.svg_radio_palayer_statu_playing else R.drawable.svg_radio_palayer_statu_pasue).into((binding.ivPlayerStatus))
        }
        // Previous is disabled on the first page and Next on the last. With 4 pages and
        // currentItem 3, 3 < 3 is false, so Next is disabled.
        binding.ivPlayerUp.isEnabled=binding.rcvList.currentItem!=0
        binding.ivPlayerNext.isEnabled=binding.rcvList.currentItem<( binding.rcvList.adapter?.itemCount?:0)-1
        val fmList = event.fmList
        // Type 2 never reloads the list, and a null or empty fmList is ignored. Because no id is
        // passed, the incoming beans' own isSelect flags decide the page.
        if(event.type!=2&&fmList!=null&&fmList.size>0){
           resetPage(fmList)
        }
    }


    /**
     * 设置缩放与透明度
     * @param mCompositePageTransformer CompositePageTransformer
     * @param leftItemWidth 左边一张图片露出宽度
     * @param rightItemWidth 右边一张图片露出宽度
     * @param pageMargin 左右图片之间margin值
     * @param scale 剩余图片缩放尺寸
     */
    fun setBannerGalleryEffect(mCompositePageTransformer: CompositePageTransformer,
                                           leftItemWidth: Int, rightItemWidth: Int, pageMargin: Int, scale: Float) {
        // The margin is added only when positive and the scale only when strictly between 0 and 1;
        // the 0.8 alpha is always added.
        if (pageMargin > 0) {
            mCompositePageTransformer.addTransformer(MarginPageTransformer(BannerUtils.dp2px(pageMargin.toFloat())))
        }
        // With the defaults 12, 12, 22 and 0.94, each side gets a padding of dp2px(34), enough to
        // show a strip of the neighbouring card plus the gap.
        if (scale < 1.0f && scale > 0.0f) {
            mCompositePageTransformer.addTransformer(ScaleInTransformer(scale))
        }
        //添加侧边页面透明度
        mCompositePageTransformer.addTransformer(AlphaPageTransformer(0.8f))

        //右边一部分，左边一部分，一共漏出三部分，所以同时添加左右边距
        setRecyclerViewPadding(if (leftItemWidth > 0) BannerUtils.dp2px(leftItemWidth + pageMargin.toFloat()) else 0,
            if (rightItemWidth > 0) BannerUtils.dp2px(rightItemWidth + pageMargin.toFloat()) else 0)
    }


    /**
     * ViewPager2's first child is the RecyclerView that holds its pages, so the padding is applied
     * there.
     */
    private fun setRecyclerViewPadding(leftItemPadding: Int,
                                       rightItemPadding: Int) {
        //获取rv
        val view = binding.rcvList.getChildAt(0) as RecyclerView
        if ( binding.rcvList.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            //上下相邻两张漏一部分，所以需要添加上下内边距
            view.setPadding(0, leftItemPadding, 0, rightItemPadding)
        } else {
            //左右相邻两张漏一部分，所以需要添加左右内边距
            view.setPadding(leftItemPadding, 0, rightItemPadding, 0)
        }
        // Without this, the pages drawn inside the padding would be clipped and the neighbouring
        // cards would not show.
        view.clipToPadding = false
    }

    override fun onDestroy() {
        // The bus subscription and pending background loads are released so nothing reaches this
        // destroyed screen.
        RxSubscriptions.remove(mSbFm)
        mBgDisposables.clear()
        super.onDestroy()
    }
}
