/*
 * Loads a course page into a WebView and lets that page call back into the fragment. The page is
 * either the detail page or the help page, chosen by the Key_Is_Help argument, and its URL carries
 * the current user's id and the course prefix. Bridge calls are moved onto the UI thread. They
 * prompt login, start the purchase screen, post a tryout event or send a WeChat auth request. Each
 * WxEvent from the bus is posted by save() to the user-update endpoint, and a 1001 reply replaces
 * the stored user. The page reloads on UserVipSuccessEvent type 1, and both bus subscriptions are
 * removed in onDestroy.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalravia.common.util.WechatUtil;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseCommonEvent;
import com.zalravia.common.util.rx.event.LoginSuccessEvent;
import com.zalravia.common.util.rx.event.UserVipSuccessEvent;
import com.zalravia.common.util.rx.event.WxEvent;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.LoginUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Shows a course's detail page, or its help page, in a WebView. The page calls back into the app
 * through the "elrivio" bridge (tryout, pay, bind). The fragment also reacts to WxEvent and
 * UserVipSuccessEvent from the RxBus.
 */
@ContentView(R.layout.fragment_course_detail_introduce)
public class CourseDetailIntroduceFragment extends BaseFragment implements View.OnClickListener {

    public static final String Tag = "CourseDetailIntroduceFragment";

    @ViewInject(R.id.webview)
    WebView mWebview;
    /**
     * Key_Entity must hold a Parcelable CourseListEntity.DatasBean or the host activity is closed;
     * Key_Is_Help is optional and defaults to false (detail page).
     */
    public static final String Key_Entity = "Key_Entity";
    public static final String Key_Is_Help = "Key_Is_Help";

    /**
     * Set only by initWX, which bind() calls right before wxLogin; wxLogin sends through this
     * field, so initWX has to run first.
     */
    public IWXAPI mWxApi;

