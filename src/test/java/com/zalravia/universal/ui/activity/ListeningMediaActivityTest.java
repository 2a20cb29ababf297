package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.mvvm.fragment.ProgramFragment;
import com.zalravia.universal.utils.IntentUtilLanren;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

/**
 * A video lesson tapped in a programme list opens the video page through
 * IntentUtilLanren.goProgramItemPage (type 1: the lesson list goes to the page as Key_Need_Entity);
 * the page shows the lesson's title and tabs and the subtitles it downloaded from the lesson's .lrc
 * (served by the backend stand-in) on its transcript page, where collecting a line
 * stores it for the user (user/sentence/add). The user signs in through PhoneSession
 * (session stored with DBUtil as the app's login does); the video player is the host stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the running screen, 1080x1920 px
public class ListeningMediaActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(120000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aVideoLessonOpensWithItsTitleTabsAndSubtitles() throws Exception {
        String userNo = PhoneSession.signIn("13900000191");
        Application app = RuntimeEnvironment.getApplication();
        // the programme's video lesson as its page fetched it (programitem/list; program_type 1); the page downloads its .lrc itself
        String answer = new String(new URL(Host.backend().baseUrl() + "/elrivio/programitem/list?prefix=P20&pageNumber=0&pageSize=20")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        CategoryProgramItemEntity.DatasBean lesson = new Gson().fromJson(answer, CategoryProgramItemEntity.class).getDatas().get(0);
        assertEquals(1, lesson.getProgram_type());
        lesson.setSelected(true);
        ArrayList<CategoryProgramItemEntity.DatasBean> list = new ArrayList<>();
        list.add(lesson);

        // the programme page the lesson was tapped on
        android.app.Activity programme = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        IntentUtilLanren.goProgramItemPage(programme, lesson.getProgram_type(), list, false);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ListeningMediaActivity.class.getName(), page.getComponent().getClassName());

        ListeningMediaActivity media = Robolectric.buildActivity(ListeningMediaActivity.class, page).setup().get();
        assertTrue(!media.isFinishing());
        assertEquals("Trains get faster", ((TextView) media.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(media.getWindow().getDecorView(), "精听")));
        assertTrue(ListenSteps.shows(media.getWindow().getDecorView(), "阅读"));

        // the subtitles the page downloaded from the lesson's .lrc go to its transcript page (a WebView)
        ProgramFragment transcript = null;
        for (Fragment f : media.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProgramFragment) transcript = (ProgramFragment) f;
        }
        assertNotNull(transcript);
        WebView web = transcript.requireView().findViewById(R.id.web_program);
        // the WebView engine's part: the transcript page (an asset) finished loading
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(ListenSteps.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("setFontSize")));

        // the user collects the second subtitle line there: the backend keeps it for the user
        ProgramFragment.JSCallNative js = (ProgramFragment.JSCallNative) shadowOf(web).getJavascriptInterface("JSObject");
        js.postMessage("{\"func\":\"onSentenceCollect\",\"params\":{\"index\":1,\"isCollect\":true}}");
        assertTrue(ListenSteps.waitFor(() -> !Host.backend().state().user(userNo).list("sentences").isEmpty()));
        JsonObject kept = Host.backend().state().user(userNo).list("sentences").get(0);
        assertEquals("The new line opens today.", kept.get("word").getAsString());
        assertEquals("新线路今天开通。", kept.get("sentenceMemo").getAsString());
        assertEquals("news_001", kept.get("filename").getAsString());

        // A-B repeat: A set at 30 s, B 20 s on; the span shows on the bar, centred on its track, as a band with a mark at each end
        View decor = media.getWindow().getDecorView();
        SeekBar bar = media.findViewById(R.id.media_seekbar);
        Host.touch(ListenSteps.find(decor, "AB复读"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        assertTrue(ListenSteps.waitFor(() -> bar.getProgress() >= 30000));
        Host.touch(ListenSteps.find(decor, "设A点"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        assertTrue(ListenSteps.waitFor(() -> bar.getProgress() >= 50000));
        Host.touch(ListenSteps.find(decor, "设B点"));
        ListeningActivityTest.abSpanDrawnOver(bar, media.findViewById(R.id.tv_ab_center), media.findViewById(R.id.ll_ab_a), media.findViewById(R.id.ll_ab_b));
        for (String step : new String[]{"退出AB", "AB复读", "设A点"}) Host.touch(ListenSteps.find(decor, step));
        assertTrue(media.findViewById(R.id.ll_ab_a).isShown() && !media.findViewById(R.id.tv_ab_center).isShown() && media.findViewById(R.id.rl_ab_main).getBackground() == null);

        // a touch on the 阅读 tab turns the pager to the reading page
        Host.touch(ListenSteps.find(media.getWindow().getDecorView(), "阅读"));
        assertEquals(1, ((ViewPager2) media.findViewById(R.id.vp_media_program)).getCurrentItem());
        ListeningActivityTest.readingAndBackThenExpand(media, R.id.tab_media_program);
        // back on 精听, a touch on the video's 全屏 turns the page to landscape
        Host.touch(ListenSteps.find(media.getWindow().getDecorView(), "全屏"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, media.getRequestedOrientation());
    }
}
