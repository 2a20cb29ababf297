/*
 * Shows lesson lines as a vlayout delegate adapter. It binds each bean's English and Chinese text,
 * using a highlight colour for selected lines and a visibility chosen by the lyric data's
 * transform mode, then passes the rest of binding to a subclass through bindData. Every bound item
 * view sends its touches to onTouch, which tells a tap, reported to OnItemClickListener, from a
 * long press detected by a 300 ms delayed runnable. During a long press showWordMagnifier finds
 * the ASCII-letter word under the finger in the English text, keeping the word in wordSelected and
 * its character range in locationInTextView; on release that range seeds a SelectableTextHelper
 * and the word goes to OnItemLongClickListener. The touch fields are shared across the events of
 * one gesture and reset on up or cancel, while addAll and clear edit the backing list and choose
 * between ranged and full change notifications.
 */
package com.zalravia.fanzhuan.adapter

import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.zalravia.common.base.adapter.OnItemClickListener
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.widget.config.TransformMode
import com.zalravia.common.widget.selectabletextviw.SelectableTextHelper
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.widget.LessonInterestRecyclerView
import java.util.Collections

/**
 * Subclasses supply bindData; onCreateLayoutHelper returns mLayoutHelper as is, and recyclerView
 * is the list whose scrolling and touch interception the long-press flow toggles and which
 * scrollToTop moves.
 */