    /**
     * Both subscriptions are kept in fields so they can be removed before resubscribing and again
     * in onDestroy.
     */
    private Subscription mSb;
    private Subscription mSbWx;
    private Context mContext;
    private CourseListEntity.DatasBean entity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the @ContentView layout and fills @ViewInject fields, so mWebview is only
        // usable after this call; initData depends on that order.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initEvent();
        initData();
        return view;
    }

    private void initEvent() {
        // Removing the old subscription first keeps at most one live subscription per field even
        // if initEvent runs again.
        RxSubscriptions.remove(mSbWx);
        this.mSbWx = RxBus.getInstance().toObservable(WxEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WxEvent>() {
                    @Override
                    public void call(WxEvent rxEvent) {
                        // Every WxEvent is handled as a bind (isBind true), so gender may be sent
                        // along with the WeChat ids.
                        save(true, rxEvent);
                    }
                });
        RxSubscriptions.add(mSbWx);

        RxSubscriptions.remove(mSb);
        this.mSb = RxBus.getInstance().toObservable(UserVipSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserVipSuccessEvent>() {
                    @Override
                    public void call(UserVipSuccessEvent rxEvent) {
                        // Only type 1 reloads the page so it reflects the new VIP state; other
                        // types are ignored.
                        switch (rxEvent.getType()) {
                            case 1:
                                initData();
                                break;
                            default:
                                break;
                        }
                    }
                });
        RxSubscriptions.add(mSb);
    }

    private void initData() {
        // Also reached from the UserVipSuccessEvent handler, so the arguments are re-read and the
        // page reloaded each time.
        entity = getArguments().getParcelable(Key_Entity);
        if (null == entity) {
            // With no entity there is no prefix to build a URL from, so the host activity is
            // finished and the method returns early.
            getActivity().finish();
            return;
        }
        boolean isHelp = getArguments().getBoolean(Key_Is_Help, false);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Methods marked @JavascriptInterface in MyJavaScriptInterface become callable from page
        // script as elrivio.tryout(), elrivio.pay() and elrivio.bind().
        mWebview.addJavascriptInterface(new MyJavaScriptInterface(), "elrivio");
        UserEntity.DatasBean userEntity = IUserFactory.getInstance().get().getNowUser();
        // Stays empty when nobody is logged in, so the URL still carries "&user_id=" with an empty
        // value.
        String user_id = "";
        if (userEntity != null) {
            user_id = userEntity.getId();
        }
        // Parameters are appended with "&", joining whatever query the base URL already holds; for
        // user 42 and prefix "abc" the tail is "&user_id=42&course_prefix=abc".
        String url = isHelp ? UrlConstant.getInstance().getCourseHelp() + "&user_id=" + user_id + "&course_prefix=" + entity.getPrefix() : UrlConstant.getInstance().getCourseDetail() + "&user_id=" + user_id + "&course_prefix=" + entity.getPrefix();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.loadUrl(url);

    }

    private void startBuy() {
        // Logged-out users get the login prompt; startUI runs only when a current user exists.
        if (IUserFactory.getInstance().get().getNowUser() == null) {
            LoginUtil.showLogin(mContext);
        } else {
            startUI(mIntent);
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void initWX() {
        mWxApi = WechatUtil.INSTANCE.getWxApi();
    }

    public void wxLogin() {
        // Without the WeChat client installed, a toast is shown and no request is sent.
        if (!WechatUtil.INSTANCE.getWxApi().isWXAppInstalled()) {
            showDefaultToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for profile access; the request goes through mWxApi,
        // which initWX must have set.
        req.scope = "snsapi_userinfo";
        mWxApi.sendReq(req);
    }

    private void save(final boolean isBind, WxEvent entity) {
        final UserEntity.DatasBean userEntity = IUserFactory.getInstance().get().getNowUser();
        // With no current user there is no usersid to update, so the event is dropped.
        if (null == userEntity) {
            return;
        }
        String url = UrlConstant.getInstance().getUserUpdata();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        params.addParameter("weixin_unionid", entity.getUnionid());
        params.addParameter("weixin_openid", entity.getOpenid());
        params.addParameter("weixin_name", entity.getNickname());
        // The avatar is sent only when the user has none, so an existing one is never overwritten;
        // gender follows the same rule and only when binding.
        if (TextUtils.isEmpty(userEntity.getHeadPortrait())) {
            params.addParameter("headPortrait", entity.getHeadimgurl());
        }
        if (isBind && TextUtils.isEmpty(userEntity.getGender())) {
            params.addParameter("gender", entity.getSex() + "");
        }
        params.addParameter("usersid", userEntity.getId());
        XUtilHttpUtil.getInstans().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson mGson = new Gson();
                BaseUI.showDefaultTag(result);
                // Status 1001 means success: the returned user replaces the stored one and
                // LoginSuccessEvent broadcasts it; any other status shows the server message.
                UserEntity mEntity = mGson.fromJson(result, UserEntity.class);
                if (mEntity.getStatus() == 1001) {
                    IUserFactory.getInstance().get().addUser(mEntity.getDatas());
                    RxBus.getInstance().postEvent(new LoginSuccessEvent(mEntity.getDatas()));
                    if (isBind) {
                        showDefaultToast("绑定成功");
                    } else {
                        showDefaultToast("解绑绑定");
                    }
                } else {
                    showDefaultToast(mEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both subscriptions stops bus events from reaching this fragment once it is
        // destroyed.
        RxSubscriptions.remove(mSb);
        RxSubscriptions.remove(mSbWx);
    }

    private class MyJavaScriptInterface {

        @JavascriptInterface
        public void tryout() {
            mWebview.post(new Runnable() {
                @Override
                public void run() {
                    // Broadcasts CourseCommonEvent with type 1; what happens next is up to its
                    // subscribers.
                    RxBus.getInstance().postEvent(new CourseCommonEvent(1));
                }
            });
        }

        @JavascriptInterface
        public void pay() {
            mWebview.post(new Runnable() {
                @Override
                public void run() {
                    startBuy();
                    // startBuy always runs; the analytics event is recorded only while CourseUtil
                    // reports the course as not yet bought.
                    if (!CourseUtil.getInstance().isCourseBuy(entity)) {
                        AnalyzeUtil.bindEvent(mContext, "课程_" + entity.getTitle() + "_购买");
                    }
                }
            });
        }

        @JavascriptInterface
        public void bind() {
            mWebview.post(new Runnable() {
                @Override
                public void run() {
                    // Binding needs a logged-in user because save() sends that user's id;
                    // otherwise the login prompt is shown.
                    if (IUserFactory.getInstance().get().getNowUser() == null) {
                        LoginUtil.showLogin(mContext);
                    } else {
                        initWX();
                        wxLogin();
                    }
                }
            });
        }
    }
}
