/*
 * Drives a course day's step pages through Robolectric against the backend Host starts, following
 * the intents each page starts. The first test goes from the day's step list into the video step,
 * then the preview step. The preview's submit opens the share page, and the backend has recorded
 * both steps as done. A VIP flag then lets day two's second step open the practice word list. The
 * other two tests build a video or preview page from inline step JSON whose next step has
 * resourceType 1. Submitting must start nothing and leave the page open.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.CampSession;
import com.zalravia.universal.others.flipped.activity.SysPrepareActivity;
import com.zalravia.universal.others.flipped.activity.SysShareShowActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A day's steps run video, then preview, and the last step checks the day in as complete;
 * a VIP learner's practice step shows the day's words to read after.
 */
@RunWith(RobolectricTestRunner.class)
public class SysVideoPlayActivityTest {

    /**
     * The number of the learner CampSession signs in, used to read that user's backend state and
     * to make them VIP.
     */
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // Backend and routes come first; signing in talks to that backend.
        userNo = CampSession.signIn();
    }

    @Test
    public void stepsRunInOrderAndTheLastOneSubmitsTheDay() throws Exception {
        // the step list of a day, opened as the course catalogue opens it
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OldSYSPartListActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U1")
                .putExtra(IntentConfigKt.getINTENTKEY_TITLE(), "Greetings");
        OldSYSPartListActivity steps = Robolectric.buildActivity(OldSYSPartListActivity.class, open).setup().get();
        // Waits until the day's two steps have been fetched and shown.
        CampSession.await(() -> steps.getMAdapter().getData().size() == 2);

        // Header rows come before data rows in the adapter, so the header count is the adapter
        // position of the first step.
        CampSession.tapRow(steps.findViewById(R.id.rcvList), steps.getMAdapter().getHeaderLayoutCount());
        Intent video = Host.nextStartedActivity();
        assertEquals(SysVideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The video page receives the index of its step within the day, here 0.
        assertEquals(0, video.getIntExtra(IntentConfigKt.getINTENTKEY_POSITION(), -1));

        SysVideoPlayActivity play = Robolectric.buildActivity(SysVideoPlayActivity.class, video).setup().get();
        play.findViewById(R.id.tv_submit).performClick();
        Intent prepare = Host.nextStartedActivity();
        assertEquals(SysPrepareActivity.class.getName(), prepare.getComponent().getClassName());
        // The video's submit opens the following step with index 1.
        assertEquals(1, prepare.getIntExtra(IntentConfigKt.getINTENTKEY_POSITION(), -1));

        SysPrepareActivity preview = Robolectric.buildActivity(SysPrepareActivity.class, prepare).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the preview is read: past the double-tap guard
        preview.findViewById(R.id.tv_submit).performClick(); // the last step: "打卡"
        Intent share = Host.nextStartedActivity();
        assertEquals(SysShareShowActivity.class.getName(), share.getComponent().getClassName());
        // The share page is told which day was checked in.
        assertEquals("C100-U1", share.getStringExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID()));

        List<JsonObject> done = BackendServer.current().state().user(userNo).list("doneParts");
        // Two done entries, matching the day's two steps, show that submitting the last step
        // checked in the whole day.
        assertEquals(2, done.size());

        // The learner becomes VIP before day two is opened, so its practice step shows the day's
        // words.
        BackendServer.setVip(userNo, true);
        // Reuses the first intent; putExtra replaces the task id, and the title extra is kept.
        open.putExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U2");
        OldSYSPartListActivity day2 = Robolectric.buildActivity(OldSYSPartListActivity.class, open).setup().get();
        CampSession.await(() -> day2.getMAdapter().getData().size() == 2);
        // One past the first data row: the day's second step.
        CampSession.tapRow(day2.findViewById(R.id.rcvList), day2.getMAdapter().getHeaderLayoutCount() + 1);
        Intent practice = Host.nextStartedActivity();
        assertEquals(SysPracticeActivity.class.getName(), practice.getComponent().getClassName());
        SysPracticeActivity words = Robolectric.buildActivity(SysPracticeActivity.class, practice).setup().get();
        CampSession.await(() -> words.getMAdapter().getData().size() == 1);
        // The word list holds the single word the backend gives for day two.
        assertEquals("morning", words.getMAdapter().getData().get(0).getWordEn());
    }

    @Test
    public void aNextStepOfAnotherTypeLeavesTheVideoOpen() throws Exception {
        // a day whose second step is of a type (1) that has no page of its own here
        String steps = "{\"datas\":[{\"phaseName\":\"Part 1\",\"resourceType\":0,\"resourceUrl\":\"\"},"
                + "{\"phaseName\":\"Part 2\",\"resourceType\":1,\"resourceUrl\":\"\"}]}";
        // Built directly instead of from a step list: PARAM carries the steps JSON, and position 0
        // marks the video step as current.
        Intent video = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SysVideoPlayActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), steps)
                .putExtra(IntentConfigKt.getINTENTKEY_POSITION(), 0)
                .putExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U1");
        SysVideoPlayActivity play = Robolectric.buildActivity(SysVideoPlayActivity.class, video).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the double-tap guard
        play.findViewById(R.id.tv_submit).performClick(); // "进入Part 2"
        // Runs anything the click posted to the main looper, so a delayed start would already show
        // up in the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was started from the video page.
        assertNull(shadowOf(play).getNextStartedActivity());
        assertFalse(play.isFinishing());
    }

    @Test
    public void aNextStepOfAnotherKindLeavesThePreviewOpen() throws Exception {
        // a day whose preview step is followed by a step of a kind the app has no page for
        String steps = "{\"datas\":[{\"phaseName\":\"Preview\",\"resourceType\":2,\"resourceUrl\":\"\"},"
                + "{\"phaseName\":\"Live class\",\"resourceType\":1,\"resourceUrl\":\"\"}]}";
        // Same setup for the preview page: its own step is at index 0, with a resourceType 1 step
        // after it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SysPrepareActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), steps)
                .putExtra(IntentConfigKt.getINTENTKEY_POSITION(), 0)
                .putExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U1");
        SysPrepareActivity preview = Robolectric.buildActivity(SysPrepareActivity.class, open).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the double-tap guard
        preview.findViewById(R.id.tv_submit).performClick(); // "进入Live class"
        // Reads the application's queue of started activities, so a start from any context counts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The preview page stays open after the submit.
        assertFalse(preview.isFinishing());
    }
}
