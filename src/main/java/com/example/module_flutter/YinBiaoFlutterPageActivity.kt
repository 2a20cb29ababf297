/*
 * Hosts a Flutter screen on its own engine and answers Dart calls on one MethodChannel with native
 * actions: login, token storage, native and uni-app routing, WeChat checks, recording control and
 * permission prompts. onCreate packs session and device values into one JSON string and passes it
 * as the Dart entrypoint argument. It then starts the engine and caches it under
 * YINBIAO_ENGINE_ID, so a FlutterFragment can attach to that same engine. Most replies reuse one
 * shared callBackMap filled by the getCallBackMap overloads. WeChat authorization completes later:
 * getWeChatCode parks its Result in pendingRequests, and the observer set up in initData answers
 * it when the auth event arrives.
 */
package com.example.module_flutter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalravia.common.config.RouteConfig
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.drake.statusbar.immersive
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ryanheise.audioservice.AudioServicePlugin
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.INTENTKEY_FLUTTER_ARGS
import com.zalravia.common.config.INTENTKEY_FLUTTER_ROUTE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.YINBIAO_ENGINE_ID
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.AppManager
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.CommonSettingUtils
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DeviceHelper
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NumberTypeAdapter
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.recordPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.widget.ToastNormal

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * 音标相关的页面
 */
@Route(path = RouteConfig.FLUTTER_IPA_ROUTE)
class YinBiaoFlutterPageActivity : AppCompatActivity() {

    /**
     * Created in onCreate and destroyed in onDestroy. It is nullable so the lifecycle and
     * back-press forwards below do nothing when no engine exists.
     */
    private var flutterEngine: FlutterEngine? = null

    private var isNeedUploadOss: Boolean = false

