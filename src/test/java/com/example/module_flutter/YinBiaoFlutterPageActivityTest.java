/*
 * Opens the phonetics Flutter page by its route and plays Dart's side by calling the cached
 * engine's DartExecutor directly. The test checks that the signed-in token reached Dart's
 * entrypoint arguments, then sends doSaveToken, jumpNativeRoute, jumpUniappRoute and closeFlutter
 * on the IPA method channel. After each call it checks the stored tokens, the started activities
 * or the page finishing. It then opens the main screen on its home tab and waits for the phonetic
 * counts. The second test sends closeFlutter with null arguments.
 */
package com.example.module_flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.util.CommonSettingUtils;
import com.zalravia.common.util.DBUtil;
import com.zalravia.library_model.enums.MainBottomNavigationType;
import com.zalravia.universal.R;
import com.zalravia.universal.mvvm.activity.LanrenMainActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Phonetics practice runs in Flutter (no Dart VM here: the Dart side is played through the
 * Flutter stand-in). Signed in through PhoneSession. The route opens the page, which hands the
 * signed-in session to Dart; what Dart asks of the app is done: a refreshed session is stored,
 * a native route is opened, closing leaves the page. The phonetics home (the main screen's first
 * tab) counts the vowels and consonants the backend lists for the accent it asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class YinBiaoFlutterPageActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // activities of earlier tests in this JVM would otherwise be the context routes start from
        com.zalravia.common.util.ActivityUtil.INSTANCE.finishAllActivity();
        PhoneSession.signIn("13900005301");
    }

    /**
     * A result for calls whose answer the tests ignore; they check side effects instead.
     */
    private static final MethodChannel.Result IGNORED = new MethodChannel.Result() {
        @Override public void success(Object result) {}
        @Override public void error(String code, String message, Object details) {}
        @Override public void notImplemented() {}
    };

    @Test
    public void pageGetsTheSessionAndDoesWhatDartAsks() throws Exception {
        // A null bundle opens the page with no scheme options.
        RouteFactory.INSTANCE.goPageWithScheme("/flutter/IpaFlutterpage", null);
        Intent open = Host.nextStartedActivity();
        assertEquals(YinBiaoFlutterPageActivity.class.getName(), open.getComponent().getClassName());
        YinBiaoFlutterPageActivity page = Robolectric.buildActivity(YinBiaoFlutterPageActivity.class, open).setup().get();

        // The engine is taken from FlutterEngineCache under YINBIAO_ENGINE_ID after the page is
        // set up, and its executor stands for the Dart side.
        DartExecutor dart = FlutterEngineCache.getInstance().get(IntentConfigKt.getYINBIAO_ENGINE_ID()).getDartExecutor();
        String token = DBUtil.INSTANCE.getPresentCustomDB().getAccessToken();
        // Only the first entrypoint argument is checked, and only for containing the stored access
        // token.
        assertTrue(dart.getEntrypointArgs().get(0).contains(token));

        Map<String, Object> refreshed = new HashMap<>();
        refreshed.put("accessToken", "AT-from-dart");
        refreshed.put("refreshToken", "RT-from-dart");
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "doSaveToken", refreshed, IGNORED);
        // The token is checked right after the call with no waiting, so the save must finish
        // inside invokeMethodFromDart.
        assertEquals("AT-from-dart", DBUtil.INSTANCE.getPresentCustomDB().getAccessToken());
        assertEquals("RT-from-dart", DBUtil.INSTANCE.getPresentCustomDB().getRefreshToken());

        Map<String, Object> route = new HashMap<>();
        route.put("url", "/go/achievement");
        // A native route path, which the router resolves to the achievement activity.
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "jumpNativeRoute", route, IGNORED);
        Intent next = Host.nextStartedActivity();
        assertEquals("com.zalravia.universal.mvvm.activity.MineAchievementActivity", next.getComponent().getClassName());

        Map<String, Object> uni = new HashMap<>();
        uni.put("route", "pages/ipa_home/ipaSearch/ipaSearch");
        // The current common setting travels with the uni-app route.
        uni.put("setting", CommonSettingUtils.INSTANCE.getCommonSetting());
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "jumpUniappRoute", uni, IGNORED);
        Intent search = Host.nextStartedActivity();
        assertEquals("com.zalravia.universal.mvvm.activity.IpaUniAppActivity", search.getComponent().getClassName());
        assertEquals("pages/ipa_home/ipaSearch/ipaSearch", search.getStringExtra(IntentConfigKt.getINTENTKEY_URL()));
        // Neither route jump finishes the page; only closeFlutter does below.
        assertFalse(page.isFinishing());

        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "closeFlutter", new HashMap<>(), IGNORED);
        assertTrue(page.isFinishing());

        // The main screen opens on the tab whose position is HOME's ordinal, which holds the
        // phonetics home.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), LanrenMainActivity.class)
                .putExtra("Tab_Position", MainBottomNavigationType.HOME.ordinal());
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, home).setup().get();
        // Await fails the test with this label if the vowel count never shows; the consonant count
        // is read once the vowels are there.
        Host.await("the phonetics", () -> main.findViewById(R.id.ipaHomeYPhonetic) != null
                && "2个元音".contentEquals(((TextView) main.findViewById(R.id.ipaHomeYPhonetic)).getText()));
        assertEquals("2个辅音", ((TextView) main.findViewById(R.id.ipaHomeFPhonetic)).getText().toString());
    }

    @Test
    public void dartClosesThePageWithoutArguments() throws Exception {
        RouteFactory.INSTANCE.goPageWithScheme("/flutter/IpaFlutterpage", null);
        YinBiaoFlutterPageActivity page = Robolectric.buildActivity(YinBiaoFlutterPageActivity.class, Host.nextStartedActivity()).setup().get();
        FlutterEngineCache.getInstance().get(IntentConfigKt.getYINBIAO_ENGINE_ID()).getDartExecutor()
                .invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL_IPA, "closeFlutter", null, IGNORED);
        assertTrue(page.isFinishing());
    }
}
