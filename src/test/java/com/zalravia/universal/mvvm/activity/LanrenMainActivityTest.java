package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.example.module_flutter.FlutterConfig;
import com.example.module_flutter.YinBiaoFlutterPageActivity;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.config.IntentConfigKt;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalravia.common.util.WechatUtil;
import com.zalravia.common.factory.EventBusFactoty;
import com.zalravia.common.record.TencentRecordInstance;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.enums.MainBottomNavigationType;
import com.zalravia.library_model.eventbus.EventChangeMainTab;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivity;
import com.zalravia.universal.ui.activity.SettingActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen at /go/lanrenMain, its tabs switched by the bottom bar, by an
 * EventChangeMainTab and by a /tab/... route. The user is signed in through the phone-code
 * endpoints and the session stored as the app's phone sign-in stores it (PhoneSession).
 */
@RunWith(RobolectricTestRunner.class)
public class LanrenMainActivityTest {

    @After
    public void end() {
        PhoneSession.processEnds();
        // routes start from the app's current activity: none of this test's stays for the next
        com.zalravia.common.util.ActivityUtil.INSTANCE.finishAllActivity();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void opensOnItsRouteAndSwitchesTabs() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000002");

        RouteFactory.INSTANCE.goLanrenMainPage(3, null); // the page index the caller asks for: MINE
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertEquals(LanrenMainActivity.class.getName(), next.getComponent().getClassName());
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, next).setup().get();
        idle();
        ViewPager2 pager = main.findViewById(R.id.activity_main_lanren_nvp_scroll);
        assertEquals(MainBottomNavigationType.MINE.ordinal(), pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.activity_main_lanren_rl_my).isSelected());

        // the bottom bar
        main.findViewById(R.id.activity_main_lanren_rl_systematics).performClick();
        idle();
        assertEquals(MainBottomNavigationType.COURSE.ordinal(), pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.activity_main_lanren_rl_systematics).isSelected());
        assertFalse(main.findViewById(R.id.activity_main_lanren_rl_my).isSelected());

        // an event from elsewhere in the app (e.g. IpaNewFragment posts LEARN_WORD)
        EventBusFactoty.INSTANCE.post(new EventChangeMainTab(MainBottomNavigationType.LEARN_WORD));
        idle();
        assertEquals(MainBottomNavigationType.LEARN_WORD.ordinal(), pager.getCurrentItem());

        // a server route (push, banner) for a tab
        RouteFactory.goPageWithScheme("/tab/homeTab", null);
        idle();
        assertEquals(MainBottomNavigationType.HOME.ordinal(), pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.activity_main_lanren_rl_discover).isSelected());
    }

    /**
     * On the main page a phonetic chip opens its uni-app page (the path handed to
     * the uni-app stand-in), also after a uni-app route without a page, and Dart's doUserLogin on
     * the phonetics Flutter page opens the sign-in.
     */
    @Test
    public void phoneticChipOpensItsUniAppPageAndDartsLoginOpensTheSignIn() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000302");
        RouteFactory.INSTANCE.goLanrenMainPage(MainBottomNavigationType.HOME.ordinal(), null);
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, Host.nextStartedActivity()).setup().get();
        Host.await("the phonetic chips", () -> ListenSteps.find(main.getWindow().getDecorView(), "i:") != null);
        RouteFactory.goPageWithScheme("/go/uniapp", null);
        idle();
        assertEquals(IpaUniAppActivity.class.getName(), Host.nextStartedActivity().getComponent().getClassName());
        View chip = ListenSteps.find(main.getWindow().getDecorView(), "i:");
        while (!chip.isClickable()) chip = (View) chip.getParent();
        chip.performClick();
        Intent uniApp = Host.nextStartedActivity();
        assertEquals(IpaUniAppActivity.class.getName(), uniApp.getComponent().getClassName());
        assertEquals("pages/ipa_home/redirect/redirect?path=" + Uri.encode("/pages/ipa_home/ipaDetail/ipaDetail?yb=" + Uri.encode("i:")),
                uniApp.getStringExtra(IntentConfigKt.getINTENTKEY_URL()));

        Robolectric.buildActivity(YinBiaoFlutterPageActivity.class).setup();
        FlutterEngineCache.getInstance().get(IntentConfigKt.getYINBIAO_ENGINE_ID()).getDartExecutor()
                .invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "doUserLogin", null, into(new Object[1]));
        assertEquals(IpaLoginActivity.class.getName(), Host.nextStartedActivity().getComponent().getClassName());
    }

    /** Dart's side of a method call: keeps the reply. */
    private static MethodChannel.Result into(Object[] reply) {
        return new MethodChannel.Result() {
            @Override public void success(Object result) { reply[0] = result; }
            @Override public void error(String code, String message, Object details) { reply[0] = message; }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        };
    }

    /**
     * The main page runs its Flutter route on the Flutter stand-in (the test plays
     * Dart): a recording through the speech stand-in answers with its result, a hidden tab bar
     * hides the bottom bar, and a share goes from the share sheet to WeChat (the app's IWXAPI is
     * replaced by one that keeps what it is sent).
     */
    @Test
    public void flutterRecordsHidesTheTabBarAndShares() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900005302");
        List<BaseReq> sentToWeChat = new ArrayList<>();
        WechatUtil.INSTANCE.setWxAPI((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[] {IWXAPI.class}, (p, m, a) -> {
                    if (m.getName().equals("sendReq")) sentToWeChat.add((BaseReq) a[0]);
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        RouteFactory.INSTANCE.goLanrenMainPage(0, null);
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, Host.nextStartedActivity()).setup().get();
        DartExecutor dart = main.getFlutterEngine().getDartExecutor();
        assertTrue(dart.getEntrypointArgs().get(0).contains("/indexTabPage"));

        Map<String, Object> say = new HashMap<>();
        say.put("text", "good morning");
        Object[] reply = new Object[1];
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "startRecord", say, into(reply));
        Host.await("the recording", () -> TencentRecordInstance.getInstance(main.getLifecycle()).isRecording());
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "stopEvaluation", null, into(new Object[1]));
        Host.await("the recording's result", () -> reply[0] != null);
        assertEquals(0, ((Map<?, ?>) reply[0]).get("code"));
        assertTrue(((Map<?, ?>) ((Map<?, ?>) reply[0]).get("data")).get("audioUrl").toString().startsWith("file://"));

        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "hideTabBar", null, into(new Object[1]));
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.activity_main_lanren_rl_bottom).getVisibility());

        File card = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> share = new HashMap<>();
        share.put("title", "My phonetics score");
        share.put("url", Host.backend().baseUrl() + "/web/");
        share.put("imgUrl", card.getPath());
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "share", share, into(new Object[1]));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_share_wechat).performClick();
        Host.await("the share to WeChat", () -> sentToWeChat.size() == 1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) sentToWeChat.get(0)).scene);
    }

    /**
     * The main page checks the version at start and on the Mine tab's "检测更新";
     * with a newer version on the backend each shows the update dialog, and Settings then knows it.
     */
    @Test
    public void checkForUpdatesShowsTheDialogAndSettingsKnowsTheNewest() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000402");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LanrenMainActivity.class)
                .putExtra("Tab_Position", MainBottomNavigationType.MINE.ordinal());
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, open).setup().get();
        Host.await("the update dialog at start", () -> ShadowDialog.getLatestDialog() != null);
        Dialog atStart = ShadowDialog.getLatestDialog();
        atStart.findViewById(R.id.iv_close).performClick();

        View check = ListenSteps.find(main.getWindow().getDecorView(), "检测更新");
        while (!check.isClickable()) check = (View) check.getParent();
        check.performClick();
        Host.await("the update dialog", () -> ShadowDialog.getLatestDialog() != atStart && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ListenSteps.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 v9.9.0"));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_version_new).getVisibility());
    }
}