    /**
     * One map is shared by every getCallBackMap overload and returned by reference. Keys persist
     * between calls, so a "data" set by one reply stays in later replies that neither overwrite
     * nor remove it.
     */
    private val callBackMap: HashMap<String, Any?> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        // These values are serialized into one JSON string, which becomes the single element of
        // dartArgs handed to executeDartEntrypoint.
        val params: MutableMap<String, Any?> = HashMap()
        params["channel"] = AppUtil.getChannelId()
        // With no current user row, both tokens go out as empty strings rather than null. The row
        // is fetched once for the check and again for the read.
        params["accessToken"] =
            if (DBUtil.getPresentCustomDB() != null) (DBUtil.getPresentCustomDB() as UserInfoTab).accessToken else ""
        params["refreshToken"] =
            if (DBUtil.getPresentCustomDB() != null) (DBUtil.getPresentCustomDB() as UserInfoTab).refreshToken else ""
        params["deviceId"] = XKeyValue.getString("device_id", "")
        // A device reported as a real pad is sent as "Pad", and every other device as "android".
        params["deviceType"] = if (DeviceUtil.isRealPad(this)) "Pad" else "android"
        params["clientType"] = "andriod"
        params["appId"] = packageName
        // Route and args come from the launching intent and may be null when the caller did not
        // set them.
        params["route"] = intent.getStringExtra(INTENTKEY_FLUTTER_ROUTE)
        params["args"] = intent.getSerializableExtra(INTENTKEY_FLUTTER_ARGS)
        params["isInApp"] = true
        params["isIFly"] = DeviceHelper.isIFly()
        params["setting"] = HashMap<String, Any>()
        params["debug"] = AppUtil.isDebug()
        val dartArgs: MutableList<String> = ArrayList()
        dartArgs.add(GsonUtils.toJson(params))
        // Plugins are registered before the Dart entrypoint runs, so their channels exist when
        // Dart starts.
        flutterEngine = FlutterEngine(this)
        //flutterEngine的初始化
        GeneratedPluginRegistrant.registerWith(flutterEngine!!)
        // Uses the same id as the cache entry created just below.
        AudioServicePlugin.setFlutterEngineId(YINBIAO_ENGINE_ID)
        flutterEngine!!.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault(),
            dartArgs
        )

        //将flutterEngine缓存起来
        FlutterEngineCache
            .getInstance()
            .put(YINBIAO_ENGINE_ID, flutterEngine)
        // By this point the engine is cached; FlutterFragment.withCachedEngine looks it up by
        // YINBIAO_ENGINE_ID further down, so the cache put must come first.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipa_flutter_layout)
        AppManager.addActivity(this)

        //methodChannel
        MethodChannel(flutterEngine!!.dartExecutor.binaryMessenger, FlutterConfig.METHOD_CHANNEL_IPA)
            .setMethodCallHandler { methodCall, result ->
                LogUtil.i("onMethodCall:" + methodCall.method)
                // Arguments are re-serialized with Gson so fastjson can parse them. Null arguments
                // become "", and only closeFlutter reads the parsed object null-safely, falling
                // back to an empty route.
                val arguments =
                    if (methodCall.arguments != null) Gson().toJson(methodCall.arguments) else ""
                LogUtil.i("arguments:" + arguments)
                when (methodCall.method) {
                    "doUserLogin" -> {
                        XEventBus.post("do_user_login", "")
                        // The reply is sent before finish(), while the engine is still alive to
                        // receive it.
                        result.success(getCallBackMap())
                        finish()
                    }
                    "closeFlutter" -> {
                        // Replies first, then opens the uni-app page only when a non-empty "route"
                        // was given, then closes this screen.
                        result.success(getCallBackMap())
                        val jsonObject = JSONObject.parseObject(arguments)
                        val route = jsonObject?.getString("route") ?: ""
                        if (!TextUtils.isEmpty(route)) {
                            goUniApp(route)
                        }
                        finish()
                    }
                    "doSaveToken" -> {
                        val jsonObject = JSONObject.parseObject(arguments)
                        val accessToken = jsonObject.getString("accessToken")
                        val refreshToken = jsonObject.getString("refreshToken")

                        // 保存或更新Token逻辑
                        if (DBUtil.getPresentCustomDB() != null) {
                            val pre = DBUtil.getPresentCustomDB()
                            pre?.accessToken = accessToken
                            pre?.refreshToken = refreshToken
                            // The update runs only when the current row has an id; the id is
                            // fetched by a fresh DB query.
                            DBUtil.getPresentCustomDB()?.id?.let { pre?.update(it.toLong()) }
                        } else {
                            val userInfoTab = UserInfoTab()
                            userInfoTab.accessToken = accessToken
                            userInfoTab.refreshToken = refreshToken
                            // With no current user, a new row holding just the two tokens is
                            // saved.
                            userInfoTab.save()
                        }
                        result.success(getCallBackMap())
                    }
                    "jumpNativeRoute"-> {
                        val jsonObject = JSONObject.parseObject(arguments)
                        val path = jsonObject.getString("url")
                        // The "url" argument is handed to RouteFactory as a scheme path.
                        RouteFactory.goPageWithScheme(path)
                        result.success(getCallBackMap())
                    }
                    "jumpUniappRoute" -> {
                        // Acknowledged before parsing, so the Dart side gets code 0 even if the
                        // later steps fail.
                        result.success(getCallBackMap())
                        val jsonObject = JSONObject.parseObject(arguments)
                        val mapType = object : TypeToken<HashMap<String, Any>>() {
                        }.type
                        val process = jsonObject.getJSONObject("setting")
                        // The "setting" object is converted to a HashMap through Gson with
                        // NumberTypeAdapter registered for the map type, then stored through
                        // CommonSettingUtils before the route is opened.
                        val map = GsonBuilder()
                            .registerTypeAdapter(mapType, NumberTypeAdapter())
                            .create()
                            .fromJson(process.toJSONString(), mapType) as HashMap<String, Any>
                        //存储起来，到时候再取出来进行使用
                        CommonSettingUtils.setCommonSetting(map)
                        val route = jsonObject.getString("route")
                        goUniApp(route)
                    }
                    "getWeChatCode" -> { //获取微信授权code
                        // Without WeChat the call is answered at once with code 1, and nothing is
                        // left pending.
                        if (!WechatUtil.getWxApi().isWXAppInstalled) {
                            result.success(getCallBackMap(1, JSONObject(), "没有安装微信"))
                            return@setMethodCallHandler
                        }
                        // The UUID links this Result to the later auth event. Only the latest id
                        // is kept in XKeyValue, so an earlier still-pending Result can no longer
                        // be matched.
                        val requestId = UUID.randomUUID().toString()
                        pendingRequests[requestId] = result
                        XKeyValue.putString("requestId", requestId)
                        WechatUtil.requestWechatLogin()
                    }
                    "launchMiniProgram" -> {
                        if (!WechatUtil.getWxApi().isWXAppInstalled) {
                            result.success(getCallBackMap(1, JSONObject(), "没有安装微信"))
                            return@setMethodCallHandler
                        }
                        val jsonObject = JSONObject.parseObject(arguments)
                        // Arguments go from fastjson back to a JSON string, then into a
                        // MiniProgramBean through Gson.
                        val data = Gson().fromJson(
                            JSON.toJSONString(jsonObject),
                            MiniProgramBean::class.java
                        )
                        // The reply carries code 0 or 1 with an empty JSONObject as data and a
                        // matching message.
                        val isSuccess = WechatUtil.pullUpMiniProgramWithResp(data)
                        if (isSuccess) {
                            result.success(getCallBackMap(0, JSONObject(), "拉起微信小程序成功"))
                            return@setMethodCallHandler
                        }
                        result.success(getCallBackMap(1, JSONObject(), "拉起微信小程序失败"))

                    }
                    "isWechatInstalled" -> { //是否安装微信
                        if (!WechatUtil.getWxApi().isWXAppInstalled) {
                            result.success(getCallBackMap(1, JSONObject(), "未安装微信"))
                            return@setMethodCallHandler
                        }
                        result.success(getCallBackMap())
                    }
                    "cancelRecord" -> {
                        TencentRecordInstance.getInstance(lifecycle).cancelRecord()
                        result.success(getCallBackMap())
                    }
                    "requestRecordPermission" -> {
                        // The reply is a raw Boolean from the dialog callbacks, not the
                        // callBackMap.
                        this.showRequestPermissionDialog(agreeFunc = {
                            result.success(true)
                        }, disagreeFunc = {
                            result.success(false)
                        }, permsArray = recordPerms)
                    }
                    "updateRouteDepth" -> {
                        result.success(getCallBackMap())
                        val jsonObject = JSONObject.parseObject(arguments)
                    }
                    else -> {
                        // Any method name not listed above is reported to Dart as not implemented.
                        result.notImplemented()
                    }
                }
            }

        // Any earlier recorder instance is released first, so the next getInstance binds to this
        // activity's lifecycle. Error toasts are then turned off on it.
        TencentRecordInstance.releaseInstance()
        TencentRecordInstance.getInstance(lifecycle).needShowErrorToast(false)
        // shouldAttachEngineToActivity(true) connects the cached engine's plugins to this
        // activity.
        val fragment =
            FlutterFragment.withCachedEngine(YINBIAO_ENGINE_ID)
                .shouldAttachEngineToActivity(true)
                .build<FlutterFragment>()
        supportFragmentManager.beginTransaction()
            .replace(R.id.flutter_container, fragment)
            .commit()
        // Runs after the channel handler is set, so the auth observer and getWeChatCode share
        // pendingRequests.
        initData()
    }

    /**
     * Completes the pending WeChat auth Result when the "event_wechat_share" event arrives.
     */
    fun initData(){
        //监听微信授权回调信息
        XEventBus.observe(this, "event_wechat_share") { data: WXAuthEventBean ->
            val requestId = XKeyValue.getString("requestId")
            // An empty stored id means no auth request was ever registered.
            if (requestId.isNotEmpty()) {
                // Removing the Result means each one is answered at most once. The stored id is
                // not cleared, but a repeat event finds nothing under it. A null dataStr sends
                // success(null).
                val result = pendingRequests.remove(requestId)
                result?.success(data.dataStr?.let { getCallBackMap(0, it, "授权成功") })
            }
        }
    }
    private val handler = Handler()
    private var recordFileName = ""

    //存储异步请求结果的Map，key为请求ID，value为Result对象
    private val pendingRequests: MutableMap<String, MethodChannel.Result> = ConcurrentHashMap()

    /**
     * Pending Results are dropped without a reply. The cache entry is removed only if it is still
     * this engine, so an engine cached under the same id by a newer instance stays.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingRequests.clear()
        if (FlutterEngineCache.getInstance().get(YINBIAO_ENGINE_ID) === flutterEngine) {
            FlutterEngineCache.getInstance().remove(YINBIAO_ENGINE_ID)
        }
        flutterEngine?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Resume, pause and stop map to resumed, inactive and paused on the engine lifecycle
        // channel.
        flutterEngine?.lifecycleChannel?.appIsResumed()
    }

    override fun onPause() {
        super.onPause()
        flutterEngine?.lifecycleChannel?.appIsInactive()
    }

    override fun onStop() {
        super.onStop()
        flutterEngine?.lifecycleChannel?.appIsPaused()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun checkNightMode(newConfig: Configuration) {
        //检测是否是夜间模式
        val isNightMode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        getUIMode(isNightMode)
    }

    private fun getUIMode(model: Boolean) {
        this.immersive(Color.parseColor("#FFF8E7"), true)
    }

    /**
     * 封装结果回掉数据
     */
    private fun getCallBackMap(code: Int, datas: Any?, msg: String): HashMap<String, Any?> {
        // Sets all three keys on the shared map and returns that same instance.
        callBackMap["code"] = code
        callBackMap["msg"] = msg
        callBackMap["data"] = datas
        return callBackMap
    }

    /**
     * 封装结果回掉数据
     */
    private fun getCallBackMap(code: Int, msg: String): HashMap<String, Any?> {
        // Leaves any "data" from an earlier reply in place.
        callBackMap["code"] = code
        callBackMap["msg"] = msg
        return callBackMap
    }

    /**
     * 封装code为0结果回掉数据
     */
    private fun getCallBackMap(): HashMap<String, Any?> {
        // The "data" key from any earlier reply is removed.
        callBackMap.remove("data")
        // Example: after getCallBackMap(1, obj, "x"), this call yields code 0, msg "success" and
        // no data key.
        callBackMap["code"] = 0
        callBackMap["msg"] = "success"
        return callBackMap
    }

    /**
     * @param success
     * @return
     */
    private fun getCallBackMap(success: Boolean): HashMap<String, Any?> {
        // Writes the Boolean under "msg", leaving "code" and "data" from earlier calls.
        callBackMap["msg"] = success
        return callBackMap
    }

    private fun postDelayed(action: Runnable, delayMillis: Long): Boolean {
        // Returns true only if the action was queued on the decor view.
        return window.decorView.postDelayed(action, delayMillis)
    }

    private fun sendEvaluationDataError(errorCode: Int) {
        LogUtils.tag("TAG_LSY_sendEvaluationDataError").d("error")
    }

    private fun sendEvaluationDataError(msg: String) {
        LogUtils.tag("TAG_LSY_sendEvaluationDataError").d(msg)
    }

    private fun showToast(message: String) {
        ToastNormal.makeText(this, message, Toast.LENGTH_SHORT)
    }

    override fun onBackPressed() {
        // super is not called, so the back key never finishes the activity directly. The screen
        // closes only through closeFlutter or doUserLogin.
        flutterEngine?.navigationChannel?.popRoute()
    }

    private fun goUniApp(path: String) {
        // Opens the uni-app route with the path passed as the INTENTKEY_URL extra, navigating from
        // this activity.
        ARouter.getInstance().build(RouteConfig.IPA_UNI_APP).withString(INTENTKEY_URL, path).navigation(this)
    }

}
