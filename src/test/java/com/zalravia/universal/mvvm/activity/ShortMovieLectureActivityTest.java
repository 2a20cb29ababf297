package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.persistence.database.CommonDatabase;
import com.zalravia.common.persistence.database.event.EventStatisticsInfo;
import com.zalravia.common.util.SharedPreferencesUtils;
import com.zalravia.universal.R;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The short-drama lecture notes open by the route the drama list hands out (/go/lesson_lecture), which carries the lecture text;
 * the page records the "opened" event for the drama, hands the text to the lecture page once it has loaded,
 * and a non-VIP user's "show VIP" tap offers the one free unlock, which unlocks the page and is remembered.
 * The user signs in through PhoneSession (a plain, non-VIP account).
 */
@RunWith(RobolectricTestRunner.class)
public class ShortMovieLectureActivityTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void showsTheLectureAndGivesOneFreeUnlock() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000220");

        JsonObject dramas = PhoneSession.post("flipped/user/index/shortmovie/course", new JsonObject());
        RouteFactory.INSTANCE.goPageWithScheme(dramas.getAsJsonArray("list").get(0).getAsJsonObject().get("routeUrl").getAsString(), null);
        Intent next = Host.nextStartedActivity();
        assertEquals(ShortMovieLectureActivity.class.getName(), next.getComponent().getClassName());
        ShortMovieLectureActivity page = Robolectric.buildActivity(ShortMovieLectureActivity.class, next).setup().get();

        boolean opened = false;
        for (EventStatisticsInfo e : CommonDatabase.Companion.eventStatisticsInfoDao().getEventStatisticsInfo()) {
            opened |= "1000".equals(e.getEventId()) && "SHORTMOVIE".equals(e.getModuleId()) && "V1".equals(e.getItemId());
        }
        assertTrue(opened);

        page.getSupportFragmentManager().executePendingTransactions();
        PhoneSession.waitFor(() -> page.findViewById(R.id.web_program_lecture) != null);
        WebView web = page.findViewById(R.id.web_program_lecture);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/lecture/index.html", shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl()); // the lecture page has loaded
        PhoneSession.waitFor(() -> String.valueOf(shadow.getLastEvaluatedJavascript()).startsWith("javascript:setContent"));
        assertEquals("javascript:setContent(\"<p>Ordering coffee: <b>a flat white, please</b>.</p>\")", shadow.getLastEvaluatedJavascript());

        // the page asks for the VIP part: a non-VIP user is offered the free unlock
        Object js = shadow.getJavascriptInterface("JSObject");
        Method post = js.getClass().getMethod("postMessage", String.class);
        post.invoke(js, "{\"func\":\"showVIP\"}");
        PhoneSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        assertTrue(ListenSteps.shows(offer.getWindow().getDecorView(), "免费送你一次解锁讲义的机会\r\n立即查看"));
        ListenSteps.find(offer.getWindow().getDecorView(), "查看").performClick();
        PhoneSession.waitFor(() -> "javascript:setVip(true)".equals(shadow.getLastEvaluatedJavascript()));
        assertEquals("javascript:setVip(true)", shadow.getLastEvaluatedJavascript());
        assertTrue(SharedPreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(),
                SharedPreferencesUtils.SP_KEY_IS_LOOKED_FREE_LECTURE, false));
    }
}