abstract class LessonInterestAdapter(
    private val context: Context,
    private val mLayoutHelper: LayoutHelper,
    private val recyclerView: LessonInterestRecyclerView
) : DelegateAdapter.Adapter<RecyclerViewHolder?>(), View.OnTouchListener {
    private val TAG = "LessonInterestAdapter"
    /**
     * Backing list of lines, created empty in init; getAll hands out this same list, so changes
     * made through it skip the change notifications.
     */
    private var items: ArrayList<LrcBean.MessageBean>?
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null

    /**
     * Lets onTouch consume double taps while no long press is active; see MyOnGestureListener.
     */
    private var mSingleTapDetector: GestureDetector
    /**
     * 1 while a long press is in progress (set by mLongPressed), 0 otherwise; reset on every
     * ACTION_UP and ACTION_CANCEL.
     */
    private var longPressTag = 0
    /**
     * Two-slot buffer with two uses: showWordMagnifier first fills it with the touch point in
     * text-view pixels, then overwrites it with the found word's start and end character indices,
     * which ACTION_UP passes to the selection helper.
     */
    private val locationInTextView = IntArray(2)
    /**
     * Runs mLongPressed after a delay; ACTION_UP and ACTION_CANCEL remove the pending post.
     */
    private val handler = Handler()

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared with locationNowRaw when the
     * long-press check fires.
     */
    private var locationPressed: IntArray? = null

    /**
     * Coordinates of the latest event relative to the touched item view; showWordMagnifier turns
     * them into a position inside the text.
     */
    private var locationNowRelative: IntArray? = null

    /**
     * Raw screen coordinates of the latest event; while it is null, none of the three arrays has
     * been allocated yet.
     */
    private var locationNowRaw: IntArray? = null
    /**
     * Word found by showWordMagnifier; null means no word was looked up, and an empty string means
     * the finger was not on a letter.
     */
    private var wordSelected: String? = null
    /**
     * When true, addAll issues a full notifyDataSetChanged instead of a ranged insert.
     */
    private var enable = false
    /**
     * Only its transformMode is read, in onBindViewHolder.
     */
    private var lrcBean: LrcBean? = null
    /**
     * Posted 300 ms after ACTION_DOWN. It starts a long press only if the finger, as of the latest
     * event, is still within 15 dp of the press point on both axes; a 20 dp vertical drift, for
     * example, cancels it silently. Starting one clears the old word, freezes list scrolling and
     * stops parents from intercepting, so later moves still reach onTouch.
     */
    private val mLongPressed: Runnable = Runnable {
        if (locationPressed != null && locationNowRaw != null) {
            if (Math.abs(locationPressed!![0] - locationNowRaw!![0]) < ViewUtils.dp2px(
                    context,
                    15f
                )
            ) {
                if (Math.abs(locationPressed!![1] - locationNowRaw!![1]) < ViewUtils.dp2px(
                        context,
                        15f
                    )
                ) {
                    longPressTag = 1
                    wordSelected = null
                    recyclerView.setScrollingEnabled(false)
                    // showWordMagnifier relies on non-null assertions and casts; any failure is
                    // printed, and longPressTag stays 1.
                    try {
                        showWordMagnifier()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    recyclerView.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }

    init {
        items = ArrayList()
        mSingleTapDetector = GestureDetector(context, MyOnGestureListener())
    }

    /**
     * English view of the item most recently touched; set on every touch event and used as the
     * text source for word lookup and selection.
     */
    private var tvEnglishSelected: AppCompatTextView? = null

    /**
     * Selection handles shown after a long press ends on a word; destroyed on the next
     * ACTION_DOWN, on a tap, or through removeSelectTextHelper.
     */
    private var mSelectableTextHelper: SelectableTextHelper? = null

    /**
     * 设置通知刷新数据
     *
     * @param enable
     */
    fun setEnableNotifyDataSetChanged(enable: Boolean) {
        this.enable = enable
    }

    fun setLrcBeanData(lrcBean: LrcBean?) {
        this.lrcBean = lrcBean
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        mOnItemLongClickListener = listener
    }

    /**
     * Treats null, blank and, after trimming, the literal texts '', null and 'null' as empty, so
     * placeholder strings in the data hide their view; for example " 'null' " counts as empty.
     */
    private fun isTvEmpty(tv: String?): Boolean {
        val tempLrc = tv?.trim() ?: ""
        return "" == tempLrc || "''" == tempLrc || "null" == tempLrc || "'null'" == tempLrc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val itemView: View =
            mInflater.inflate(R.layout.flip_item_lesson_interest, parent, false)
        return RecyclerViewHolder(itemView)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    /**
     * Both texts get the selected colour when the bean is selected and the default colour
     * otherwise; a colour is always set, so a recycled view never keeps the previous line's
     * colour.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val messageBean = items!![position]
        val tvEnglish = holder.getAppCompatText(R.id.tv_english)
        val tvChinese = holder.getAppCompatText(R.id.tv_chinese)
        tvEnglish?.text = messageBean.english
        tvChinese?.text = messageBean.chinese

        if (tvChinese != null) {
            var chineseColor = com.zalravia.library_res.R.color.base_text_color_black_333
            if (messageBean.isSelected) {
                chineseColor = com.zalravia.library_res.R.color.color_lesson_selected
                tvChinese.setTextColor(
                    ContextCompat.getColor(
                        context,
                        chineseColor
                    )
                )
            } else {
                tvChinese.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.zalravia.library_res.R.color.base_text_color_black_333
                    )
                )
            }
        }
        if (tvEnglish != null) {
            var englishColor = com.zalravia.library_res.R.color.base_text_color_black_333
            if (messageBean.isSelected) {
                englishColor = com.zalravia.library_res.R.color.color_lesson_selected
                tvEnglish.setTextColor(ContextCompat.getColor(context, englishColor))
            } else {
                tvEnglish.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.zalravia.library_res.R.color.base_text_color_black_333
                    )
                )
            }

        }
        // Chinese mode shows only Chinese, English mode only English, and default mode both, with
        // any text that isTvEmpty hidden; a null or other mode leaves visibility as the recycled
        // view last had it. These branches assume both views were found.
        when (lrcBean?.transformMode) {
            TransformMode.TRANSFORM_CHINESE -> {
                tvChinese!!.visibility =
                    if (isTvEmpty(messageBean.chinese)) View.GONE else View.VISIBLE
                tvEnglish!!.visibility = if (isTvEmpty(messageBean.english)) View.GONE else View.GONE
            }

            TransformMode.TRANSFORM_ENGLISH -> {
                tvChinese!!.visibility = if (isTvEmpty(messageBean.chinese)) View.GONE else View.GONE
                tvEnglish!!.visibility = if (isTvEmpty(messageBean.english)) View.GONE else View.VISIBLE
            }

            TransformMode.TRANSFORM_DEFAULT -> {
                tvChinese!!.visibility = if (isTvEmpty(messageBean.chinese)) View.GONE else View.VISIBLE
                tvEnglish!!.visibility = if (isTvEmpty(messageBean.english)) View.GONE else View.VISIBLE
            }

            else -> {}
        }
        // Subclass binding runs after the common fields, so any change it makes to them wins.
        bindData(holder, items!![position], position)
        // onTouch reads this tag as the item's index into items, so it must be set on every bind.
        holder.itemView.tag = position
        holder.itemView.setOnTouchListener(this)
    }

    /**
     * Always returns true, consuming every event on the item, so the item view's own click
     * handling never sees them.
     */
    override fun onTouch(itemView: View?, event: MotionEvent?): Boolean {
        if (itemView == null) {
            return true
        }
        // While no long press is active the detector sees each event; with MyOnGestureListener it
        // reports handled only for the second press of a double tap, and that press is consumed
        // here without arming the long-press timer.
        if (longPressTag == 0 && event != null) {
            if (mSingleTapDetector.onTouchEvent(event)) {
                return true
            }
        }
        tvEnglishSelected = itemView.findViewById(R.id.tv_english)
        val position = itemView.tag as Int
        // The three arrays are allocated together on the first event that gets this far.
        if (null == locationNowRaw) {
            locationNowRaw = IntArray(2)
            locationPressed = IntArray(2)
            locationNowRelative = IntArray(2)
        }
        locationNowRelative!![0] = event!!.x.toInt()
        locationNowRelative!![1] = event.y.toInt()
        locationNowRaw!![0] = event.rawX.toInt()
        locationNowRaw!![1] = event.rawY.toInt()
        when (event.action) {
            // Records the press point for the 15 dp check, arms the long-press timer and removes
            // any selection left from an earlier long press.
            MotionEvent.ACTION_DOWN -> {
                locationPressed!![0] = event.rawX.toInt()
                locationPressed!![1] = event.rawY.toInt()
                //控制长按复制
                handler.postDelayed(mLongPressed, 300)
                mSelectableTextHelper?.destroy()
            }

            MotionEvent.ACTION_UP -> {
                // Release after a long press calls onItemLongPressBefore, then onItemLongPress
                // with the word if one was found, or onItemLongPressEmpty if the finger was not on
                // a letter; a null word calls neither.
                if (longPressTag == 1) {
                    removeSelectTextHelper(false)
                    recyclerView.setScrollingEnabled(true)
                    mOnItemLongClickListener?.onItemLongPressBefore()
                    if (wordSelected != null) {
                        if (!TextUtils.isEmpty(wordSelected)) {
                            if (locationInTextView.size == 2) {
                                // locationInTextView now holds the word's character range, which
                                // becomes the helper's initial selection; the helper's finger-up
                                // listener later reports its text through onItemLongPress as well.
                                mSelectableTextHelper = SelectableTextHelper.Builder(tvEnglishSelected as TextView)
                                    .setSelectedColor(
                                        ContextCompat.getColor(
                                            context,
                                            com.zalravia.library_res.R.color.color_lesson_text_selected
                                        )
                                    )
                                    .setCursorHandleSizeInDp(12f).setCursorHandleColor(
                                        ContextCompat.getColor(
                                            context,
                                            com.zalravia.library_res.R.color.color_lesson_cursor
                                        )
                                    )
                                    .setSpan(
                                        locationInTextView[0],
                                        locationInTextView[1]
                                    )
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            com.zalravia.library_res.R.color.base_text_color_black_333
                                        )
                                    ).setOnSelectedListener { }
                                    .setOnFingerActionUpListener { sequence ->
                                        mOnItemLongClickListener?.onItemLongPress(sequence.toString())
                                    }
                                    .build()
                                mOnItemLongClickListener?.onItemLongPress(wordSelected ?: "")
                            }
                        } else {
                            mOnItemLongClickListener?.onItemLongPressEmpty()
                        }

                    }
                } else {
                    if (items != null) {
                        val messageBean = items!![position]
                        messageBean.time_start?.let { DateUtil.getGapTime(it) }
                        messageBean.time_end?.let { DateUtil.getGapTime(it) }
                    }
                    // Any release without a long press counts as a click on the item at the tagged
                    // position; it also drops an open selection and restores scrolling and
                    // interception.
                    mOnItemClickListener?.onItemClick(itemView, position)
                    mSelectableTextHelper?.destroy()
                    recyclerView.setScrollingEnabled(true);
                    recyclerView.requestDisallowInterceptTouchEvent(false)
                }
                longPressTag = 0
                handler.removeCallbacks(mLongPressed)
            }

            // showWordMagnifier does nothing unless a long press is active, so moves before the
            // timer fires only update the coordinates above.
            MotionEvent.ACTION_MOVE -> {
                try {
                    showWordMagnifier()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Cancel keeps a word found during a long press but drops any other, and resets the
            // touch state without calling a listener.
            MotionEvent.ACTION_CANCEL -> {
                if (longPressTag != 1) {
                    wordSelected = null
                }
                longPressTag = 0
                handler.removeCallbacks(mLongPressed)
                recyclerView.setScrollingEnabled(true);
                recyclerView.requestDisallowInterceptTouchEvent(false)
            }

            else -> {}
        }
        return true
    }

    /**
     * 滑动到指定位置
     * @param position 要滑动到的位置
     */
    fun scrollToTop(position: Int) {
        // Acts only with a LinearLayoutManager, and only when the target lies outside the
        // completely visible range.
        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() is LinearLayoutManager) {
            val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager?
            val lastPosition = layoutManager!!.findLastCompletelyVisibleItemPosition();
            val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // 要跳转的位置不在最后一个可见项之前时，向后多滚动一屏的距离
            if (position >= lastPosition) {
                // Scrolling to the position plus one screenful less one brings the target toward
                // the top. For example, first 2, last 7 and position 10 give a distance of 5 and a
                // scroll to 14. A result outside 1 until itemCount falls back to the last item.
                val distance = lastPosition - firstPosition
                val tempPosition = position + distance - 1
                if (tempPosition < itemCount && tempPosition >= 1) {
                    recyclerView.scrollToPosition(tempPosition)
                } else {
                    recyclerView.scrollToPosition(itemCount - 1)
                }
            } else if (position < firstPosition) { // 跳转的位置在第一个可见项之前
                recyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * 长按及移动时取词
     */
    private fun showWordMagnifier() {
        // Finds the run of ASCII letters around the touched character in the English view, stores
        // it in wordSelected and its range in locationInTextView, and replaces the view's text
        // with a spannable copy that marks that range.
        if (longPressTag == 1) {
            val textView = tvEnglishSelected as TextView
            if (locationNowRelative!![1] < textView.height) {
                // Item coordinates minus the text view's left and top give the point inside the
                // text view, because left and top are measured from the view's parent.
                locationInTextView[0] = locationNowRelative!![0] - textView.left
                locationInTextView[1] = locationNowRelative!![1] - textView.top
            } else {
                locationInTextView[0] = locationNowRelative!![0] - textView.left
                locationInTextView[1] = locationNowRelative!![1] - textView.top
            }
            val layout = textView.layout
            // Without a layout there are no text positions, so no word is looked up and
            // wordSelected keeps its current value.
            if (layout == null) {
                return
            }
            //获取触摸点偏移
            var offset = layout.getOffsetForHorizontal(
                layout.getLineForVertical(
                    locationInTextView[1]
                ), locationInTextView[0].toFloat()
            ) - 1
            if (offset < 0) {
                offset = 0;
            }
            val text = textView.text.toString()
            // Only a window of up to 30 characters on each side is scanned, so the word is cut 30
            // characters from the touch. i and j are the default start and end in window
            // coordinates when no boundary is found; when the window is clamped at the text start,
            // window indices equal text indices.
            var left = offset - 30
            var right = offset + 30
            var i = 30
            var j = 31
            if (left < 0) {
                left = 0
                i = 0
                j = offset - 0
            }
            if (right >= text.length) {
                right = text.length
                j = text.length
            }
            val sub = text.substring(left, right)
            val l = offset - left
            var r = j
            // Scans right from the character after the touch to the first non-letter, which
            // becomes the exclusive end r.
            for (a in l + 1..(sub.length - 1)) {
                if ('a' <= sub[a] && 'z' >= sub[a] || 'A' <= sub[a] && 'Z' >= sub[a]) {
                    continue
                } else {
                    r = a
                    break
                }
            }
            // Scans left from the touched character to the first non-letter, and the word starts
            // just after it. If the touched character is not a letter, i becomes l + 1, and the
            // word is empty when the next character is not a letter either.
            for (a in l downTo -1 + 1) {
                if ('a' <= sub[a] && 'z' >= sub[a] || 'A' <= sub[a] && 'Z' >= sub[a]) {
                    continue
                } else {
                    i = a + 1
                    break
                }
            }
            if (left == 0) {
                val wordSelectedTmp = text.substring(i, r)
                wordSelected = wordSelectedTmp
                locationInTextView[0] = i
                locationInTextView[1] = r
            } else {
                // When the window does not start at 0, adding offset - 30, which equals left,
                // turns window indices into text indices; the end is capped at the text length.
                var rTemp = offset - 30 + r
                if (rTemp >= textView.text.length) {
                    rTemp = textView.text.length
                }
                val iTemp = offset - 30 + i
                val wordSelectedTmp = text.substring(iTemp, rTemp)
                wordSelected = wordSelectedTmp
                locationInTextView[0] = iTemp
                locationInTextView[1] = rTemp
            }
            // A non-empty word is marked on a fresh spannable copy of the text, in the text's own
            // colour on a transparent background, and the word and range are stored again from the
            // same indices.
            if (i < r) {
                val msp = Spannable.Factory.getInstance()
                    .newSpannable(text) as Spannable
                if (left == 0) {
                    msp.setSpan(
                        ForegroundColorSpan(textView.currentTextColor),
                        i,
                        r,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    msp.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                com.zalravia.library_res.R.color.base_transparent
                            )
                        ), i, r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    wordSelected = text.substring(i, r)
                    locationInTextView[0] = i
                    locationInTextView[1] = r
                } else {
                    var rTemp = offset - 30 + r
                    if (rTemp >= textView.text.length) {
                        rTemp = textView.text.length
                    }
                    val iTemp = offset - 30 + i
                    val wordSelectedTmp = text.substring(iTemp, rTemp)
                    wordSelected = wordSelectedTmp
                    locationInTextView[0] = iTemp
                    locationInTextView[1] = rTemp
                    msp.setSpan(
                        ForegroundColorSpan(textView.currentTextColor),
                        iTemp,
                        rTemp,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    msp.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                com.zalravia.library_res.R.color.base_transparent
                            )
                        ), iTemp, rTemp, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Replacing the text drops any spans the view held before; rebinding the item sets
                // the plain bean text again.
                textView.text = msp
            }
        }
    }

    override fun getItemCount(): Int {
        return if (null == items) 0 else items!!.size
    }

    /**
     * Appends and notifies only the new range, starting at the old size, unless enable asks for a
     * full refresh; 5 existing items plus 3 new ones notify positions 5 to 7.
     */
    fun addAll(collection: Collection<LrcBean.MessageBean>) {
        if (null == items) {
            return
        }
        val lastSize = items!!.size
        items!!.addAll(collection)
        if (enable) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(lastSize, collection.size)
        }
    }

    fun addAll(t: Array<LrcBean.MessageBean>) {
        if (null == items) {
            return
        }
        val lastSize = items!!.size
        Collections.addAll(items, *t)
        if (enable) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(lastSize, t.size)
        }
    }

    /**
     * Notifies only when something was actually removed.
     */
    fun clear() {
        if (null == items) {
            return
        }
        if (items!!.isEmpty()) {
            return
        }
        items!!.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): LrcBean.MessageBean {
        return items!![position]
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getAll(): ArrayList<LrcBean.MessageBean>? {
        return items
    }

    fun isEmpty(): Boolean {
        return items!!.isEmpty()
    }

    /**
     * Called at the end of onBindViewHolder after the common fields are bound; position is the
     * item's index in items.
     */
    protected abstract fun bindData(holder: RecyclerViewHolder?, item: LrcBean.MessageBean?, position: Int)
    /**
     * Destroys any open selection; with dismiss true it also rebinds every item, which sets each
     * English text again from its bean.
     */
    fun removeSelectTextHelper(dismiss: Boolean = false) {
        mSelectableTextHelper?.destroy()
        if (dismiss) {
            notifyDataSetChanged()
        }
    }

    /**
     * Long-press callbacks, called on release with onItemLongPressBefore first and then one of the
     * other two; the selection helper can call onItemLongPress again later.
     */
    interface OnItemLongClickListener {
        fun onItemLongPress(text: String?)
        fun onItemLongPressEmpty()
        fun onItemLongPressBefore()
    }


    /**
     * Only onDoubleTap and onSingleTapConfirmed return true, and the detector calls the latter
     * from its own delayed message, so in onTouch only a double tap's second press is reported as
     * handled.
     */
    private class MyOnGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {}

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {}

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }
    }
}
