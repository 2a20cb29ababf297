package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.mvvm.fragment.ProgramFragment;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.IntentUtilLanren;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

/**
 * A lesson tapped in a programme list opens the listening page through
 * IntentUtilLanren.goProgramItemPage: the lesson list goes to AudioService (INIT_LISTEN), which the
 * system creates here from the intent the app sent, and the page shows the lesson's title, its tabs
 * and the transcript the service downloaded from the lesson's .lrc (served by the backend stand-in); a tap on a transcript
 * line seeks the audio to it, and collecting the line stores it for the user (user/sentence/add). The user signs in
 * through PhoneSession (session stored with DBUtil as the app's login does). Robolectric's media
 * player is told every sound lasts 50 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(50, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aLessonOpensWithItsTitleTabsAndTranscript() throws Exception {
        String userNo = PhoneSession.signIn("13900000181");
        // this lesson's sound lasts 95 s: a sound that ends reloads the page's lesson, which leaves A-B mode
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // the programme's first lesson as its page fetched it (programitem/list); its transcript is the .lrc the backend serves
        String answer = new String(new URL(Host.backend().baseUrl() + "/elrivio/programitem/list?prefix=P10&pageNumber=0&pageSize=20")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        CategoryProgramItemEntity.DatasBean lesson = new Gson().fromJson(answer, CategoryProgramItemEntity.class).getDatas().get(0);
        lesson.setSelected(true);
        ArrayList<CategoryProgramItemEntity.DatasBean> list = new ArrayList<>();
        list.add(lesson);

        // the programme page the lesson was tapped on
        android.app.Activity programme = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        IntentUtilLanren.goProgramItemPage(programme, lesson.getProgram_type(), list, false);
        Intent service;
        do { // the services the app started when it began come first
            service = shadowOf(app).getNextStartedService();
        } while (service != null && !AudioService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull(service);
        Robolectric.buildService(AudioService.class, service).create().startCommand(0, 1);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ListeningActivity.class.getName(), page.getComponent().getClassName());

        ListeningActivity listening = Robolectric.buildActivity(ListeningActivity.class, page).setup().get();
        assertTrue(!listening.isFinishing());
        assertEquals("The red kite", ((TextView) listening.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(listening.getWindow().getDecorView(), "精听")));
        assertTrue(ListenSteps.shows(listening.getWindow().getDecorView(), "阅读"));
        // the transcript the service read from the lesson's .lrc goes to the transcript page (a WebView)
        assertTrue(ListenSteps.waitFor(() -> AudioService.getInstance().getMessageEntity() != null));
        List<LrcEntity.BaseMessageEntity> lines = AudioService.getInstance().getMessageEntity().getList_message();
        assertEquals(2, lines.size());
        assertEquals("A boy ran after it.", lines.get(1).getEnglish());
        ProgramFragment transcript = null;
        for (Fragment f : listening.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProgramFragment) transcript = (ProgramFragment) f;
        }
        assertNotNull(transcript);
        WebView web = transcript.requireView().findViewById(R.id.web_program);
        assertTrue(ListenSteps.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("setFontSize")));

        // the user taps the second line of the transcript: the audio seeks to its start
        ProgramFragment.JSCallNative js = (ProgramFragment.JSCallNative) shadowOf(web).getJavascriptInterface("JSObject");
        shadowOf(app).clearStartedServices();
        js.postMessage("{\"func\":\"onSentenceClick\",\"params\":{\"index\":1}}");
        Intent[] seek = new Intent[1];
        assertTrue(ListenSteps.waitFor(() -> (seek[0] = shadowOf(app).getNextStartedService()) != null));
        assertEquals(258, seek[0].getIntExtra("COMMOND", 0));
        assertEquals(4000, seek[0].getIntExtra("SEEK_TIME", -1));

        // and collects it: the backend keeps the sentence for the user
        js.postMessage("{\"func\":\"onSentenceCollect\",\"params\":{\"index\":1,\"isCollect\":true}}");
        assertTrue(ListenSteps.waitFor(() -> !Host.backend().state().user(userNo).list("sentences").isEmpty()));
        JsonObject kept = Host.backend().state().user(userNo).list("sentences").get(0);
        assertEquals("A boy ran after it.", kept.get("word").getAsString());
        assertEquals("morning_001", kept.get("filename").getAsString());

        // the user closes the first-use notice and touches the seek bar's middle: the audio seeks to half its length
        Host.touch(listening.findViewById(R.id.rl_notice));
        shadowOf(app).clearStartedServices();
        Host.touch(listening.findViewById(R.id.seekbar));
        assertEquals(AudioService.getInstance().getDuration() / 2.0, shadowOf(app).getNextStartedService().getIntExtra("SEEK_TIME", -1), 1);

        // A-B repeat: the user sets A, lets the lesson play on and sets B; an orange band lies over the bar's track, a mark at each end
        Host.touch(listening.findViewById(R.id.rl_bar2_ab));
        Host.touch(listening.findViewById(R.id.rl_ab_set_a));
        TextView now = listening.findViewById(R.id.tv_time_left);
        Set<String> shown = new HashSet<>(List.of(now.getText().toString())); // A's time, or a drag's; two later times are past A
        assertTrue(ListenSteps.waitFor(() -> { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); shown.add(now.getText().toString()); return shown.size() > 2; }));
        Host.touch(listening.findViewById(R.id.rl_ab_set_b));
        abSpanDrawnOver(listening.findViewById(R.id.seekbar), listening.findViewById(R.id.tv_ab_center), listening.findViewById(R.id.ll_ab_a), listening.findViewById(R.id.ll_ab_b));
        Host.touch(listening.findViewById(R.id.rl_ab_exit)); Host.touch(listening.findViewById(R.id.rl_bar2_ab)); Host.touch(listening.findViewById(R.id.rl_ab_set_a));
        assertTrue(listening.findViewById(R.id.ll_ab_a).isShown() && !listening.findViewById(R.id.tv_ab_center).isShown() && listening.findViewById(R.id.rl_ab_main).getBackground() == null); // 退出AB, AB复读, 设A点: mark A alone, no band

        readingAndBackThenExpand(listening, R.id.tab_program);
    }

    @Test
    public void anNceProgrammeListsItsLessonWhoseQuizLoads() throws Exception {
        // a lesson of two minutes, so it plays on while A and B are set (one of 50 ms ends at once, and its reload leaves A-B)
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(120000, 0));
        PhoneSession.signIn("13900000183");
        // activities of the other test in this JVM would otherwise be the context routes start from
        com.zalravia.common.util.ActivityUtil.INSTANCE.finishAllActivity();
        Application app = RuntimeEnvironment.getApplication();
        // the nce_us programme's page, opened by its route, lists its lesson; a tap hands it to the player
        android.app.Activity programme = ListenSteps.open("/go/programDetail?programNo=nce_us&type=1");
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(programme.getWindow().getDecorView(), "Lesson 1 Excuse me!") != null));
        View row = ListenSteps.find(programme.getWindow().getDecorView(), "Lesson 1 Excuse me!");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick(); // on mobile data
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
        } while (service != null && !AudioService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull(service);
        Robolectric.buildService(AudioService.class, service).create().startCommand(0, 1);
        // the NCE lesson page (ProgramActivity, for the nce_us and nce_uk prefixes) loads the unit's questions
        Intent page = shadowOf(app).getNextStartedActivity().setClass(app, com.zalravia.universal.mvvm.activity.ProgramActivity.class);
        android.app.Activity nce = Robolectric.buildActivity(com.zalravia.universal.mvvm.activity.ProgramActivity.class, page).setup().get();
        assertEquals(10000, ((android.widget.SeekBar) nce.findViewById(R.id.seekbar)).getMax()); // its seek bar's scale, as its code reads it
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(nce.getWindow().getDecorView(), "What does the man want to know?") != null));
        // and its 详解 tab shows the lesson's explanation, shipped as an asset (nce/series1/1-1.txt)
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(nce.getWindow().getDecorView(), "本课要点：Excuse me! 用来礼貌地引起对方注意。Is this your handbag? 是一般疑问句，肯定回答 Yes, it is.，否定回答 No, it isn't.") != null));

        // A-B repeat with the page's own buttons: past the first-use notice, AB复读, set A, let the lesson play on, set B
        Host.touch(nce.findViewById(R.id.rl_notice));
        Host.touch(nce.findViewById(R.id.rl_bar2_ab));
        Host.touch(nce.findViewById(R.id.rl_ab_set_a));
        android.widget.SeekBar bar = nce.findViewById(R.id.seekbar);
        int atA = bar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(ListenSteps.waitFor(() -> bar.getProgress() > atA));
        Host.touch(nce.findViewById(R.id.rl_ab_set_b));
        assertEquals(259, AudioService.Service_Type);
        abSpanDrawnOver(bar, nce.findViewById(R.id.tv_ab_center), nce.findViewById(R.id.ll_ab_a), nce.findViewById(R.id.ll_ab_b));
        Host.touch(nce.findViewById(R.id.rl_ab_exit)); Host.touch(nce.findViewById(R.id.rl_bar2_ab)); Host.touch(nce.findViewById(R.id.rl_ab_set_a)); // A again: mark A alone, no band
        assertTrue(nce.findViewById(R.id.ll_ab_a).isShown() && !nce.findViewById(R.id.tv_ab_center).isShown() && nce.findViewById(R.id.rl_ab_main).getBackground() == null);
    }

    /** The A-B band draws, inside the bar's width and centred on its track, and each of its end marks draws. */
    static void abSpanDrawnOver(View bar, View band, View... marks) {
        int[] b = new int[2], s = new int[2];
        band.getLocationOnScreen(b);
        bar.getLocationOnScreen(s);
        assertTrue(band.isShown() && band.getBackground() != null && band.getWidth() > 0 && band.getHeight() > 0);
        assertTrue(b[0] >= s[0] && b[0] + band.getWidth() <= s[0] + bar.getWidth());
        assertEquals(s[1] + bar.getHeight() / 2.0, b[1] + band.getHeight() / 2.0, 1);
        for (View m : marks) assertTrue(m.isShown() && m.getBackground() != null && m.getWidth() > 0 && m.getHeight() > 0);
    }

    /** The user turns to 阅读 and back to 精听 (the settings sheet hides), then opens the sheet with the expand button. */
    static void readingAndBackThenExpand(android.app.Activity page, int tabsId) {
        TabLayout tabs = page.findViewById(tabsId);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(page.findViewById(R.id.ll_bottom_setting));
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        page.findViewById(R.id.rl_bar1_expand).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
    }
}
