package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import com.zalravia.library_ijkplayer.others.IjkVideoView;
import com.zalravia.library_model.bean.LanrenMarkInfoDatas;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The label steps store the learner's interests and study frequency, and lead on to the
 * placement test, which runs through its parts to the study plan; after the placement test, the
 * loading page saves the level the test gave at the server and then opens the customization result
 * (the H5 page #/flipped/customize). Signed in through FlipTestHost (the stand-in's code, stored by the
 * app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizationForLoadingActivityTest {
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = FlipTestHost.signIn("13900000015");
    }

    @Test
    public void placementLevelIsSavedThenTheResultPageOpens() throws Exception {
        // The test pages open it with the level the answers gave.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomizationForLoadingActivity.class)
                .putExtra("IntentKey_UserLavel", "B1");
        CustomizationForLoadingActivity page = Robolectric.buildActivity(CustomizationForLoadingActivity.class, open).setup().get();

        assertTrue(FlipTestHost.until(() -> "B1".equals(
                BackendServer.current().state().user(userNo).profile.get("flippedUserLevel").getAsString())));
        // The loading count climbs on a timer (about three seconds) before the result opens.
        Intent result = null;
        for (int i = 0; i < 3 && result == null; i++) result = Host.nextStartedActivity();
        assertNotNull("the result page was not opened", result);
        assertEquals(FlipWebViewActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("url"), result.getStringExtra("url").contains("#/flipped/customize"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void labelStepsStoreTheChoicesThenThePlacementTestOpens() throws Exception {
        // the flags the sign-in pages hand over (a new learner has seen none of the videos)
        LanrenMarkInfoDatas mark = new Gson().fromJson(PhoneSession.post("flipped/subverter/markInfo", new JsonObject()), LanrenMarkInfoDatas.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomizationForLabelActivity.class).putExtra("markInfo", mark);
        CustomizationForLabelActivity page = Robolectric.buildActivity(CustomizationForLabelActivity.class, open).setup().get();
        JsonObject profile = BackendServer.current().state().user(userNo).profile;

        step(page, "选择你感兴趣的话题", 0, 2);
        assertTrue(FlipTestHost.until(() -> profile.has("interest") && "Movies,Travel".equals(profile.get("interest").getAsString())));
        step(page, "选择你的学习频率", 1);
        assertTrue(FlipTestHost.until(() -> profile.has("studyFrequency") && "2".equals(profile.get("studyFrequency").getAsString())));
        step(page, "选择你的级别", 0);
        assertEquals("A1", page.getUserLevel()); // the sheet's levels are CEFR levels, as the test results compare with them
        videoEnds(page); // the placement test's video
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent question = Host.nextStartedActivity();
        assertEquals(CustomizationForTestActivity.class.getName(), question.getComponent().getClassName());

        // The placement test, part by part: each question answered right comes back to this page,
        // whose next topic (or part) video ends and opens the next question.
        JsonArray parts = JsonParser.parseReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open(CustomizationForLabelActivity.Companion.getTopicJsonFileName()),
                StandardCharsets.UTF_8)).getAsJsonArray();
        for (int part = 0; part < parts.size(); part++) {
            JsonArray topics = parts.get(part).getAsJsonObject().getAsJsonArray("sectionValue");
            for (int topic = 0; topic < topics.size(); topic++) {
                if (question == null) {
                    videoEnds(page);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                    question = Host.nextStartedActivity();
                }
                assertEquals(part, question.getIntExtra(IntentConfigKt.getIntentKey_PartPosition(), -1));
                assertEquals(topic, question.getIntExtra(IntentConfigKt.getIntentKey_ToppicPosition(), -1));
                JsonObject asked = topics.get(topic).getAsJsonObject().getAsJsonObject("select_with_character");
                shadowOf(page).receiveResult(question, CustomizationForTestActivity.Companion.getMResultCode(), answerRight(question, asked));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                question = null;
            }
        }
        // every answer right: the plan's video plays, then its button opens the loading page with the
        // level (the lower of the test's B2 and the level picked in the sheet)
        videoEnds(page);
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.tv_study_plan).getVisibility());
        page.findViewById(R.id.tv_study_plan).performClick();
        Intent loading = Host.nextStartedActivity();
        assertEquals(CustomizationForLoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("A1", loading.getStringExtra("IntentKey_UserLavel"));
    }

    /** The question page shows the asked sentence; the learner taps the right translation and the page closes with its result. */
    private static Intent answerRight(Intent question, JsonObject asked) throws Exception {
        CustomizationForTestActivity test = Robolectric.buildActivity(CustomizationForTestActivity.class, question).setup().get();
        String sentence = asked.get("sentence").getAsString().replace("#", "");
        Host.await(sentence, () -> ListenSteps.shows(test.getWindow().getDecorView(), sentence));
        String right = null;
        for (JsonElement option : asked.getAsJsonArray("options")) {
            if (option.getAsJsonObject().get("isRight").getAsBoolean()) right = option.getAsJsonObject().get("sentence").getAsString();
        }
        RecyclerView options = test.findViewById(R.id.rcvList);
        options.measure(1080, 1920);
        options.layout(0, 0, 1080, 1920);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((TextView) options.getChildAt(i)).getText().toString().endsWith(right)) options.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sentence, test.isFinishing());
        return shadowOf(test).getResultIntent();
    }

    /** The step's video (started once the last step's choice was taken) ends, its sheet lists the choices, the learner taps some and submits. */
    private static void step(CustomizationForLabelActivity page, String title, int... rows) throws Exception {
        assertTrue(FlipTestHost.until(() -> sheet() == null || !sheet().isShowing()));
        videoEnds(page);
        assertTrue(title, FlipTestHost.until(() -> sheet() != null && sheet().isShowing()
                && title.contentEquals(sheet().<TextView>findViewById(R.id.tv_bottom_title).getText())
                && !((BaseQuickAdapter<?, ?>) sheet().<RecyclerView>findViewById(R.id.rcv_bottom_sheet).getAdapter()).getData().isEmpty()));
        for (int row : rows) FlipCourseActivityTest.tapRow(sheet().findViewById(R.id.rcv_bottom_sheet), row);
        sheet().findViewById(R.id.tv_bottom_submit).performClick();
    }

    private static Dialog sheet() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The step's video (topics/label_N.mp4, an asset of the app not in this tree yet) reaches its end:
     * the player's completion, which a real file gives through ShadowMediaPlayer once it is there.
     */
    private static void videoEnds(CustomizationForLabelActivity page) throws Exception {
        Field listener = IjkVideoView.class.getDeclaredField("onCompletionListener");
        listener.setAccessible(true);
        ((MediaPlayer.OnCompletionListener) listener.get(page.findViewById(R.id.mPlayerView))).onCompletion(null);
    }
}
