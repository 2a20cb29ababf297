/*
 * Hosts an H5 page in a WebView and bridges it to native payment, login, QQ, WeChat, camera and
 * dialog features. Subclasses supply the WebView, the JavaScript interface name and the navbar
 * update logic. initView configures the WebView and exposes a JavascriptClass to the page.
 * Requests from the page arrive as EventJavascriptInterface events and are dispatched in
 * onJsCallEvent. Payment runs queryOrder, then showPayOrderSuccess (Alipay or WeChat), then
 * queryOrderStatus, then showOrderStatusSuccess, which reports back through
 * invokeJs("getPayStatus"); camera and crop results are uploaded and their server path is handed
 * to the page the same way.
 */
package com.zalravia.universal.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zalravia.common.bean.RefreshTokenDatas;
import com.zalravia.common.bean.db.UserInfoTab;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.FileUpLoadFactory;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.GsonUtils;
import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.NetworkUtil;
import com.zalravia.common.util.SystemCameraUtilsKt;
import com.zalravia.common.util.WechatUtil;
import com.zalravia.library_model.bean.UserInfoData;
import com.zalravia.library_model.eventbus.EventPayStatus;
import com.zalravia.library_model.eventbus.EventRefreshUserInfo;
import com.zalravia.universal.R;
import com.zalravia.universal.dialog.CommonTransparentDialog;
import com.zalravia.universal.others.flipped.base.BaseActivity;
import com.zalravia.universal.others.flipped.base.JavascriptClass;
import com.zalravia.universal.others.flipped.bean.OrderInfoBean;
import com.zalravia.universal.others.flipped.bean.OrderInfoData;
import com.zalravia.universal.others.flipped.bean.PayData;
import com.zalravia.universal.others.flipped.bean.PayStatus;
import com.zalravia.universal.others.flipped.bean.WXOrderInfoBean;
import com.zalravia.universal.others.flipped.bean.WebLessonBean;
import com.zalravia.library_model.bean.WebViewBean;
import com.zalravia.universal.others.flipped.bean.eventbus.EventJavascriptInterface;
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity;
import com.zalravia.universal.others.flipped.mvp.view.activity.SysTrainCampActivity;
import com.zalravia.universal.others.flipped.util.ALlKt;
import com.zalravia.universal.ui.activity.CombineClassActivity;
import com.zalravia.universal.utils.UserDateUtil;
import com.zalravia.fanzhuan.util.alipay.AuthResult;
import com.zalravia.fanzhuan.util.alipay.PayResult;
import com.zalravia.universal.view.ToastNormal;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses must implement initWebView, initInterfaceName and updateUI, and must let initView run
 * before any method that touches the WebView.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    /**
     * Assigned to this in initView; it stays null until then.
     */
    protected Context mContext;
    /**
     * Set once in initView from initWebView(). getWebView and initWebViewSetting throw when it is
     * null, but invokeJs and onLoginEvent dereference it directly, so they depend on initView
     * having run first.
     */
    private WebView mTargetWebView = null;
    /**
     * Id of the last order created here, set in showPayOrderSuccess. onMessageEvent queries its
     * status only when it is non-empty. It is never cleared, so every later EventPayStatus queries
     * the same order again.
     */
    private String mOrderId;

    /**
     * Whitelist for names passed to invokeJs: one JavaScript identifier, optionally followed by
     * dot-separated identifiers. For example "getPayStatus" and "cb.onToken" match, while "a()" or
     * "x;y" are rejected, so a page-supplied callback name cannot inject extra script.
     */
    private static final Pattern JS_METHOD_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * The set checked by hasCameraPermission and requested by requestCameraPermission under
     * request code 123.
     */
    private String[] mPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Called once from initView. The returned view must be non-null, or initWebViewSetting throws
     * right after.
     */
    public abstract WebView initWebView();

    /**
     * Fails fast with a RuntimeException when called before initView or when initWebView returned
     * null.
     */
    public WebView getWebView() {
        if (mTargetWebView == null) {
            throw new RuntimeException("Target WebView is NullException...");
        }
        return mTargetWebView;
    }

    /**
     * The name under which JavascriptClass is registered with addJavascriptInterface, i.e. the
     * global object the page's script calls into.
     */
    public abstract String initInterfaceName();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("BaseWebViewActivity", "onNewIntent sina");
    }

    /**
     * Order matters here: mTargetWebView must be assigned before initWebViewSetting, which throws
     * if it is still null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;

        mTargetWebView = initWebView();
        // initSinaWeibo currently has an empty body, so this call has no effect.
        initSinaWeibo(savedInstanceState);

        initWX();

        initWebViewSetting();

    }

    /**
     * getWxApi is called only for its side effect and its return value is discarded;
     * showPayOrderSuccess later calls the same getter to check that WeChat is installed.
     */
    private void initWX() {
        WechatUtil.INSTANCE.getWxApi();
    }

    private void initWebViewSetting() {
        if (mTargetWebView == null) {
            throw new RuntimeException("Target WebView is NullException...");
        }

        // JavaScript and DOM storage are enabled for the H5 page; mixed-content compatibility mode
        // lets an HTTPS page load some HTTP resources.
        WebSettings settings = mTargetWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Exposes a JavascriptClass bound to this activity to page script under the
        // subclass-chosen name.
        mTargetWebView.addJavascriptInterface(new JavascriptClass(this), initInterfaceName());
    }


    /**
     * Delegates to mvpShowToast inherited from BaseActivity; every user-facing message in this
     * class goes through here.
     */
    public void showDefaultToast(String content) {
        mvpShowToast(content);
    }

    //-------------------------------------------H5项目Url以及对应的JavaScript接口name-------------------------------------------------------
    /**
     * url 的处理格式化
     * @param url
     * @param pageTitle
     * @return
     */
    public String getFormatUrl(String url, String pageTitle) {
        String jumpUrl = "";
        if (url.contains("clientType")) {
            jumpUrl = url;
        } else {
            if (url.contains("?")) {
                jumpUrl = url + "&clientType=android";
            } else {
                jumpUrl = url + "?clientType=android";
            }
        }
        // When offline, only a toast is shown; the formatted URL is still returned to the caller.
        if (!NetworkUtil.INSTANCE.isNetworkConnected(this) || TextUtils.isEmpty(jumpUrl)) {
            showDefaultToast("找不到页面");
        } else {
            Log.e("jumpUrl", "---> jumpUrl : " + jumpUrl);
        }

        // The three title checks are exact string comparisons against the login agreement title
        // and the app name joined with the user or privacy policy titles. A match returns "" in
        // place of the formatted URL.
        if (TextUtils.equals(getString(R.string.login_xieyi), pageTitle)) {
            jumpUrl = "";
        }
        if (TextUtils.equals(getString(R.string.app_name) + getString(R.string.policydialog_user), pageTitle)) {
            jumpUrl = "";
        }
        if (TextUtils.equals(getString(R.string.app_name) + getString(R.string.policydialog_private), pageTitle)) {
            jumpUrl = "";
        }
        return jumpUrl;
    }

    //-------------------------------------------WebView JS调用方法-------------------------------------------------------
    public abstract void updateUI(String method, Object object);

    /**
     * Native调用H5的JS方法
     * @param methodName
     * @param params
     */
    public void invokeJs(String methodName, String... params) {
        // Same as the three-argument form with no result callback.
        invokeJs(methodName, null, params);
    }

    /**
     * Native调用H5的JS方法
     * @param methodName
     * @param callback
     * @param params
     */
    public void invokeJs(String methodName, ValueCallback<String> callback, String... params) {
        // A null or non-matching name is logged and dropped: nothing is evaluated and the callback
        // is never called.
        if (methodName == null || !JS_METHOD_NAME.matcher(methodName).matches()) {
            Log.e("invokeJs: ", "invalid method name");
            return;
        }
        // Every call targets a method on the page's global h5Sdk object, so the page must define
        // h5Sdk.<methodName>.
        StringBuilder builder = new StringBuilder("javascript:h5Sdk.");
        builder.append(methodName);

        // With no params the call is "()". Otherwise all params are joined with no separator into
        // one single-quoted argument. For example invokeJs("getPayStatus", "1") builds
        // javascript:h5Sdk.getPayStatus('1'), and params "a","b" become ('ab').
        if (params == null || params.length == 0) {
            builder.append("()");
        } else {
            builder.append("('").append(escapeJsString(TextUtils.concat(params).toString())).append("')");
        }

        String url = builder.toString();

        // 参数可能包含token，只记录方法名
        Log.e("invokeJs: ", methodName);
        // evaluateJavascript must be called on the WebView's UI thread. The callers here reach it
        // from main-thread EventBus handlers and from Rx subscribers that observe on the main
        // thread.
        mTargetWebView.evaluateJavascript(url, value -> {
            if (callback != null) {
                callback.onReceiveValue(value);
            }
        });
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003c"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * JS与Java交互事件处理
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCallEvent(EventJavascriptInterface event) {
        // ThreadMode.MAIN means this runs on the main thread, so it can update views, start
        // activities and evaluate JavaScript directly.
        String methodName = event.getMethod();
        // TextUtils.isEmpty also returns true for null, so the explicit null test only repeats
        // that check.
        if (methodName == null || TextUtils.isEmpty(methodName)) {
            Log.e("BaseWebViewActivity", "method == null");
            return;
        }

        // The message type depends on the method. Each case below checks it with instanceof and
        // silently ignores a message of the wrong type.
        Object message = event.getMessage();

        switch (methodName) {
            case "setNavbarColor"://动态修改导航栏颜色
                if (isNullMessage(message)) {
                    return;
                }
                // Navbar styling is left to the subclass, which receives the raw method name and
                // message.
                updateUI(methodName, message);
                break;
            case "pay":// 支付
                if (isNullMessage(message)) {
                    return;
                }
                if (message instanceof WebViewBean) {
                    // The order request carries goodsNo from the product id. goodsType is added
                    // only when the bean's payType is non-empty.
                    JSONObject paramsJB = new JSONObject();

                    WebViewBean webViewBean = (WebViewBean) message;
                    paramsJB.put("goodsNo", webViewBean.getProductId());
                    if (!TextUtils.isEmpty(webViewBean.getPayType())) {
                        paramsJB.put("goodsType", webViewBean.getGoodsType());
                    }

                    // Maps the page's pay type to the server code: "aliPay" becomes "1" and
                    // "weChatPay" becomes "2". showPayOrderSuccess branches on these same codes.
                    // Any other value only shows a toast and sends no request.
                    if (TextUtils.equals("aliPay", webViewBean.getPayType())) {
                        paramsJB.put("payType", "1");
                        queryOrder(paramsJB);
                    } else if (TextUtils.equals("weChatPay", webViewBean.getPayType())) {
                        paramsJB.put("payType", "2");
                        queryOrder(paramsJB);
                    } else {
                        showDefaultToast("支付类型错误");
                    }
                }

                break;
            case "sendPayState"://sendPayState JS通知Native支付状态,传递payStatus
                if (isNullMessage(message)) {
                    return;
                }
                // Compares String.valueOf(payStatus), so a numeric 1 and the string "1" both count
                // as paid; only that case posts EventRefreshUserInfo.
                if (message instanceof PayStatus) {
                    PayStatus payStatus = (PayStatus) message;
                    if (TextUtils.equals("1", String.valueOf(payStatus.getPayStatus()))) {
                        EventBus.getDefault().post(new EventRefreshUserInfo());
                    }
                }

                break;
            case "doUserLogin":
                // Opens the login screen without finishing this page, so the user returns here
                // afterwards.
                startActivity(new Intent(this, LanrenLoginActivity.class));
                break;
            case "refreshToken":
                if (isNullMessage(message)) {
                    return;
                }
                // For refreshToken the message is the name of the page's callback. invokeJs
                // validates that name against JS_METHOD_NAME before calling it.
                if (message instanceof String) {
                    String callBack = (String) message;
                    queryRefreshToken(callBack);
                }
                break;
            case "joinQQGroup":
                if (isNullMessage(message)) {
                    return;
                }
                // The message is a JSON string whose "qq" field is copied to the clipboard and
                // whose "sign" field becomes the key in the QQ group link.
                if (message instanceof String) {
                    String messageJson = (String) message;
                    JsonElement jElement = GsonUtils.parseJson(messageJson);
                    String qq = GsonUtils.getValue(jElement, "qq");
                    String sign = GsonUtils.getValue(jElement, "sign");
                    joinToQQ(qq, sign);
                }
                break;
            case "goToLesson":
                if (isNullMessage(message)) {
                    return;
                }
                // A stored user whose newUserFlag is 1 is kept on this page. A missing user, or a
                // null flag, falls through to navigation.
                UserInfoData userInfoData = DBUtil.INSTANCE.getPresentCustomData();
                if (userInfoData != null) {
                    if (userInfoData.getNewUserFlag() != null && userInfoData.getNewUserFlag() == 1) {
                        return;
                    }
                }

                if (message instanceof WebLessonBean) {
                    WebLessonBean datas = (WebLessonBean) message;
                    Intent intent;
                    // comboFlag "1" opens CombineClassActivity and anything else opens
                    // SysTrainCampActivity. Both receive the term id, and this page finishes
                    // afterwards.
                    if (TextUtils.equals("1", datas.getComboFlag())) {
                        intent = new Intent(this, CombineClassActivity.class);
                    } else {
                        intent = new Intent(this, SysTrainCampActivity.class);
                    }
                    intent.putExtra(IntentConfigKt.getINTENTKEY_SYS_TERMID(),datas.getTermId());
                    startActivity(intent);
                    finish();
                }
                break;
            case "showReceiveAward"://有意向领取权益
                showAwardDialog();
                break;
            case "addTeacherWechat"://有意向添加班主任
                showCopyWXDialog();
                break;
        }

    }

    /**
     * 刷新用户信息
     * @param refresh
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onLoginEvent(EventRefreshUserInfo refresh) {
        if (refresh != null) {
            Log.e("BaseWebViewActivity", refresh.getWebRefresh() + "");
            // Reloads only when webRefresh is explicitly true; a null or false value is ignored.
            if (refresh.getWebRefresh() != null && refresh.getWebRefresh()) {
                mTargetWebView.reload();
            }
        }
    }

    /**
     * An EventPayStatus re-checks the order recorded in mOrderId with the server. It does nothing
     * if no order has been created in this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPayStatus event) {
        if (!TextUtils.isEmpty(mOrderId)) {
            JSONObject paramsJB = new JSONObject();
            paramsJB.put("orderId", mOrderId);
            queryOrderStatus(paramsJB);
        }
    }

    /**
     * Logs and returns true for a null message, so each caller can return early in one line.
     */
    private boolean isNullMessage(Object message) {
        if (message == null) {
            Log.e("BaseWebViewActivity", "onJsCallEvent: event.message == null ");
            return true;
        }
        return false;
    }

    /**
     * Opens WeChat's launcher activity through an explicit component in a new task. If WeChat is
     * not installed, ActivityNotFoundException is caught and a toast explains it.
     */
    private void go2WeChat() {
        try {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showDefaultToast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * key is appended unencoded to a deep link whose inner URL is already percent-encoded. The QQ
     * number is copied to the clipboard first, so the user still has it when the link cannot be
     * opened.
     */
    private void joinToQQ(String qq, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", qq));

        // This toast is shown before launch is attempted, so on failure the user sees it followed
        // by the failure toast.
        showDefaultToast("已复制群号至粘贴板");
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            showDefaultToast("未安装手Q或安装的版本不支持");
        }
    }

    /**
     * msg.what values that tell mHandler which Alipay result it is receiving.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by PayTask.payV2 in goAliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    LogUtil.INSTANCE.d("resultInfo: " + resultInfo);
                    // Only resultStatus "9000" leads to a server status query. Any other status
                    // just shows a failure toast and the page is not told.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Long orderId = msg.getData().getLong("orderId");
                        // orderId comes from the Bundle that goAliPay attaches; getLong would
                        // return 0 if it were missing.
                        JSONObject paramsJB = new JSONObject();
                        paramsJB.put("orderId", orderId);
                        LogUtil.INSTANCE.d("orderId: " + orderId);
                        queryOrderStatus(paramsJB);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showDefaultToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // Authorization counts as successful only when resultStatus is "9000" and
                    // result_code is "200"; every other combination shows the failure toast.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code  为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showDefaultToast("授权成功");
                    } else {
                        // 其他状态值则为授权失败

                        showDefaultToast("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Receives QQ SDK results forwarded from onActivityResult. Completion and error each show a
     * toast, and cancel does nothing.
     */
    public IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastNormal.makeText(BaseWebViewActivity.this, "分享完成", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            ToastNormal.makeText(BaseWebViewActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * payV2 blocks until the user finishes paying, so it runs on a new thread. The result map and
     * the order id travel back to mHandler in a Message, with the order id in its Bundle.
     */
    private void goAliPay(String prePayOder, Long orderId) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(BaseWebViewActivity.this);
            // The second argument true asks the Alipay SDK to show its loading UI while it works.
            Map<String, String> result = alipay.payV2(prePayOder, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;

            Bundle data = new Bundle();
            data.putLong("orderId", orderId);
            msg.setData(data);
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void goWeChatPay(WXOrderInfoBean wxOrderInfoBean) {
        // Copies the server-issued, already signed fields into a PayReq; only packageValue is a
        // fixed value, "Sign=WXPay".
        PayReq request = new PayReq();

        request.appId = wxOrderInfoBean.getAppid();
        request.packageValue = "Sign=WXPay";
        request.timeStamp = wxOrderInfoBean.getTimestamp();
        request.prepayId = wxOrderInfoBean.getPrepayid();
        request.partnerId = wxOrderInfoBean.getPartnerid();
        request.nonceStr = wxOrderInfoBean.getNoncestr();
        request.sign = wxOrderInfoBean.getSign();

        SortedMap<String, String> maps = new TreeMap<>();
        maps.put("appid", request.appId);
        maps.put("partnerid", request.partnerId);
        maps.put("prepayid", request.prepayId);
        maps.put("noncestr", request.nonceStr);
        maps.put("timestamp", request.timeStamp);
        maps.put("package", request.packageValue);

        //向微信请求支付
        WechatUtil.INSTANCE.requestWechatPay(request);
    }

    //-------------------------------------------H5项目支付系统-------------------------------------------------------

    /**
     * 下单成功，发起支付
     * @param orderInfoData
     */
    private void showPayOrderSuccess(OrderInfoData orderInfoData) {
        // mOrderId is stored before payment starts so a later EventPayStatus can query this order.
        // The pay type code was copied onto the order result by queryOrder: "1" goes to Alipay
        // with the prepay string and "2" goes to WeChat. Any other code does nothing.
        mOrderId = orderInfoData.getOrderId().toString();
        if (TextUtils.equals("1", orderInfoData.getOrderResult().getPayType())) {//支付宝支付
            goAliPay(orderInfoData.getOrderResult().getPrepayStr(), orderInfoData.getOrderId());
        } else if (TextUtils.equals("2", orderInfoData.getOrderResult().getPayType())) {//微信支付
            // WeChat pay is aborted with a toast when the WeChat app is not installed.
            if (!WechatUtil.INSTANCE.getWxApi().isWXAppInstalled()) {
                showDefaultToast("没有安装微信");
                return;
            }
            goWeChatPay(orderInfoData.getOrderResult().getPrepayMap());
        }
    }

    /**
     * 支付结果查询成功，通知H5支付成功或失败
     * @param content
     */
    private void showOrderStatusSuccess(PayData content) {
        // Only tradeStatusCode 4 counts as paid. A null status code or null content is reported as
        // failure. The page learns the outcome through h5Sdk.getPayStatus('1') or ('0').
        if (content != null) {
            if (content.getTradeStatusCode() != null && content.getTradeStatusCode() == 4) {
                //支付成功
                showDefaultToast("支付成功");
                // After a successful payment, VIP fields are re-fetched. If that request fails,
                // queryRefreshUserInfo logs the user out.
                queryRefreshUserInfo();
                //通知H5支付状态
                invokeJs("getPayStatus", "1");

            } else {
                //支付失败
                showDefaultToast("支付失败，如有疑问请去意见反馈");
                invokeJs("getPayStatus", "0");
            }
        } else {
            showDefaultToast("支付失败，如有疑问请去意见反馈");
            invokeJs("getPayStatus", "0");
        }
    }

    /**
     * 上传图片成功
     */
    private void uploadImageSuccess(String path) {
        //getPhotoFromAndroid 拍照/相册回调
        invokeJs("getPhotoFromAndroid", path);
    }

    //-------------------------------------------请求接口数据-------------------------------------------------------
    /**
     * 退出登录
     */
    private void logout() {
        // Clears every stored user row, then brings the login screen to the front (CLEAR_TOP with
        // SINGLE_TOP) instead of stacking a new copy.
        DBUtil.INSTANCE.deleteAllUserTab();
        Intent intent = new Intent(this, LanrenLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        showDefaultToast("请重新登录");
    }

    /**
     * 刷新token数据
     */
    private void queryRefreshToken(String callBack) {
        // Sends the stored access token under the "refreshToken" key. This assumes a current user
        // row exists, or getAccessToken would be called on null.
        JSONObject paramsJB = new JSONObject();
        paramsJB.put("refreshToken", DBUtil.INSTANCE.getPresentCustomDB().getAccessToken());
        addDisposable(HttpObservable.postStringObservable(ApiConfig.Companion.getInstance().getAPI_REFRESH_TOKEN(), paramsJB, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On success the new token and expiry are saved before the page's callback
                    // receives the token. Any failure, including a network error, passes
                    // "net_error" to the callback.
                    if (result.status == result.ok && !TextUtils.isEmpty(result.datas)) {
                        RefreshTokenDatas refreshTokenDatas = GsonUtils.fromJson(result.datas, RefreshTokenDatas.class);

                        UserInfoTab userInfoTab = DBUtil.INSTANCE.getPresentCustomDB();
                        userInfoTab.setAccessToken(refreshTokenDatas.getAccessToken());
                        userInfoTab.setExpiresSecond(refreshTokenDatas.getExpiresSecond());
                        DBUtil.INSTANCE.updatePresentCustomDB(userInfoTab);
                        invokeJs(callBack, userInfoTab.getAccessToken());
                    } else {
                        invokeJs(callBack, "net_error");
                    }
                }, throwable -> {
                    invokeJs(callBack, "net_error");
                }));
    }

    /**
     * 刷新用户信息数据
     */
    private void queryRefreshUserInfo() {
        JSONObject paramsJB = new JSONObject();
        addDisposable(HttpObservable.postStringObservable(ApiConfig.Companion.getInstance().getAPI_USERINFO_QUERY(), paramsJB, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Copies only vipFlag and vipDeadline from the server into the stored user
                    // before saving. A non-ok status, empty data or a request error logs the user
                    // out.
                    if (result.status == result.ok && !TextUtils.isEmpty((CharSequence) result.datas)) {
                        UserInfoData mUserInfo = GsonUtils.fromJson((String) result.datas, UserInfoData.class);
                        UserInfoData dbUserInfo = DBUtil.INSTANCE.getPresentCustomData();
                        if (mUserInfo != null && dbUserInfo != null) {
                            dbUserInfo.setVipFlag(mUserInfo.getVipFlag());
                            dbUserInfo.setVipDeadline(mUserInfo.getVipDeadline());

                            UserDateUtil.INSTANCE.UpdateUserInfoToDB(dbUserInfo);

                        }
                    } else {
                        logout();
                    }
                }, throwable -> {
                    logout();
                }));
    }

    /**
     * 下单
     */
    private void queryOrder(JSONObject paramsJB) {
        // The request's payType is copied onto the parsed order result because showPayOrderSuccess
        // branches on it. A non-ok status or empty data produces no feedback; only a parse to null
        // or a request error shows "下单失败".
        addDisposable(HttpObservable.postStringObservable(ApiConfig.Companion.getInstance().getAPI_ORDER_CREAT(), paramsJB, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == result.ok) {
                        if (!TextUtils.isEmpty((CharSequence) result.datas)) {
                            OrderInfoData orderInfoData = GsonUtils.fromJson((String) result.datas, OrderInfoData.class);
                            if (orderInfoData != null) {
                                String payType = paramsJB.getString("payType");
                                OrderInfoBean mOrderInfoBean = orderInfoData.getOrderResult();
                                if (mOrderInfoBean != null) {
                                    mOrderInfoBean.setPayType(payType);
                                }
                                showPayOrderSuccess(orderInfoData);
                            } else {
                                showDefaultToast("下单失败");
                            }
                        }
                    }
                }, throwable -> {
                    showDefaultToast("下单失败");
                }));
    }

    /**
     * 查询订单状态
     */
    private void queryOrderStatus(JSONObject paramsJB) {
        // Any failure shows a toast but never calls invokeJs, so the page gets no getPayStatus
        // callback in that case.
        addDisposable(HttpObservable.postStringObservable(ApiConfig.Companion.getInstance().getAPI_ORDER_STATUS(), paramsJB, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == result.ok && !TextUtils.isEmpty((CharSequence) result.datas)) {
                        PayData payData = GsonUtils.fromJson((String) result.datas, PayData.class);
                        if (payData != null) {
                            showOrderStatusSuccess(payData);
                        } else {
                            showDefaultToast("操作失败");
                        }
                    } else {
                        showDefaultToast("操作失败");
                    }
                }, throwable -> {
                    showDefaultToast("操作失败");
                }));
    }

    /**
     * 请求上传图片
     * @param file
     */
    private void queryUploadImage(File file) {
        // Uploads the cropped image. On success the server path is passed to the page through
        // h5Sdk.getPhotoFromAndroid.
        addDisposable(FileUpLoadFactory.singleFileUpload(ApiConfig.Companion.getInstance().getAPI_COMMON_UPLOADIMAGE(), file, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadFile -> {
                    if (uploadFile != null) {
                        uploadImageSuccess(uploadFile.path);
                    } else {
                        showDefaultToast("上传失败");
                    }
                }, throwable -> {
                    showDefaultToast("上传失败");
                }));
    }

    //-------------------------------------------弹出dialog-------------------------------------------------------
    /**
     * 基础dialog弹出框
     * @param dialogTitle
     * @param dialogContent
     * @param confirmText
     * @param canceledText
     * @return
     */
    private CommonTransparentDialog.Builder createDialogBuilder(String dialogTitle, String dialogContent, String confirmText, String canceledText) {
        // Builds the shared confirm dialog. The left button shows canceledText and the right
        // button shows confirmText. Callers attach both click listeners and then call
        // create().show().
        CommonTransparentDialog.Builder builder = new CommonTransparentDialog
                .Builder(this)
                .addView(R.layout.dialog_message_confirm_v2)
                .findView(R.id.tv_title, new CommonTransparentDialog.OnViewOptionListener() {
                    @Override
                    public void optionAction(View targetView) {
                        if (targetView instanceof TextView) {
                            ((TextView) targetView).setText(dialogTitle);
                            ((TextView) targetView).setTextColor(ContextCompat.getColor(BaseWebViewActivity.this, R.color.base_text_color_black_333));
                            ((TextView) targetView).getPaint().setFakeBoldText(true);
                            ((TextView) targetView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        }
                    }
                })
                .findView(R.id.tv_content, new CommonTransparentDialog.OnViewOptionListener() {
                    @Override
                    public void optionAction(View targetView) {
                        if (targetView instanceof TextView) {
                            ((TextView) targetView).setText(dialogContent);
                            ((TextView) targetView).setGravity(Gravity.CENTER);
                            ((TextView) targetView).setTextColor(ContextCompat.getColor(BaseWebViewActivity.this, R.color.base_text_color_black_333));
                            ((TextView) targetView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        }
                    }
                })
                .findView(R.id.btn_left, new CommonTransparentDialog.OnViewOptionListener() {
                    @Override
                    public void optionAction(View targetView) {
                        if (targetView instanceof Button) {
                            ((Button) targetView).setText(canceledText);
                            ((Button) targetView).setTextColor(ContextCompat.getColor(BaseWebViewActivity.this, R.color.base_text_color_gray_c5c5));
                        }
                    }
                })
                .findView(R.id.btn_right, new CommonTransparentDialog.OnViewOptionListener() {
                    @Override
                    public void optionAction(View targetView) {
                        if (targetView instanceof Button) {
                            ((Button) targetView).setText(confirmText);
                            ((Button) targetView).setTextColor(ContextCompat.getColor(BaseWebViewActivity.this, R.color.colorSystematicTitle));
                        }
                    }
                })
                .setCancelable(true);

        return builder;
    }

    /**
     * The left button ("忍痛离开") dismisses and finishes this activity; the right button only
     * dismisses.
     */
    public void showSignUpDialog() {
        createDialogBuilder("去意已决？","现在报名，还有学习讲义、学习礼包赠送～","继续报名","忍痛离开")
                .setOnClickListener(R.id.btn_left, new CommonTransparentDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonTransparentDialog dialog, View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        finish();
                    }
                })
                .setOnClickListener(R.id.btn_right, new CommonTransparentDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonTransparentDialog dialog, View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * 有意向领取权益dialog
     */
    private void showAwardDialog() {
        // The right button dismisses the dialog and then tries to open WeChat; the left button
        // only dismisses.
        createDialogBuilder("已复制老师微信号","         咨询你的班主任领取哦，仅限训练营期间享有         ","前往微信","稍后再去")
                .setOnClickListener(R.id.btn_left, new CommonTransparentDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonTransparentDialog dialog, View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.btn_right, new CommonTransparentDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonTransparentDialog dialog, View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        go2WeChat();
                    }
                })
                .create()
                .show();
    }
    /**
     * 有意向添加班主任dialog
     */
    private void showCopyWXDialog() {
        // Same button behaviour as showAwardDialog, with different text.
        createDialogBuilder("已复制老师微信号","马上前往微信添加班主任微信，领取【配套资料】及辅导","现在就去","先看课程")
                .setOnClickListener(R.id.btn_left, new CommonTransparentDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonTransparentDialog dialog, View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.btn_right, new CommonTransparentDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonTransparentDialog dialog, View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        go2WeChat();
                    }
                })
                .create()
                .show();
    }

    //-------------------------------------------调用相机权限-------------------------------------------------------
    /**
     * 请求相机权限
     */
    public void requestCameraPermission() {
        // Request code 123 is passed to BaseActivity's checkEasyPermission, which handles the
        // request and its result.
        checkEasyPermission(mPermissions, 123);
    }

    /**
     * 判断是否有相机权限
     */
    public Boolean hasCameraPermission() {
        // True only when every permission in mPermissions is granted.
        return EasyPermissions.hasPermissions(this, mPermissions);
    }

    /**
     * 拍照、相册、裁切及QQ分享结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image flow: a camera or album result is sent to cropping, and the crop result is saved
        // to a file and uploaded. Every other request code is forwarded to the QQ SDK.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SystemCameraUtilsKt.OPEN_CAMERA_REQUEST:
                if (resultCode == RESULT_CANCELED) {
                    showDefaultToast("您取消了拍照");
                } else {
                    //拍照回调
                    LogUtil.INSTANCE.d("OPEN_CAMERA_REQUEST: " + SystemCameraUtilsKt.getMTakePhotoPicUri().toString());
                    // The camera result carries no data; the crop uses the URI saved when the
                    // photo was taken.
                    SystemCameraUtilsKt.startPhotoZoom(SystemCameraUtilsKt.getMTakePhotoPicUri(), true, this);
                }
                break;
            case SystemCameraUtilsKt.OPEN_ALBUM_REQUEST:
                // A null data Intent is treated the same as a cancellation.
                if (resultCode == RESULT_CANCELED || data == null) {
                    showDefaultToast("您取消了图片选择");
                } else {
                    //相册回调
                    LogUtil.INSTANCE.d("OPEN_ALBUM_REQUEST: " + data.getData().toString());
                    SystemCameraUtilsKt.startPhotoZoom(data.getData(), true, this);
                }
                break;
            case SystemCameraUtilsKt.PHOTO_ZOOM_REQUEST:
                if (resultCode == RESULT_CANCELED || data == null) {
                    showDefaultToast("您取消了图片上传");
                } else {
                    //裁切回调
                    Bitmap bitmap = data.getExtras().getParcelable("data");
                    if (bitmap != null) {
                        //上传图片
                        queryUploadImage(ALlKt.saveBitmapToFile(bitmap, this));
                    } else {
                        showDefaultToast("获取图片失败");
                    }

                }
                break;
            default:
                Log.e("BaseWebViewActivity", "Tencent onActivityResult ");
                // Forwards the result to the QQ SDK with the shared listener. For request 10100
                // with one of the three listed result codes, the data is also passed to
                // handleResultData.
                Tencent.onActivityResultData(requestCode, resultCode, data, listener);
                // QQ分享结果
                if (requestCode == 10100) {
                    if (resultCode == 10103
                            || resultCode == 10104
                            || resultCode == 11103) {
                        Tencent.handleResultData(data, listener);
                    }
                }
                break;
        }
    }

    /**
     * Receives the saved state from initView; its body is empty.
     */
    private void initSinaWeibo(Bundle savedInstanceState) {
    }

}
