/*
 * Shows and edits a free-text note for one unit, stored in a text file whose name is built from
 * the user number and the unit number. initView reads the unit from the intent, builds the file
 * path and sets up the editor. initData asks the presenter to load the note into that path, and
 * onRequestNoteInfoSuccess fills the editor and keeps an MD5 of the loaded text. Editing switches
 * the top-right button from 编辑 to 保存; tapping it saves and uploads only changed text, and
 * otherwise closes the screen.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityUnitNotesBinding
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.mvp.contract.UnitNotesActContract
import com.zalravia.universal.others.flipped.mvp.model.UnitNotesActModel
import com.zalravia.universal.others.flipped.mvp.presenter.UnitNotesActPresenter
import com.zalravia.universal.others.flipped.util.setLabelBackground
import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * 单元笔记
 */
class UnitNotesActivity : BaseMvpActivity<UnitNotesActContract.Model, UnitNotesActContract.View, UnitNotesActPresenter>(), UnitNotesActContract.View, View.OnClickListener {

    /**
     * Set only in getLayoutView, and every other method reaches its views through it.
     */
    private lateinit var binding: ActivityUnitNotesBinding

    override fun getLayoutView(): View {
        binding = ActivityUnitNotesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "单元笔记-翻转"
    }

    /**
     * Read from the intent extra; if it is missing, each later use goes through a safe call and
     * yields null.
     */
    var mUnitBean: UnitListBean? = null
    var mNotesFile: File? = null
    /**
     * Sets both the LengthFilter cap and the denominator of the character counter.
     */
    val editBoxLength = 500
    var FILENAME_BASEPATH = ""
    /**
     * MD5 of the last loaded note, compared in onClick so that unchanged text is not uploaded
     * again.
     */
    var mContentSign = ""

    override fun initView(savedInstanceState: Bundle?) {
        mUnitBean = intent.getSerializableExtra(INTENTKEY_PARAM) as UnitListBean?
        FILENAME_BASEPATH = FileUtil.getAppCacheDir(applicationContext, "userDubData")
        // For example, user 12 and unit U3 give note_12_U3.txt under the cache directory.
        mNotesFile = File("$FILENAME_BASEPATH/note_${DBUtil.getUserNo()}_${mUnitBean?.unitNo}.txt")

        binding.topbar.tvTopbarTitle.text = "笔记"
        binding.topbar.tvTopbarRight.text = "编辑"
        binding.topbar.tvTopbarRight.setOnClickListener(this)
        binding.llTitle.setOnClickListener(this)

        binding.tvTextnum.text = "0/$editBoxLength"
        // Input past 500 characters, typed or pasted, is cut off, so the counter stops at 500/500.
        binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(editBoxLength))
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // This also fires on setText from onRequestNoteInfoSuccess, so loading a note already
            // switches the button to 保存.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                //文本发生改变时 按钮变成保存
                if ("编辑" == binding.topbar.tvTopbarRight.text.toString()) {
                    binding.topbar.tvTopbarRight.text = "保存"
                    binding.topbar.tvTopbarRight.setTextColor(ContextCompat.getColor(this@UnitNotesActivity, R.color.themeColorBlue))
                }
                val len = charSequence.toString().length
                binding.tvTextnum.text = "$len/$editBoxLength"
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    override fun initData() {
        binding.tvLabel.text = mUnitBean?.unitLevel
        binding.tvLabel.setLabelBackground()
        binding.tvUnitdesc.text = mUnitBean?.unitTitle
        val jsonObj = JSONObject().apply {
            put("unitNo", mUnitBean?.unitNo)
        }
        // The presenter receives the file path so that it can read and write the note file.
        mNotesFile?.path?.let { filePath ->
            mPresenter?.requestNotesInfo(jsonObj, filePath)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.topbar.tvTopbarRight -> {
                val content = binding.etContent.text.toString()
                val sign = MD5Utils.MD5(content)
                // When the button says 编辑, or the text hashes the same as the loaded note, the tap
                // only closes the screen.
                if ("保存" == binding.topbar.tvTopbarRight.text.toString() && sign != mContentSign) {
                    //最多取前50个字
                    val showStr = if (content.length > 50) content.substring(0, 50) else content
                    // Writes the text to the note file; if this returns null, nothing is uploaded
                    // and the screen stays open.
                    val file = FileUtil.getFileFromString(content, mNotesFile!!.path)
                    file?.let {
                        val fileSign = FileUtil.getFileMD5(it).lowercase(Locale.getDefault())
                        // The sign is the MD5 of the lowercase file MD5 followed by the upload
                        // key.
                        val uploadSign = MD5Utils.encryptToMD5(fileSign + NetWorkConfig.getUploadMd5Key())
                        LogUtil.d("sign:$uploadSign  /// fileSign:$fileSign  /// file:${mNotesFile!!.path}")

                        mPresenter?.apply {
                            requestUploadFile(MvpHttpRequest.generateUploadBody(it, "file") {
                                put("sign", uploadSign)
                            }, mUnitBean?.unitNo ?: "", showStr)
                        }
                    }
                } else {
                    finish()
                }
            }

            binding.llTitle -> {
                val intent = Intent(this, AIPartListActivity::class.java)
                // Passes the same unit on to the part list screen.
                intent.putExtra(INTENTKEY_PARAM, mUnitBean as Serializable?)
                startActivity(intent)
            }
        }
    }

    override fun onRequestNoteInfoSuccess(data: String) {
        // Stores the baseline hash for the change check in onClick.
        mContentSign = MD5Utils.MD5(data)
        binding.etContent.setText(data)
    }

    override fun createModel(): UnitNotesActContract.Model {
        return UnitNotesActModel()
    }

    override fun createView(): UnitNotesActContract.View {
        return this
    }

    override fun createPresenter(): UnitNotesActPresenter {
        return UnitNotesActPresenter()
    }

    /**
     * Left empty, so load or upload errors bring no error page here.
     */
    override fun showErrorPage(type: Int, desc: String?) {
    }
}
