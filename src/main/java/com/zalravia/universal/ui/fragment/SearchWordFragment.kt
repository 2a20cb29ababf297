/*
 * Shows the result of a word lookup: headword, phonetic spellings, meanings, pronunciation
 * playback, copy and collect buttons, and a tabbed pager of detail pages. All data comes from one
 * serialized WordsTranslateData in the fragment arguments, which initView reads into the word
 * field before anything else uses it. The pager adapter hands that same object to every page. The
 * collect button sends one of two network requests depending on the word's current collect flag,
 * then flips that flag and redraws the icon, so the flag on word is the state every later tap
 * reads.
 */
package com.zalravia.universal.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.repository.InterestLessonUtil
import com.zalravia.common.translate.WordsTranslateDictInfoFragment
import com.zalravia.common.translate.WordsTranslateItemFragment
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.util.ToastUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.player.OnlineMusicPlayer
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.bean.WordsTranslateData
import com.zalravia.universal.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SearchWordFragment : CommonVMFragment<CommonViewModel>(){


    companion object {
        /**
         * Stores the data under the "wordsInfo" key that initView reads back; a null argument is
         * allowed and leaves word null, which every consumer handles with safe calls and defaults.
         */
        fun newInstance(wordsInfo: WordsTranslateData?): SearchWordFragment {
            val bundle = Bundle().apply {
                putSerializable("wordsInfo",wordsInfo)
            }
            val fragment = SearchWordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The one data source for the screen; queryCollect flips its collect flag after a successful
     * request so the next tap sends the opposite request.
     */
    private var word: WordsTranslateData? = null
    private var wordName: TextView? = null
    private var copyBtn: ImageView? = null
    private var collect: ImageView? = null
    private lateinit var interestLessonUtil: InterestLessonUtil
    private var onlineMusicPlayer:OnlineMusicPlayer? = null
    private var usPronounce: TextView? = null
    private var ukPronounce: TextView? = null
    private var translateDesc: TextView? = null
    private var tabLayout : TabLayout? = null
    private var viewpager : ViewPager2? = null
    /**
     * Index order sets page positions: createFragment gives position 0 the dictionary page and
     * every other index an item page, and the list size sets both the page count and the offscreen
     * limit.
     */
    private val tabTextList: ArrayList<String> = arrayListOf("专业词典","例句","同近","同根","真题","词组","视频")
    //整个内容的xml
    private var contentView: LinearLayoutCompat? = null

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.word_translate_botom_dialog, container,false)
        return view
    }

    override fun init(view: View) {
        initView(view);
    }


    private fun initView(view: View) {

        // The safe cast yields null when the key is missing or holds another type, instead of
        // throwing.
        word = arguments?.getSerializable("wordsInfo") as? WordsTranslateData
        interestLessonUtil = InterestLessonUtil.withActivity(requireActivity())
        tabLayout = view.findViewById<TabLayout>(R.id.wordTranslateTab)
        viewpager = view.findViewById<ViewPager2>(R.id.wordTranslateViewPager)
        wordName = view.findViewById<TextView>(R.id.wordTranslateName)
        copyBtn = view.findViewById<ImageView>(R.id.wordTranslateCopy)
        collect = view.findViewById<ImageView>(R.id.wordTranslateCollect)
        collect = view.findViewById<ImageView>(R.id.wordTranslateCollect)
        usPronounce = view.findViewById<TextView>(R.id.wordTranslateUSPronounce);
        ukPronounce = view.findViewById<TextView>(R.id.wordTranslateUkPronounce);
        translateDesc = view.findViewById<TextView>(R.id.wordTranslateDesc);
        contentView = view.findViewById<LinearLayoutCompat>(R.id.wordTranslateContentView)
        val behavior =  view.findViewById<CoordinatorLayout>(R.id.wordTranslateBehavior)
        val vipFlag = view.findViewById<ImageView>(R.id.wordTranslateVipFlag)
        val vipCount = view.findViewById<TextView>(R.id.wordTranslateVipCount)
        val tryText = view.findViewById<TextView>(R.id.wordTranslateTryText)
        val try_ = view.findViewById<View>(R.id.wordTranslateTry)
        val translateDivider = view.findViewById<QMUILinearLayout>(R.id.wordTranslateDivider)
        translateDivider.visibility = View.GONE
        // A null word or missing count becomes 0, so the try panel shows in VIP mode; e.g. first =
        // 0 with freeCount = 3 hides the panel, while freeCount = 0 shows it with the VIP flag and
        // count.
        val freeCount = word?.freeCount ?: 0
        try_.visibility = if(word?.first == 1 || freeCount <= 0) View.VISIBLE else  View.GONE

        if(freeCount <= 0){
            vipFlag.visibility = View.VISIBLE
            vipCount.visibility = View.VISIBLE
            tryText.text = "开通VIP"
        }
        // With no free uses the tap opens vipUrl when it is present, otherwise it hides the panel
        // and posts "event_dic_try" with 1 for listeners elsewhere.
        tryText.setOnClickListener {
            if(freeCount <= 0){
                word?.vipUrl?.let { RouteFactory.goPageWithScheme(it) }
            }else{
                try_.visibility = View.GONE
                XEventBus.post("event_dic_try", 1)
            }
        }
        val us = view.findViewById<QMUILinearLayout>(R.id.wordTranslateUs)
        val uk = view.findViewById<QMUILinearLayout>(R.id.wordTranslateUk)
        // Each playback button shows only when its audio URL is non-empty, and each phonetic label
        // only when its phonetic is non-empty; the label text is always wrapped in slashes, e.g.
        // "ə" becomes "/ə/".
        us.visibility = if(!word?.usspeech.isNullOrEmpty()) View.VISIBLE else  View.GONE
        uk.visibility = if(!word?.ukspeech.isNullOrEmpty()) View.VISIBLE else  View.GONE
        usPronounce?.visibility = if(!word?.usphone.isNullOrEmpty()) View.VISIBLE else  View.GONE
        ukPronounce?.visibility = if(!word?.ukphone.isNullOrEmpty()) View.VISIBLE else  View.GONE
        usPronounce?.text ="/"+(word?.usphone ?: "")+"/"
        ukPronounce?.text ="/"+(word?.ukphone ?: "")+"/"

        initViewPager()
        val collected = word?.collect ?: false
        // At this point translateDesc still holds its layout text, because the meanings are set a
        // few lines below.
        updateCollectView(collected)
        wordName?.text = word?.word ?: ""
        // Each meaning becomes one "pos.tranCn" line, with null parts turned into empty strings;
        // when trans is null the text is set to null.
        translateDesc?.text = word?.trans?.joinToString("\n") {
            (it.pos?:"") + "." + (it.tranCn?:"")
        }
        // A headword containing a space, such as a phrase, hides the collect button.
        var hasSpace = word?.word?.contains(" ") == true
        collect?.visibility = if(hasSpace) View.GONE else  View.VISIBLE

        copyBtn?.setOnClickListener {
            // Copies the displayed headword, which is the empty string when word is null.
            ViewUtils.copyToClipboard(context, wordName?.text?.toString() ?: "")
            showToast("内容已复制")
        }
        collect?.setOnClickListener {
            queryCollect()
        }
        us.setOnClickListener {
            // Each tap releases the previous player and makes a new one. Only the latest one is
            // held in this field and released in onDestroyView.
            onlineMusicPlayer?.release()
            onlineMusicPlayer = OnlineMusicPlayer()
            onlineMusicPlayer?.playOnlineMusic(word?.usspeech ?: "")
        }
        uk.setOnClickListener {
            onlineMusicPlayer?.release()
            onlineMusicPlayer = OnlineMusicPlayer()
            onlineMusicPlayer?.playOnlineMusic(word?.ukspeech ?: "")
        }

    }



    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        viewpager?.adapter = MyFragmentAdapter(this@SearchWordFragment)
        // With 7 tabs the limit is 6, so all pages stay created beside the current one.
        viewpager?.offscreenPageLimit = tabTextList.size -1
        if(tabLayout!=null && viewpager!=null){
            // Tabs are linked only when both views were found; each tab title is taken from
            // tabTextList at the page position.
            TabLayoutMediator(
                tabLayout!!,
                viewpager!!,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    //设置tab的名称
                    tab.text = tabTextList[position]
                }).attach()
        }
    }

    private fun queryCollect() {
        // The network check runs first, and a missing wordNo then ends the call quietly without a
        // request or a toast.
        val netSystemUsable = NetworkUtil.isNetSystemUsable(requireContext())
        if (!netSystemUsable) {
            ToastUtils.showShort("当前网络不可用");
            return
        }
        if (word?.wordNo == null) return

        // The flag is captured before the request, so the success callback works from the state
        // the tap started with when it picks the toast and the new value.
        val collect = word?.collect ?: false
        val wordNo = word?.wordNo;
        Log.e(
            "ListeningNoteFragment",
            "是否已经收藏单词：" + collect + " , wordNo: " + wordNo + "  ," + "word: " + word?.word
        );
        // The flag picks the request: an already collected word is removed by its wordNo,
        // otherwise it is added by its text. The request runs on a new thread and its result is
        // handled on the main thread, so the view updates there.
        Observable.just(collect).flatMap { stateFlag: Boolean ->
            if (stateFlag) {
                queryCancelWordCollect(word?.wordNo ?: "");
            } else {
                queryWordCollect(word?.word);
            }
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { res ->
                if (res.isSuccess) {
                    if(collect) {
                        updateCollectView(false)
                        ViewUtils.showBlackStyleToast("已从生词本移除");
                    } else if(word != null){
                        updateCollectView(true)
                        ViewUtils.showBlackStyleToast("已收藏至生词本");
                    }
                    word?.collect = !collect
                    // Lets other screens know a word's collect state changed.
                    XEventBus.post("word_collect_state", 1)
                } else {
                    // The server message is used when non-empty; otherwise the fallback text
                    // depends on whether the tap was a removal or an add.
                    ViewUtils.showBlackStyleToast(if (TextUtils.isEmpty(res.message)) if (collect) "取消收藏失败" else "收藏失败" else res.message);
                }
            }, Consumer { throwable ->

                ViewUtils.showBlackStyleToast(if (TextUtils.isEmpty(throwable.message)) "请求数据失败,请稍后重试~" else throwable.message);
            }).also { HttpUtil.addDisposable(it) }
    }

    private fun queryCancelWordCollect(wordNo:String?): Observable<CommonResponse<Any>> {
        // Builds {"wordNos": [wordNo]} with a single entry; a null wordNo is sent as "".
        var json= JSONObject()
        var stringIds = arrayListOf<String>(wordNo ?: "")
        json["wordNos"] = stringIds
        return NetWorkConfig.createFlipService().getCancelCollectWord(
            HttpRequestUtil.getRequestBodyForJson(json)
        )
    }

    private fun queryWordCollect(word:String?): Observable<CommonResponse<CollectWordDatas>> {
        // Builds {"word": word}; the collect request identifies the word by its text, not by its
        // number.
        var json= JSONObject()
        json["word"] = word
        return NetWorkConfig.createFlipService().getCollectWord(
            HttpRequestUtil.getRequestBodyForJson(json)
        )
    }

    /**
     * 更新收藏icon状态
     */
    private fun updateCollectView(hasAdd: Boolean) {
        if(hasAdd) {
            collect?.setImageResource(com.zalravia.universal.R.drawable.icon_word_collected)
        } else {
            // The non-short-circuit and makes wordNo == "" decide alone, since an empty wordNo
            // means word is non-null and the left side is then true. So wordNo "" disables the
            // button, while a null or non-empty wordNo leaves it enabled.
            if ((TextUtils.isEmpty(translateDesc?.text) || TextUtils.equals(translateDesc?.text,"未查到相应词义") || word != null) and (word?.wordNo == "")) {
                collect?.isEnabled = false
                collect?.setImageResource(com.zalravia.universal.R.drawable.icon_word_collect)
            } else {
                collect?.isEnabled = true
                collect?.setImageResource(com.zalravia.universal.R.drawable.icon_word_collect)
            }
        }
    }


    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * viewPager的适配器
     */
    private inner class MyFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return tabTextList.size
        }

        /**
         * Each item page also gets its position so it knows which tab it fills.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    WordsTranslateDictInfoFragment.newInstance(word)
                }
                else -> {
                    WordsTranslateItemFragment.newInstance(word,position)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases only the player held in the field, which is the last one created by a playback
        // tap.
        onlineMusicPlayer?.release()
        super.onDestroyView()
    }

}
