/*
 * Shows one course unit's details, loaded by the unit id from the launching intent, and lets the
 * user upload a photo of their notes for it. initData registers observers on the view model and
 * event bus, then requests the detail; each detail delivery re-renders the page and rebinds its
 * buttons. A gallery or camera pick sets noteFile, onActivityResult compresses that image off the
 * main thread and passes it to the open note dialog, and uploadNote sends it. Uploading is
 * two-stage: the image goes up first, its returned URL is then submitted as the note, and success
 * posts a refresh event that reloads the detail. The fields noteFile, noteUrl, dialog and unitData
 * carry state between these steps.
 */
package com.zalravia.kidcourse.ui.unit

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import cc.taylorzhang.singleclick.onSingleClick
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_SHOW_NOTE
import com.zalravia.common.config.INTENTKEY_UNITID
import com.zalravia.common.config.getIntentIntegerValue
import com.zalravia.common.util.AUTHARITYNAME
import com.zalravia.common.util.CompressImageUtil
import com.zalravia.common.util.CompressUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.getAppCacheDir
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.kidcourse.R
import com.zalravia.kidcourse.databinding.ActivityCourseUnitDetailBinding
import com.zalravia.kidcourse.dialog.BottomCourseNoteDialog
import com.zalravia.kidcourse.ui.video.CourseVideoActivity
import com.zalravia.library_model.bean.CourseUnitDetailData
import com.zalravia.library_model.bean.ImagePerViewBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers the activity under the RouteConfig.KIDS_UNIT_DETAIL path, so ARouter can open it by
 * that path.
 */
@Route(path = RouteConfig.KIDS_UNIT_DETAIL)
class CourseUnitDetailActivity : CommonVMActivity<CourseUnitDetailVM>() {
    /**
     * Assigned in getLayoutView, so every other method that touches the views depends on that
     * having run first.
     */
    private lateinit var binding: ActivityCourseUnitDetailBinding

    /**
     * 课程主键
     */
    var unitId : Int =0

    /**
     * 课程详情bean
     */
    var unitData : CourseUnitDetailData?=null

    /**
     * 是否打开笔记上传页面
     */
    var isShowNote : Int =0
    /**
     * The note dialog most recently opened; each open replaces it. Image results reach it through
     * showUploadResult and upload success through showSuccess, and while it is null those safe
     * calls do nothing.
     */
    var dialog: BottomCourseNoteDialog? = null
    //打开相机的请求码
    private val REQUEST_CAMERA_CODE = 200
    //相册请求码
    private val REQUEST_PHOTO_ALBUM_CODE = 201
    //拍照之后生成的URI
    private var mTakePhotoPicUri: Uri? = null
    //图片路径
    var noteUrl : String =""
    //图片文件
    internal var noteFile: File? = null

    /**
     * Inflates the view binding and keeps it in the binding field before handing the root view to
     * the base class.
     */
    override fun getLayoutView(): View {
        binding = ActivityCourseUnitDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "课程章节详情页面"
    }

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏沉浸
        immersive(-1, true)

