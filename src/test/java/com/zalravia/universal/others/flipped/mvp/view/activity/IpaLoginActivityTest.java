package com.zalravia.universal.others.flipped.mvp.view.activity;

import com.ixbefen.elrivio.wxapi.WXEntryActivityTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.base.mvvm.CommonViewModel;
import com.zalravia.common.util.DBUtil;
import com.zalravia.library_model.bean.UserInfoData;
import com.zalravia.universal.R;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.ui.activity.LogoActivity;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.After;
import org.robolectric.shadows.ShadowToast;
import android.os.Bundle;
import com.ixbefen.elrivio.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Sign in by phone code on the page RouteFactory.goLogin opens. A wrong code is refused, the
 * right one signs in and stores the token, later calls carry it, and an expired token is refreshed;
 * a new number registers with a code and a password, then signs in with that password.
 */
@RunWith(RobolectricTestRunner.class)
public class IpaLoginActivityTest {

    static final String PHONE = "13800138006";

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        DBUtil.INSTANCE.deleteAllUserTab();
    }

    @Test
    public void phoneCodeSignInStoresTokenThatLaterCallsCarryAndRefresh() throws Exception {
        // The launcher of a consenting user who is not signed in sends them to RouteFactory.goLogin.
        PhoneSession.online();
        PhoneSession.consentGiven();
        Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent login = Host.nextStartedActivity();
        assertEquals(IpaLoginActivity.class.getName(), login.getComponent().getClassName());
        IpaLoginActivity page = Robolectric.buildActivity(IpaLoginActivity.class, login).setup().get();

        if (page.findViewById(R.id.ll_login_code).getVisibility() != View.VISIBLE) {
            tap(page, R.id.tv_login_type); // "验证码登录"
        }
        type(page, R.id.et_login_phone, PHONE);
        page.<android.widget.CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);
        tap(page, R.id.tv_verification_code);
        waitFor(() -> BackendServer.lastCode(PHONE) != null);
        String code = BackendServer.lastCode(PHONE);

        // A wrong code: the backend refuses it, the page says so and nothing is stored.
        String wrong = code.equals("0000") ? "1111" : "0000";
        type(page, R.id.et_login_code, wrong);
        tap(page, R.id.btn_request_code);
        waitFor(() -> toastSays("验证码错误"));
        assertFalse(DBUtil.INSTANCE.isLogin());

        // The right code signs in: token stored, profile fetched with it, next screen opened.
        type(page, R.id.et_login_code, code);
        tap(page, R.id.btn_request_code);
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        // A new user (no interests chosen; markInfo jump1 = 0) is sent to pick them first.
        assertEquals(com.zalravia.universal.mvvm.activity.UserSelectClassifyActivity.class.getName(),
                next.getComponent().getClassName());
        assertTrue(DBUtil.INSTANCE.isLogin());
        String token = DBUtil.INSTANCE.getPresentCustomDB().getAccessToken();
        assertTrue(token.startsWith("at-"));
        String userNo = BackendServer.userNoOf(PHONE);
        assertEquals(userNo, DBUtil.INSTANCE.getUserNo());

        // The token expires: the next call answers 9104, the app refreshes it and retries.
        pushBindAnswered();
        BackendServer.expireAccessTokens(userNo);
        AtomicReference<UserInfoData> profile = new AtomicReference<>();
        new CommonViewModel().requestUserInfo(null).observeForever(profile::set);
        waitFor(() -> profile.get() != null);
        assertEquals(userNo, profile.get().getUserNo());
        assertNotEquals(token, DBUtil.INSTANCE.getPresentCustomDB().getAccessToken());
    }

    @Test
    public void editingThePhoneWhileTheResendCountdownRunsKeepsSendCodeOff() throws Exception {
        String phone = "13800138026";
        PhoneSession.online();
        PhoneSession.consentGiven();
        Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IpaLoginActivity page = Robolectric.buildActivity(IpaLoginActivity.class, Host.nextStartedActivity()).setup().get();
        if (page.findViewById(R.id.ll_login_code).getVisibility() != View.VISIBLE) {
            tap(page, R.id.tv_login_type); // "验证码登录"
        }
        type(page, R.id.et_login_phone, phone);
        page.<android.widget.CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);
        tap(page, R.id.tv_verification_code);
        waitFor(page::isCountDown);
        assertFalse(page.findViewById(R.id.tv_verification_code).isClickable());

        // The user retypes the number while the 60-second countdown runs: sending stays off.
        type(page, R.id.et_login_phone, "");
        type(page, R.id.et_login_phone, phone);
        assertTrue(page.isCountDown());
        assertFalse(page.findViewById(R.id.tv_verification_code).isClickable());
    }

    @Test
    public void registerWithCodeAndPasswordThenPasswordSignInRefusesAWrongPassword() throws Exception {
        // A new number registers on the sign-in page ("注册并登录": SMS code, password twice) and is signed in.
        String phone = "13800138016";
        PhoneSession.online();
        PhoneSession.consentGiven();
        Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IpaLoginActivity register = Robolectric.buildActivity(IpaLoginActivity.class, Host.nextStartedActivity()).setup().get();
        tap(register, R.id.tv_register);
        type(register, R.id.et_login_phone, phone);
        register.<android.widget.CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);
        tap(register, R.id.tv_verification_code);
        waitFor(() -> BackendServer.lastCode(phone) != null);
        type(register, R.id.et_login_code, BackendServer.lastCode(phone));
        type(register, R.id.et_login_pwd, "abc12345");
        type(register, R.id.et_login_confirm_pwd, "abc12345");
        tap(register, R.id.btn_request_code);
        assertEquals(com.zalravia.universal.mvvm.activity.UserSelectClassifyActivity.class.getName(),
                Host.nextStartedActivity().getComponent().getClassName());
        String userNo = BackendServer.userNoOf(phone);
        assertNotNull(userNo);
        pushBindAnswered();
        DBUtil.INSTANCE.deleteAllUserTab();

        // The launcher sends the signed-out user to the sign-in page, shown on the password form.
        Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent login = Host.nextStartedActivity();
        assertEquals(IpaLoginActivity.class.getName(), login.getComponent().getClassName());
        IpaLoginActivity page = Robolectric.buildActivity(IpaLoginActivity.class, login).setup().get();
        if (page.findViewById(R.id.ll_login_pwd).getVisibility() != View.VISIBLE) {
            tap(page, R.id.tv_login_type); // "密码登录"
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_login_pwd).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_login_code).getVisibility());
        type(page, R.id.et_login_phone, phone);
        page.<android.widget.CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);

        type(page, R.id.et_login_pwd, "abc99999");
        tap(page, R.id.btn_request_code);
        waitFor(() -> toastSays("手机号或密码错误"));
        assertFalse(DBUtil.INSTANCE.isLogin());

        type(page, R.id.et_login_pwd, "abc12345");
        tap(page, R.id.btn_request_code);
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        // No interests chosen yet (markInfo jump1 = 0): the user picks them next.
        assertEquals(com.zalravia.universal.mvvm.activity.UserSelectClassifyActivity.class.getName(),
                next.getComponent().getClassName());
        assertTrue(DBUtil.INSTANCE.isLogin());
        assertTrue(DBUtil.INSTANCE.getPresentCustomDB().getAccessToken().startsWith("at-" + userNo + "-"));
        assertEquals(userNo, DBUtil.INSTANCE.getUserNo());
    }

    @Test
    public void weChatAuthCodeReachingThePageSignsTheWeChatUserIn() throws Exception {
        PhoneSession.online();
        PhoneSession.consentGiven(); // registers the app with WeChat
        Robolectric.buildActivity(LogoActivity.class).setup(); // the launcher opens the sign-in page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent login = Host.nextStartedActivity();
        IpaLoginActivity page = Robolectric.buildActivity(IpaLoginActivity.class, login).setup().get();
        // The page offers WeChat and guest sign-in by name.
        assertTrue(hasText(page.findViewById(R.id.ll_wechat_login), "微信登录"));
        assertTrue(hasText(page.findViewById(R.id.tv_close), "游客登录"));
        page.<android.widget.CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);

        // WeChat (the host's part) answers the page's SendAuth request with an auth code for its
        // user; the answer reaches the app's WeChat entry page, which passes the code on.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = 0;
        granted.code = BackendServer.weChatGrants("openid-login");
        granted.state = "wechat_sdk_demo_test";
        Bundle b = new Bundle();
        granted.toBundle(b);
        Robolectric.buildActivity(WXEntryActivity.class, WXEntryActivityTest.fromWeChat(b)).setup();

        // A new WeChat user gets an account and, like any new user, picks interests next.
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertEquals(com.zalravia.universal.mvvm.activity.UserSelectClassifyActivity.class.getName(),
                next.getComponent().getClassName());
        String userNo = BackendServer.userNoOfWeChat("openid-login");
        assertNotNull(userNo);
        assertTrue(DBUtil.INSTANCE.isLogin());
        assertTrue(DBUtil.INSTANCE.getPresentCustomDB().getAccessToken().startsWith("at-" + userNo + "-"));
        assertEquals(userNo, DBUtil.INSTANCE.getUserNo());
    }

    @Test
    public void weChatSignInAgreedInTheAgreementDialogSaysWeChatIsNotInstalled() throws Exception {
        PhoneSession.online();
        PhoneSession.consentGiven();
        Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IpaLoginActivity page = Robolectric.buildActivity(IpaLoginActivity.class, Host.nextStartedActivity()).setup().get();
        // The agreement box is not ticked, so WeChat sign-in first asks in a dialog; the user agrees
        // there. WeChat is not installed on this device.
        page.<android.widget.CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(false);
        tap(page, R.id.ll_wechat_login);
        android.app.Dialog agreement = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue(agreement.findViewById(R.id.btn_agree).performClick());
        assertTrue(toastSays("没有安装微信"));
    }

    @After
    public void end() throws Exception {
        pushBindAnswered();
        PhoneSession.processEnds();
        // A new process: no pages of this test left on the EventBus (a page there would take the
        // WeChat code first), and no tap remembered by the double-tap guard (the clock restarts).
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        com.zalravia.common.util.OnClickUtils.isOnDoubleClick(null, 0);
    }

    /** The latest toast says the text (plain text, or the app's own toast layout). */
    static boolean toastSays(String text) {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return false;
        return text.equals(ShadowToast.getTextOfLatestToast()) || (t.getView() != null && hasText(t.getView(), text));
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void type(IpaLoginActivity page, int id, String text) {
        page.<EditText>findViewById(id).setText(text);
    }

    /** A tap, past the pages' one-second double-tap guard. */
    public static void tap(android.app.Activity page, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        View v = page.findViewById(id);
        assertTrue(v.performClick());
    }

    /**
     * The push bind a sign-in sends (HttpPushObservable.bindPushDeviceId) has been answered. It takes
     * the session's token only when it goes out: sent after the test cleared the session (or after the
     * token was refreshed), it is answered 9105, and the app signs out and opens the sign-in page in
     * the middle of what the test does next.
     */
    static void pushBindAnswered() throws Exception {
        java.lang.reflect.Field bind = com.elrivio.alipush.HttpPushObservable.class.getDeclaredField("disposable");
        bind.setAccessible(true);
        io.reactivex.disposables.Disposable d = (io.reactivex.disposables.Disposable) bind.get(null);
        waitFor(() -> d == null || d.isDisposed());
    }

    /** Runs the main looper until the backend's answer has been handled (Host.await). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        Host.await("the app's answer", done);
    }
}
