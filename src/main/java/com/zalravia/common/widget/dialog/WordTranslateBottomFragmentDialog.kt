/*
 * Shows a word's translation in a Material bottom sheet. The header holds the word, its phonetics,
 * its meanings, copy and collect buttons and pronunciation buttons, and below it a ViewPager2
 * holds one page per tab label. newInstance packs the word and a full-screen flag into the
 * arguments. onViewCreated reads them back, sizes the sheet, then calls initView, which plays the
 * word's audio at once and wires every control. Tapping collect sends either a collect or a cancel
 * request, chosen by the word's current collect flag. One OnlineMusicPlayer is kept in a field:
 * each new playback from a pronunciation tap releases the old player first, and onDestroyView
 * releases the last one.
 */
package com.zalravia.common.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.app.hubert.guide.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.zalravia.common.R
import com.zalravia.common.databinding.WordTranslateBotomDialogBinding
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.repository.InterestLessonUtil
import com.zalravia.common.translate.WordsTranslateDictInfoFragment
import com.zalravia.common.translate.WordsTranslateItemFragment
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.ToastUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.player.OnlineMusicPlayer
import com.zalravia.common.util.showToast
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.bean.WordsTranslateData
import com.zalravia.library_model.db.UnitWordsTab
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class WordTranslateBottomFragmentDialog : BottomSheetDialogFragment() {


    /**
     * Set in onCreateView and never cleared here, so binding may only be read after inflation; the
     * sheet callback and initView both depend on that.
     */
    private var _binding: WordTranslateBotomDialogBinding? = null
    private val binding get() = _binding!!

    private var onlineMusicPlayer: OnlineMusicPlayer? = null

    private var contentView: LinearLayoutCompat? = null

    /**
     * Nullable because it is read with a safe call on arguments; every check uses == true, so null
     * behaves like false.
     */
    private var isFullScreen: Boolean? = false


    private var tabLayout: TabLayout? = null

    private var viewpager: ViewPager2? = null

    private var wordName: TextView? = null

    private var copyBtn: ImageView? = null

    private var collect: ImageView? = null

    private var usPronounce: TextView? = null

    private var ukPronounce: TextView? = null
    private var translateDesc: TextView? = null

    /**
     * The list's size (7) drives the adapter's item count and the pager's offscreen limit (6), and
     * each position's label is used by the TabLayoutMediator.
     */
    private val tabTextList: ArrayList<String> = arrayListOf(
        "专业词典",
        "例句",
        "同近",
        "同根",
        "真题",
        "词组",
        "视频"
    )

    /**
     * Null when arguments are missing or hold another type; every use below is null-safe, and
     * playWord shows a toast and returns early when it is null.
     */
    private var word: WordsTranslateData? = null

    /**
     * Called after the dialog's own dismissal handling in onDismiss(DialogInterface).
     */
    var onDismiss: () -> Unit = {}

    private var interestLessonUtil: InterestLessonUtil? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(
            STYLE_NORMAL, R.style.BottomSheetDialog
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = WordTranslateBotomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean yields false for a missing key, so null only arises when there is no
        // arguments bundle at all.
        isFullScreen = arguments?.getBoolean("isFullScreen")
        word = arguments?.getSerializable("wordsInfo") as? WordsTranslateData
        val bottomSheet =
            dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        // Throws if the dialog has no Material bottom-sheet container. In full screen the
        // container spans the screen height; otherwise it is 40dp shorter.
        bottomSheet!!.layoutParams.height =
            if (isFullScreen == true) ScreenUtils.getScreenHeight(context) else ScreenUtils.getScreenHeight(
                context
            ) - 40.dp
        val mBehavior = BottomSheetBehavior.from(bottomSheet)
        // 初始高度
        mBehavior.peekHeight =
            if (isFullScreen == true) resources.displayMetrics.heightPixels else 240.dp // 高度
        // The sheet starts hidden. The callback below swaps the guide and the content: dragging
        // shows the content, and collapsing shows the guide again. Other states leave both as they
        // are.
        mBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.wordTranslateContent.visibility = View.VISIBLE
                        binding.wordTranslateDictInfoGuide.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.wordTranslateContent.visibility = View.INVISIBLE
                        binding.wordTranslateDictInfoGuide.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
        initView(view)




    }


    private fun initView(view: View) {
        // Set before playWord, whose last-resort audio lookup goes through this helper.
        interestLessonUtil = InterestLessonUtil.withActivity(requireActivity())
        binding.wordTranslateDictInfoGuide.visibility = View.VISIBLE
        binding.wordTranslateContent.visibility = View.INVISIBLE


        // Runs before the views are looked up, since it needs only word and interestLessonUtil.
        playWord()
        tabLayout = view.findViewById(R.id.wordTranslateTab)
        viewpager = view.findViewById(R.id.wordTranslateViewPager)
        wordName = view.findViewById(R.id.wordTranslateName)
        copyBtn = view.findViewById(R.id.wordTranslateCopy)
        this.collect = view.findViewById(R.id.wordTranslateCollect)
        collect = view.findViewById(R.id.wordTranslateCollect)
        usPronounce = view.findViewById(R.id.wordTranslateUSPronounce)
        ukPronounce = view.findViewById(R.id.wordTranslateUkPronounce)
        translateDesc = view.findViewById(R.id.wordTranslateDesc)
        contentView = view.findViewById(R.id.wordTranslateContentView)
        val wordTranslateVipFlag: ImageView = view.findViewById(R.id.wordTranslateVipFlag)
        val wordTranslateVipCount: TextView = view.findViewById(R.id.wordTranslateVipCount)
        val wordTranslateTryText: TextView = view.findViewById(R.id.wordTranslateTryText)
        val wordTranslateTryLl: View = view.findViewById(R.id.wordTranslateTry)

        // With no word, freeCount is 0. The trial row hides only when first != 1 and freeCount >
        // 0: first=0, freeCount=3 hides it; first=1, freeCount=3 or any freeCount of 0 shows it.
        val freeCount: Int = word?.freeCount ?: 0
        val first = word?.first
        if(first != 1 && freeCount > 0) {
            wordTranslateTryLl.visibility = View.GONE
        } else {
            wordTranslateTryLl.visibility = View.VISIBLE
        }
        // With no free uses left, the VIP count and flag appear, the flag is drawn above its
        // siblings and the trial text is relabelled.
        if (freeCount <= 0) {
            wordTranslateVipCount.visibility = View.VISIBLE
            wordTranslateVipFlag.visibility = View.VISIBLE
            wordTranslateVipFlag.bringToFront()
            wordTranslateTryText.text = "开通VIP"
        }

        // freeCount is captured when initView runs. A positive value hides the row and posts the
        // trial event; otherwise the page opens from vipUrl, and nothing happens if that is null.
        wordTranslateTryText.setOnClickListener {
            if(freeCount > 0) {
                wordTranslateTryLl.visibility = View.GONE
                XEventBus.post("event_dic_try", 1)
            } else {
                word?.vipUrl?.let { vipUrl ->
                    RouteFactory.goPageWithScheme(vipUrl)
                }
            }
        }
        val wordTranslateUs = view.findViewById<QMUILinearLayout>(R.id.wordTranslateUs)
        val wordTranslateUk = view.findViewById<QMUILinearLayout>(R.id.wordTranslateUk)
        // Audio buttons hide when their URL is null or empty. Phonetic labels hide on their own
        // rule, and when shown they wrap the text in slashes.
        wordTranslateUs.visibility =
            if (word?.usspeech.isNullOrEmpty()) View.GONE else View.VISIBLE
        wordTranslateUk.visibility =
            if (word?.ukspeech.isNullOrEmpty()) View.GONE else View.VISIBLE
        usPronounce?.visibility = if (word?.usphone.isNullOrEmpty()) View.GONE else View.VISIBLE
        ukPronounce?.visibility = if (word?.ukphone.isNullOrEmpty()) View.GONE else View.VISIBLE
        usPronounce?.text = "/${word?.usphone ?: ""}/"
        ukPronounce?.text = "/${word?.ukphone ?: ""}/"


        initViewPager()

        wordName?.text = word?.word ?: ""
        // Each trans entry becomes "pos.tranCn" on its own line; e.g. pos "n" and tranCn "book"
        // give "n.book". This must be set before updateCollectView, which reads this text.
        translateDesc?.text = word?.trans?.joinToString(separator = "\n") {
            "${it.pos ?: ""}.${it.tranCn ?: ""}"
        }
        // 含空格的词组不显示收藏按钮
        val isWord = word?.word?.contains(" ") ?: false
        collect?.visibility = if (isWord) View.GONE else View.VISIBLE

        updateCollectView(word?.collect ?: false)

        copyBtn?.setOnClickListener {
            // Copies the text currently shown in the name view, not word.word directly.
            ViewUtils.copyToClipboard(context, wordName?.text?.toString() ?: "")
            showToast("内容已复制")

        }

        collect?.setOnClickListener {
            queryCollect()
        }

        wordTranslateUs.setOnClickListener {
            // Each tap releases the previous player and builds a new one. The field keeps the
            // latest one so onDestroyView can release it.
            this.onlineMusicPlayer?.release()
            val onlineMusicPlayer = OnlineMusicPlayer()
            onlineMusicPlayer.playOnlineMusic(word?.usspeech ?: "")
            this.onlineMusicPlayer = onlineMusicPlayer

        }

        // Same replace-then-play sequence as the US button, using the UK audio URL.
        wordTranslateUk.setOnClickListener {
            this.onlineMusicPlayer?.release()
            val onlineMusicPlayer = OnlineMusicPlayer()
            onlineMusicPlayer.playOnlineMusic(word?.ukspeech ?: "")
            this.onlineMusicPlayer = onlineMusicPlayer


        }



    }

    private fun initViewPager() {
        // The adapter is built with this fragment, so its pages live in this fragment's child
        // FragmentManager.
        viewpager?.adapter = MyFragmentAdapter(this)
        // A limit of size - 1 (6) keeps every page alive once created.
        viewpager?.offscreenPageLimit = tabTextList.size - 1
        // With saving disabled, the pager does not restore its own state when the view is rebuilt.
        viewpager?.isSaveEnabled = false
        // The mediator attaches only when both views were found, and labels each tab from
        // tabTextList by position.
        if (tabLayout != null && viewpager != null) {
            TabLayoutMediator(
                tabLayout!!, viewpager!!
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTextList[position]
            }.attach()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    private fun queryCollect() {
        // With no usable network, only a toast is shown and no request is made.
        if (!NetworkUtil.isNetSystemUsable(requireContext())) {
            ToastUtils.showShort("当前网络不可用")
            return
        }

        // The whole flow runs only when wordNo is non-null; otherwise the tap does nothing.
        word?.wordNo?.let {
            // The collect state is captured once. It chooses the request inside flatMap and later
            // decides how the response is read, so both always agree.
            val hasCollect: Boolean = word?.collect ?: false

            val wordNo: String? = word?.wordNo
            LogUtil.i("是否已经收藏单词：${hasCollect} , wordNo: ${wordNo}  ,word: ${word?.word}")
            // The subscription is handed to HttpUtil. The request runs on a new thread and the
            // result is handled on the main thread.
            HttpUtil.addDisposable(
                Observable.just<Boolean>(hasCollect).flatMap<CommonResponse<*>>(Function { collected ->

                    if (collected) {
                        return@Function queryCancelWordCollect(word?.wordNo ?: "")
                    } else {
                        return@Function queryWordCollect(word?.word)
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { res: CommonResponse<*> ->
                        if (res.isSuccess) {
                            if (hasCollect) {
                                updateCollectView(false)
                                ViewUtils.showBlackStyleToast("已从生词本移除")
                            } else {
                                updateCollectView(true)
                                ViewUtils.showBlackStyleToast("已收藏至生词本")
                            }
                            // Only a successful response flips the stored flag, so the next tap
                            // sends the opposite request. Failures keep the old flag and icon.
                            word?.collect = !hasCollect
                        } else {
                            // Shows the server message when there is one, or else a fallback
                            // chosen by the direction of the request.
                            ViewUtils.showBlackStyleToast(
                                if (TextUtils.isEmpty(res.message)) {
                                    if (hasCollect) {
                                        "取消收藏失败"
                                    } else {
                                        "收藏失败"
                                    }
                                } else {
                                    res.message!!
                                }
                            )
                        }

                    }, Consumer { throwable: Throwable ->
                        ViewUtils.showBlackStyleToast(
                            if (TextUtils.isEmpty(throwable.message)) {
                                "请求数据失败,请稍后重试~"
                            } else {
                                throwable.message!!
                            }
                        )
                    })
            )
        }


    }

    /**
     * Builds a one-element list body; e.g. wordNo "123" gives {"wordNos":["123"]}, and null
     * becomes "".
     */
    private fun queryCancelWordCollect(wordNo: String?): Observable<CommonResponse<Any>> {
        val requestJson = JSONObject()
        val wordNos = arrayListOf<String?>()
        wordNos.add(wordNo ?: "")
        requestJson["wordNos"] = wordNos
        return NetWorkConfig.createFlipService()
            .getCancelCollectWord(HttpRequestUtil.getRequestBodyForJson(requestJson))
    }

    /**
     * The collect request is keyed by the word text, while cancel uses wordNo.
     */
    private fun queryWordCollect(word: String?): Observable<CommonResponse<CollectWordDatas>> {
        val requestJson = JSONObject()
        requestJson["word"] = word
        return NetWorkConfig.createFlipService()
            .getCollectWord(HttpRequestUtil.getRequestBodyForJson(requestJson))
    }

    /**
     * The audio source is picked in order: US URL, then UK URL, then a lookup by word text through
     * interestLessonUtil. If that helper is null or the lookup has no result, the URL stays null
     * and an empty string is played.
     */
    private fun playWord() {
        if(word == null) {
            showToast("播音出了点问题 您可以尝试重新添加该笔记~")
            return
        }
        val tab: UnitWordsTab = UnitWordsTab()
        if (!word?.usspeech.isNullOrEmpty()) {
            tab.wordAudioUrl = word?.usspeech
        } else if (!word?.ukspeech.isNullOrEmpty()) {
            tab.wordAudioUrl = word?.ukspeech
        } else {
            val wordAudioUrl: String? = interestLessonUtil?.let {
                val unitWordsTab: UnitWordsTab = UnitWordsTab()
                unitWordsTab.word = word?.word ?: ""
                it.getWordAudioUrl(unitWordsTab)?.wordAudioUrl
            }
            tab.wordAudioUrl = wordAudioUrl
        }
        val onlineMusicPlayer = OnlineMusicPlayer()
        onlineMusicPlayer.playOnlineMusic(tab.wordAudioUrl ?: "")
        this.onlineMusicPlayer = onlineMusicPlayer

    }

    /**
     * true shows the collected icon. false shows the plain icon and sets whether the button is
     * enabled.
     */
    private fun updateCollectView(hasAdd: Boolean) {
        if (hasAdd) {
            collect?.setImageResource(com.zalravia.library_res.R.drawable.icon_word_collected)
        } else {
            val isTxtEmptyOrErr =
                TextUtils.isEmpty(translateDesc?.text) || TextUtils.equals(
                    translateDesc?.text,
                    "未查到相应词义"
                )
            // word?.wordNo == "" can only hold when word is non-null, so the left clause is then
            // always true; the button is disabled exactly when wordNo is the empty string.
            if ((isTxtEmptyOrErr || word != null) && word?.wordNo == ""
                ) {
                collect?.isEnabled = false
                collect?.setImageResource(com.zalravia.library_res.R.drawable.icon_word_collect)
            } else {
                collect?.isEnabled = true
                collect?.setImageResource(com.zalravia.library_res.R.drawable.icon_word_collect)
            }
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The remove is committed before the add transaction that super.show commits, so the
            // removal runs first. Any exception is printed and swallowed, and the dialog then may
            // not appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 设置嵌套滚动
     */
    private fun setNestedScrollEnable() {
        // The RecyclerView that ViewPager2 keeps as a child gets nested scrolling and overscroll
        // turned off.
        val viewPager = viewpager
        val recyclerView = viewPager?.children
            ?.firstOrNull { it is RecyclerView } as RecyclerView?
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        // On every page change the scroll flags are reassigned and the sheet is asked to lay out
        // again.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                val bottomSheet =
                    dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.requestLayout()
            }
        })

    }

    /**
     * 设置页面的嵌套滚动
     */
    private fun setPageViewNestedScrollEnable(currentPosition: Int) {
        // Pages 0 through currentPosition are visited: earlier pages get false and the current
        // page gets true; e.g. position 2 disables pages 0 and 1 and enables page 2. Later pages
        // are left alone, and pages with no laid-out view are skipped.
        if (currentPosition >= 0) {
            for (i in 0..currentPosition) {
                val view =
                    ((viewpager?.getChildAt(0) as RecyclerView).layoutManager)?.findViewByPosition(i)
                view?.let {
                    findFirstScrollChild(view, i == currentPosition)
                }
                if (i == currentPosition) {
                    return
                }
            }
        }

    }

    /**
     * Walks the view tree and sets the flag on each RecyclerView it reaches. It does not descend
     * into a RecyclerView, so lists nested inside one keep their setting.
     */
    private fun findFirstScrollChild(view: View, use: Boolean) {
        if (view is ViewGroup) {
            if (view is RecyclerView) {
                view.isNestedScrollingEnabled = use
            } else {
                for (child in view.children) {
                    findFirstScrollChild(child, use)
                }
            }
        }
    }


    override fun onDestroyView() {
        // The player is released before the view goes away, so audio does not keep playing after
        // the sheet is gone.
        onlineMusicPlayer?.release()
        super.onDestroyView()
    }

    /**
     * Pages are created through this fragment, so their fragments belong to its child
     * FragmentManager.
     */
    private inner class MyFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabTextList.size
        }

        /**
         * Position 0 gets the dictionary page. Positions 1 to 6 get the item page, which is told
         * its position.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 ->
                    WordsTranslateDictInfoFragment.newInstance(word)
                else ->
                    WordsTranslateItemFragment.newInstance(word, position)
            }
        }

    }

    companion object {
        /**
         * A null isFullScreen is stored as false; the word goes into the bundle as a Serializable
         * under "wordsInfo".
         */
        fun newInstance(
            wordsInfo: WordsTranslateData?,
            isFullScreen: Boolean? = false,
        ): WordTranslateBottomFragmentDialog {
            val bundle = Bundle()
            bundle.putSerializable("wordsInfo", wordsInfo as Serializable?)
            bundle.putBoolean("isFullScreen", isFullScreen ?: false)
            val dialog = WordTranslateBottomFragmentDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
