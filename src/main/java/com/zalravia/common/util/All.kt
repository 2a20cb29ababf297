/*
 * Extension helpers for an Android app: a SharedPreferences string store, string validators and
 * number parsers, builders for styled or clickable text, and visibility tracking for views and
 * RecyclerView items. The parse functions pass every input through isNumeric first, so anything it
 * rejects becomes zero. Each span builder copies the receiver into a new SpannableString and
 * attaches one span over the given range. onItemVisibilityChange runs per-item checks on
 * RecyclerView scrolling and hands window, focus and overlay changes to onVisibilityChange.
 * onVisibilityChange keeps the last reported state in a view tag so callbacks fire on changes, and
 * listeners are removed when the view detaches.
 */
package com.zalravia.common.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.util.span.CustomTypefaceSpan
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Name of the preferences file used by both the put and get helpers below, so they read and write
 * the same store.
 */
const val CREDIT_CUSTOMER: String = "credit_customer"

const val CUSTOMER: String = "customer"

/**
 * 缓存字符串到SharedPreferences
 */
fun Context.sharedPreferencesPutString(key: String, value: String) {
    // commit() writes synchronously on the calling thread; its boolean result is ignored, so a
    // failed write is not reported to the caller.
    val sp: SharedPreferences =
            getSharedPreferences(CREDIT_CUSTOMER, Activity.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = sp.edit()
    editor.putString(key, value)
    editor.commit()
}

fun Context.sharedPreferencesGetString(key: String): String? {
    val sp: SharedPreferences =
            getSharedPreferences(CREDIT_CUSTOMER, Activity.MODE_PRIVATE)
    // A missing key yields an empty string, so callers cannot tell an absent key from a stored
    // empty value.
    return if (sp.contains(key)) sp.getString(key, "") else ""
}

/**
 * 获取格式化之后的当前系统时间
 * @receiver String
 * @return String
 */
fun String.getCurrentDateTime(): String {
    // The receiver is the SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm" gives the current time
    // in that shape; an invalid pattern makes the constructor throw IllegalArgumentException.
    val time = System.currentTimeMillis()
    return (SimpleDateFormat(this, Locale.CHINA)).format(time).toString()
}

/**
 * 提取字符串中的英文字母、单引号和连字符
 */
fun String.getWord(): String {
    //匹配特殊的单词与非中文
    return if (this.matches(Regex("[a-zA-Z]+"))) {
        // Pure-letter input is returned unchanged; otherwise each character is scanned and only
        // ASCII letters, apostrophes and hyphens are kept, so "don't!" becomes "don't" and text
        // with none of them gives "".
        this
    } else {
        var word = ""
        for (char in this.toCharArray()) {
            var charText = char.toString()
            if (charText.matches(Regex("[a-zA-Z]+"))) word = word.plus(charText)
            else if (charText == "'") word = word.plus(charText)
            else if (charText == "-") word = word.plus(charText)
        }
        if (word.length > 0) word else ""
    }
}

/**
 * Only the exact string "1" maps to 男; anything else, including "", "0" or " 1", maps to 女.
 */
fun String.getSexStr(): String {
    return if ("1" == this) "男" else "女"
}

fun Int.getSexStr(): String {
    return if (1 == this) "男" else "女"
}

/**
 * Values of 10000 and above are divided by 10000 and shown with one decimal and a "w" suffix, e.g.
 * 12345 gives "1.2w"; smaller and negative values print as plain integers.
 */
fun Int.paseTenThousand(): String {
    val dl = DecimalFormat("0.0")
    return if (this >= 10000) "${dl.format(this.toFloat() / 10000)}w" else "${this}"
}

/**
 * 身份证合法性校验
 * */
fun String.checkIdCard() =
        Pattern.compile(
            "^\\d{17}[\\dXx]$"
        ).matcher(
            this
        ).matches()

/**
 *
 * 检查手机号的合法性
 * */
fun String.isMobileNO(): Boolean {
    // Accepts exactly eleven digits starting with 1; the negative lookahead rejects the single
    // all-ones number.
    val p = Pattern.compile("^(?!1{11})1[0-9]{10}$");
    return p.matcher(this).matches()
}

/**
 * 用户密码要求6~16个字符，可以为大写英文字母、小写英文字母、数字、 特殊字符（!@#$%&_+-=?）。
 * @receiver String
 * @return Boolean
 */
fun String.checkPassWord() =
        Pattern.compile("^[A-Za-z0-9!@#\$%&_+-=?]{6,16}\$").matcher(this).matches()

/**
 * 检验邮箱账号的合法性
 * */
fun String.checkEmailAddress(): Boolean {
    val p = Pattern.compile(
        "^([a-zA-Z0-9_\\-]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
    return p.matcher(this).matches()
}

/**
 * Because isNumeric runs first, "-5", "0" and "1e3" all give 0; a digit string too large for Long
 * makes toLongOrNull return null, which also becomes 0.
 */
fun String.parseLong(): Long {
    return if (this != "" && this.isNumeric()) this.toLongOrNull() ?: 0 else 0
}

fun String.parseDouble(): Double {
    return if (this != "" && this.isNumeric()) this.toDouble() else 0.0

}

fun String.parseFloat(): Float {
    return if (this != "" && this.isNumeric()) this.toFloat() else 0.0f

}

/**
 * A decimal such as "12.5" passes isNumeric but toIntOrNull rejects it, so the result is 0, the
 * same as for values beyond Int range.
 */
fun String.parseInt(): Int {
    return if (this != "" && this.isNumeric()) this.toIntOrNull() ?: 0 else 0

}

/**
 * 校验字符串是否为数字
 * */
fun String.isNumeric(): Boolean {
    // Three alternatives: digits, a dot, then digits containing a nonzero; digits containing a
    // nonzero, a dot, then digits; or digits containing a nonzero. So "0", "0.0", ".5", "5." and
    // any signed value are rejected, while "0.5" and "007" pass.
    val pattern = Pattern.compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))\$")
    return if (!pattern.matcher(this).matches()) {
        false
    } else {
        true
    }
}

