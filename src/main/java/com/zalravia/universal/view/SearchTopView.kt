/*
 * Provides a search bar that either edits a query in an EditText (input mode) or shows it
 * read-only in a TextView. Text changes go through an RxJava Observable debounced by 1000 ms to
 * debounceCall, and the keyboard search action goes through one debounced by 500 ms to searchCall.
 * Both subscriptions live in one CompositeDisposable, which is disposed on ON_DESTROY once
 * bindLifecycle has registered the view. isHandSetText lets setText change the field without
 * starting a delayed search. setInputMode should be called before setText and setOnClickListener,
 * because both of them read the mode at call time.
 */
package com.zalravia.universal.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalravia.common.util.logger.L
import com.zalravia.universal.R
import com.zalravia.universal.dsl.addTextChangeListenerDSL
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SearchTopView : FrameLayout, LifecycleObserver {
    /**
     * Created lazily by addDisposables and set to null in onDestroy; it holds both search
     * subscriptions.
     */
    private var disposables: CompositeDisposable? = null

    private var isInputMode = true
    private var itemView: View? = null
    private var editText: AppCompatEditText? = null
    private var tvShowEdit: AppCompatTextView? = null

    // 取消
    private var ivCancel: AppCompatImageView? = null
    private var tvExit: AppCompatTextView? = null

    // 差异文本
    @Volatile
    private var isHandSetText = false

    /**
     * The callbacks are read when an item is emitted, so the setters below may be called at any
     * time after construction.
     */
    private var debounceCall: ((String) -> Unit)? = null
    private var searchCall: ((String) -> Unit)? = null
    private var clearCall: (() -> Unit)? = null
    private var pressCall: ((View) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ){
        // Inflating with this view as the root attaches the layout, so the findViewById calls
        // below search inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_search_top_view, this)
        itemView = findViewById(R.id.ll_inputView)
        editText = findViewById(R.id.edit)
        tvShowEdit = findViewById(R.id.tv_show_edit)
        ivCancel = findViewById(R.id.iv_btn_delete)
        tvExit = findViewById(R.id.tv_btn_cancel)
        setBackgroundColor(ContextCompat.getColor(context, R.color.base_text_color_white))
        // init runs after the lookups because both observables attach listeners to editText.
        init()
    }

    private fun init() {
        initDebounceObservable()
        initEditorDebounceObservable()
        ivCancel?.apply {
            setOnClickListener {
                // Clearing fires afterTextChanged, which hides this icon, calls clearCall and
                // emits an empty string.
                editText?.setText("")
            }
        }
    }

    private fun addDisposables(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable(disposable)
        } else {
            disposables!!.add(disposable)
        }
    }

    private fun initDebounceObservable() {
        addDisposables(
            Observable.create<String> { emitter ->
                editText?.addTextChangeListenerDSL {
                    afterTextChanged { editable ->
                        ivCancel?.visibility = if ((editable?.length ?: 0) > 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        editable?.let {
                            if (it.toString().trim().isNotEmpty()) {
                                // While isHandSetText is set, every change is emitted as an empty
                                // string, which the subscriber ignores, until the next debounced
                                // item resets the flag.
                                emitter.onNext(if (!isHandSetText) editable.toString() else "")
                            } else {
                                Log.d(TAG, "TextClear: ")
                                clearCall?.invoke()
                                // An empty emission replaces any typed value still waiting in
                                // debounce, so a stale query is not delivered after the field is
                                // cleared.
                                emitter.onNext("")
                            }
                        }
                    }
                }
            }.debounce(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    isHandSetText = false
                    if (it.isNotEmpty()) {
                        // For example, a 60-character query reaches debounceCall as its first 50
                        // characters, and shorter ones pass unchanged.
                        val content = if (it.length > 50) {
                            it.substring(0, 50)
                        } else {
                            it
                        }
                        Log.d(TAG, "Debounce: original = $it ,content = $content")
                        debounceCall?.invoke(content)
                    }
                }, {
                    // The flag is reset on error as well, though the stream ends there, so no
                    // later change reaches debounceCall.
                    isHandSetText = false
                    L.e(it, it.message)
                })
        )
    }

    private fun initEditorDebounceObservable() {
        addDisposables(
            Observable.create<String> { emitter ->
                editText?.setOnEditorActionListener { _, i, keyEvent ->
                    Log.d("SearchTopView", "actionId: $i")
                    // A search is emitted for the search action, or for IME_NULL when a key event
                    // accompanies it. Returning true consumes it.
                    if (i == EditorInfo.IME_ACTION_SEARCH || (i == EditorInfo.IME_NULL && keyEvent != null)) {
                        val editorText = editText?.text?.toString() ?: ""
                        // debounce(500) keeps only the last of several submissions made within 500
                        // ms.
                        emitter.onNext(editorText)
                        true
                    } else {
                        false
                    }
                }
            }.debounce(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Empty submissions are dropped, so searchCall never receives an empty string.
                    if (it.isNotEmpty()) {
                        Log.d(TAG, "EditorDebounce: $it")
                        searchCall?.invoke(it)
                    }
                }, {
                    L.e(it, it.message)
                })
        )
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        // Without this call, onDestroy is never triggered by the lifecycle and both subscriptions
        // stay active.
        lifecycle.addObserver(this)
    }

    fun setText(text: String) {
        if (isInputMode) {
            isHandSetText = true
            // Because the flag is set first, this programmatic text does not itself start a
            // delayed search.
            editText?.setText(text)
        } else {
            tvShowEdit?.text = text
            ivCancel?.visibility = View.VISIBLE
            // In display mode the cancel icon's click is replaced so it reports clearCall instead
            // of clearing the hidden editText; the shown text stays until the caller changes it.
            ivCancel?.setOnClickListener {
                Log.d(TAG, "ivCancel <---> ClearCall")
                clearCall?.invoke()
            }
        }
    }


    /**
     * Only visibility is swapped; text already in either view is kept.
     */
    fun setInputMode(isInputMode: Boolean) {
        this.isInputMode = isInputMode
        if (isInputMode) {
            tvShowEdit?.visibility = View.GONE
            editText?.visibility = View.VISIBLE
        } else {
            tvShowEdit?.visibility = View.VISIBLE
            editText?.visibility = View.GONE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables?.dispose()
            // Setting the container to null keeps a second ON_DESTROY from disposing it again;
            // nothing recreates the subscriptions afterward.
            disposables = null
        }
    }


    /**
     * 退出及点击回调
     */
    fun setOnClickListener(
        exit: (View) -> Unit,
        press: ((View) -> Unit)? = null
    ) {
        // The press handler is attached to itemView only when display mode is already set, so
        // setInputMode(false) must come first.
        if (!isInputMode) {
            pressCall = press
            itemView?.run {
                setOnClickListener {
                    press?.invoke(it)
                }
            }
        }
        // The exit handler is attached in both modes.
        tvExit?.run {
            setOnClickListener {
                exit.invoke(it)
            }
        }
    }

    /**
     * 延时搜索回调
     */
    fun setOnDebounceListener(block: (String) -> Unit) {
        debounceCall = block
    }


    /**
     * 搜索回调，未延时
     */
    fun setOnActionSearchListener(block: (String) -> Unit) {
        searchCall = block
    }

    /**
     * 清除回调
     */
    fun setOnTextClearListener(block: () -> Unit) {
        clearCall = block
    }

    companion object {
        const val TAG = "SearchTopView"
    }
}
