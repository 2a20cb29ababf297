/*
 * Shows a lyric or subtitle text as a scrollable list of tappable rows, lets the user select words
 * to take notes, copy or look up, and plays single lines through an audio player. Parsed lines
 * arrive from the view model's lrcInfo, which rebuilds the rows and then requests the note list.
 * The noteList observer repaints every saved note as a highlighted clickable span on its row. Bus
 * events from the note editor, or a new program, trigger a reload. Row position in
 * readModelLayout, selectHelperList index and a note's srtIndex all refer to the same line, and
 * much of the code depends on that alignment.
 */
package com.zalravia.universal.mvvm.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.example.zhouwei.library.CustomPopWindow
import com.xiaoguang.selecttext.SelectTextHelper
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.TextViewSpanClickableMovementMethod
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.fanzhuan.media.FlipAudioExoPlayerManager
import com.zalravia.fanzhuan.util.InterestLessonUtil
import com.zalravia.library_model.eventbus.EventDeleteReadMode
import com.zalravia.library_model.eventbus.EventListeningProgram
import com.zalravia.library_model.eventbus.EventReadModelAddOrEdit
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentReadModeBinding
import com.zalravia.universal.mvvm.activity.readmode.AddOrEditNoteActivity
import com.zalravia.universal.mvvm.viewmodel.ReadModeViewModel
import com.zalravia.universal.ui.activity.ListeningActivity
import com.zalravia.universal.ui.activity.ListeningMediaActivity
import com.zalravia.universal.utils.DensityUtil
import com.zalravia.universal.utils.PopupWindowUtil
import com.zalravia.universal.utils.TimeUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Holds the view binding, the player, the polling timer and the current note list, all scoped to
 * the fragment's view lifecycle.
 */