/**
 * 过滤Emoji
 * @param source String
 * @return String
 */
fun filterEmoji(source: String): String {
    val emojiPattern = Pattern.compile(
        "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]|[\uE000-\uF8FF]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )
    val emojiMatcher = emojiPattern.matcher(source)
    // find() only short-circuits the no-match case by returning the same string; replaceAll resets
    // the matcher and deletes every match, not just the first one found.
    return if (emojiMatcher.find()) {
        emojiMatcher.replaceAll("")
    } else source
}

/**
 * Both this and getAuthArityName build the same value, the package name plus ".fileProvider", e.g.
 * "com.example.app.fileProvider".
 */
fun Context.AUTHARITYNAME() = this.packageName + ".fileProvider"

fun getAuthArityName(context: Context) = context.packageName + ".fileProvider"

fun CharSequence.toSizeSpan(range: IntRange, scaleProportion: Float = 1.5f): CharSequence {
    return SpannableString(this).apply {
        // range.last is passed as the exclusive end, so 0..3 styles indices 0 to 2, and an end
        // beyond the text length makes setSpan throw IndexOutOfBoundsException; every span builder
        // below handles its range the same way.
        setSpan(RelativeSizeSpan(scaleProportion), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun CharSequence.toColorSpan(range: IntRange, @ColorInt color: Int = Color.RED): CharSequence {
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun CharSequence.toBackgroundColorSpan(range: IntRange, @ColorInt color: Int = Color.RED): CharSequence {
    return SpannableString(this).apply {
        setSpan(BackgroundColorSpan(color), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun CharSequence.toStrikeThrougthSpan(range: IntRange): CharSequence {
    return SpannableString(this).apply {
        setSpan(StrikethroughSpan(), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * ClickableSpan only receives clicks when the TextView showing the text has a movement method such
 * as LinkMovementMethod.
 */
fun CharSequence.toClickSpan(range: IntRange, color: Int = Color.RED, isUnderlineText: Boolean = false, clickAction: (() -> Unit)?): CharSequence {
    return SpannableString(this).apply {
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickAction?.invoke()
                }

                // super is not called, so the default link colour and underline are fully replaced
                // by the given color and flag.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = isUnderlineText
                }
            }, range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun CharSequence.toCustomTypeFaceSpan(typeface: Typeface, range: IntRange): CharSequence {
    return SpannableString(this).apply {
        setSpan(CustomTypefaceSpan(typeface), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * style comes before range, so callers relying on the BOLD default must pass range by name.
 */
fun CharSequence.toStyleSpan(style: Int = Typeface.BOLD, range: IntRange): CharSequence {
    return SpannableString(this).apply {
        setSpan(StyleSpan(style), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}


/**
 * Item的可见性改变监听
 *
 * @param percent Float
 * @param viewGroups List<ViewGroup>?
 * @param block [@kotlin.ParameterName] View, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] Boolean
 */
fun RecyclerView.onItemVisibilityChange(
        percent: Float = 0.5f,
        viewGroups: List<ViewGroup>? = null,
        block: (view: View, pos: Int, visible: Boolean) -> Unit
) {
    // rect is reused for every measurement; the set holds the adapter positions last reported as
    // visible, which limits each item to one true and one false per visibility change.
    val rect = Rect()
    val alreadyBeanInvisibleSet = mutableSetOf<Int>()
    val checkVisibility: () -> Unit = {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val adapterPosition = getChildAdapterPosition(child)
            // Children being removed or not yet bound have NO_POSITION and are skipped, so that
            // value never enters the set.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val localVisibleRect = child.getLocalVisibleRect(rect)
                // An item counts as visible only when its visible share reaches percent in both
                // checks. For example, a 100×200 child with a 100×120 visible rect gives 12000 ≥
                // 0.5×20000, so it is reported visible once. Scrolling it back to 100×80 later
                // reports it hidden and drops it from the set.
                val childViewVisualize = rect.height() * rect.width()
                val childViewArea = child.width * child.height
                if (
                        visiblePercent(rect) >= percent
                        && localVisibleRect
                        && childViewVisualize >= percent * childViewArea
                ) {
                    //just call once
                    if (alreadyBeanInvisibleSet.add(adapterPosition)) block(child, adapterPosition, true)
                } else {
                    //just call once
                    if (alreadyBeanInvisibleSet.contains(adapterPosition)) {
                        block(child, adapterPosition, false)
                        alreadyBeanInvisibleSet.remove(adapterPosition)
                    }
                }
            }
        }
    }
    //先注册滚动监听
    val scrollListener = object : RecyclerView.OnScrollListener() {
        // Runs on every scroll step, so checks happen during scrolling and not only when scrolling
        // stops.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            checkVisibility.invoke()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
    // Scroll checks come from this RecyclerView listener, which is why onVisibilityChange below is
    // told not to add its own tree scroll listener.
    addOnScrollListener(scrollListener)
    //注册窗口可见性监听
    onVisibilityChange(viewGroups, false) { _, visible ->
        if (visible) checkVisibility()
        else {
            // When the whole list is reported hidden, each child still in the set gets one false
            // and is removed, so becoming visible again re-reports it as true.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val adapterPosition = getChildAdapterPosition(child)
                if (alreadyBeanInvisibleSet.contains(adapterPosition)) {
                    block(child, adapterPosition, false)
                    alreadyBeanInvisibleSet.remove(adapterPosition)
                }
            }
        }
    }
    //断开注册的滚动事件监听
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            //just override
        }

        // Only the scroll listener and this attach listener are removed here; the tree listeners
        // are removed by onVisibilityChange's own detach handler.
        override fun onViewDetachedFromWindow(v: View) {
            if (v !is RecyclerView) return
            v.removeOnScrollListener(scrollListener)
            this@onItemVisibilityChange.removeOnAttachStateChangeListener(this)
        }
    })
}

/**
 * View的可见面积占比
 */
fun View.visiblePercent(rect: Rect): Float {
    // getLocalVisibleRect also fills rect, which callers read afterwards; the ratio is visible
    // area over full area, e.g. 50×100 visible of a 100×100 view gives 0.5.
    return when {
        !getLocalVisibleRect(rect) -> 0f
        !ViewCompat.isAttachedToWindow(this) -> 0f
        visibility != View.VISIBLE -> 0f
        else -> (rect.width() * rect.height()).toFloat() / (width * height).toFloat()
    }
}

/**
 * View可见性改变监听
 *
 * @param viewGroups List<ViewGroup>?
 * @param needScrollListener Boolean
 * @param block [@kotlin.ParameterName] View, [@kotlin.ParameterName] Boolean
 */
fun View.onVisibilityChange(
        viewGroups: List<ViewGroup>? = null,
        needScrollListener: Boolean = true,
        block: (view: View, visible: Boolean) -> Unit
) {
    //存储当前View的可见性
    val viewVisibilityKey = "KEY_VISIBILITY".hashCode()
    //是否注册过该view的改变监听
    val hasListenerKey = "KEY_HAS_LISTENER".hashCode()
    // A tag marks that listeners are already attached, so a second call on the same View returns
    // here and its block is never registered.
    val hasListenered = getTag(hasListenerKey)
    if (hasListenered == true) return
    val rect = Rect()
    val checkVisibility: () -> Unit = {
        val pv = getTag(viewVisibilityKey) as? Boolean
        val nv = visiblePercent(rect) > 0f
        if (pv == null) {
            // With no stored state, only a visible result is reported, so a view that starts
            // hidden produces no initial false; after that, only changes are reported and stored.
            if (nv) {
                block(this, true)
                setTag(viewVisibilityKey, true)
            }
        } else if (pv != nv) {
            block(this, nv)
            setTag(viewVisibilityKey, nv)
        }
    }
    //可见性包括窗口弹窗等情况下的标准
    //只要检测的VeiwTree发生布局改变（VISIBLE,INVISIBLE,GONE的改变），都会执行到这个回调函数
    //但是RecyclerView的visibility状态一直是VISIBLE，因此不能检测正常的可见性
    //而且，还会出现一种临界状态：当它已经在窗口时被遮挡为一半，也会回调这里，这种状态需要前端自己处理。
    val statusListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Set by the hierarchy listeners to the last child added to any of viewGroups and cleared
        // on any removal, so the latest add or remove event decides which branch runs.
        var addedView: View? = null

        override fun onGlobalLayout() {
            // While an added view is set, every global layout reports and stores a state even if
            // it is unchanged, and the return skips the normal check; this view counts as hidden
            // only when the added view's global visible rect fully contains its own.
            addedView?.let {
                val actualRect = Rect()
                //获取新添加View的可见区域
                it.getGlobalVisibleRect(actualRect)
                val itemRect = Rect()
                this@onVisibilityChange.getGlobalVisibleRect(itemRect)
                //被新添加的View完全覆盖时视为不可见
                if (actualRect.contains(itemRect)) {
                    block(this@onVisibilityChange, false)
                    this@onVisibilityChange.setTag(viewVisibilityKey, false)
                } else {
                    block(this@onVisibilityChange, true)
                    this@onVisibilityChange.setTag(viewVisibilityKey, true)
                }
                return
            }
            checkVisibility.invoke()
        }

    }
    // A ViewGroup holds one hierarchy listener, so this replaces any existing listener on each
    // group, and detach later sets it to null.
    viewGroups?.forEach {
        //注册窗口、Fragment发生层次改变时监听
        it.setOnHierarchyChangeListener(
                object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View?, child: View?) {
                        statusListener.addedView = child
                    }

                    override fun onChildViewRemoved(parent: View?, child: View?) {
                        statusListener.addedView = null
                    }
                }
        )
    }
    viewTreeObserver.addOnGlobalLayoutListener(statusListener)
    //视图发生滚动或者坐标位置发生移动时调用。
    //对于RecyclerView、scrollView的滚动监听，需要在父类进行滚动监听，相应地取消监听
    val scrollListener = if (needScrollListener) {
        // Created only when requested, and kept so detach can remove the same instance.
        ViewTreeObserver.OnScrollChangedListener { checkVisibility.invoke() }.also {
            viewTreeObserver.addOnScrollChangedListener(it)
        }
    } else {
        null
    }
    //此方法原本是判断当前Window或者说Activity获取、失去焦点时回调的
    //但是在Dialog Fragment的场景下，不会回调当前Activity的这个方法
    //对于Fragment的情况已经使用observerGlobalLayout
    //对于ViewPager+Fragment的情况，也会回调它，因为它不属于Dialog Fragment
    //如果不是ViewPager+Fragment而是sub fragment，那么这两个回调都不会回调
    val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        val pv = getTag(viewVisibilityKey) as? Boolean
        val nv = visiblePercent(rect) > 0f
        // Gaining focus reports any difference from the stored state, including a first false when
        // nothing was stored; losing focus reports false only if the last stored state was true.
        if (hasFocus) {
            if (pv != nv) {
                block(this, nv)
                setTag(viewVisibilityKey, nv)
            }
        } else {
            if (pv == true) {
                block(this, false)
                setTag(viewVisibilityKey, false)
            }
        }
    }
    viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    //addOrDetached
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            //do nothing
        }

        override fun onViewDetachedFromWindow(v: View) {
            //延后移除所有注册的监听
            val observer = v.viewTreeObserver
            // The observer is captured at detach time and used inside the posted block; if
            // removeOnGlobalLayoutListener throws, the deprecated removeGlobalOnLayoutListener is
            // tried instead.
            post {
                try {
                    observer.removeOnGlobalLayoutListener(statusListener)
                } catch (e: Exception) {
                    observer.removeGlobalOnLayoutListener(statusListener)
                }
                observer.removeOnWindowFocusChangeListener(windowFocusListener)
                scrollListener?.let { observer.removeOnScrollChangedListener(it) }
                viewGroups?.forEach {
                    //取消层次改变监听
                    it.setOnHierarchyChangeListener(null)
                }
            }
            //remove currentListener
            this@onVisibilityChange.removeOnAttachStateChangeListener(this)
        }
    })
    // The mark is set only after every listener has been registered.
    setTag(hasListenerKey, true)
}
