/*
 * A bottom sheet that lists scanned books as move targets and reports the book the user picks.
 * When the view is bound, the constructor's list is filtered into scanBookList, wrapped in a
 * ScanBookMoveListAdapter and shown in a vertical RecyclerView. A tap on a row reaches the
 * adapter's MoveToClick callback, which closes the sheet and passes the book id to the
 * SelectResult listener. Back and cancel only close the sheet. Because the list is read only in
 * bindView, the choices are fixed from the constructor argument when the view is created.
 */
package com.zalravia.universal.pop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.util.LogUtil
import com.zalravia.universal.R
import com.zalravia.universal.model.ScanBook
import com.zalravia.universal.mvvm.adapter.ScanBookMoveListAdapter
import me.shaohui.bottomdialog.BaseBottomDialog

class LessonTextMoveBottomDialog(val mContext: Context, val list: List<ScanBook>?) : BaseBottomDialog(), View.OnClickListener {
    private val FINISH_REQUEST = 6002

    private lateinit var rl_back: RelativeLayout
    private lateinit var tv_cancel: TextView
    private var rv_data: RecyclerView? = null

    private val scanBookList = ArrayList<ScanBook>()

    private var scanBookMoveListAdapter: ScanBookMoveListAdapter? = null

    private var listener: SelectResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew)
    }

    override fun getLayoutRes(): Int {
        return R.layout.pop_lesson_text_move_bottom
    }

    override fun bindView(v: View) {
        initView(v)
        initEvent()
        initData()
    }

    private fun initView(view: View) {
        tv_cancel = view.findViewById(R.id.tv_cancel)
        rl_back = view.findViewById(R.id.rl_back)

        rv_data = view.findViewById(R.id.rv_data)
        // The default LinearLayoutManager lays rows out vertically.
        rv_data?.layoutManager = LinearLayoutManager(
            requireContext()
        )
        // Clearing first stops entries from being duplicated if the view is bound again.
        scanBookList.clear()
        // Books with id "0" are not offered as move targets
        if (!list.isNullOrEmpty()) {
            for (item in list) {
                // For example, books with ids "0", "5" and "7" give a list of 5 and 7. A null id
                // does not equal "0", so that book is kept. A null or empty list leaves the
                // adapter with no rows.
                if(!TextUtils.equals(item.id, "0")){
                    scanBookList.add(item)
                }
            }
        }
        // The adapter is built only after filtering, so it starts with the filtered books.
        scanBookMoveListAdapter =
            ScanBookMoveListAdapter(
                mContext, scanBookList
            )

        rv_data?.adapter = scanBookMoveListAdapter

    }

    private fun initEvent() {
        tv_cancel.setOnClickListener(this)
        rl_back.setOnClickListener(this)

        // initView has already created the adapter by this point, so the listener is attached to
        // the adapter that is on screen.
        scanBookMoveListAdapter?.setMoveToClickListener(object : ScanBookMoveListAdapter.MoveToClick{
            override fun onMoveToBook(bookId: String) {
                // The sheet is asked to close before the listener gets the chosen book id.
                dismiss()
                listener?.onMoveToBook(bookId = bookId)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back,
            R.id.tv_cancel -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    interface SelectResult {
        fun onMoveToBook(bookId: String)
    }

    /**
     * Only the most recent listener receives the chosen id; with none set, a pick just closes the
     * sheet.
     */
    fun setListener(listener: SelectResult) {
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("onActivityResult:$requestCode/$resultCode/$data")
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    private fun initData() {

    }

    fun setData(list: List<ScanBook>) {
    }


}
