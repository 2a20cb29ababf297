/*
 * Lets the user write either a new community post (type 1) or a comment or reply (any other type)
 * and sends it through CommunityCommentVM. sendPost checks the text and the bound phone number,
 * then shows a progress dialog. For a post with images, the images are compressed and uploaded one
 * by one; the post is created only once every upload URL has come back. All server results arrive
 * through LiveData observers set up in initData, which hide the dialog, and on success they set a
 * result code and close the screen. Gallery and camera picks return through onActivityResult as
 * file paths in selectImages, which the preview adapter shares.
 */
package com.zalravia.universal.mvvm.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.elrivio.takephoto.compress.CompressImage
import com.elrivio.takephoto.compress.CompressWithLuBan
import com.elrivio.takephoto.model.CompressConfig
import com.elrivio.takephoto.model.LubanOptions
import com.elrivio.takephoto.model.TImage
import com.zalravia.common.config.INTENTKEY_FROM_COMMENT
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.cameraPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.eventbus.EventRefreshCommentUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.adapter.SelectImageAdapter
import com.zalravia.universal.databinding.ActivityCommunityCommentBinding
import com.zalravia.universal.mvvm.viewmodel.CommunityCommentVM
import com.zalravia.universal.others.flipped.util.AUTHARITYNAME
import com.zalravia.universal.pop.CommentImageSelectDialog
import com.zalravia.universal.utils.UIHelper
import com.zalravia.universal.view.ToastNormal

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityCommentActivity : AppCompatActivity() {
    var type = 0
    /**
     * Optional extra; it is added to the create-post parameters only when it is non-empty.
     */
    var source: String? = null
    lateinit var mViewModel:CommunityCommentVM
    private lateinit var binding:ActivityCommunityCommentBinding
    private var selectImageAdapter: SelectImageAdapter? = null
    /**
     * Loaded from DBUtil in initData and reloaded after the phone-binding event; sendPost reads
     * its mobile field.
     */
    var userInfo: UserInfoData? = null
    /** 等待进度对话框*/
    var progressDialog: ProgressDialog? = null
    /**
     * The title text inside the custom loading layout. It is set by initProgress and updated when
     * showProgressDialog reuses an existing dialog.
     */
    var titleView: TextView? = null
    /**
     * The file the camera app writes into. Its path is added to selectImages when PICK_CAMERA
     * returns RESULT_OK.
     */
    var tempTakePhotoFile: File? = null
    /**
     * Collects the URLs of uploaded images. Its size is compared with selectImages.size to tell
     * when every upload has finished.
     */
    var uploadSuccessImageList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.addActivity(this)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding = ActivityCommunityCommentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The ViewModel is scoped to this activity, so the observers registered in initData
        // receive its results for as long as the activity lives.
        mViewModel = ViewModelProvider(this).get(CommunityCommentVM::class.java)
        initView()
        initData()
    }

    fun initView(){
        binding.rlBack.setOnClickListener {
            finish()
        }

        binding.ivSelectImage.setOnClickListener {

            // The cap is checked only here, before the picker opens. With three images selected,
            // one more pick is still allowed, which brings the total to four.
            if(selectImages.size >= 4){
                Toast.makeText(this,"最多只能上传四张图片",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            showSelectDialog()

        }

        binding.etComment.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Shows the current length against 500, so 12 typed characters read "12/500".
                    binding.tvTextCount.text = "${s.toString().length}/500"
                }
            }

        })

        binding.rlSend.setOnClickListener {
            sendPost()

        }

        binding.etComment.isFocusable = true
        binding.etComment.isFocusableInTouchMode = true
        binding.etComment.requestFocus()
        //保持软键盘弹出
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    private fun sendPost() {

        // TextUtils.isEmpty only tests for zero length, so text made only of spaces passes this
        // check.
        if(TextUtils.isEmpty(binding.etComment.text.toString())){
            Toast.makeText(this,"请添加内容",Toast.LENGTH_SHORT).show()
            return
        }

        // A null userInfo also gives an empty mobile, so missing user data leads to the bind-phone
        // prompt as well.
        if(TextUtils.isEmpty(userInfo?.mobile)){
            showWarnBindPhone()
            return
        }

        // Passing false stops a touch outside from dismissing the dialog while the request runs.
        showProgressDialog(false)

        if(type == 1){
            if(selectImages.isNotEmpty()){
                // The list is cleared before a new compress run, so URLs left over from an earlier
                // attempt do not count toward the total the upload observer waits for.
                uploadSuccessImageList.clear()
                compressImage()
            }else{
                mViewModel.createPost(getCreatePostParams())
            }
        }else{
            // Comments and replies never send images; the picker row is hidden for these types in
            // initData.
            mViewModel.commentPost(getCommentPostParams())
        }

    }

    private fun showWarnBindPhone(){
        // A non-cancelable dialog whose positive button starts the phone-binding route and whose
        // negative button only dismisses.
        var dialog = CustomDialog.Builder(this@CommunityCommentActivity)
            .setTitle("提示")
            .setMessage("依据国家法律法规，需要绑定手机号才可以继续操作")
            .setPositiveButton("去绑定", { dialog, which ->
                if (!isRegisterEventBus) {
                    isRegisterEventBus = true
                    EventBus.getDefault().register(this)
                }
                val bundle = Bundle()
                bundle.putString(INTENTKEY_TITLE, "手机号绑定")
                bundle.putString(INTENTKEY_PARAM, "")
                bundle.putBoolean(INTENTKEY_FROM_COMMENT, true)
                RouteFactory.go("/go/bindPhone", bundle)
                dialog!!.dismiss()
            })
            .setNegativeButton("取消", { dialog, which -> dialog!!.dismiss() }).create()
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * Runs on the main thread when the binding screen signals a change. The user data is reloaded
     * from DBUtil first so that sendPost sees the new mobile number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommentUserInfoEvent(event: EventRefreshCommentUserInfo) {
        this.userInfo = DBUtil.getPresentCustomData()
        // The retry runs in lifecycleScope after a 1000 ms delay, so it is dropped if the activity
        // is destroyed in the meantime. If mobile is still empty, sendPost shows the bind prompt
        // again.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            sendPost()
        }

    }

    /**
     * Wraps every selected path as a TImage, compresses them all with Luban, and requests one
     * upload per compressed file. The upload results come back asynchronously through the
     * requestUploadImage observer.
     */
    private fun compressImage() {
        val imageFiles = ArrayList<TImage>()

        for (i in 0 until selectImages.size) {
            imageFiles.add(TImage.of(selectImages.get(i), TImage.FromType.OTHER))
        }

        // The Luban limit is set through setMaxSize with the value 777 * 1024 = 795,648.
        val config = CompressConfig.ofLuban(LubanOptions.Builder().setMaxSize(777 * 1024).create())

        CompressWithLuBan.of(this, config, imageFiles, object : CompressImage.CompressListener {
            override fun onCompressSuccess(images: java.util.ArrayList<TImage>) {

                // compressPath is the file written by the compressor, not the original selection.
                for(image in images){
                    mViewModel.requestUploadImage(File(image.compressPath))
                }

            }

            override fun onCompressFailed(
                images: java.util.ArrayList<TImage>,
                msg: String
            ) {
                // On failure the dialog is hidden and nothing is uploaded, so the user can press
                // send again.
                Toast.makeText(this@CommunityCommentActivity,"图片压缩失败",Toast.LENGTH_SHORT).show()
                hideProgressDialog()
            }

        }).compress();
    }

    /**
     * Filled from the "commentId" extra only for non-post types and sent in the comment
     * parameters.
     */
    var commentId:String = ""
    var toNickname:String = ""
    var mTakePhotoPicUri: Uri? = null
    fun initData(){
        // A missing "type" extra defaults to 0, which takes the comment branch.
        type = intent.getIntExtra("type",0)
        source = intent.getStringExtra("source")
        userInfo = DBUtil.getPresentCustomData()
        if(type == 1){
            binding.tvTitle.text = "发布新帖"
            binding.etComment.hint = "请输入内容！"
        }else{
            if(type == 3){
                toNickname = intent.getStringExtra("toNickname").orEmpty()
                binding.tvReplayNickname.text = "@" + toNickname
                binding.tvReplayNickname.visibility = View.VISIBLE
            }
            binding.tvTitle.text = "评论留言"
            binding.etComment.hint = "开始你的评论！"
            // INVISIBLE rather than GONE keeps the picker row's space in the layout.
            binding.rlSelectImage.visibility = View.INVISIBLE
            commentId = intent.getStringExtra("commentId").orEmpty()
        }


        // Each emission adds one URL. With three images selected, the third URL makes 3 == 3 and
        // the post is created with all three in imageList.
        mViewModel.requestUploadImage.observe(this){
            it?.let {
                uploadSuccessImageList.add(it.fileUrl)
                if(uploadSuccessImageList.size == selectImages.size){
                    mViewModel.createPost(getCreatePostParams())
                }
            }
        }

        mViewModel.createPost.observe(this){
            if(it.isSuccess()){
                Toast.makeText(this,"发帖成功",Toast.LENGTH_SHORT).show()
                hideProgressDialog()
                // Posts finish with result code 99 and replies with 100, so the caller can tell
                // which action succeeded.
                setResult(99)
                finish()
            }else{
                Toast.makeText(this,"发帖失败",Toast.LENGTH_SHORT).show()
                hideProgressDialog()
            }

        }

        mViewModel.commentPost.observe(this){
            if(it.isSuccess()){
                Toast.makeText(this,"回复成功",Toast.LENGTH_SHORT).show()
                hideProgressDialog()
                setResult(100)
                finish()
            }else{
                Toast.makeText(this,"回复失败",Toast.LENGTH_SHORT).show()
                hideProgressDialog()
            }

        }

        // Any error reported by the ViewModel hides the progress dialog and shows its errorStr as
        // a toast.
        mViewModel.errorPageResponse.observe(this){
            hideProgressDialog()
            showToast(this,it.errorStr)
        }
    }

    /**
     * Request codes used to route results in onActivityResult.
     */
    private val PICK_PHOTO = 102
    private val PICK_CAMERA = 103

    /**
     * The adapter is built on this same list instance. Items added here or removed in the click
     * callback reach the preview only through the notify calls that follow them.
     */
    private val selectImages: ArrayList<String> = ArrayList()

    fun selectImageFromGallery() {
        // ACTION_GET_CONTENT can return document, content or file URIs; handleImage turns any of
        // them into a path.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_PHOTO)
    }

    fun selectImageFromCamera() {
        // The photo name ends in the current millisecond time, so each camera capture writes to a
        // new file.
        tempTakePhotoFile = File(
            Environment.getExternalStorageDirectory(), FileUtil.getAppCacheDir(
                this
            ) + "postImage" + System.currentTimeMillis() + ".jpg"
        )
        // The parent directory is created before the URI is built and the camera is started, so
        // the camera app has a folder to write into.
        if (!tempTakePhotoFile!!.parentFile.exists()) {
            tempTakePhotoFile!!.parentFile.mkdirs()
        }
        // A FileProvider content URI for the temp file, under the authority returned by
        // AUTHARITYNAME(). The camera app writes the photo to this URI.
        mTakePhotoPicUri = FileProvider.getUriForFile(
            this,
            AUTHARITYNAME(), tempTakePhotoFile!!
        )
        // Starting the capture can throw, for example when no camera app handles the intent; that
        // case shows a toast instead.
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePhotoPicUri)
            startActivityForResult(intent, PICK_CAMERA)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastNormal.makeText(this, "相机开启失败", Toast.LENGTH_SHORT).show()
        }
    }

    var selectDialog: CommentImageSelectDialog? = null

    private fun showSelectDialog() {
        // The first lambda runs when cameraPerms are granted and opens the gallery or camera
        // chooser. The second lambda receives a value that is logged and shown as a toast.
        showRequestPermissionDialog(this, {


            selectDialog = CommentImageSelectDialog()
            selectDialog!!.setListener(object : CommentImageSelectDialog.OnHeadSelect {
                override fun onPhotoSelect() {
                    selectImageFromGallery()
                }

                override fun onCameraSelect() {
                    selectImageFromCamera()
                }
            })
            selectDialog?.show(this@CommunityCommentActivity.supportFragmentManager)
        }, {
            LogUtils.tag("TAG_DEV_").d(
                it
            )
            showToast(this, it)
        },cameraPerms)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel and a null result both show the cancel toast. A RESULT_OK that carries no data
        // URI adds nothing and shows no message.
        if(requestCode == PICK_PHOTO) {
            if (resultCode == RESULT_CANCELED) {
                UIHelper.showToast("您取消了图片选择")
                return
            }
            if (data == null) {
                UIHelper.showToast("您取消了图片选择")
                return
            }
            when (resultCode) {
                RESULT_OK -> if (data.data != null) {
                    addSelectImage(data.data!!)
                }
                else -> UIHelper.showToast("选择图片错误")
            }
        }else if(requestCode == PICK_CAMERA){

            when (resultCode) {
                // The temp file's path is added as is; the file holds an image only if the camera
                // app wrote to the output URI.
                Activity.RESULT_OK -> addSelectImage(tempTakePhotoFile)
                Activity.RESULT_CANCELED -> UIHelper.showToast(
                    "已取消拍照"
                )
                else -> UIHelper.showToast(
                    "拍照时错误"
                )
            }

        }
    }

    /**
     * The adapter and the horizontal layout manager are created lazily on the first image. Later
     * images only notify an insert at the last index, so a third image notifies position 2.
     */
    private fun addSelectImage(uri: Uri){
        val imagePath: String? = handleImage(uri)
        if(!TextUtils.isEmpty(imagePath)) {
            imagePath?.let { selectImages.add(it) }

            if (selectImageAdapter == null) {
                binding.rvSelectImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                selectImageAdapter = SelectImageAdapter(this@CommunityCommentActivity, selectImages)
                binding.rvSelectImage.adapter = selectImageAdapter
                selectImageAdapter?.setOnItemClickListener(object: SelectImageAdapter.OnItemClickListener{
                    override fun onButtonClicked(view: View, position: Int) {
                        // The item is removed from the shared list by its adapter position, and
                        // the adapter is told about that one removal.
                        selectImages.removeAt(position)
                        selectImageAdapter!!.notifyItemRemoved(position)
                    }

                })
            } else {
                selectImageAdapter?.notifyItemInserted(selectImages.size - 1)
            }
        }
    }

    /**
     * Same flow as the Uri overload, but the path comes straight from the camera temp file.
     */
    private fun addSelectImage(file: File?){
        val imagePath = file?.absolutePath
        if(!TextUtils.isEmpty(imagePath)) {
            imagePath?.let { selectImages.add(it) }

            if (selectImageAdapter == null) {
                binding.rvSelectImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                selectImageAdapter = SelectImageAdapter(this@CommunityCommentActivity, selectImages)
                binding.rvSelectImage.adapter = selectImageAdapter
                selectImageAdapter?.setOnItemClickListener(object: SelectImageAdapter.OnItemClickListener{
                    override fun onButtonClicked(view: View, position: Int) {
                        selectImages.removeAt(position)
                        selectImageAdapter!!.notifyItemRemoved(position)
                    }

                })
            } else {
                selectImageAdapter?.notifyItemInserted(selectImages.size - 1)
            }
        }
    }

    /**
     * Resolves a picked URI to a filesystem path and returns "" when no branch matches. For a
     * media document id such as "image:42", the part after the colon gives the selection "_id=42".
     */
    private fun handleImage(data: Uri): String? {
        //如果是document类型的Uri，则通过document id处理
        var imagePath: String? = ""
        if (DocumentsContract.isDocumentUri(this, data)) {
            val docId = DocumentsContract.getDocumentId(data)
            if ("com.android.providers.media.documents".equals(data.authority, ignoreCase = true)) {
                val id = docId.split(":").toTypedArray()[1] //解析出数字格式的Id
                val selection = MediaStore.Images.Media._ID + "=" + id
                imagePath =
                    getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents".equals(data.authority, ignoreCase = true)) {
                // Download document ids are parsed as a Long. Newer devices give "raw:<path>",
                // which holds the path itself; any other non-numeric id leaves the path empty.
                val id = docId.toLongOrNull()
                if (docId.startsWith("raw:")) {
                    // Removing the four-character "raw:" prefix leaves the path itself.
                    imagePath = docId.substring(4)
                } else if (id != null) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id
                    )
                    imagePath = getImagePath(contentUri, null)
                }
            }
        } else if ("content".equals(data.scheme, ignoreCase = true)) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(data, null)
        } else if ("file".equals(data.scheme, ignoreCase = true)) {
            // For file URIs the path is already a filesystem path.
            imagePath = data.path
            //如果是file类型的Uri，直接获取图片路径即可
        }
        return imagePath
    }

    /**
     * 通过Uri和selection来获取真实的图片路径
     */
    private fun getImagePath(uri: Uri, selection: String?): String? {
        // Reads the DATA column of the first row. The result stays "" when the query returns no
        // cursor or no rows, and the cursor is always closed in the finally block.
        var path: String? = ""
        val cursor = contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                }
            } finally {
                cursor.close()
            }
        }
        return path
    }

    /**
     * Posted to the UI thread. An existing dialog is reused, and only its title text is updated if
     * it is already showing. Otherwise a new dialog is built by initProgress.
     */
    fun showProgressDialog(cancleable: Boolean? = true,title:String? = "加载中...") {
        runOnUiThread {
            if (progressDialog != null) {
                if(title != null) {
                    titleView?.setText(title)
                }
                if (progressDialog!!.isShowing) {
                    return@runOnUiThread
                }
                progressDialog?.setCanceledOnTouchOutside(cancleable!!)
                progressDialog?.show()
            } else {
                initProgress(cancleable,title)
            }
        }
    }

    private var operatingAnim: Animation? = null
    /**
     * show() is called before setContentView, so the custom loading layout replaces the dialog's
     * own spinner views. titleView is taken from that inflated layout.
     */
    fun initProgress(cancleable: Boolean? = true,title:String? = null) {
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.tip)
        val lin = LinearInterpolator()
        operatingAnim?.interpolator = lin
        progressDialog = ProgressDialog(this, R.style.LoadingDialog)
        if(title != null) {
            progressDialog?.setTitle(title)
        }
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog?.setCanceledOnTouchOutside(cancleable!!)
        // The returned value marks the key as handled: true swallows every key, including back,
        // while false lets the dialog's default key handling run.
        progressDialog?.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener cancleable!!
        }
        progressDialog?.show()
        val inflate = this.layoutInflater.inflate(R.layout.loading_layout, null)
        titleView = inflate.findViewById<View>(R.id.tv_title) as TextView
        if(title != null) {
            titleView?.setText(title)
        }
        progressDialog?.setContentView(inflate)
    }

    /**
     * The field is cleared after dismissing, so the next showProgressDialog builds a new dialog
     * and a new titleView through initProgress.
     */
    fun hideProgressDialog() {
        runOnUiThread {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Tracks whether this activity is registered with EventBus, so that registration and
     * unregistration each happen only once.
     */
    var isRegisterEventBus = false
    /**
     * Always sends text. source is added only when non-empty, and imageList only when at least one
     * upload URL has been collected.
     */
    private fun getCreatePostParams(): JSONObject {
        val params: JSONObject = JSONObject()
        params.put("text", binding.etComment.getText().toString())
        if(!TextUtils.isEmpty(source)) {
            params.put("source", source)
        }
        if(uploadSuccessImageList != null && uploadSuccessImageList.isNotEmpty()) {
            params.put("imageList", uploadSuccessImageList)
        }
        return params
    }

    /**
     * Comment and reply parameters: the text, the target commentId and the screen type.
     */
    private fun getCommentPostParams(): JSONObject {
        val params: JSONObject = JSONObject()
        params.put("text", binding.etComment.getText().toString())
        params.put("commentId", commentId)
        params.put("type", type)
        return params
    }

    /**
     * Unregisters from EventBus only if the bind-phone flow registered it, then removes the
     * activity from ActivityUtil's tracking.
     */
    override fun onDestroy() {
        if (isRegisterEventBus) {
            isRegisterEventBus = false
            EventBus.getDefault().unregister(this)
        }
        ActivityUtil.removeActivity(this)
        super.onDestroy()
    }
}
