package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbefen.elrivio.Host;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import com.zalravia.fanzhuan.ui.fragment.CourseChildFragment;
import com.zalravia.library_model.bean.CourseInfoBean;
import com.zalravia.library_model.bean.PartInfoBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;
import java.util.Map;

/**
 * The course list (route /flip/courseList) lists the major courses; a course opens its
 * units, a free unit opens its parts, the first of which (the next ones wait for it) opens its
 * lesson download, and a VIP unit sends a non-VIP user to the VIP page instead.
 * Signed in through FlipTestHost (the stand-in's code, stored by the app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class FlipCourseActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        FlipTestHost.signIn("13900000044");
    }

    @Test
    public void courseOpensUnitsAndAFreeUnitOpensItsParts() throws Exception {
        RouteFactory.go("/flip/courseList");
        Intent route = Host.nextStartedActivity();
        assertEquals(FlipCourseActivity.class.getName(), route.getComponent().getClassName());
        FlipCourseActivity courses = Robolectric.buildActivity(FlipCourseActivity.class, route).setup().get();

        RecyclerView courseList = majorCourseList(courses);
        BaseQuickAdapter<?, ?> courseRows = (BaseQuickAdapter<?, ?>) courseList.getAdapter();
        assertTrue(FlipTestHost.until(() -> courseRows.getData().size() == 2));
        assertEquals("Everyday Talk", ((CourseInfoBean) courseRows.getData().get(0)).getCourseTitle());

        tapRow(courseList, 0);
        Intent units = Host.nextStartedActivity();
        assertEquals(FlipUnitListActivity.class.getName(), units.getComponent().getClassName());
        assertEquals("C100", units.getStringExtra("courseNo"));

        Activity unitPage = Robolectric.buildActivity(FlipUnitListActivity.class, units).setup().get();
        RecyclerView unitList = unitPage.findViewById(R.id.rcvList);
        BaseQuickAdapter<?, ?> unitRows = (BaseQuickAdapter<?, ?>) unitList.getAdapter();
        assertTrue(FlipTestHost.until(() -> unitRows.getData().size() == 2));

        tapRow(unitList, unitRows.getHeaderLayoutCount());
        Intent parts = Host.nextStartedActivity();
        assertEquals(FlipMajorPartListActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals("C100-U1", parts.getStringExtra("unitNo"));

        // the learner has allowed recording, which the lessons' read-after parts need
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO);
        FlipMajorPartListActivity partPage = Robolectric.buildActivity(FlipMajorPartListActivity.class, parts).setup().get();
        BaseQuickAdapter<?, ?> partRows = partPage.getMHeadAdapter();
        assertTrue(FlipTestHost.until(() -> partRows.getData().size() == 2));
        // the unit's title carries its number in the course
        assertTrue(FlipTestHost.until(() -> "Unit 1 Greetings".contentEquals(((android.widget.TextView) partPage.findViewById(R.id.tv_title)).getText())));
        assertEquals(View.VISIBLE, partPage.findViewById(R.id.iv_topbar_right).getVisibility()); // the unit has words: its words icon shows
        assertEquals(0, (int) ((PartInfoBean) partRows.getData().get(1)).getStatus());
        tapRow(partPage.getMHeadRcv(), partRows.getHeaderLayoutCount());
        Intent lesson = Host.nextStartedActivity();
        assertEquals(FlipDownloadResouceActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("Warm-up video", ((Map<?, ?>) lesson.getSerializableExtra("map_params")).get("partKey"));

        // the lecture icon in the top bar opens the unit's lecture page
        Host.touch(partPage.findViewById(R.id.iv_topbar_right1));
        assertEquals(FlipMajorPartPrepareActivity.class.getName(), Host.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipUnitSendsANonVipUserToTheVipPage() throws Exception {
        Intent units = new Intent(RuntimeEnvironment.getApplication(), FlipUnitListActivity.class)
                .putExtra("courseNo", "C200");
        Activity unitPage = Robolectric.buildActivity(FlipUnitListActivity.class, units).setup().get();
        RecyclerView unitList = unitPage.findViewById(R.id.rcvList);
        BaseQuickAdapter<?, ?> unitRows = (BaseQuickAdapter<?, ?>) unitList.getAdapter();
        assertTrue(FlipTestHost.until(() -> unitRows.getData().size() == 1));

        tapRow(unitList, unitRows.getHeaderLayoutCount());
        Intent next = Host.nextStartedActivity();
        assertEquals(FlipWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("/miniprogram/vipjump"));
    }

    /** The major-course tab's list (CourseInfoBean.COURSETYPE_ZHUXIU, the first tab). */
    private static RecyclerView majorCourseList(FlipCourseActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseChildFragment && ((CourseChildFragment) f).getMCourseType() == 1) {
                return f.requireView().findViewById(R.id.rcvList);
            }
        }
        throw new AssertionError("no major course tab");
    }

    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", row);
        // The rows guard against double taps by the uptime clock, which starts near zero here;
        // a user's taps are seconds apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row.itemView.performClick();
    }
}
