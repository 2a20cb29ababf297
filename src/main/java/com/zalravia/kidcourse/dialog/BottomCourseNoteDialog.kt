/*
 * Shows a full-screen bottom sheet for a course unit's note, with four panels: upload,
 * picked-image preview, upload success and teacher correction. At creation the panel is chosen
 * from unitData.noteFlag. After that the host activity switches panels by calling
 * showUploadResult, showSuccess or showCorrect. The dialog never picks, uploads or stores images
 * itself: camera, gallery and upload all go through the CourseUnitDetailActivity passed in. Every
 * note image opens a GPreviewBuilder full-screen preview, seeded with the tapped view's on-screen
 * rectangle so the preview can start from that view.
 */
package com.zalravia.kidcourse.dialog

import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cc.taylorzhang.singleclick.onSingleClick
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.R
import com.zalravia.common.util.getCameraPerms
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.kidcourse.databinding.BottomSheetCourseNoteBinding
import com.zalravia.kidcourse.ui.unit.CourseUnitDetailActivity
import com.zalravia.library_model.bean.CourseUnitDetailData
import com.zalravia.library_model.bean.ImagePerViewBean
import java.io.File

/**
 * Holds the concrete activity type rather than a Context, because the click handlers call its
 * image-picking and upload methods and write its noteUrl.
 */
