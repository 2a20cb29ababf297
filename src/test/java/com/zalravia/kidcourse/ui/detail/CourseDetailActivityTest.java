package com.zalravia.kidcourse.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zalravia.common.util.eventbus.XEventBus;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.kidcourse.dialog.BottomCourseNoteDialog;
import com.zalravia.kidcourse.ui.unit.CourseUnitDetailActivity;
import com.zalravia.kidcourse.ui.video.CourseVideoActivity;
import com.zalravia.universal.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A kids course. Signed in through PhoneSession (phone sign-in, session stored as the app's
 * phone login stores it). The course's route opens its detail, whose first chapter loads its units;
 * tapping the free unit (a class with photo notes) opens the unit page with its note points, and
 * "go to class" opens the video page with the unit (and the viewing session) handed over. A paid unit stays locked for a non-VIP user;
 * for a VIP the exam unit's video stops at its question, which the user answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // activities of earlier tests in this JVM would otherwise be the context routes start from
        com.zalravia.common.util.ActivityUtil.INSTANCE.finishAllActivity();
        PhoneSession.signIn("13900005201");
        BackendServer.setVip(BackendServer.userNoOf("13900005201"), false);
    }

    private static RecyclerView units(CourseDetailActivity detail) {
        RecyclerView chapters = detail.findViewById(R.id.rv_course_detail);
        RecyclerView.ViewHolder row = chapters.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(R.id.rv_course_unit);
    }

    private static CourseDetailActivity openCourse() throws Exception {
        RouteFactory.INSTANCE.goPageWithScheme("/kids/kidsCourseDetail?prefix=K1", null);
        Intent next = Host.nextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, next).setup().get();
        Host.await("the first chapter's units", () -> {
            RecyclerView units = units(detail);
            return units != null && units.getAdapter() != null && units.getAdapter().getItemCount() == 2
                    && units.findViewHolderForAdapterPosition(1) != null;
        });
        return detail;
    }

    @Test
    public void freeUnitOpensAndGoesToClass() throws Exception {
        CourseDetailActivity detail = openCourse();
        assertEquals("Animal friends", ((TextView) detail.findViewById(R.id.tv_course_detail_title)).getText().toString());

        units(detail).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_course_unit).performClick();
        Intent unitIntent = Host.nextStartedActivity();
        assertEquals(CourseUnitDetailActivity.class.getName(), unitIntent.getComponent().getClassName());
        CourseUnitDetailActivity unit = Robolectric.buildActivity(CourseUnitDetailActivity.class, unitIntent).setup().get();
        TextView name = unit.findViewById(R.id.tv_unit_name);
        Host.await("the unit detail", () -> name.getText().length() > 0);
        assertEquals("The cow Unit 1", name.getText().toString());
        assertEquals("本节课有2个笔记点", ((TextView) unit.findViewById(R.id.tv_note_count)).getText().toString());

        unit.findViewById(R.id.btn_classroom).performClick();
        Intent video = Host.nextStartedActivity();
        assertEquals(CourseVideoActivity.class.getName(), video.getComponent().getClassName());
        String info = video.getStringExtra("unitInfo");
        assertTrue(info, info.contains("\"unitId\":101") && info.contains("viewSessionId"));
        Robolectric.buildActivity(CourseVideoActivity.class, video).setup(); // the class plays, its note points on the bar

        // the exam unit (VIP by the test's own call): its player reaches the question and posts it, the panel shows it
        BackendServer.setVip(BackendServer.userNoOf("13900005201"), true);
        RouteFactory.INSTANCE.goPageWithScheme("/kids/kidsUnitDetail?unitId=102", null);
        CourseUnitDetailActivity exam = Robolectric.buildActivity(CourseUnitDetailActivity.class, Host.nextStartedActivity()).setup().get();
        Host.await("the exam unit", () -> ((TextView) exam.findViewById(R.id.tv_unit_name)).getText().length() > 0);
        exam.findViewById(R.id.btn_classroom).performClick();
        CourseVideoActivity quiz = Robolectric.buildActivity(CourseVideoActivity.class, Host.nextStartedActivity()).setup().get();
        XEventBus.INSTANCE.post("show_topic_info", 0);
        RecyclerView questions = quiz.findViewById(R.id.rv_course_topic);
        Host.await("the question", () -> quiz.findViewById(R.id.rl_course_topic).getVisibility() == View.VISIBLE
                && questions.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Who says oink?", ((TextView) quiz.findViewById(R.id.tv_topic_title)).getText().toString());
        RecyclerView options = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_topic_option);
        options.findViewHolderForAdapterPosition(1).itemView.performClick(); // B: pig
        TextView confirm = quiz.findViewById(R.id.btn_topic_confirm);
        confirm.performClick();
        Host.await("the answer taken", () -> "关闭".contentEquals(confirm.getText()));
    }

    @Test
    public void paidUnitStaysLockedForNonVip() throws Exception {
        CourseDetailActivity detail = openCourse();
        View locked = units(detail).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("未解锁", ((TextView) locked.findViewById(R.id.tv_unit_lock_state)).getText().toString());
        locked.findViewById(R.id.ll_item_course_unit).performClick();
        Intent next = Host.nextStartedActivity();
        // not the unit page: the tap goes to the course's purchase route instead
        assertTrue(next == null || !CourseUnitDetailActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void examVideoStaysPausedAtItsQuestionWhenTheUserComesBack() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(70000, 0));
        BackendServer.setVip(BackendServer.userNoOf("13900005201"), true);
        RouteFactory.INSTANCE.goPageWithScheme("/kids/kidsUnitDetail?unitId=102", null);
        CourseUnitDetailActivity exam = Robolectric.buildActivity(CourseUnitDetailActivity.class, Host.nextStartedActivity()).setup().get();
        Host.await("the exam unit", () -> ((TextView) exam.findViewById(R.id.tv_unit_name)).getText().length() > 0);
        exam.findViewById(R.id.btn_classroom).performClick();
        ActivityController<CourseVideoActivity> video = Robolectric.buildActivity(CourseVideoActivity.class, Host.nextStartedActivity()).setup();
        Host.await("the class playing", () -> GSYVideoManager.instance().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41)); // the question comes at 40 s
        Host.await("the question", () -> video.get().findViewById(R.id.rl_course_topic).getVisibility() == View.VISIBLE);
        assertFalse(GSYVideoManager.instance().isPlaying());

        video.pause().resume(); // the user switches to another app and back, the question still unanswered
        assertFalse(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void noteDialogAskedForByTheLinkOpensOnce() throws Exception {
        JsonObject unit101 = new JsonObject();
        unit101.addProperty("unitId", 101);
        PhoneSession.post("flipped/kids/course/finishUnit", unit101); // the class was watched to its end
        // the unit opened from a link that asks for the note upload
        RouteFactory.INSTANCE.goPageWithScheme("/kids/kidsUnitDetail?unitId=101&showNote=1", null);
        CourseUnitDetailActivity unit = Robolectric.buildActivity(CourseUnitDetailActivity.class, Host.nextStartedActivity()).setup().get();
        Host.await("the note dialog", () -> noteDialogsShown() == 1);

        // the note is uploaded, and its success reloads the unit
        unit101.addProperty("noteUrl", Host.backend().baseUrl() + "/images/placeholder.png");
        PhoneSession.post("flipped/kids/course/addNote", unit101);
        XEventBus.INSTANCE.post("refresh_course_detail", "刷新课程详情");
        TextView noteState = unit.findViewById(R.id.btn_note_state);
        Host.await("the reloaded unit", () -> "已上传".contentEquals(noteState.getText()));
        assertEquals(1, noteDialogsShown());
    }

    private static long noteDialogsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomCourseNoteDialog && d.isShowing()).count();
    }
}
