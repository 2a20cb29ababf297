/*
 * Shows and edits the signed-in user's profile: nickname, avatar, VIP state, phone and WeChat
 * binding, and logout. Profile data comes from the local database in onResume through loadData, or
 * from an EventRefreshUserInfo event, and is drawn into the bound views. Avatar and nickname
 * changes go through the presenter: requestUploadImage, then uploadImageSuccess, then
 * UpdateUserInfo. WeChat binding and logout call HttpObservable directly. WeChat authorization
 * starts in bindWeiChat, and its code returns over EventBus as a WXAuthEventBean, which
 * onMessageEvent consumes before it posts the bind request.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.cameraPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.logger.L
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityKidsUserInfoBinding
import com.zalravia.universal.others.flipped.activity.BindAccountActivity
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.mvp.contract.UserInfoActContract
import com.zalravia.universal.others.flipped.mvp.model.UserInfoActModel
import com.zalravia.universal.others.flipped.mvp.presenter.UserInfoActPresenter
import com.zalravia.universal.pop.RoundHeadPortraitSelectDialog
import com.zalravia.universal.utils.UserDateUtil
import com.zalravia.universal.view.EditNameDialog
import com.zalravia.universal.view.ToastNormal
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KidsUserInfoActivity :
    BaseMvpActivity<UserInfoActContract.Model, UserInfoActContract.View, UserInfoActPresenter>(),
    UserInfoActContract.View {
    override fun setPageName() = "小学英语用户信息"

    /**
     * Assigned in getLayoutView, so that method must run before initView or loadData touch any
     * view; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityKidsUserInfoBinding
    /**
     * Holds only the WeChat bind subscription, so a new bind request or onDestroy can dispose the
     * previous one; the logout subscription is not kept here.
     */
    private var disposables: Disposable? = null
    //头像选择弹窗
    private var roundHeadIosSelectDialog: RoundHeadPortraitSelectDialog? = null
    //判断是否绑定微信状态
    private var bindWxState: Boolean = false
    //手机号
    private var mobile: String = ""
    //创建存储临时用户信息
    private var mUserBeanParams = UserInfoData()
    //相机所需权限
    private val mPerms = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    override fun EventBusEnabled(): Boolean = true
    override fun getLayoutView(): View {
        binding =
            ActivityKidsUserInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "个人资料"
        binding.tvOutlogin.setOnClickListener { showConfirmDialog() }
        binding.topbar.ivTopbarBack.setOnClickListener { finish() }
        binding.ivHeadview.setOnClickListener { showSelectHeadDialog() }
        binding.llName.setOnClickListener { showEditDialog(binding.tvName) }
        binding.llVip.setOnClickListener {
            //VIP开通页面
            RouteFactory.goWeb(ApiConfig.Instance.HTML_KIDS_VIP)
        }
        binding.llBindPhone.setOnClickListener {
            // Opens the binding screen with a title and the current mobile value as string pairs;
            // onResume reloads the profile when the user comes back.
            mStartActivity(
                BindAccountActivity::class.java, arrayListOf<Pair<String, String>>().apply {
                    this.add(INTENTKEY_TITLE to "手机号绑定")
                    this.add(INTENTKEY_PARAM to mobile)
                })
        }
        binding.llBindWeixin.setOnClickListener { bindWeiChat() }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Passing null makes loadData read the stored profile, so changes saved while another
        // screen was on top appear on return.
        loadData(null)
    }

    /**
     * 绑定微信
     */
    private fun bindWeiChat() {
        // Checks run in order: an existing binding is rejected first, then a missing WeChat app,
        // and only then is authorization requested.
        if (bindWxState) {
            showBlackStyleToast("暂不支持更换绑定微信号")
            return
        }
        if (!WechatUtil.getWxApi().isWXAppInstalled) {
            showBlackStyleToast("没有安装微信")
            return
        }
        //授权结果通过EventBus在onMessageEvent中接收
        WechatUtil.requestWechatLogin()
    }

    /**
     * 更新头像
     */
    private fun showSelectHeadDialog() {
        //权限判断
        showRequestPermissionDialog({
            // A new dialog is built each time permission is granted and kept in the field so
            // onActivityResult can forward camera or gallery results to it.
            roundHeadIosSelectDialog = RoundHeadPortraitSelectDialog(this)
            roundHeadIosSelectDialog!!.setListener(object :
                RoundHeadPortraitSelectDialog.HeadPortraitSelectResult {
                override fun onSuccess(uploadFile: File) {
                    //计算上传图片的MD5码，校验
                    val fileMD5 = FileUtil.getFileMD5(uploadFile)
                    //二次加密
                    val md5Str = MD5Utils.encryptToMD5(
                        fileMD5.lowercase(Locale.getDefault()) + NetWorkConfig.getUploadMd5Key()
                    )
                    //进行图片上传
                    mPresenter?.requestUploadImage(
                        MvpHttpRequest.generateUploadBody(uploadFile, "file") {
                            put("sign", md5Str)
                        })
                }
            })
            roundHeadIosSelectDialog?.show(supportFragmentManager)
        }, { LogUtils.tag("TAG_LSY_").d(it); this@KidsUserInfoActivity.showToast(it) }, cameraPerms)
    }

    private fun showBlackStyleToast(tip: String) {
        ToastNormal.makeText(this@KidsUserInfoActivity, tip, Toast.LENGTH_SHORT).show()
    }

    /**
     * 加载数据
     */
    private fun loadData(userBean: UserInfoData?) {
        // An explicit profile wins over the stored one; if both are null the method returns and
        // the views keep their current text.
        var userBean2: UserInfoData? = userBean ?: DBUtil.getPresentCustomData()
        if (userBean2 == null) return
        binding.tvName.text = "${userBean2.nickname}"
        //VIP状态
        binding.userInfoTvVipState.text =
            if (userBean2.xxyyVipFlag == 1) getString(R.string.activity_user_info_already_open)
            else if (userBean2.xxyyVipLevel == 1) getString(R.string.activity_user_info_already_expired)
            else getString(R.string.activity_user_info_nonactivaty)


        //手机绑定状态
        mobile = "${userBean2.mobile}"
        // Phone and WeChat rows each show bound or unbound. bindWxState is derived from the same
        // flag as the WeChat label, so the label and the rebind guard stay in step.
        binding.tvBindPhone.text = if (TextUtils.isEmpty(mobile)) "未绑定" else "已绑定"
        //微信绑定状态
        binding.tvBindWeixin.text = if (userBean2.bindWxFlag == 1) "已绑定" else "未绑定"
        bindWxState = userBean2.bindWxFlag == 1
        //头像
        val headPortrait = userBean2.headPortrait
        ImageLoadFactory.display(this, headPortrait, binding.ivHeadview)
    }


    /**
     * 修改昵称
     */
    private fun showEditDialog(tvName: TextView) {
        EditNameDialog.Builder(this)
            .setInitText(tvName.text.toString())
            .addOnTextWatcherListener()
            .setDialogCancelable(true)
            .setOnCommitClickListener(object : EditNameDialog.OnCommitClickListener {
                override fun onCommitClick(dialog: EditNameDialog?, name: String?) {
                    // The new name is shown at once, before the server answers; then the keyboard
                    // is hidden, the dialog closed, and only the nickname key is sent.
                    tvName.text = name
                    dialog?.let { hintKeyBoardFromDialog(it) }
                    if (null != dialog && dialog.isShowing) {
                        dialog.dismiss()
                    }
                    //更新用户昵称
                    val param = JSONObject()
                    param["nickname"] = name
                    mPresenter.UpdateUserInfo(param)
                }
            })
            .show()
    }

    /**
     * 弹窗
     */
    private fun showConfirmDialog() {
        CustomDialog.Builder(this)
            .setMessage("确认退出当前账号？")
            .setTitle("提示")
            .setPositiveButton("退出") { dialog, _ ->
                queryLogout()
                // queryLogout ends this activity in its finally block, so the dialog is dismissed
                // while the activity is already finishing.
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * 接收刷新事件，刷新界面
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun onRefreshEvent(event: EventRefreshUserInfo) {
        // POSTING mode runs this on the thread that posted the event, and loadData writes to
        // views, so the event has to be posted from the main thread.
        loadData(event.obj)
    }

    /**
     * 微信事件接收
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 2)
    fun onMessageEvent(event: WXAuthEventBean) {
        Log.i("WX", "UserInfo WXAuthEventBean")
        // Priority 2 puts this subscriber ahead of lower-priority ones; cancelling delivery, which
        // EventBus allows only in POSTING mode, stops them from receiving the same authorization
        // result.
        EventBus.getDefault().cancelEventDelivery(event)//事件接受完成
        // An event without dataStr is consumed but starts no request.
        event.dataStr?.let { queryBindWeChat(it) }
    }

    /**
     * 绑定微信
     */
    private fun queryBindWeChat(dataStr: String) {
        // The body carries one field, code, taken from the WeChat authorization result.
        val paramsMap = JSONObject(1)
        paramsMap["code"] = dataStr
        // A bind request still in flight is disposed before a new one starts, so only the latest
        // result reaches the callbacks.
        if (null != disposables && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
        // The progress dialog is hidden in both the success and the error callback.
        showProgressDialog(false)
        disposables = HttpObservable
            .post(ApiConfig.Instance.API_Bind_WeChat, paramsMap, this)
            .compose(FRxCompose.JsonString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                hideProgressDialog()
                L.d("绑定微信：" + result?.datas)
                // Success needs ok equal to status and non-empty datas. A null result makes both
                // sides null and thus equal, but the empty datas check then sends it to the else
                // branch, where a null message shows no toast.
                if (result?.ok == result?.status && !TextUtils.isEmpty(result?.datas)) {
                    //保存用户信息
                    val loginDatas = GsonUtils.fromJson(result?.datas, LoginDatas::class.java)
                    if (null != loginDatas) {
                        val response = LoginResponse()
                        response.datas = loginDatas
                        // The parsed LoginDatas is wrapped in a LoginResponse because
                        // SaveUserInfoToDB takes that type.
                        UserDateUtil.SaveUserInfoToDB(response)
                        showBlackStyleToast("绑定微信成功")
                    } else {
                        showBlackStyleToast("绑定微信失败,请稍后重试~")
                    }
                } else {
                    result?.message?.let { showBlackStyleToast(it) }
                }
            }) { e ->
                hideProgressDialog()
                // The exception message is shown if present, otherwise a fixed retry hint.
                showBlackStyleToast(if (null == e?.message) "绑定微信失败，请稍后重试~" else e.message.toString())
                L.e(e, e?.message)
            }
    }

    private fun queryLogout() {
        try {
            // The logout request is fired with empty callbacks and no stored Disposable. Local
            // user data is deleted right after subscribing, without waiting for the server.
            HttpObservable.post(ApiConfig.Instance.API_LOGOUT, JSONObject(), this)
                .compose(FRxCompose.JsonObject(Any::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(data: Any) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            //删除本地持久化
            UserDateUtil.deleteUserInfoToDB()
        } catch (ignored: Exception) {
        } finally {
            // The finally block sends the user to login and closes this screen even if an
            // exception was thrown above.
            RouteFactory.goLogin()
            finish()
        }
    }

    /**
     * 上传图片成功，并更新用户头像
     */
    override fun uploadImageSuccess(imagePath: String) {
        // The new path is stored locally, shown at once with the avatar options, and sent to the
        // server with headPortrait as the only key.
        mUserBeanParams.headPortrait = imagePath
        Glide.with(this)
            .load(imagePath)
            .apply(GildeUtil.UserHeadPortraitOptions)
            .into(binding.ivHeadview)
        val param = JSONObject(1)
        param["headPortrait"] = imagePath
        mPresenter.UpdateUserInfo(param)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker and camera results to the avatar dialog; if it was never opened the safe
        // call does nothing.
        roundHeadIosSelectDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The pending bind request is disposed before super.onDestroy so its callbacks cannot
        // touch views afterwards.
        if (null != disposables && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
        super.onDestroy()
    }

    /**
     * Factories used by BaseMvpActivity to build the MVP triple; the activity itself is returned
     * as the view.
     */
    override fun createModel(): UserInfoActContract.Model {
        return UserInfoActModel()
    }

    override fun createView(): UserInfoActContract.View {
        return this
    }

    override fun createPresenter(): UserInfoActPresenter {
        return UserInfoActPresenter()
    }

    override fun showErrorPage(type: Int, desc: String?) {

    }

}
