/*
 * Shows and edits the signed-in user's profile: nickname, avatar, level, identity, VIP state,
 * phone and WeChat binding, password change and logout. Each onResume asks CommonViewModel for
 * user info, and the observer set in initData passes it to loadData, which fills the views and
 * caches mobile and bindWxState for the click handlers. Nickname and avatar edits go through the
 * presenter's UpdateUserInfo; an avatar is first uploaded with requestUploadImage, and the
 * presenter reports back through uploadImageSuccess. WeChat binding starts in bindWeiChat, returns
 * as a WXAuthEventBean over EventBus, and is completed by queryBindWeChat. Level choices come back
 * from ModifyUserInfoActivity through onActivityResult.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.drake.statusbar.statusPadding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.config.INTENTKEY_USERCHOOSE
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ToastUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.cameraPerms
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.logger.L
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityUserInfoBinding
import com.zalravia.universal.others.flipped.activity.BindAccountActivity
import com.zalravia.universal.others.flipped.activity.ChangePwdActivity
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.mvp.contract.UserInfoActContract
import com.zalravia.universal.others.flipped.mvp.model.UserInfoActModel
import com.zalravia.universal.others.flipped.mvp.presenter.UserInfoActPresenter
import com.zalravia.universal.pop.RoundHeadPortraitSelectDialog
import com.zalravia.universal.ui.activity.UserLabelChooseActivity
import com.zalravia.universal.utils.UserDateUtil
import com.zalravia.universal.utils.toVipWeb
import com.zalravia.universal.view.EditNameDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Locale

/**
 * Serves as the MVP view for its own presenter, since createView returns this, and also reads
 * profile data from a CommonViewModel.
 */
