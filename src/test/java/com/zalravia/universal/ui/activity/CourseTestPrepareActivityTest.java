package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.CourseSectionEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.bean.LoginResponse;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * An NCE lesson. The section the course page opens (the intent CourseDetailStudyFragment
 * builds) has its pack downloaded from the backend stand-in and unpacked; the lesson shows the
 * word card, the second card (next is refused until the user has recorded), then a quiz; the right
 * answer on the first try gives full marks, four stars, and the result is posted to the backend.
 * The user signs in through ListenSteps.signIn (stored with UserDateUtil.SaveUserInfoToDB as the
 * app's login does; its tb_user row is the user the score is sent for). Robolectric's media player
 * is told every sound lasts 50 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTestPrepareActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    /** The section's pack: a folder named after the section with one NCE word step (type 3) and its quiz. */
    private static String pack() throws Exception {
        String data = "{\"type\":3,\"datas\":[{\"word\":\"kite\",\"yinbiao\":\"/kait/\",\"explain\":\"n. 风筝\","
                + "\"word_audio\":\"kite\",\"sentence_cn\":\"风筝飞得很高。\",\"sentence_audio\":\"kite_s\","
                + "\"test\":[{\"type\":\"203\",\"question\":\"Which word is it?\",\"image\":\"kite\","
                + "\"answer\":[\"kite\",\"river\",\"morning\"],\"explain_audio\":\"kite_e\"}]}]}";
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry("S35/1/data.json"));
            z.write(data.getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return Host.backend().baseUrl() + "/files/" + Host.backend().state().putFile("application/zip", zip.toByteArray(), "S35.zip");
    }

    private static Fragment step(CourseTestActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.rl_course);
    }

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aLessonIsDownloadedStudiedAndScored() throws Exception {
        LoginResponse login = ListenSteps.signIn("13900000351");
        CourseListEntity.DatasBean course = new CourseListEntity.DatasBean();
        course.setPrefix("C35");
        course.setTitle("NCE 1");
        course.setType(1); // NCE
        CourseSectionEntity.DatasBean section = new CourseSectionEntity.DatasBean();
        section.setPrefix("S35");
        section.setLesson_prefix("L35");
        section.setTitle("Lesson 1");
        section.setVersion(1);
        section.setState(1);
        section.setResource(pack());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseTestPrepareActivity.class)
                .putExtra("Key_Course_Entity", course)
                .putExtra("Key_Section_Entity", section);
        Robolectric.buildActivity(CourseTestPrepareActivity.class, open).setup();
        Intent lesson = Host.nextStartedActivity();
        assertNotNull("the pack was downloaded and unpacked", lesson);
        assertEquals(CourseTestActivity.class.getName(), lesson.getComponent().getClassName());

        CourseTestActivity page = Robolectric.buildActivity(CourseTestActivity.class, lesson).setup().get();
        page.onEnterAnimationComplete();
        assertTrue(ListenSteps.waitFor(() -> step(page) != null));

        // the word card
        assertTrue(ListenSteps.shows(step(page).getView(), "kite"));
        step(page).getView().findViewById(R.id.rl_next).performClick();
        run(400);
        // the second card: next is refused until the user has recorded
        Fragment second = step(page);
        assertEquals(10000, ((android.widget.SeekBar) second.getView().findViewById(R.id.seekbar)).getMax()); // the code's 0-10000 scale
        second.getView().findViewById(R.id.rl_next).performClick();
        run(400);
        assertEquals(second, step(page));
        second.getView().findViewById(R.id.rl_record).performClick();
        second.getView().findViewById(R.id.rl_next).performClick();
        run(400);

        // the quiz: the right word on the first try
        assertTrue(ListenSteps.shows(step(page).getView(), "Which word is it?"));
        run(400);
        ViewGroup options = step(page).getView().findViewById(R.id.flex);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (Host.withText(options.getChildAt(i), "kite") != null) options.getChildAt(i).performClick();
        }
        assertTrue(ListenSteps.waitFor(() -> { run(200); return page.getSupportFragmentManager().findFragmentById(R.id.rl_result) != null; }));
        run(400);
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "你真是个天才！")); // four stars

        String userNo = login.getDatas().getSubverterVo().getUserNo();
        assertTrue(ListenSteps.waitFor(() -> !Host.backend().state().user(userNo).list("courseScores").isEmpty()));
        List<JsonObject> scores = Host.backend().state().user(userNo).list("courseScores");
        assertEquals("4", scores.get(0).get("score").getAsString());
        assertEquals("S35", scores.get(0).get("sectionPrefix").getAsString());
    }

    /** Opens a lesson of one step (its data.json) with these sounds, through the prepare page, at its first step. */
    private static CourseTestActivity lesson(int courseType, String prefix, String data, String... sounds) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry(prefix + "/1/data.json"));
            z.write(data.getBytes(StandardCharsets.UTF_8));
            for (String sound : sounds) {
                z.putNextEntry(new ZipEntry(prefix + "/1/" + sound + ".mp3"));
                z.write(new byte[64]);
            }
        }
        CourseListEntity.DatasBean course = new CourseListEntity.DatasBean();
        course.setPrefix("C" + prefix);
        course.setType(courseType);
        CourseSectionEntity.DatasBean section = new CourseSectionEntity.DatasBean();
        section.setPrefix(prefix);
        section.setLesson_prefix("L" + prefix);
        section.setVersion(1);
        section.setState(1);
        section.setResource(Host.backend().baseUrl() + "/files/" + Host.backend().state().putFile("application/zip", zip.toByteArray(), prefix + ".zip"));
        Robolectric.buildActivity(CourseTestPrepareActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseTestPrepareActivity.class)
                .putExtra("Key_Course_Entity", course).putExtra("Key_Section_Entity", section)).setup();
        CourseTestActivity page = Robolectric.buildActivity(CourseTestActivity.class, Host.nextStartedActivity()).setup().get();
        page.onEnterAnimationComplete();
        assertTrue(ListenSteps.waitFor(() -> step(page) != null));
        return page;
    }

    @Test
    public void aStepBackJustAfterASceneEndsIsNotUndone() throws Exception {
        CourseTestActivity page = lesson(0, "S36", "{\"type\":2,\"test\":[],\"scene\":["
                + "{\"image\":\"p1\",\"gif\":\"g1\",\"gif_stop\":\"p1\",\"audio\":\"a1\",\"text\":\"Scene one\"},"
                + "{\"image\":\"p2\",\"gif\":\"g2\",\"gif_stop\":\"p2\",\"audio\":\"a2\",\"text\":\"Scene two\"}]}", "a1", "a2");
        android.widget.TextView text = step(page).getView().findViewById(R.id.tv_text);
        assertTrue(ListenSteps.waitFor(() -> { run(50); return "Scene two".contentEquals(text.getText()); }));
        run(500); // scene two has played; it would move on by itself a second after
        step(page).getView().findViewById(R.id.rl_last).performClick();
        run(700);
        assertEquals("Scene one", text.getText().toString());
    }

    @Test
    public void aSentencePlayedAgainIsNotSlidAway() throws Exception {
        CourseTestActivity page = lesson(0, "S37", "{\"type\":1,\"datas\":[{\"sentence\":\"I like tea.\",\"explain\":\"我喜欢茶。\","
                + "\"sentence_image\":\"s1\",\"sentence_audio\":\"s1\",\"tips\":\"\",\"test\":[]}]}", "s1");
        View card = step(page).getView().findViewById(R.id.ll_total);
        run(1300); // the sentence has played; the card would leave two seconds after
        step(page).getView().findViewById(R.id.rl_play).performClick();
        run(1300);
        assertEquals(0f, card.getTranslationX(), 0f);
    }

    /** An NCE lesson whose one word "kite" has the given quiz, opened past its two cards up to the quiz. */
    private static CourseTestActivity quiz(String prefix, String test) throws Exception {
        CourseTestActivity page = lesson(1, prefix, "{\"type\":3,\"datas\":[{\"word\":\"kite\",\"word_audio\":\"kite\",\"sentence_audio\":\"kite_s\",\"test\":[" + test + "]}]}");
        for (int card : new int[] {R.id.rl_next, R.id.rl_record, R.id.rl_next}) {
            step(page).getView().findViewById(card).performClick();
            run(400);
        }
        return page;
    }

    @Test
    public void aWrongWordInTheBlankGoesBackAndTheRightOneEndsTheLesson() throws Exception {
        CourseTestActivity page = quiz("S38", "{\"type\":\"301\",\"question\":\"The {kite}\",\"option\":[\"river\",\"morning\",\"apple\"],\"image\":\"kite\"}");
        run(600);
        ViewGroup options = step(page).getView().findViewById(R.id.flex);
        // The question has two entries ("The" and the blank); a wrong word at option index 2 or 3 is tapped.
        View wrong = Host.withText(options.getChildAt(2), "kite") == null ? options.getChildAt(2) : options.getChildAt(3);
        wrong.performClick();
        run(2000); // it lands, shakes and goes back to the row
        for (int i = 0; i < options.getChildCount(); i++) {
            if (Host.withText(options.getChildAt(i), "kite") != null) options.getChildAt(i).performClick();
        }
        assertTrue(ListenSteps.waitFor(() -> { run(200); return page.getSupportFragmentManager().findFragmentById(R.id.rl_result) != null; }));
    }

    @Test
    public void aSpellingPieceTakenBackFromItsSlotShowsAgainInTheRow() throws Exception {
        CourseTestActivity page = quiz("S61", "{\"type\":\"503\",\"word\":\"kite\",\"image\":\"kite\",\"answer\":[\"k\",\"i\",\"te\"],\"explain_audio\":\"kite_e\"}");
        run(600);
        ViewGroup options = step(page).getView().findViewById(R.id.flex);
        ViewGroup slots = step(page).getView().findViewById(R.id.flex_main);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (Host.withText(options.getChildAt(i), "k") != null) options.getChildAt(i).performClick();
        }
        run(400); // it flies into the first slot
        slots.getChildAt(0).performClick();
        run(400); // and back to the row
        assertTrue(ListenSteps.shows(options, "k"));
    }

    @Test
    public void aSortListLongerThanTheScreenIsSubmittedWithoutACrash() throws Exception {
        StringBuilder lines = new StringBuilder("\"line 0\"");
        for (int i = 1; i < 8; i++) lines.append(",\"line ").append(i).append('"');
        CourseTestActivity page = quiz("S39", "{\"type\":\"300\",\"answer\":[" + lines + "],\"explain_audio\":\"kite_e\"}");
        Fragment sort = step(page);
        sort.getView().findViewById(R.id.tv_submit).performClick();
        run(1500);
        assertEquals(sort, step(page)); // the quiz is still shown
    }

    @Test
    public void aSortPassedAgainAfterContinueKeepsFullMarks() throws Exception {
        CourseTestActivity page = quiz("S40", "{\"type\":\"300\",\"answer\":[\"I fly a kite.\"],\"explain_audio\":\"kite_e\"}");
        step(page).getView().findViewById(R.id.tv_submit).performClick();
        run(1200); // right on the first try; the menu opens before the explanation
        page.findViewById(R.id.rl_setting).performClick();
        run(400);
        page.findViewById(R.id.tv_continue).performClick(); // the quiz starts again
        run(400);
        step(page).getView().findViewById(R.id.tv_submit).performClick();
        assertTrue(ListenSteps.waitFor(() -> { run(200); return page.getSupportFragmentManager().findFragmentById(R.id.rl_result) != null; }));
        run(400);
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "你真是个天才！")); // four stars
    }

    /**
     * A follow-read quiz of this type: the notice is tapped, and each recording started by itself
     * is ended by a tap. True once the lesson's result has been posted for the signed-in user.
     */
    private static boolean followReadEnds(String prefix, String type) throws Exception {
        String userNo = ListenSteps.signIn("139000003" + prefix.substring(1)).getDatas().getSubverterVo().getUserNo();
        CourseTestActivity page = quiz(prefix, "{\"type\":\"" + type + "\",\"text\":\"I fly a kite.\",\"image\":\"kite\",\"audio\":\"kite_s\"}");
        step(page).getView().findViewById(R.id.fragment_intensive_type_input_tv_notice).performClick();
        for (int take = 0; take < 2; take++) { // the scoring stand-in gives 0, so the second take ends it
            run(3000); // the original plays, then the record button shows and starts recording
            step(page).getView().findViewById(R.id.rl_record).performClick();
        }
        boolean posted = ListenSteps.waitFor(() -> { run(200); return page.getSupportFragmentManager().findFragmentById(R.id.rl_result) != null; })
                && ListenSteps.waitFor(() -> !Host.backend().state().user(userNo).list("courseScores").isEmpty());
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(page); // the page is left, as the user does
        host.callActivityOnStop(page);
        host.callActivityOnDestroy(page);
        return posted;
    }

    @Test
    public void aFollowReadWithoutTextIsRecordedScoredAndEnds() throws Exception {
        assertTrue(followReadEnds("S41", "401"));
    }

    @Test
    public void aFollowReadWithTextIsRecordedScoredAndEnds() throws Exception {
        assertTrue(followReadEnds("S42", "400"));
    }
}
