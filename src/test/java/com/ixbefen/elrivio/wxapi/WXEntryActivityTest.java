/*
 * Turns WeChat's answers into real intents and checks what WXEntryActivity does with each one.
 * fromWeChat packs an SDK bundle through MMessageActV2 and takes back the intent the channel
 * started; each test then builds the page from that intent. SignInScreen stands in for the screens
 * that wait on the EventBus: it records each auth code and each mini-program result posted while
 * the page handles the intent. start must run before each test, because consentGiven initialises
 * the app, and end undoes the registration and the app's init flag so the next test starts like a
 * fresh process.
 */
package com.ixbefen.elrivio.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zalravia.common.bean.eventbus.WXAuthEventBean;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.universal.others.flipped.bean.eventbus.EventJavascriptInterface;
import com.zalravia.universal.ui.activity.LogoActivity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.zalravia.universal.mvvm.activity.LanrenMainActivity;
import com.zalravia.universal.ui.activity.MessageCenterActivity;
import java.util.concurrent.TimeUnit;

/**
 * WeChat's callback page. WeChat itself is the host's part: its answer reaches the app as
 * an intent to .wxapi.WXEntryActivity, built here by the SDK's own channel (MMessageActV2, which
 * signs the message as the app's handleIntent checks it) with WeChat's token; the page parses it
 * through the SDK and acts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** A sign-in screen waiting for the code, and a web page waiting for the mini-program's result, on the EventBus. */
    public static class SignInScreen {
        /**
         * Auth codes in the order they were posted; a refused answer must leave this list
         * unchanged.
         */
        final List<String> codes = new ArrayList<>();
        final List<EventJavascriptInterface> miniProgram = new ArrayList<>();

        @Subscribe
        public void onCode(WXAuthEventBean e) {
            codes.add(e.getDataStr());
        }

        @Subscribe
        public void onMiniProgram(EventJavascriptInterface e) {
            miniProgram.add(e);
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test starts with empty lists.
     */
    private final SignInScreen signIn = new SignInScreen();

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.consentGiven(); // registers the app with WeChat (WechatUtil.registerWechat)
        // Registered after consent, so every event the page posts during a test reaches these
        // lists.
        EventBus.getDefault().register(signIn);
    }

    @After
    public void end() {
        // Unregistering keeps this instance from collecting events posted in later tests;
        // processEnds sets the app's init flag back to 0 because statics survive in the shared
        // JVM.
        EventBus.getDefault().unregister(signIn);
        PhoneSession.processEnds();
    }

    /** WeChat's message to the app's entry page, signed by the SDK's own channel. */
    public static Intent fromWeChat(Bundle message) {
        return fromWeChat(message, WXEntryActivity.class);
    }

    /** WeChat's message to one of the app's .wxapi pages. */
    public static Intent fromWeChat(Bundle message, Class<?> page) {
        Application app = RuntimeEnvironment.getApplication();
        // Set before send, so the token travels inside the bundle the channel signs and the page's
        // handleIntent checks.
        message.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = page.getName();
        args.content = "weixin://sendresp?appid=" + app.getPackageName();
        args.bundle = message;
        // Under Robolectric, send starts no real activity, so the started intent is taken from the
        // application's queue and later handed to buildActivity.
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        return sent;
    }

    /** WeChat's answer to the app's SendAuth request: an auth code for this WeChat user (the stand-in's weChatGrants). */
    public static Intent grants(String openId) {
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = 0;
        granted.code = com.ixbefen.elrivio.backend.BackendServer.weChatGrants(openId);
        granted.state = "wechat_sdk_demo_test";
        Bundle b = new Bundle();
        granted.toBundle(b);
        return fromWeChat(b);
    }

    @Test
    public void authCodeGoesToTheSignInScreenAndARefusalIsToldToTheUser() {
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = 0;
        granted.code = "wx-auth-6801";
        granted.state = "wechat_sdk_login";
        Bundle b = new Bundle();
        granted.toBundle(b);
        // EventBus's default POSTING mode delivers on the posting thread during setup, so the code
        // can be asserted right after it.
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(b)).setup().get();
        assertEquals(List.of("wx-auth-6801"), signIn.codes);
        assertTrue(page.isFinishing());

        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = -4;
        Bundle r = new Bundle();
        refused.toBundle(r);
        WXEntryActivity second = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(r)).setup().get();
        // The size is still 1 because the refused answer carries no code.
        assertEquals(1, signIn.codes.size());
        // The toast is read only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom view, and its first child is the TextView holding the refusal
        // text.
        assertEquals("您拒绝了授权！", ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString());
        assertTrue(second.isFinishing());
    }

    @Test
    public void miniProgramResultGoesBackToTheWebPage() {
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.errCode = 0;
        back.extMsg = "{\"paid\":false}";
        Bundle b = new Bundle();
        back.toBundle(b);
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(b)).setup().get();
        assertEquals(1, signIn.miniProgram.size());
        // An errCode of 0 from the mini program is reported back to the web page as method
        // openError with status 0 and message "success".
        assertEquals("openError", signIn.miniProgram.get(0).getMethod());
        assertEquals(0, signIn.miniProgram.get(0).getOpenError().get("status"));
        assertEquals("success", signIn.miniProgram.get(0).getOpenError().get("message"));
        assertTrue(signIn.codes.isEmpty());
        assertTrue(page.isFinishing());
    }

    @Test
    public void wakeFromWeChatOpensTheLauncherWithTheRoute() throws Exception {
        ShowMessageFromWX.Req wake = new ShowMessageFromWX.Req();
        wake.message = new WXMediaMessage();
        wake.message.messageExt = "/go/messageCenter?from=wechat";
        Bundle b = new Bundle();
        wake.toBundle(b);
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(b)).setup().get();

        // The page forwards the route to the launcher as an intent extra instead of opening the
        // route itself.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LogoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/go/messageCenter?from=wechat", next.getStringExtra(IntentConfigKt.getINTENTKEY_SCHEME_ROUTE()));
        assertTrue(page.isFinishing());

        // The launcher, for a signed-in user, opens the main page and then the route over it.
        PhoneSession.signIn("13800000068");
        Robolectric.buildActivity(LogoActivity.class, next).setup();
        // Runs one second of looper time so the launcher's delayed steps can start both
        // activities.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Set<String> opened = new HashSet<>();
        // A set is used because the test does not check in which order the two activities start.
        opened.add(Host.nextStartedActivity().getComponent().getClassName());
        opened.add(Host.nextStartedActivity().getComponent().getClassName());
        assertEquals(Set.of(LanrenMainActivity.class.getName(), MessageCenterActivity.class.getName()), opened);
    }
}