class UserInfoActivity : BaseMvpActivity<UserInfoActContract.Model,UserInfoActContract.View, UserInfoActPresenter>(),
    UserInfoActContract.View {

    /**
     * Its requestUserInfo LiveData feeds loadData; the fetch itself is triggered in onResume.
     */
    private val mViewModel: CommonViewModel by viewModels()

    override fun setPageName() = "用户信息"

    private lateinit var binding: ActivityUserInfoBinding

    /**
     * binding is lateinit and assigned only here, so every other use of binding must come after
     * this inflate.
     */
    override fun getLayoutView(): View {
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Kept as a field so onActivityResult can forward picker and camera results to the open avatar
     * dialog.
     */
    private var roundHeadIosSelectDialog: RoundHeadPortraitSelectDialog? = null

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // Status-bar padding is added to the top bar only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.statusPadding()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 这里修改页面的方向----------------
        requestedOrientation = if (DeviceUtil.isRealPad(this)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.topbar.tvTopbarTitle.text = "个人资料"
        binding.tvOutlogin.setOnClickListener { showConfirmDialog() }
        binding.topbar.ivTopbarBack.setOnClickListener {
            finish()
        }
        binding.ivHeadview.setOnClickListener {
            showSelectHeadDialog()
        }
        binding.llLevel.setOnClickListener {
            // levelTitle is sent as the title so onActivityResult can tell a level result apart
            // from other results; getUserLevel supplies the current value.
            mStartActivityForResult(
                ModifyUserInfoActivity::class.java,
                mutableListOf(
                    INTENTKEY_TITLE to levelTitle,
                    INTENTKEY_TYPE to getUserLevel()
                )
            )
        }
        //自己选择身份
        binding.llIdentity.setOnClickListener {
            val intent = Intent(this, UserLabelChooseActivity::class.java)
            intent.putExtra(INTENTKEY_USERCHOOSE, true)
            startActivity(intent)
        }
        //用户姓名
        binding.llName.setOnClickListener {
            showEditDialog(binding.tvName)
        }
        //vip
        binding.llVip.setOnClickListener {
            toVipWeb(
                TalkingDataUtil.EVENTID_VIP_SOURCE_MainMine, "lanren_app_vip_profile_edit"
            )
        }
        //关联手机号
        binding.llBindPhone.setOnClickListener {
            // Sub-accounts (isSub == 1) cannot bind; if no custom data is stored, the check is
            // false and binding goes ahead.
            if(DBUtil.getPresentCustomData()?.isSub==1){
                showToast("子账号暂不支持绑定")
                return@setOnClickListener
            }
            mStartActivity(
                BindAccountActivity::class.java,
                mutableListOf(
                    INTENTKEY_TITLE to "手机号绑定",
                    INTENTKEY_PARAM to mobile,
                )
            )
        }
        // 这里添加关联微信
        binding.llBindWeixin.setOnClickListener {
            if(DBUtil.getPresentCustomData()?.isSub==1){
                showToast("子账号暂不支持绑定")
                return@setOnClickListener
            }
            bindWeiChat()
        }
        binding.llModifyPwd.setOnClickListener {

            if(DBUtil.getPresentCustomData()?.isSub==1){
                showToast("子账号暂不支持")
                return@setOnClickListener
            }
            // mobile is cached by loadData, so changing the password needs a bound phone number.
            if (TextUtils.isEmpty(mobile)) {
                showToast("请选绑定手机号")
                return@setOnClickListener
            }
            mStartActivity(
                ChangePwdActivity::class.java,
                mutableListOf(
                    INTENTKEY_TITLE to "修改密码",
                    INTENTKEY_PARAM to mobile,
                )
            )
        }
    }

    private fun bindWeiChat() {
        // bindWxState comes from loadData or a successful queryBindWeChat; once it is set,
        // rebinding is refused.
        if (bindWxState) {
            showToast("暂不支持更换绑定微信号")
            return
        }
        if (!WechatUtil.getWxApi().isWXAppInstalled) {
            showToast("您还未安装微信")
            return
        }
        // The result does not come back here; the auth code arrives later as a WXAuthEventBean in
        // onMessageEvent.
        WechatUtil.requestWechatLogin()
    }

    private fun showSelectHeadDialog() {
        // The avatar dialog is built only after the camera permissions are granted; on denial, the
        // error text is logged and shown as a toast.
        showRequestPermissionDialog(this, {
            roundHeadIosSelectDialog =
                RoundHeadPortraitSelectDialog(this).apply {
                    setListener(object : RoundHeadPortraitSelectDialog.HeadPortraitSelectResult {
                        override fun onSuccess(uploadFile: File) {
                            // 用文件md5加上传密钥生成签名
                            val fileMD5 =
                                FileUtil.getFileMD5(uploadFile).lowercase(Locale.getDefault())
                            // The signature is the MD5 of the lowercase file MD5 followed by the
                            // upload key. It is sent as the "sign" field next to the "file" part.
                            val md5Str = MD5Utils.encryptToMD5(fileMD5 + NetWorkConfig.getUploadMd5Key())
                            // On success the presenter calls uploadImageSuccess with the stored
                            // image path.
                            mPresenter?.requestUploadImage(
                                MvpHttpRequest.generateUploadBody(uploadFile, "file") {
                                    put("sign", md5Str)
                                }
                            )
                        }

                    })
                }
            roundHeadIosSelectDialog?.show(supportFragmentManager)
        },
            { error: String ->
                LogUtils.tag("TAG_LSY_").d(error)
                showToast(error)
            },cameraPerms)
    }

    private fun showBlackStyleToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun initData() {
        // Registered once; every later emission, one per onResume fetch, re-renders the profile.
        this.mViewModel.requestUserInfo.observe(this) {
            loadData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume means edits made on the bind, password or identity screens
        // show up when the user returns.
        mViewModel.requestUserInfo()
    }

    private fun loadData(userData: UserInfoData?) {
        // A null payload leaves all views as they were.
        userData?.let {
            binding.tvName.text = it.nickname?.toString() ?: ""
            binding.tvUserno.text = it.userNo.toString()
            binding.tvLevel.text = it.subverterLevelTitle.toString()
            // vipFlag 1 shows as already open; otherwise vipLevel 1 shows as expired; anything
            // else shows as not activated. For example, vipFlag 0 with vipLevel 1 shows expired.
            binding.userInfoTvVipState.text = if (userData?.vipFlag == 1) {
                getString(R.string.activity_user_info_already_open)
            } else if (userData?.vipLevel == 1) {
                getString(R.string.activity_user_info_already_expired)
            } else {
                getString(R.string.activity_user_info_nonactivaty)
            }
            // A null or empty stage shows the prompt to choose an identity.
            binding.tvUserIdentity.text = userData?.stage.takeUnless { it.isNullOrEmpty() } ?: "选择身份"
            // Cached for the phone-binding and password handlers, which read it later.
            mobile = it.mobile.toString()
            val bindPhone = if (TextUtils.isEmpty(mobile)) {
                "未绑定"
            } else {
                "已绑定"
            }
            binding.tvBindPhone.text = bindPhone

            val bindWx = if (userData.bindWxFlag == 1) {
                "已绑定"
            } else {
                "未绑定"
            }
            // Cached so bindWeiChat can refuse a second binding.
            bindWxState = userData.bindWxFlag == 1
            binding.tvBindWeixin.text = bindWx
            ImageLoadFactory.display(
                this,
                userData?.headPortrait,
                binding.ivHeadview
            )
        }
    }

    /**
     * 显示编辑名字弹窗
     */
    private fun showEditDialog(tvName: TextView) {

        EditNameDialog.Builder(this)
            .setInitText(tvName.text.toString())
            .addOnTextWatcherListener()
            .setDialogCancelable(true)
            .setOnCommitClickListener(object : EditNameDialog.OnCommitClickListener {
                override fun onCommitClick(
                    dialog: EditNameDialog?,
                    name: String?
                ) {

                    // Blank or whitespace-only names are rejected, and the dialog stays open so
                    // the user can retry.
                    if (name == null || name.trim().isEmpty()) {
                        showToast("用户昵称不能全部为空格，请重新输入")
                        return
                    }

                    // The label changes right away, before the server confirms the update.
                    tvName.text = name
                    // The keyboard is hidden before the dialog is dismissed.
                    dialog?.let {
                        hintKeyBoardFromDialog(it)
                    }
                    dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    val body = JSONObject().apply {
                        this["nickname"] = name
                    }
                    // Only the nickname field is sent in this update.
                    mPresenter.UpdateUserInfo(body)
                }

            }).show()
    }

    /**
     * 退出登陆
     */
    private fun showConfirmDialog() {
        // Confirming calls queryLogout; cancelling only closes the dialog.
        CustomDialog.Builder(this)
            .setMessage("确认退出当前账号？")
            .setTitle("提示")
            .setPositiveButton("退出"
            ) { di, i ->
                di.dismiss()
                queryLogout()

            }
            .setNegativeButton("取消"
            ) { di, i ->
                di.dismiss()


            }.create().show()
    }

    private var mPLBottomSheet: QMUIBottomSheet? = null

    private val levelTitle = "我的水平"
    private val identityTitle = "我的身份"
    private var bindWxState: Boolean = false
    /**
     * Starts empty and is filled only by onActivityResult and uploadImageSuccess, not by loadData.
     */
    private var mUserBeanParams: UserInfoData = UserInfoData()

    /**
     * A userLevel of 0 counts as unset and falls back to the stored custom data. For example,
     * local level 0 with a stored level of 3 gives "3".
     */
    private fun getUserLevel(): String {
        return if (mUserBeanParams?.userLevel == 0) {
            DBUtil.getPresentCustomData()?.userLevel.toString()
        } else {
            mUserBeanParams?.userLevel.toString()
        }.toString()
    }

    /**
     * Follows the same rule as getUserLevel, with 0 falling back to the stored identity type.
     */
    private fun getUserIdentity(): String {
        return if (mUserBeanParams?.userIdentityType == 0) {
            DBUtil.getPresentCustomData()?.userIdentityType.toString()
        } else {
            mUserBeanParams?.userIdentityType.toString()
        }.toString()
    }

    /**
     * Holds the in-flight WeChat-binding request so a new request or onDestroy can cancel it.
     */
    private var disposables: Disposable? = null

    private var mobile = ""//绑定手机号

    /**
     * Opting in to EventBus lets the WeChat auth subscriber below receive its event.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onRefreshEvent(event: EventRefreshUserInfo) {

    }

    /**
     * Priority 2 runs this before default-priority subscribers. Cancelling delivery keeps
     * lower-priority subscribers from also using the same code, and EventBus allows that only in
     * POSTING mode.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        Log.i("WX", "UserInfo WXAuthEventBean")
        EventBus.getDefault().cancelEventDelivery(event)
        // A null dataStr is ignored; otherwise the string is sent to the bind API as "code".
        event.dataStr?.let {
            queryBindWeChat(it)
        }
    }

    private fun queryBindWeChat(code: String) {
        val body = JSONObject(1)
        body["code"] = code
        // Any earlier bind request that is still running is disposed before a new one starts.
        disposables?.takeIf {
            !it.isDisposed
        }?.run {
            dispose()
            disposables = null
        }
        // The progress dialog is hidden in both the success and the error callback.
        showProgressDialog(false)
        disposables = HttpObservable.post(
            ApiConfig.Instance.API_Bind_WeChat,
            body,this
        )
            .compose(FRxCompose.JsonString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgressDialog()
                val datas = it?.datas
                L.d("绑定微信：$datas")
                // Success requires ok to equal status and a non-empty datas. The returned
                // LoginDatas is wrapped in a LoginResponse and saved, so the local login record
                // includes the binding.
                if (it?.ok == it?.status && !TextUtils.isEmpty(datas)) {
                    val data = GsonUtils.fromJson(datas, LoginDatas::class.java)
                    if (data != null) {
                        val loginResponse = LoginResponse()
                        loginResponse.datas = data
                        UserDateUtil.SaveUserInfoToDB(loginResponse)
                        showBlackStyleToast("绑定微信成功")
                        bindWxState = true
                        binding.tvBindWeixin.text = "已绑定"
                    } else {
                        showBlackStyleToast("绑定微信失败,请稍后重试~")
                    }
                } else {
                    // With no server message, a failed response shows nothing.
                    it?.message?.let {
                        showBlackStyleToast(it)
                    }
                }
            }) {
                hideProgressDialog()
                showBlackStyleToast(it?.message ?: "绑定微信失败，请稍后重试~")
                L.e(it,it?.message)
            }
    }

    private fun queryLogout() {
        // The logout request is sent without waiting for its result. The saved login mobile and
        // the local user data are cleared at once, and finally sends the user to the login screen
        // even if an exception was thrown.
        try {
            HttpObservable.post(
                ApiConfig.Instance.API_LOGOUT, JSONObject(),this
            ).compose(FRxCompose.JsonObject(Any::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Any> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(response: Any) {}

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
            XKeyValue.putString("login_mobile", "")
            UserDateUtil.deleteUserInfoToDB()
        } catch (ignored: Exception) {
        } finally {
            RouteFactory.goLogin(false, 2)
        }
    }

    /**
     * 上传图片成功
     */
    override fun uploadImageSuccess(imagePath: String) {
        // The new path is recorded and shown at once with Glide, then only headPortrait is sent to
        // the server.
        mUserBeanParams.headPortrait = imagePath
        Glide.with(this).load(imagePath).apply(GildeUtil.UserHeadPortraitOptions).into(binding.ivHeadview)
        mPresenter.UpdateUserInfo(JSONObject(1).apply {
            this["headPortrait"] = imagePath
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is forwarded before the request-code check so the avatar dialog gets its own
        // results whatever their code.
        roundHeadIosSelectDialog?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == intentCommonRequestCode && resultCode == intentCommonResultCode) {
            val type = data?.getStringExtra(INTENTKEY_TITLE)
            // A missing extra gives -1 and returns early. A title equal to levelTitle updates the
            // level, and any other title updates the identity. For example, "我的水平" with param 2
            // sets userLevel to 2 and shows the returned text.
            val level = data?.getIntExtra(INTENTKEY_PARAM, -1) ?: -1
            val levelTxt = data?.getStringExtra(INTENTKEY_TYPE)
            if(level ==-1){return}
            if (TextUtils.equals(type, levelTitle)) {
                mUserBeanParams.userLevel = level
                binding.tvLevel.text = levelTxt
            }else{
                mUserBeanParams.userIdentityType = level
                binding.tvUserIdentity.text = levelTxt
            }
        }
    }

    override fun showErrorPage(type: Int, desc: String?) {
    }

    override fun onDestroy() {
        // A pending bind request is disposed so its callbacks do not touch views after the
        // activity is destroyed.
        disposables?.takeIf {
            !it.isDisposed
        }?.run {
            dispose()
            disposables = null
        }
        super.onDestroy()
    }

    /**
     * These three factories give the MVP base its model, its view (this activity) and its
     * presenter.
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
}