        // 导航栏
        window.navigationBarColor = Color.parseColor("#f1f3f8")
        // Only on Android 15 (API 35) and above is the title bar padded by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.rlUnitDetailTitle.statusPadding()
        }

        binding.ivBack.onSingleClick(1000, false){
            finish()
        }
    }


    /**
     * 初始化数据
     */
    override fun initData() {

        // An isShowNote value of 1 makes the first detail delivery open the note dialog
        // automatically.
        unitId = intent.getIntentIntegerValue(INTENTKEY_UNITID)
        isShowNote = intent.getIntentIntegerValue(INTENTKEY_SHOW_NOTE)

        // A non-null result means the image is on the server. Its URL is kept in noteUrl, so a
        // later uploadNote can skip the image step if the note submission fails. It is then
        // submitted, and the local compressed copy is deleted because it is no longer needed.
        mViewModel.requestUploadImage.observe(this){bean->
            if(bean!=null) {
                noteUrl = bean.fileUrl
                mViewModel.uploadCourseNote(unitId,bean.fileUrl)
                if (noteFile != null){
                    if (noteFile!!.exists()) {
                        noteFile!!.delete()
                    }
                    noteFile = null
                }
            }else{
                showToast("笔记上传失败")
                hideProgressDialog()
            }
        }

        // On success the uploaded image is shown in the dialog and noteUrl is cleared, so the next
        // upload starts from a new file. The posted refresh_course_detail event is also observed
        // below, so this page reloads its own detail. On failure noteUrl is kept for a retry.
        mViewModel.uploadNoteData.observe(this){bean->
            if (bean.isSuccess) {
                dialog?.showSuccess(noteUrl)
                noteUrl = ""
                hideProgressDialog()
                XEventBus.post("refresh_course_detail","刷新课程详情")
                showToast("笔记上传成功")
            }else{
                showToast("笔记上传失败")
                hideProgressDialog()
            }
        }

        // Every delivery, including reloads after a refresh or a retry, replaces unitData,
        // re-renders all fields and rebinds the click handlers to the new bean.
        mViewModel.unitDetailData.observe(this){bean->
            unitData=bean

            // isShowNote is read once from the intent and cleared here, so this branch fires only
            // on the first delivery of detail data, not on reloads.
            if(isShowNote==1){
                isShowNote = 0
                dialog = BottomCourseNoteDialog(this, unitData!!)
                dialog!!.show()
            }

            // Hides the error or empty view that the error observer may have shown before a retry
            // succeeded.
            binding.emptyUnitDetail.visibility= View.INVISIBLE
            binding.tvUnitName.text=bean.unitTitle+" "+bean.unitName
            binding.tvUnitTeacherName.text=bean.speakerTeacherName+"老师"

            // Only units whose unitType is 2 show the note line, the upload row and the note
            // entry.
            if(bean.unitType!=2){
                binding.vLine.visibility=View.GONE
                binding.rlUploadNote.visibility=View.GONE
                binding.llUnitDetailNote.visibility=View.GONE
            }else{
                // unitNoteNode is parsed as a JSON array of integers and only its length is shown,
                // so "[12,40,85]" gives a count of 3. When it is null or empty, the count text is
                // left as it was.
                if(!bean.unitNoteNode.isNullOrEmpty()) {
                    val listType = object : TypeToken<List<Int>>() {}.type
                    val noteList =
                        Gson().fromJson<List<Int>>(bean.unitNoteNode, listType)
                    binding.tvNoteCount.text = "本节课有" + noteList.size + "个笔记点"
                }
                // When isCustomCourse is 1 the note is only viewed, not uploaded, and both button
                // labels switch to viewing text.
                if (bean.isCustomCourse == 1){
                    binding.btnNoteName.text="笔记查看"
                }else {
                    binding.btnNoteName.text = "笔记上传"
                }
                // Until finishFlag is 1 the button is greyed whatever noteFlag holds; the click
                // handler below refuses with a toast in that state.
                if(bean.finishFlag!=1){
                    if (bean.isCustomCourse ==1){
                        binding.btnNoteState.text = "查看笔记"
                    }else {
                        binding.btnNoteState.text = "上传笔记"
                    }
                    binding.btnNoteState.setTextColor(ContextCompat.getColor(this@CourseUnitDetailActivity,R.color.grey_92))
                    binding.btnNoteState.setBackgroundResource(R.drawable.course_button_grey_bg)
                }else {
                    if (bean.isCustomCourse ==1){
                        binding.btnNoteState.setTextColor(ContextCompat.getColor(this@CourseUnitDetailActivity,R.color.blue_3FA5EE))
                        binding.btnNoteState.setBackgroundResource(R.drawable.course_button_blue_bg)
                        binding.btnNoteState.text = "查看笔记"
                    }else {
                        // noteFlag 0, 1 and 2 each set their own label and colours. Any other
                        // value leaves the button as the previous render set it.
                        when (bean.noteFlag) {
                            0 -> {
                                binding.btnNoteState.text = "上传笔记"
                                binding.btnNoteState.setTextColor(ContextCompat.getColor(this@CourseUnitDetailActivity, R.color.blue_3FA5EE))
                                binding.btnNoteState.setBackgroundResource(R.drawable.course_button_blue_bg)
                            }

                            1 -> {
                                binding.btnNoteState.setTextColor(ContextCompat.getColor(this@CourseUnitDetailActivity, R.color.blue_3FA5EE))
                                binding.btnNoteState.setBackgroundResource(R.drawable.course_button_blue_bg)
                                binding.btnNoteState.text = "已上传"
                            }

                            2 -> {
                                binding.btnNoteState.text = "老师已批改"
                                binding.btnNoteState.setTextColor(ContextCompat.getColor(this@CourseUnitDetailActivity, R.color.green_5CC85A))
                                binding.btnNoteState.setBackgroundResource(R.drawable.course_button_green_bg)
                            }
                        }
                    }
                }
            }

            // The classroom button and the note row both open the video page.
            binding.btnClassroom.onSingleClick(3000, false){
                jumpCourseVideoPage()
            }

            binding.llUnitDetailNote.onSingleClick(3000, false){
                jumpCourseVideoPage()
            }


            // Reads the bean captured at this render, not unitData, so it reflects the detail that
            // bound it.
            binding.btnNoteState.onSingleClick(1000, false){
                if(bean.finishFlag!=1){
                    if (bean.isCustomCourse == 1) {
                        showToast("请先学习完课程再查看笔记哦～")
                    }else {
                        showToast("请先学习完课程再上传笔记哦～")
                    }
                    return@onSingleClick
                }else{
                    if(bean.isCustomCourse==1){
                        if (TextUtils.isEmpty(bean.unitNoteExample)) {
                            showToast("暂无笔记～")
                            return@onSingleClick
                        }
                        // The emptiness check just above is what makes the non-null assertion
                        // hold; the preview opens at index 0 of a one-image list.
                        val imagePerViewBean = ImagePerViewBean(bean.unitNoteExample!!)
                        val imageBeanList = listOf(imagePerViewBean)
                        if (!imageBeanList.isNullOrEmpty()) {
                            GPreviewBuilder.from(this@CourseUnitDetailActivity).setData(imageBeanList)
                                .setCurrentIndex(0)
                                .setSingleFling(true).setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Dot).start()
                        } else {
                            showToast("暂无笔记～")
                        }
                    }else{
                        // Each tap builds a new dialog for this bean and makes it the current
                        // dialog that image results are sent to.
                        dialog = BottomCourseNoteDialog(this, bean)
                        dialog!!.show()
                    }
                }
            }
        }

        // An error with a non-empty tag only shows a toast. One without a tag shows the full-page
        // empty view, whose retry action requests the unit detail again.
        mViewModel.errorPageResponse.observe(this) { e -> //此处开始处理页面的异常数据，根据tag区分
            //若tag不为空，则仅提示错误信息
            if (!e.tag.isNullOrEmpty()) {
                showToast(e.errorStr)
            }else {
                binding.emptyUnitDetail.visibility= View.VISIBLE
                binding.emptyUnitDetail.show(e.pageType, e.errorStr) {
                    mViewModel.requestCourseUnitDetail(unitId)
                }
            }
            hideProgressDialog()
        }

        // Opens the note dialog on request from elsewhere, but only once the detail has loaded;
        // before that the event is ignored.
        XEventBus.observe<String>(this, "open_upload_note") {
            if(unitData!=null){
                dialog = BottomCourseNoteDialog(this, unitData!!)
                dialog!!.show()
            }
        }

        // Also receives the event this activity posts itself after a successful note upload.
        XEventBus.observe<String>(this, "refresh_course_detail") {
            mViewModel.requestCourseUnitDetail(unitId)
        }

        // The first detail request is issued only after every observer above is registered.
        mViewModel.requestCourseUnitDetail(unitId)
    }

    /**
     * Gives each launch of the video page a fresh viewSessionId: the MD5 of the user number joined
     * with the current milliseconds. The whole unit is passed as JSON under the key "unitInfo".
     */
    private fun jumpCourseVideoPage() {
        unitData?.viewSessionId=
            MD5Utils.MD5(DBUtil.getUserNo() + System.currentTimeMillis(), false)
        val intent = Intent(this, CourseVideoActivity::class.java)
        val unitString = GsonUtils.toJson(unitData)
        intent.putExtra("unitInfo", unitString)
        startActivity(intent)
    }

    //上传笔记
    fun uploadNote(){
        if(noteUrl.length>0){
            showProgressDialog(true,"笔记上传中...")
            mViewModel.uploadCourseNote(unitId,noteUrl)
        }else{
            if (noteFile==null){
                showToast("请重新选择笔记图片")
                return
            }else {
                noteFile?.let {
                    showProgressDialog(true,"笔记上传中...")
                    mViewModel.requestUploadImage(it)
                }
            }
        }
    }

    /** 选择图库
     */
    fun selectImageFromGallery(){
        //创建文件
        val file = File(getAppCacheDir(this@CourseUnitDetailActivity), "Image_" + System.currentTimeMillis() + "_avatar.jpg")
        // Points noteFile at a new timestamped file in the app cache before the picker opens. On
        // Android 9 and above the picked image is written into it; below that it is replaced by a
        // compressed copy of the original.
        noteFile = file
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        //启动图库
        this@CourseUnitDetailActivity.startActivityForResult(intent, REQUEST_PHOTO_ALBUM_CODE)
    }

    /**
     * 启动相机
     */
    fun selectImageFromCamera(){
        //准备拍照保存的文件信息
        val file = File(getAppCacheDir(this@CourseUnitDetailActivity), "Image_" + System.currentTimeMillis() + "_avatar.jpg")
        noteFile = file
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        //将普通文件转换为 ContentProvider 的 Uri
        mTakePhotoPicUri = FileProvider.getUriForFile(this, this@CourseUnitDetailActivity.AUTHARITYNAME(), file)
        // startActivityForResult throws when no app can handle the capture intent, and that case
        // ends in the toast below.
        try {
            //启动系统相机的 intent
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //授予读取URI的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            //启动相机
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePhotoPicUri)
            this@CourseUnitDetailActivity.startActivityForResult(intent, REQUEST_CAMERA_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
            com.zalravia.common.util.showToast("相机开启失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //相册
        if (requestCode == REQUEST_PHOTO_ALBUM_CODE) {
            if (resultCode == RESULT_OK) {
                // From Android 9 up, the picked image is decoded to a bitmap, saved into the
                // prepared file and then compressed. The compressed result replaces noteFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    showProgressDialog(true,"笔记图片处理中...")
                    lifecycleScope.launch(Dispatchers.IO) {
                        // 异步压缩图片
                        val bitmap = CompressUtil.getBitmap(this@CourseUnitDetailActivity, data)
                        if (bitmap != null) {
                            // A local copy of the mutable field allows the smart cast and keeps
                            // one file through the save and the compress.
                            val file = noteFile
                            if (file != null) {
                                CompressUtil.saveBitmapFile(bitmap, file)
                                // 开始压缩
                                noteFile = CompressUtil.compressBitmap(
                                    this@CourseUnitDetailActivity,
                                    file,
                                    300 * 1024.toLong(), 666, 666
                                )
                                // The bitmap is recycled as soon as it is compressed, to free its
                                // memory before the result is handed back on the main thread.
                                bitmap.recycle()
                                // 更新UI
                                withContext(Dispatchers.Main) {
                                    dialog?.showUploadResult(noteFile)
                                    hideProgressDialog()
                                }
                            }
                        }
                        withContext(Dispatchers.Main) { hideProgressDialog() }
                    }
                } else {
                    // Below Android 9 the picked Uri is resolved to a file path. The prepared
                    // cache file is deleted and noteFile becomes a compressed copy of the original
                    // image.
                    showProgressDialog(true,"笔记图片处理中...")
                    lifecycleScope.launch(Dispatchers.IO) {
                        val imagePath = parsePathByReturnData(data)
                        if (imagePath != null) {
                            if (noteFile != null) {
                                if (noteFile!!.exists()) {
                                    noteFile!!.delete()
                                }
                                noteFile = null
                            }
                            noteFile = CompressUtil.compressBitmap(
                                this@CourseUnitDetailActivity,
                                File(imagePath),
                                300 * 1024.toLong(), 666, 666
                            )
                            // 更新UI
                            withContext(Dispatchers.Main) {
                                dialog?.showUploadResult(noteFile)
                                hideProgressDialog()
                            }
                        }
                        withContext(Dispatchers.Main) { hideProgressDialog() }
                    }
                }
            }
        }
        //拍照
        else if (requestCode == REQUEST_CAMERA_CODE) {
            // The camera has already written the photo into noteFile, so the only remaining step
            // is compressing it off the main thread.
            if (resultCode == RESULT_OK) {
                val file = noteFile
                if (file!=null) {
                    showProgressDialog(true,"笔记图片处理中...")
                    lifecycleScope.launch(Dispatchers.IO) {
                        // 开始压缩
                        noteFile = CompressUtil.compressBitmap(
                            this@CourseUnitDetailActivity,
                            file,
                            300 * 1024.toLong(), 666, 666
                        )
                        withContext(Dispatchers.Main) {
                            dialog?.showUploadResult(noteFile)
                            hideProgressDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the intent or its data Uri is null; otherwise CompressImageUtil resolves
     * the Uri to a path.
     */
    private fun parsePathByReturnData(data: Intent?): String? {
        data?.let {
            // 获取选择照片的Uri
            val uri = it.data
            uri?.let {
                return CompressImageUtil.getPath(this, it)
            }
        }
        return null
    }
}
