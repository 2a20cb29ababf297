/*
 * Each test signs a learner in, then opens the unit's ask page with Robolectric or reads the
 * unit's discussion through postAsUser, which returns the server's raw JSON. The tests cover
 * submitting a typed question and following the detail route to its page, leaving an empty
 * question unsent, and adding a recording made under a German locale. A last test covers the
 * question list's empty-page retry. open() lays out the section list first, because the question
 * box and recording row are rows of that list and exist only after layout.
 */
package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.common.config.RouteConfig;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A question typed on a unit's ask page is sent on submit, the page closes, and the
 * question is in the unit's discussion; an empty question is not sent. Signed in through
 * FlipTestHost (the stand-in's code, stored by the app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class FlipQuestionAskActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        FlipTestHost.signIn("13900000048");
    }

    @Test
    public void submittedQuestionIsInTheUnitsDiscussion() throws Exception {
        FlipQuestionAskActivity page = open();
        editText(page).setText("How do I order a flat white?");

        // The top bar's right-hand button submits the question.
        page.findViewById(R.id.tv_topbar_right).performClick();

        // Polls until the page finishes, which happens only after a successful submit.
        assertTrue(FlipTestHost.until(page::isFinishing));
        // Reads page 1 of unit C100-U2's discussion; passing the JSON as the assertion message
        // shows the full answer on failure.
        String discussion = FlipTestHost.postAsUser("fz/record/queryRecordPageList", "{\"unitNo\":\"C100-U2\",\"pageNum\":1}");
        assertTrue(discussion, discussion.contains("How do I order a flat white?"));

        // the teacher's answer notice opens the question's page (/flip/askDetail), whose header shows it
        String id = null;
        // Walks datas.list for the row with the typed text; if several match, the last one's id
        // wins, and if none match, id stays null.
        for (JsonElement row : JsonParser.parseString(discussion).getAsJsonObject().getAsJsonObject("datas").getAsJsonArray("list")) {
            if ("How do I order a flat white?".equals(row.getAsJsonObject().get("text").getAsString())) id = row.getAsJsonObject().get("id").getAsString();
        }
        ARouter.getInstance().build(RouteConfig.F_ASK_DETAIL_ROUTE).withString("recordId", id).navigation();
        // The navigation only records the intent; the detail activity is then built from that
        // intent by Robolectric.
        Intent detail = Host.nextStartedActivity();
        assertEquals(FlipQuestionInfoActivity.class.getName(), detail.getComponent().getClassName());
        FlipQuestionInfoActivity info = Robolectric.buildActivity(FlipQuestionInfoActivity.class, detail).setup().get();
        assertTrue(FlipTestHost.until(() -> ListenSteps.shows(info.getWindow().getDecorView(), "How do I order a flat white?")));
        // isShown() also needs every parent visible, so the like button must be on screen, not
        // just inflated.
        assertTrue(info.findViewById(R.id.iv_dianzan).isShown());
    }

    @Test
    public void emptyQuestionIsNotSent() throws Exception {
        // Snapshot of the discussion before anything is submitted, to compare row counts
        // afterwards.
        String before = FlipTestHost.postAsUser("fz/record/queryRecordPageList", "{\"unitNo\":\"C100-U2\",\"pageNum\":1}");
        FlipQuestionAskActivity page = open();

        page.findViewById(R.id.tv_topbar_right).performClick();
        // Lets any submit work run before the checks below.
        FlipTestHost.settle();

        assertFalse(page.isFinishing());
        String after = FlipTestHost.postAsUser("fz/record/queryRecordPageList", "{\"unitNo\":\"C100-U2\",\"pageNum\":1}");
        // Compares counts of "commentId" keys rather than the full JSON.
        assertEquals(rows(before), rows(after));
    }

    @Test
    public void recordingOnAGermanPhoneIsAddedToTheQuestion() throws Exception {
        java.util.Locale phone = java.util.Locale.getDefault();
        // Under the German locale, formatted decimals use a comma; the previous default is
        // restored in finally, so later tests are not affected.
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // its decimals are written with a comma
        try {
            // Every audio source reports a 50 ms length, so the start and stop tones finish during
            // the clock advances below.
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(50, 0)); // the start and stop tones
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_AUDIO);
            FlipQuestionAskActivity page = open();
            // Opens the recorder dialog, which is then taken as the latest dialog shown.
            page.findViewById(R.id.btn_small_record).performClick();
            android.app.Dialog recorder = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            recorder.findViewById(R.id.iv_record_audio).performClick(); // starts after the start tone
            // Advancing the system clock then settling lets the start tone end and recording
            // begin.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
            FlipTestHost.settle();
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3)); // says a few words
            recorder.findViewById(R.id.iv_recording).performClick(); // stops after the stop tone
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
            FlipTestHost.settle();

            RecyclerView sections = page.findViewById(R.id.recycler_view);
            sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            sections.layout(0, 0, 1080, 1920);
            // After relayout, the row offering to redo the recording shows that the recording was
            // added to the question.
            assertTrue(ListenSteps.shows(sections, page.getString(R.string.sys_question_reset_record))); // the recording's row
        } finally {
            java.util.Locale.setDefault(phone);
        }
    }

    @Test
    public void questionAskedWhileTheDiscussionWasEmptyShowsOnRetry() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlipQuestionListActivity.class)
                .putExtra("unitNo", "C100-U1");
        FlipQuestionListActivity list = Robolectric.buildActivity(FlipQuestionListActivity.class, open).setup().get();
        View emptyPage = list.getMEmptyView();
        // Polls until the empty page's result view is visible, meaning the first load found no
        // questions.
        assertTrue(FlipTestHost.until(() -> emptyPage.findViewById(com.zalravia.common.R.id.ll_result_view).getVisibility() == View.VISIBLE));
        assertTrue(list.getMAdapter().getData().isEmpty());

        // The question is inserted at the server directly while the list is still showing empty.
        FlipTestHost.postAsUser("fz/record/record/insert", "{\"unitNo\":\"C100-U1\",\"text\":\"Is it a hour or an hour?\"}");
        // The retry button must load the list again and pick up the new question.
        emptyPage.findViewById(com.zalravia.common.R.id.empty_view_button).performClick();

        assertTrue(FlipTestHost.until(() -> !list.getMAdapter().getData().isEmpty()));
        assertEquals("Is it a hour or an hour?", list.getMAdapter().getData().get(0).getText());
    }

    /** The part list's ask button opens the page with the unit's number. */
    private static FlipQuestionAskActivity open() {
        // Every ask test uses unit C100-U2, the unit the discussion queries read.
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), FlipQuestionAskActivity.class)
                .putExtra("unitNo", "C100-U2");
        FlipQuestionAskActivity page = Robolectric.buildActivity(FlipQuestionAskActivity.class, ask).setup().get();
        // Without this layout pass the question box row is not bound, and editText() would fail.
        RecyclerView sections = page.findViewById(R.id.recycler_view);
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 1920);
        return page;
    }

    private static int rows(String answer) {
        // Counts the occurrences of the "commentId" key. The -1 limit keeps trailing empty pieces,
        // so three pieces always mean two rows, even when the key ends the text.
        return answer.split("\"commentId\"", -1).length - 1;
    }

    private static EditText editText(FlipQuestionAskActivity page) {
        EditText edit = page.findViewById(R.id.edit_question);
        // Fails with a clear message instead of a NullPointerException when the row was not laid
        // out.
        if (edit == null) throw new AssertionError("the question box is not shown");
        return edit;
    }
}
