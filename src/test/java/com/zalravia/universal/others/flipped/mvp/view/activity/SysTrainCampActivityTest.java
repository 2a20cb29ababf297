package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.bean.StudyProgressBean;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.CampSession;
import com.zalravia.universal.others.flipped.bean.SysPartlistBean;
import com.zalravia.universal.ui.activity.CombineClassActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The systematic course camp opens a term, lists its days, and a free day opens its parts;
 * the term's catalogue lists the same days.
 */
@RunWith(RobolectricTestRunner.class)
public class SysTrainCampActivityTest {

    @Before
    public void start() throws Exception {
        // the stand-in runs from a seed kept elsewhere (the learner's own): the covers it leaves empty still load
        java.nio.file.Path seed = java.nio.file.Files.createTempDirectory("own-seed").resolve("seed.json");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/backend-seed/seed.json"), seed);
        System.setProperty("backend.seed", seed.toString());
        Host.backend();
        Host.registerRoutes();
        CampSession.signIn();
    }

    private SysTrainCampActivity openTerm(String termId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString(IntentConfigKt.getINTENTKEY_SYS_TERMID(), termId);
        RouteFactory.INSTANCE.go("/go/termDetail", bundle); // as the H5 course page does
        Intent next = Host.nextStartedActivity();
        assertEquals(SysTrainCampActivity.class.getName(), next.getComponent().getClassName());
        SysTrainCampActivity camp = Robolectric.buildActivity(SysTrainCampActivity.class, next).setup().get();
        CampSession.await(() -> camp.getMAdapter().getData().size() > 0 && camp.getMPageDatas() != null);
        return camp;
    }

    @Test
    public void termListsItsDaysAndAFreeDayOpensItsParts() throws Exception {
        SysTrainCampActivity camp = openTerm("C100");
        // two days, then the trailing "catalogue" card the page adds
        assertEquals(3, camp.getMAdapter().getData().size());
        assertEquals("C100-U1", camp.getMAdapter().getData().get(0).getTaskId());
        assertEquals(-1, (int) camp.getMAdapter().getData().get(2).getOpenStatus());
        assertEquals("Everyday Talk", ((android.widget.TextView) camp.findViewById(R.id.tv_middle_title)).getText().toString());
        camp.findViewById(R.id.tv_submmit).performClick(); // 复制老师微信号 puts the camp's teacher id on the clipboard
        assertEquals("elrivio_coach_01", ((android.content.ClipboardManager) camp.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        CampSession.tapRow(camp.findViewById(R.id.rcvList), 0);
        Intent parts = Host.nextStartedActivity();
        assertEquals(SYSPartListActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals("C100-U1", parts.getStringExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID()));

        SYSPartListActivity partList = Robolectric.buildActivity(SYSPartListActivity.class, parts).setup().get();
        CampSession.await(() -> partList.getMHeadAdapter().getData().size() == 2);
        assertEquals("C100-U1-P1", ((SysPartlistBean) partList.getMHeadAdapter().getData().get(0)).getPartNo());
        // the day's cover (class/task/detail iconUrl) loads into the header
        CampSession.await(() -> ((android.widget.ImageView) partList.findViewById(R.id.iv_cover)).getDrawable() != null);

        // the catalogue card opens the course list of the term
        CampSession.tapRow(camp.findViewById(R.id.rcvList), 2);
        Intent catalogue = Host.nextStartedActivity();
        assertEquals(SysCourseListActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("C100", catalogue.getStringExtra(IntentConfigKt.getINTENTKEY_PARAM()));
        SysCourseListActivity courses = Robolectric.buildActivity(SysCourseListActivity.class, catalogue).setup().get();
        CampSession.await(() -> courses.getMAdapter().getData().size() == 2);
        assertEquals("At the cafe", courses.getMAdapter().getData().get(1).getTaskTitle());

        // a combined (3-in-1) class opens, as the camp tab opens it, on its course list
        Intent combo = new Intent(RuntimeEnvironment.getApplication(), CombineClassActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), "C100");
        CombineClassActivity combined = Robolectric.buildActivity(CombineClassActivity.class, combo).setup().get();
        View decor = combined.getWindow().getDecorView();
        CampSession.await(() -> ListenSteps.shows(decor, "Workplace English"));
        assertEquals("Everyday Talk", ((android.widget.TextView) combined.findViewById(R.id.tv_topbar_title)).getText().toString());
    }

    @Test
    public void todaysProgressWithoutMinutesShowsZero() throws Exception {
        SysTrainCampActivity camp = openTerm("C100");
        // today's progress as it comes before any study is reported: no studyProgress in it
        camp.onStudyProgressDataSuccess(new StudyProgressBean(0, null, 0, 10, "", "C100", "Everyday Talk", ""));
        assertEquals("00", ((android.widget.TextView) camp.findViewById(R.id.tv_progress_time)).getText().toString());
        assertEquals(View.VISIBLE, camp.findViewById(R.id.cl_study_progress).getVisibility());
    }

    @Test
    public void aLockedDayStaysShutForANonVipLearner() throws Exception {
        SysTrainCampActivity camp = openTerm("C100");
        assertEquals(0, (int) camp.getMAdapter().getData().get(1).getOpenStatus());
        CampSession.tapRow(camp.findViewById(R.id.rcvList), 1);
        assertNull(Host.nextStartedActivity());
        assertTrue(CampSession.toastShown("每日解锁1课，请耐心等待解锁哦～"));
    }
}