class ReadModeFragment :
    CommonVMFragment<ReadModeViewModel>() {

    /**
     * Set in setView and cleared in onDestroyView; the non-null binding getter below throws if
     * used outside that window.
     */
    private var _binding: FragmentReadModeBinding? = null

    /**
     * Identifies the note set; it is passed to getNoteList and stored on every new note.
     */
    private var fileName: String? = null
    private val binding: FragmentReadModeBinding get() = _binding!!

    private var player: FlipAudioExoPlayerManager? = null
    /**
     * Timer that watches playback and pauses at the end of a single line; only one is kept at a
     * time.
     */
    private var dispose: Disposable? = null
    /**
     * Latest selection reported by any row's SelectTextHelper; the note, copy and lookup popup
     * items read it when tapped.
     */
    private var selectionInfo: SelectTextHelper.SelectionInfo? = null
    /**
     * One helper per row, in row order, so an index here matches a child index of readModelLayout.
     */
    private val selectHelperList = ArrayList<SelectTextHelper>()
    private var editPop: CustomPopWindow? = null
    /**
     * Local copy of the notes from the view model; it is replaced wholesale on every noteList
     * update.
     */
    private var noteList = ArrayList<AddNoteRequestBean>()
    /**
     * Ensures the text from the arguments is parsed only on the first onResume, not on each return
     * to the screen.
     */
    private var isFirstIn = true
    private var isVideo:Boolean? = false

    override fun setView(inflater: LayoutInflater, viewGroup: ViewGroup?): View {
        _binding = FragmentReadModeBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    /**
     * Releases the player and stops the polling timer before the binding is dropped, so no tick
     * touches a destroyed view or player.
     */
    override fun onDestroyView() {
        player?.release()
        dispose?.dispose()
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        // Missing arguments fall back to an empty string, or to null when arguments itself is
        // absent.
        fileName = arguments?.getString("fileName", "")
        val sourceUrl = arguments?.getString("sourceUrl", "")
        // A source URL containing ".mp4" counts as video; null or other URLs give false. The flag
        // is passed on to parseLrc.
        isVideo = sourceUrl?.contains(".mp4") == true
        val interestLessonUtil = InterestLessonUtil.withActivity(requireActivity())

        // Parsed lines either show the empty view or rebuild the rows. Notes are fetched only
        // after the rows exist, because painting a note needs its row.
        mViewModel.lrcInfo.observe(this) {
            val lrcBean = LrcBean()
            lrcBean.list_message = it
            if (interestLessonUtil.isNoText(lrcBean)) {
                showLrcEmptyView()
            } else {
                updateLrc(it)
                mViewModel.getNoteList(fileName)
            }
        }
        // Each new list fully replaces the old one, then all spans are cleared and repainted from
        // it.
        mViewModel.noteList.observe(this) {
            noteList.clear()
            noteList.addAll(it)
            updateSelectWord()
        }
        // The player is created with the source URL here but only starts playing when a line's
        // play action is used.
        initPlayer(sourceUrl)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A new program replaces the text. A non-empty lrc is reparsed, and an empty one shows the
        // empty view. isAdded guards against events after detach.
        XEventBus.observe<EventListeningProgram>(this, "ListeningProgram") {
            val categoryProgramItemEntity = it.itemEntity
            if (categoryProgramItemEntity != null && isAdded) {
                val lrc = categoryProgramItemEntity.lrc ?: ""
                if (lrc.isNotEmpty()) {
                    mViewModel.parseLrc(categoryProgramItemEntity?.lrc, isVideo)
                } else {
                    showLrcEmptyView()
                }
            }
        }
        // After a note is added or edited elsewhere, the notes are reloaded and repainted.
        XEventBus.observe<EventReadModelAddOrEdit>(this, "event_readMode_edit_or_delete") {
            if (isAdded) {
                mViewModel.getNoteList(fileName)
            }
        }
        // Reloads the notes and also strips the deleted note's highlight right away from its row.
        XEventBus.observe<EventDeleteReadMode>(this, "EventDeleteReadMode") {
            if (isAdded) {
                mViewModel.getNoteList(fileName)
                deleteSelectText(it.deleteNote)
            }
        }
    }

    /**
     * Text is read from the arguments here and not in init, but the isFirstIn flag limits parsing
     * to the first resume.
     */
    override fun onResume() {
        val lrc = arguments?.getString("lrc", "")
        if (isFirstIn) {
            isFirstIn = false
            if ((lrc ?: "").isNotEmpty()) {
                mViewModel.parseLrc(lrc, isVideo)
            } else {
                showLrcEmptyView()
            }
        }
        super.onResume()
    }

    /**
     * Replaces all rows with a single empty-state view. Any later note lookups by srtIndex then
     * find no matching text rows.
     */
    private fun showLrcEmptyView() {
        binding.readModelLayout.removeAllViews()
        val readModelLayout = binding.readModelLayout
        val emptyViewCustom = QMUIEmptyViewCustom(requireContext())
        val iconResource: Int = R.drawable.icon_empty_my_note
        val msg: String? = "暂无阅读"
        emptyViewCustom!!.showEmpty(iconResource, msg)
        readModelLayout.addView(emptyViewCustom)
    }

    /**
     * Repaints note highlights: the spans of every noted row are wiped first, then each note adds
     * its span back.
     */
    private fun updateSelectWord() {
        clearAllSpan()
        noteList.forEach {
            updateSelectWordByIndex(it)
        }
    }

    /**
     * Clears only rows that currently have a note; rows without notes keep their spans.
     */
    private fun clearAllSpan() {
        noteList.forEach {
            // return@forEach only skips this note, acting like continue, when the layout has no
            // rows.
            if (binding.readModelLayout.childCount == 0) {
                return@forEach
            }
            val index = it.srtIndex ?: 0
            // srtIndex is the row position in readModelLayout; a null index is treated as row 0.
            val view = binding.readModelLayout.children.toList()[index]
            if (view is TextView) {
                // The cast requires the row's text to already be a Spannable.
                val spannableString = view.text as Spannable
                // Removes every span of any type across the whole row, so the repaint starts from
                // unstyled text.
                spannableString.getSpans(0, spannableString.length, Any::class.java).forEach { span ->
                    spannableString.removeSpan(span)

                }
            }
        }
    }

    /**
     * Paints one note as a clickable highlight over characters startPos to endPos of its row. For
     * example, startPos 4 and endPos 9 cover characters 4 to 8. Null positions become 0, which
     * gives an empty range.
     */
    private fun updateSelectWordByIndex(addNoteRequestBean: AddNoteRequestBean) {
        if (binding.readModelLayout.childCount == 0) {
            return
        }
        val index = addNoteRequestBean.srtIndex ?: 0
        val view = binding.readModelLayout.children.toList()[index]
        val mStart = addNoteRequestBean.startPos ?: 0
        val mEnd = addNoteRequestBean.endPos ?: 0
        if (view is TextView) {
            val textView = view
            val spannableString = textView.text as Spannable
            val clickableSpan = object : ClickableSpan() {
                // Tapping a highlighted note drops any active word selection and the vocabulary
                // panel before showing the note popups, so only one popup set is open.
                override fun onClick(widget: View) {
                    clearAllSelectHelper()
                    hideWordFragment()
                    showSelectWordPop(addNoteRequestBean, widget)
                }

                // Draws the note as dark text on a pale background instead of the default link
                // styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.bgColor = Color.parseColor("#fff1bf")
                    ds.color = Color.parseColor("#333333")
                    ds.linkColor = 0
                }
            }
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, while text
            // inserted at the end stays outside it.
            spannableString.setSpan(clickableSpan, mStart, mEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // A ClickableSpan only receives taps when the TextView has a movement method that
            // dispatches them, so one is set on every noted row.
            textView.setMovementMethod(TextViewSpanClickableMovementMethod.getInstance())
            textView.setText(spannableString)
        }
    }

    /**
     * Removes the look of a deleted note right away, without waiting for the reloaded list. It
     * lays a transparent background over the range and drops any ClickableSpan that overlaps it.
     */
    private fun deleteSelectText(deleteNote: AddNoteRequestBean?) {
        if (binding.readModelLayout.childCount == 0) {
            return
        }
        val index = deleteNote?.srtIndex ?: 0
        val view = binding.readModelLayout.children.toList()[index]
        val mStart = deleteNote?.startPos ?: 0
        val mEnd = deleteNote?.endPos ?: 0

        if (view is TextView) {
            val textView = view
            val spannableString = textView.text as Spannable
            spannableString.setSpan(BackgroundColorSpan(Color.TRANSPARENT), mStart, mEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // getSpans returns spans that overlap the range, so a clickable span that only partly
            // covers startPos to endPos is also removed.
            spannableString.getSpans(mStart, mEnd, ClickableSpan::class.java).forEach {
                spannableString.removeSpan(it)
            }
            textView.text = spannableString
        }
    }

    /**
     * Opens two popups on the tapped row: one showing the note text and one with edit and copy
     * actions. Both actions close the note-text popup.
     */
    private fun showSelectWordPop(addNoteRequestBean: AddNoteRequestBean, widget: View) {
        val readModePopup = PopupWindowUtil.showReadModeContentPopup(
            requireActivity(), widget, addNoteRequestBean.noteDetail, {

            }, {

            },  isTranslate = false
        )
        PopupWindowUtil.showSelectContentEditPop(requireActivity(), addNoteRequestBean, widget,
            {
                // The true flag is passed only when an existing note is opened. New-note paths
                // call startIntent without it.
                AddOrEditNoteActivity.startIntent(requireActivity(), addNoteRequestBean, true)
                readModePopup.dissmiss()
            }, {
                doCopy(addNoteRequestBean.tagWords)
                readModePopup.dissmiss()
            }, {

            }
        )
    }

    private fun initPlayer(sourceUrl: String?) {
        player = FlipAudioExoPlayerManager(requireContext())
        player?.setAudioUrl(sourceUrl)
    }


    /**
     * Rebuilds every row from the parsed lines. It clears selectHelperList at the same time so
     * helper indices stay aligned with row indices.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun updateLrc(list: List<LrcBean.MessageBean>?) {
        binding.readModelLayout.removeAllViews()
        selectHelperList.clear()
        if (list != null) {
            list.forEachIndexed { index, messageBean ->
                val tvReadModelContent = initText(messageBean)
                val selectTextHelper = bindTextView(index, messageBean, tvReadModelContent)
                selectHelperList.add(selectTextHelper)
                binding.readModelLayout.addView(tvReadModelContent)
                // A tap counts as a line tap only when the row has no text selection, which is
                // when both ends are -1. If a word popup is showing, the tap just closes it.
                // Otherwise the line is highlighted and its line menu opens.
                tvReadModelContent.setOnClickListener {
                    if (tvReadModelContent.selectionEnd == -1 && tvReadModelContent.selectionStart == -1) {
                        if (isPartWordSelected()) {
                            clearAllSelectHelper()
                            hideWordFragment()
                        } else {
                            changeLrcTextColor(index, list, true)
                        }
                    }
                }
                selectTextHelper.setSelectListener(object : SelectTextHelper.OnSelectListenerImpl() {
                    override fun onTextSelected(mSelectionInfo: SelectTextHelper.SelectionInfo?) {
                        // Starting a selection in one row resets the helpers of all other rows, so
                        // at most one row holds a selection.
                        clearOtherPop(index)
                        selectionInfo = mSelectionInfo
                    }

                    override fun onDismiss() {
                        hideWordFragment()
                    }
                })
            }
        }
    }


    /**
     * Asks the host screen to hide its vocabulary panel. Hosts other than the two listening
     * screens are left alone.
     */
    private fun hideWordFragment() {
        if (mActivity is ListeningActivity) {
            (mActivity as ListeningActivity).hideFragmentWithNoPlay()
        }
        if (mActivity is ListeningMediaActivity) {
            (mActivity as ListeningMediaActivity).hideVocabulary(false)
        }
    }

    /**
     * Builds one row: 18sp text in the theme colour, 1.1x line spacing and 12dp top padding
     * between lines.
     */
    private fun initText(messageBean: LrcBean.MessageBean): TextView {
        val tvReadModelContent = TextView(requireContext())
        tvReadModelContent.textSize = 18f
        tvReadModelContent.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isDarkMode) R.color.ranran_aaaaaa else R.color.black_33
            )
        )
        tvReadModelContent.text = messageBean.english
        tvReadModelContent.typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 0 is BREAK_STRATEGY_SIMPLE, which breaks lines without the balanced or high-quality
            // strategies.
            tvReadModelContent.breakStrategy = 0
        }
        tvReadModelContent.setLineSpacing(0F, 1.1F)
        tvReadModelContent.setPadding(0, DensityUtil.dip2px(requireContext(), 12f), 0, 0)
        return tvReadModelContent
    }

    /**
     * True when any row's selection popup is open; the row click listener uses it to decide
     * between closing the popup and opening the line menu.
     */
    private fun isPartWordSelected(): Boolean {
        selectHelperList.forEach { selectTextHelper ->
            if (selectTextHelper.isPopShowing) {
                return true
            }
        }
        return false
    }

    private fun clearAllSelectHelper() {
        selectHelperList.forEach { selectTextHelper ->
            selectTextHelper.reset()
        }
    }

    private fun clearOtherPop(index: Int) {
        selectHelperList.forEachIndexed { currentIndex, selectTextHelper ->
            if (index != currentIndex) {
                selectTextHelper.reset()
            }
        }
    }

    /**
     * Creates the selection helper for one row. Its popup has three icon items in order: note,
     * copy and look up. setPopSpanCount(3) lays them out in a single row.
     */
    private fun bindTextView(
        index: Int,
        info: LrcBean.MessageBean,
        textView: TextView
    ): SelectTextHelper {
        return SelectTextHelper.Builder(textView)
            .setCursorHandleColor(ContextCompat.getColor(requireContext(), R.color.themeColorDark))
            .setCursorHandleSizeInDp(16f)
            .setSelectedColor(Color.parseColor("#a1daee"))
            .setSelectAll(false)
            .setScrollShow(true)
            .setSelectedAllNoPop(false)
            .setMagnifierShow(false)
            .setPopDelay(100)
            .setPopAnimationStyle(R.style.Base_Animation_AppCompat_Dialog)
            .addItem(
                R.mipmap.icon_read_mode_edit,
                "",
                object : SelectTextHelper.Builder.onSeparateItemClickListener {
                    override fun onClick() {
                        // Decides between editing an existing note, merging notes, and creating a
                        // new one. Only notes on the same row are compared, and only by whole-text
                        // containment of tagWords.
                        selectionInfo?.let { selection ->
                            val selectWordStr = selection.mSelectionContent?.toString() ?: ""
                            hideWordFragment()
                            val containSelectList =
                                noteList.filter { it.srtIndex == index }
                            if (containSelectList.isNotEmpty()) {

                                containSelectList.forEach {
                                    // Overlap here means one text contains the other. Partial
                                    // overlaps such as "quick brown" and "brown fox" do not match
                                    // and lead to a new note.
                                    if (it.tagWords.contains(selectWordStr) || selectWordStr.contains(it.tagWords)) {
                                        // 查看是否选择的内容包含笔记内容
                                        val isIncludeSelectContent = containSelectList.any {
                                            selectWordStr.contains(it.tagWords)
                                        }

                                        // 存在完全包含选中内容的笔记
                                        val isContainSelect = containSelectList.any {
                                            it.tagWords.contains(selectWordStr)
                                        }
                                        // If the selection lies inside an existing note, for
                                        // example "brown" inside a note "quick brown fox", that
                                        // note is opened for editing instead of creating a new
                                        // one. If several notes contain it, the editor is started
                                        // once for each of them.
                                        if (isContainSelect) {
                                            containSelectList.forEach {
                                                if (it.tagWords.contains(selectWordStr)) {
                                                    AddOrEditNoteActivity.startIntent(
                                                        requireActivity(),
                                                        it,
                                                        true
                                                    )
                                                }
                                            }
                                            return
                                        }
                                        // If the selection covers whole notes, for example "the
                                        // quick brown fox" over notes "quick" and "fox", the first
                                        // covered note takes on the new range and text. All
                                        // covered notes are then merged into it.
                                        if (isIncludeSelectContent) {
                                            val first = containSelectList.filter {
                                                selectWordStr.contains(it.tagWords)
                                            }.first()
                                            // The first note is changed in place before merging.
                                            // Its own id and detail are still part of the list
                                            // passed below.
                                            first.startPos = selection.mStart
                                            first.endPos = selection.mEnd
                                            first.tagWords = selectWordStr
                                            // 选择内容包含笔记内容
                                            doSelectTextContainNote(
                                                containSelectList.filter {
                                                    selectWordStr.contains(it.tagWords)
                                                }, first
                                            )
                                            return
                                        }
                                    }
                                }


                            }

                            // Reached when the row has no notes or no note relates to the
                            // selection by containment. It opens the editor for a new note with an
                            // empty detail and the row's full English line.
                            AddOrEditNoteActivity.startIntent(
                                requireActivity(),
                                AddNoteRequestBean(
                                    endPos = selection.mEnd,
                                    fileName = fileName,
                                    noteDetail = "",
                                    srtIndex = index,
                                    startPos = selection.mStart,
                                    tagWords = selection.mSelectionContent?.toString() ?: "",
                                    englishDetail = info.english,
                                )
                            )
                        }
                    }
                })
            .addItem(
                R.mipmap.icon_read_mode_copy,
                "",
                object : SelectTextHelper.Builder.onSeparateItemClickListener {
                    override fun onClick() {
                        selectionInfo?.let {
                            // Copies the current selection; nothing happens if no selection has
                            // been reported yet.
                            doCopy(it?.mSelectionContent?.toString())
                            hideWordFragment()
                        }
                    }
                })
            .addItem(
                R.mipmap.icon_read_mode_search_word,
                "",
                object : SelectTextHelper.Builder.onSeparateItemClickListener {
                    override fun onClick() {
                        // The panel is hidden first and then shown again with the selected text by
                        // the matching host screen.
                        hideWordFragment()
                        selectionInfo?.let {
                            if (mActivity is ListeningActivity) {
                                (mActivity as ListeningActivity).showVocabulary(it.mSelectionContent?.toString())
                            }
                            if (mActivity is ListeningMediaActivity) {
                                (mActivity as ListeningMediaActivity).showVocabulary(it.mSelectionContent?.toString())
                            }
                        }
                    }
                })
            .setPopSpanCount(3)
            .setPopStyle(R.drawable.shape_color_4c4c4c_radius_8, R.drawable.ic_arrow)
            .build()
    }

    /**
     * Merges several notes into one request by joining their details with newlines and their ids
     * with commas. For example, details "a" and "b" with ids 5 and 9 give "a\nb" and "5,9". An
     * empty list gives empty strings.
     */
    private fun doSelectTextContainNote(
        containSelectList: List<AddNoteRequestBean>,
        addNoteRequestBean: AddNoteRequestBean
    ) {
        val noteBody = StringBuilder()
        val removeIds = StringBuilder()
        containSelectList.forEachIndexed { index, addNoteRequestBean ->
            noteBody.append(addNoteRequestBean.noteDetail)
            removeIds.append(addNoteRequestBean.id)
            if (index != containSelectList.lastIndex) {
                noteBody.append("\n")
                removeIds.append(",")
            }
        }
        addNoteRequestBean.noteDetail = noteBody.toString()
        addNoteRequestBean.removeIds = removeIds.toString()
        AddOrEditNoteActivity.startIntent(requireActivity(), addNoteRequestBean)
    }

    /**
     * @param changeIndex 要显示浮窗的位置
     */
    private fun changeLrcTextColor(
        changeIndex: Int,
        lrcList: List<LrcBean.MessageBean>,
        isNeedShowEditPop: Boolean
    ) {
        // Highlights the line at changeIndex and resets all other rows to the theme colour. When
        // isNeedShowEditPop is true, it also anchors the line menu to that row.
        binding.readModelLayout.children.forEachIndexed { index, view ->
            if (view is TextView) {
                if (isNeedShowEditPop && index == changeIndex) {
                    editPop = PopupWindowUtil.showReadModePopup(
                        requireActivity(),
                        view,
                        {
                            // A whole-line note runs from 0 to the line length and absorbs every
                            // existing note on that row through doSelectTextContainNote.
                            val containSelectList =
                                noteList.filter { it.srtIndex == changeIndex }
                            doSelectTextContainNote(
                                containSelectList,
                                AddNoteRequestBean(
                                    endPos = lrcList[changeIndex].english.length,
                                    fileName = fileName,
                                    noteDetail = "",
                                    srtIndex = changeIndex,
                                    startPos = 0,
                                    tagWords = lrcList[changeIndex].english,
                                    englishDetail = lrcList[changeIndex].english,
                                )
                            )
                        }, {
                            // The translate action re-highlights the same line without reopening
                            // this menu and shows the line's Chinese text.
                            showTranslatePop(lrcList, changeIndex, view)
                        }, {
                            // 播放
                            seekToAndPlay(lrcList[changeIndex])
                        }, {
                            // 复制
                            doCopy(lrcList[changeIndex].english ?: "")
                        }, {
                            // Closing the menu returns every row to the plain theme colour.
                            clearLrcTextColor()
                        },
                    )
                }
                // The highlight colour is fixed; the other rows use the dark or light text colour.
                view.setTextColor(
                    Color.parseColor(
                        if (index != changeIndex) {
                            if (isDarkMode) "#aaaaaa" else "#333333"
                        } else {
                            "#ad8658"
                        }
                    )
                )
            }
        }
    }

    /**
     * Puts the text on the clipboard as plain text, shows a toast and closes the vocabulary panel.
     */
    private fun doCopy(copyText: String?) {
        val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("懒人英语", copyText))
        "内容已复制".showToast()
        hideWordFragment()
    }


    /**
     * Resets every row to the theme text colour, removing the line highlight but leaving span
     * highlights in place.
     */
    private fun clearLrcTextColor() {
        binding.readModelLayout.children.forEach {
            if (it is TextView) {
                it.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isDarkMode) R.color.ranran_aaaaaa else R.color.black_33
                    )
                )
            }
        }
    }

    /**
     * Plays a single line: it seeks to its start, plays, and lets a poller pause playback at the
     * line's end. Any playback already running is paused first.
     */
    private fun seekToAndPlay(messageBean: LrcBean.MessageBean) {
        if (player?.isPlaying == true) {
            player?.onPasue()
        }
        player?.mediaPlayer?.seekTo(TimeUtil.getTimeMillis(messageBean.time_start).toLong())
        val endTime = TimeUtil.getTimeMillis(messageBean.time_end).toLong()
        player?.mediaPlayer?.play()
        intervalAndGetCurrentPosition(endTime)
    }

    /**
     * Polls the playback position every 400 ms on the main thread and pauses once it reaches
     * endTime. For example, an end of 12500 ms pauses on the first tick at or past 12500, so
     * playback can run up to about 400 ms over.
     */
    private fun intervalAndGetCurrentPosition(endTime: Long) {
        // Any earlier poller is stopped first, so starting a new line cannot leave an older timer
        // pausing it.
        if (dispose != null && !dispose?.isDisposed!!) {
            dispose?.dispose()
        }
        dispose = Observable.interval(400, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With no player, the position reads as 0.
                val readProgress = if (player != null && player?.mediaPlayer != null) player?.mediaPlayer?.currentPosition ?: 0L else 0L
                if (readProgress >= endTime) {
                    player?.onPasue()
                    dispose?.dispose()
                }
            }
    }

    /**
     * Shows the Chinese text of a line in a popup anchored to the row and keeps the line
     * highlighted. Collapsing the popup clears the highlight.
     */
    private fun showTranslatePop(
        lrcList: List<LrcBean.MessageBean>,
        index: Int,
        view: View
    ) {
        changeLrcTextColor(index, lrcList, false)
        PopupWindowUtil.showReadModeContentPopup(
            requireActivity(),
            view,
            lrcList[index].chinese,
            {
            }, {
                // 点击收起
                clearLrcTextColor()
            }
        )
    }

    /**
     * Switches the background and every row's text colour for dark or light mode. This also
     * removes any line highlight, because all rows get the same colour.
     */
    override fun getUIMode(isDarkMode: Boolean) {
        val themeColor = if (isDarkMode) R.color.ranran_aaaaaa else R.color.black_33
        val backgroundColor = if (isDarkMode) R.color.color_141414 else R.color.white
        binding.readModelLayoutNest?.setBackgroundColor(mActivity.getColor(backgroundColor))
        binding.readModelLayout?.children?.forEach { child ->
            if (child is TextView) {
                child.setTextColor(ContextCompat.getColor(mActivity, themeColor))
            }
        }


    }

    /**
     * Pauses playback when the fragment leaves the foreground. The polling timer keeps running
     * until destroy or the next line.
     */
    override fun onPause() {
        if (player?.isPlaying == true) {
            player?.onPasue()
        }
        super.onPause()
    }

    companion object {
        /**
         * Stores the three values under the keys that init and onResume read back.
         */
        fun newInstance(lrc: String?, fileName: String?, sourceUrl: String?) =
            ReadModeFragment().apply {
                arguments = Bundle().apply {
                    putString("lrc", lrc)
                    putString("fileName", fileName)
                    putString("sourceUrl", sourceUrl)
                }
            }
    }
}
