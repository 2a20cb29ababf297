/*
 * Screen for turning study reminders on and off for the app and for WeChat. It loads the user's
 * info through the view model, and refreshUI sets both switches from the result. The app switch
 * sends an appRemind update directly. The WeChat switch sends a wxRemind update only when the
 * locally stored bind flag is 1; otherwise it starts a WeChat login. The login's auth code arrives
 * as an EventBus event and is posted to the bind endpoint; on success the new login data is saved
 * and wxRemind is set to 1. A single tracked disposable covers the bind request and is disposed on
 * a repeat request and in onDestroy.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.logger.L
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.PickRemindWheelDialog
import com.zalravia.fanzhuan.databinding.FlipActLearnRemindBinding
import com.zalravia.fanzhuan.viewmodel.UserInfoActViewModel
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.library_res.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LearnRemindActivity : CommonVMActivity<UserInfoActViewModel>() {
    /**
     * Holds the only bind request that can be in flight; disposing it stops its callbacks from
     * reaching this activity.
     */
    private var disposables: Disposable? = null

    private var bindWxState = false
    private var pickerViewDialog: PickRemindWheelDialog<String>? = null

    private lateinit var binding: FlipActLearnRemindBinding

    override fun getLayoutView(): View {
        binding = FlipActLearnRemindBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "学习提醒"

    /**
     * Fetch and update results are rendered the same way, so after each successful toggle the
     * switches are rebuilt from the returned UserInfoData.
     */
    override fun initVMObserve() {
        mViewModel.requestUpdateUserInfo.observe(this) {
            refreshUI(it)
        }
        mViewModel.requestUserInfo.observe(this) {
            refreshUI(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "我的学习提醒"
        binding.topbar.tvTopbarRight.text = ""
        binding.topbar.tvTopbarRight.setTextColor(ContextCompat.getColor(this, R.color.themeColorBlue))
        binding.topbar.tvTopbarRight.setOnClickListener {}

        binding.llRemindDate.setOnClickListener {
            pickerViewDialog?.show()
        }
        binding.tvDesc.text = "注意：\n① 提醒时间：提醒时间有两个时间段，分别是早上8点和晚上8点，系统会对【未打卡】的同学推送学习提醒。\n② 【未打卡】指：在${getString(com.zalravia.common.R.string.app_name)}系统学学习时间＜20min"

    }

    override fun initData() {
        // The result reaches refreshUI through the requestUserInfo observer.
        mViewModel.requestUserInfo()
    }

    fun refreshUI(datas: UserInfoData) {
        LogUtil.d("refreshUI")
        // With a null or empty userNo nothing changes: the switches keep their current state and
        // listeners.
        if (!datas.userNo.isNullOrEmpty()) {
            // Listeners are detached before isChecked is set so these assignments send no update
            // requests, then re-attached below.
            binding.switchBtnApp.setOnCheckedChangeListener(null)
            binding.switchBtnWeixin.setOnCheckedChangeListener(null)

            binding.switchBtnApp.isChecked = datas.appRemind == 1
            binding.switchBtnWeixin.isChecked = datas.wxRemind == 1

            binding.switchBtnApp.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                //更新用户接口,请求刷新个人数据
                val jsonParams = JSONObject()
                // Sent as the strings "1" and "0", while the returned appRemind and wxRemind are
                // compared as the number 1.
                jsonParams.put("appRemind", if (isChecked) "1" else "0")
                mViewModel.requestUpdateUserInfo(jsonParams)
            }

            binding.switchBtnWeixin.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                //pressed 手动
                LogUtil.d("bindWxFlag:==" + DBUtil.getPresentCustomData()?.bindWxFlag.toString())
                // The bind state comes from the locally stored data, not from datas, so it
                // reflects what queryBindWeChat saves after a successful bind.
                if (DBUtil.getPresentCustomData()?.bindWxFlag == 1) {
                    //更新用户接口,请求刷新个人数据
                    val jsonParams = JSONObject()
                    jsonParams.put("wxRemind", if (isChecked) "1" else "0")
                    mViewModel.requestUpdateUserInfo(jsonParams)
                } else {
                    // For an unbound user the switch goes back to the stored wxRemind value, which
                    // the isPressed check skips, and WeChat login starts; the switch is turned on
                    // only after the bind succeeds.
                    binding.switchBtnWeixin.isChecked = DBUtil.getPresentCustomData()?.wxRemind == 1
                    bindWeiChat()
                }

            }

        }
    }

    private fun bindWeiChat() {
        bindWxState = DBUtil.getPresentCustomData()?.bindWxFlag == 1
        if (bindWxState) {
            showToast(this, "暂不支持更换绑定微信号")
            return
        }
        if (!WechatUtil.getWxApi().isWXAppInstalled) {
            showToast(this, "没有安装微信")
            return
        }
        // The login result arrives later as a WXAuthEventBean handled in onMessageEvent.
        WechatUtil.requestWechatLogin()
    }

    /**
     * 微信登录事件监听
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        // EventBus allows cancelEventDelivery only in POSTING handlers, which is why this mode is
        // used; lower-priority subscribers then never see the event. An event without dataStr is
        // consumed without starting a bind.
        Log.i("WX", "UserInfo WXAuthEventBean")
        //取消事件继续向上传播
        EventBus.getDefault().cancelEventDelivery(event)
        event.dataStr?.let {
            queryBindWeChat(it)
        }
    }

    /**
     * 刷新用户信息事件监听
     */
    @Subscribe(priority = 5, threadMode = ThreadMode.POSTING)
    fun onEvent(event: EventRefreshUserInfo) {
        //取消事件继续向上传播
        EventBus.getDefault().cancelEventDelivery(event)
    }

    //重要：重写此方法使用EventBus
    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so a late bind response cannot show toasts or start
        // updates after destruction.
        disposables?.dispose()
        disposables = null
        super.onDestroy()
    }


    private fun queryBindWeChat(dataStr: String) {
        // Capacity 1 because only the code key is sent.
        val jsonParams = JSONObject(1)
        jsonParams.put("code", dataStr)
        // Any earlier bind request is cancelled first, so only one success or error callback can
        // run.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
        showProgressDialog(false)
        val httpJsQueryBindWeChatJsonObservable = HttpObservable.post(ApiConfig.instance.API_Bind_WeChat, jsonParams, null)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())

        // Both the success callback and the error callback hide the progress dialog, so it is
        // closed on every outcome that reaches a callback.
        disposables = httpJsQueryBindWeChatJsonObservable.subscribe({ result ->
            hideProgressDialog()
            // Success needs ok equal to status and non-empty datas; a null result makes both sides
            // null, but the empty datas check still sends it to the else branch, where a null
            // message shows no toast.
            if (result?.ok == result?.status && !TextUtils.isEmpty(result?.datas)) {

                val loginDatas = GsonUtils.fromJson<LoginDatas>(result?.datas, LoginDatas::class.java)
                if (null != loginDatas) {
                    // Saving sets the stored bind flag, so later WeChat toggles go straight to the
                    // update path.
                    DBUtil.savePresentCustomDB(loginDatas)
                    showToast(this, "绑定微信成功")
                    //更新用户接口,请求刷新个人数据
                    val jsonParams = JSONObject()
                    jsonParams.put("wxRemind", "1")
                    // The observer of this update refreshes the switches from its result, which
                    // turns the WeChat switch on.
                    mViewModel.requestUpdateUserInfo(jsonParams)
                } else {
                    showToast(this, "绑定微信失败,请稍后重试~")
                }
            } else {
                result?.message?.let { showToast(this, it) }
            }
        }, { throwable ->
            hideProgressDialog()
            // Falls back to a fixed message when the throwable has none.
            showToast(this, throwable.message ?: "绑定微信失败，请稍后重试~")
            L.e(throwable, throwable.message)
        })
    }


    private fun initTimeDialog() {
        val options1Items = arrayListOf("上午", "下午")

        val options2Items = ArrayList<String>()
        for (i in 1..12) {
            options2Items.add("$i")
        }

        val options3Items = ArrayList<String>()
        for (i in 0 until 60) {
            var time = "$i"
            if (i < 10) {
                time = "0$i"
            }
            options3Items.add("$time")
        }
        binding.tvRemindDate.text = "${"上午"} ${"7:00"}"
        pickerViewDialog = PickRemindWheelDialog<String>(this)
        pickerViewDialog?.setNPicker(options1Items, options2Items, options3Items)
        pickerViewDialog?.setCyclic(false, true, true)
        pickerViewDialog?.setSelectOptions(0, 6, 0)
        pickerViewDialog?.setOnOptionsSelectListener { aPosition, bPosition, cPosition ->
            binding.tvRemindDate.text = "${options1Items[aPosition]} ${options2Items[bPosition]}:${options3Items[cPosition]}"
        }
    }

}