class BottomCourseNoteDialog(
    private val activity: CourseUnitDetailActivity,
    private val unitData: CourseUnitDetailData,
    theme: Int = R.style.FullScreenDialogStyle
) :
    BottomSheetDialog(activity, theme)  {
    /**
     * Assigned only in onCreate, so calling showCorrect, showSuccess or showUploadResult before
     * the dialog has been created throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: BottomSheetCourseNoteBinding
    /**
     * URL from the latest showSuccess call; while it is empty, tapping the success image falls
     * back to unitData.noteUrl.
     */
    var noteUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = BottomSheetCourseNoteBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Zero padding, MATCH_PARENT size and minimum sizes equal to the display's pixel size
        // together stretch the sheet window over the whole screen, anchored at the bottom.
        window?.decorView?.setPadding(0,0,0,0)
        val attributes = window?.attributes
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.gravity = Gravity.BOTTOM
        attributes?.verticalMargin = 0F
        attributes?.horizontalMargin = 0F
        window?.attributes = attributes
        window?.decorView?.minimumHeight = context.resources.displayMetrics.heightPixels
        window?.decorView?.minimumWidth = context.resources.displayMetrics.widthPixels
        // A transparent window background lets only the inflated layout's own backgrounds show.
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, com.zalravia.kidcourse.R.color.transparent))

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Assigning flags replaces all paint flags, which is why anti-aliasing is switched back on
        // right after.
        viewBinding.layoutUpload.tvLookNote.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.layoutUpload.tvLookNote.paint.isAntiAlias = true
        // A null example URL is passed on as an empty string rather than null.
        GildeUtil.displayCoverLand(activity, unitData.unitNoteExample?:"", com.zalravia.library_res.R.mipmap.ic_place_bg_landscape, viewBinding.layoutUpload.ivNoteExample)

        // Repeated taps within 1000 ms are dropped. The camera runs only after the permission
        // request succeeds; on failure the returned message is shown as a toast.
        viewBinding.layoutUpload.ivChapterCamera.onSingleClick(1000, false) {
            activity.showRequestPermissionDialog(
                {
                    activity?.selectImageFromCamera()
                },
                { message ->
                    showToast(message)
                },
                getCameraPerms()
            )
        }
        // Uses the same permission set as the camera button before opening the gallery.
        viewBinding.layoutUpload.ivChapterAdd.onSingleClick(1000, false) {
            activity.showRequestPermissionDialog(
                {
                    activity?.selectImageFromGallery()
                },
                { message ->
                    showToast(message)
                },
                getCameraPerms()
            )
        }
        viewBinding.layoutUpload.ivNoteExample.onSingleClick(1000, false) {
            // With no example there is nothing to preview, so only the toast is shown.
            if(unitData.unitNoteExample.isNullOrEmpty()){
                showToast("当前课程没有笔记示例")
                return@onSingleClick
            }
            // getGlobalVisibleRect fills rect with the view's visible area in screen coordinates;
            // the preview uses it as its start bounds.
            val rect = Rect()
            viewBinding.layoutUpload.ivNoteExample.getGlobalVisibleRect(rect);
            val imagePerViewBean = ImagePerViewBean(unitData.unitNoteExample)
            imagePerViewBean.bounds = rect
            GPreviewBuilder.from(activity)
                .setData(listOf(imagePerViewBean))
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
        }
        // Clears the activity's pending URL and goes back to the upload panel so a new image can
        // be picked.
        viewBinding.layoutUploadResult.btnRepeatUpload.onSingleClick(1000, false) {
            activity?.noteUrl = ""
            viewBinding.layoutUploadResult.llChapterUploadResult.visibility = View.GONE
            viewBinding.layoutUpload.llChapterUpload.visibility = View.VISIBLE
        }
        viewBinding.layoutUploadResult.btnSure.onSingleClick(1000, false) {
            // The dialog stays on the result panel; only a later showSuccess call moves it on.
            activity?.uploadNote()
        }

        // Same reset as on the result panel, but started from the success panel.
        viewBinding.layoutUploadSuccess.btnRepeatUpload.onSingleClick(1000, false) {
            activity?.noteUrl = ""
            viewBinding.layoutUploadSuccess.llChapterUploadSuccess.visibility = View.GONE
            viewBinding.layoutUpload.llChapterUpload.visibility = View.VISIBLE
        }
        viewBinding.layoutUploadSuccess.ivNoteSuccess.onSingleClick(1000, false) {
            // Preview priority: the URL from this session's showSuccess first, then the unit's
            // stored note URL, otherwise nothing happens.
            if(noteUrl.isNotEmpty()){
                val rect = Rect()
                viewBinding.layoutUploadSuccess.ivNoteSuccess.getGlobalVisibleRect(rect);
                val imagePerViewBean = ImagePerViewBean(noteUrl)
                imagePerViewBean.bounds = rect
                GPreviewBuilder.from(activity)
                    .setData(listOf(imagePerViewBean))
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
                return@onSingleClick
            }
            if(unitData.noteUrl.isNullOrEmpty()){
                return@onSingleClick
            }
            val rect = Rect()
            viewBinding.layoutUploadSuccess.ivNoteSuccess.getGlobalVisibleRect(rect);
            val imagePerViewBean = ImagePerViewBean(unitData.noteUrl)
            imagePerViewBean.bounds = rect
            GPreviewBuilder.from(activity)
                .setData(listOf(imagePerViewBean))
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
        }
        viewBinding.layoutUploadSuccess.btnSure.onSingleClick(1000, false) {
            dismiss()
        }

        viewBinding.layoutCorrect.btnSure.onSingleClick(1000, false) {
            dismiss()
        }
        // Builds the gallery as [student note, example], adding the example only when present, and
        // opens at index 0 on the student note.
        viewBinding.layoutCorrect.ivNoteCorrect.onSingleClick(1000, false) {
            if(unitData.noteUrl.isNullOrEmpty()){
                return@onSingleClick
            }
            val imagePerViewBeanList = mutableListOf<ImagePerViewBean>()
            imagePerViewBeanList.add(ImagePerViewBean(unitData.noteUrl))
            imagePerViewBeanList[0].bounds = Rect().apply {
                viewBinding.layoutCorrect.ivNoteCorrect.getGlobalVisibleRect(this);
            }
            if(!unitData.unitNoteExample.isNullOrEmpty()){
                imagePerViewBeanList.add(ImagePerViewBean(unitData.unitNoteExample))
                imagePerViewBeanList[1].bounds = Rect().apply {
                    viewBinding.layoutCorrect.ivNoteExample.getGlobalVisibleRect(this);
                }
            }
            GPreviewBuilder.from(activity)
                .setData(imagePerViewBeanList)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
        }
        // Keeps the same order as the note tap: the note is inserted at index 0 ahead of the
        // example. With both present the list is [note, example] and index 1 opens on the tapped
        // example; with only the example it is [example] and index 0.
        viewBinding.layoutCorrect.ivNoteExample.onSingleClick(1000, false) {
            if(unitData.unitNoteExample.isNullOrEmpty()){
                return@onSingleClick
            }
            val imagePerViewBeanList = mutableListOf<ImagePerViewBean>()
            imagePerViewBeanList.add(ImagePerViewBean(unitData.unitNoteExample))
            imagePerViewBeanList[0].bounds = Rect().apply {
                viewBinding.layoutCorrect.ivNoteExample.getGlobalVisibleRect(this);
            }
            if(!unitData.noteUrl.isNullOrEmpty()){
                imagePerViewBeanList.add(0, ImagePerViewBean(unitData.noteUrl))
                imagePerViewBeanList[0].bounds = Rect().apply {
                    viewBinding.layoutCorrect.ivNoteCorrect.getGlobalVisibleRect(this);
                }
            }
            if(imagePerViewBeanList.size > 1)
                GPreviewBuilder.from(activity)
                    .setData(imagePerViewBeanList)
                    .setCurrentIndex(1)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
            else
                GPreviewBuilder.from(activity)
                    .setData(imagePerViewBeanList)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
        }

        // A null flag counts as 0 (upload). Any value other than 0, 1 or 2 changes no panel, so
        // the layout's default visibilities stay.
        when(unitData.noteFlag ?: 0){
            0 -> {
                viewBinding.layoutUpload.llChapterUpload.visibility = View.VISIBLE
            }
            1 -> {
                // A null note URL is passed as an empty string, which makes the success-image tap
                // fall back to unitData.noteUrl.
                showSuccess(unitData.noteUrl?:"")
            }
            2 -> {
                showCorrect()
            }
        }
    }

    /**
     * Fills the correction panel from unitData, hides the success panel and loads the student note
     * beside the optional example.
     */
    fun showCorrect(){
        if(unitData.speakerTeacherHead.isNullOrEmpty()){
            viewBinding.layoutCorrect.ivTeacherAvatar.visibility = View.GONE
        } else {
            Glide.with(activity).load(unitData.speakerTeacherHead).into(viewBinding.layoutCorrect.ivTeacherAvatar)
            viewBinding.layoutCorrect.ivTeacherAvatar.visibility = View.VISIBLE
        }
        // The remark is written only when non-empty; otherwise the layout's existing text is kept.
        unitData.remark?.let {
            if(unitData.remark.isNullOrEmpty() == false)
                viewBinding.layoutCorrect.tvCorrectRemark.text = unitData.remark
        }
        // A positive coin count shows the label with the amount appended, e.g. 5 gives the label
        // plus 5. Zero, negative or null hides it as INVISIBLE, which keeps its space in the
        // layout.
        unitData.coin?.let {
            if(it > 0){
                viewBinding.layoutCorrect.tvCorrectCoin.visibility = View.VISIBLE
                viewBinding.layoutCorrect.tvCorrectCoin.text = "金币+"+unitData.coin
            }else{
                viewBinding.layoutCorrect.tvCorrectCoin.visibility = View.INVISIBLE
            }
        } ?: kotlin.run {
            viewBinding.layoutCorrect.tvCorrectCoin.visibility = View.INVISIBLE
        }

        viewBinding.layoutUploadSuccess.llChapterUploadSuccess.visibility = View.GONE
        viewBinding.layoutCorrect.llChapterCorrect.visibility = View.VISIBLE

        Glide.with(activity).load(unitData.noteUrl).into(viewBinding.layoutCorrect.ivNoteCorrect)
        // The example view is removed with GONE when the unit has no example, so the note takes
        // its place.
        if(unitData.unitNoteExample.isNullOrEmpty()){
            viewBinding.layoutCorrect.ivNoteExample.visibility = View.GONE
        } else {
            Glide.with(activity).load(unitData.unitNoteExample).into(viewBinding.layoutCorrect.ivNoteExample)
            viewBinding.layoutCorrect.ivNoteExample.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the URL so the success-image tap can preview it, then swaps the result panel for the
     * success panel.
     */
    fun showSuccess(noteUrl:String){
        this.noteUrl = noteUrl
        viewBinding.layoutUploadResult.llChapterUploadResult.visibility = View.GONE
        viewBinding.layoutUploadSuccess.llChapterUploadSuccess.visibility = View.VISIBLE
        Glide.with(activity).load(noteUrl).into(viewBinding.layoutUploadSuccess.ivNoteSuccess)
    }
    /**
     * A null file is ignored and leaves the current panel unchanged.
     */
    fun showUploadResult(file: File?){
        if(file == null) return
        viewBinding.layoutUpload.llChapterUpload.visibility = View.GONE
        viewBinding.layoutUploadResult.llChapterUploadResult.visibility = View.VISIBLE
        Glide.with(activity).load(file).into(viewBinding.layoutUploadResult.ivChapterUploadNote)
        // The listener is set again on each call, so the preview always opens the most recently
        // passed file by its absolute path.
        viewBinding.layoutUploadResult.ivChapterUploadNote.onSingleClick(1000, false) {
            val rect = Rect()
            viewBinding.layoutUploadResult.ivChapterUploadNote.getGlobalVisibleRect(rect);
            val imagePerViewBean = ImagePerViewBean(file.absolutePath)
            imagePerViewBean.bounds = rect
            GPreviewBuilder.from(activity)
                .setData(listOf(imagePerViewBean))
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
        }
    }
}
