/*
 * Walks the light-course screens: the home page's bottom tabs, the course list, a course's units,
 * a unit's parts and the hand-off to the download step. openUnits follows the route to the course
 * list, waits for its two courses, taps the first one and returns the unit list once its two units
 * have loaded; both cases start from it. The second case checks that a VIP unit sends a learner
 * without VIP to the sales page, and that after the backend grants VIP the same unit's status
 * changes.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.CampSession;
import com.zalravia.universal.others.flipped.activity.DownloadResouceActivity;
import com.zalravia.universal.others.flipped.bean.UnitListBean;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The light-course home's tabs switch its pages; the light-course list opens a course's
 * units, a free unit its parts, and a part asks for its resource and goes to the download step; a
 * VIP unit sends a non-VIP learner to the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the running screen, 1080x1920 px
public class AICourseListActivityTest {

    /**
     * Set by the camp sign-in and used to grant VIP to this user in the backend.
     */
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = CampSession.signIn();
    }

    private AIUnitListActivity openUnits() throws Exception {
        // The course list is opened through its route, as the app does, and the started intent is
        // then used to build the screen.
        RouteFactory.INSTANCE.go("/go/aiCourseList");
        Intent list = Host.nextStartedActivity();
        assertEquals(AICourseListActivity.class.getName(), list.getComponent().getClassName());
        AICourseListActivity courses = Robolectric.buildActivity(AICourseListActivity.class, list).setup().get();
        CampSession.await(() -> courses.getMAdapter().getData().size() == 2);
        assertEquals("C100", courses.getMAdapter().getData().get(0).getCoursesNo());

        // The header count is the first data row's position in the adapter; with one header the
        // first course is at position 1.
        CampSession.tapRow(courses.findViewById(R.id.rcvList), courses.getMAdapter().getHeaderLayoutCount());
        Intent units = Host.nextStartedActivity();
        assertEquals(AIUnitListActivity.class.getName(), units.getComponent().getClassName());
        assertEquals("C100", units.getStringExtra(IntentConfigKt.getINTENTKEY_COURSE_NO()));
        AIUnitListActivity unitList = Robolectric.buildActivity(AIUnitListActivity.class, units).setup().get();
        CampSession.await(() -> unitList.getMAdapter().getData().size() == 2);
        return unitList;
    }

    @Test
    public void courseUnitsPartsThenTheLessonDownload() throws Exception {
        // the light-course app's home: its bottom tabs switch its pages
        AIMainActivity home = Robolectric.buildActivity(AIMainActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vpMainPager);
        home.findViewById(R.id.navigation_course).performClick();
        // The course tab shows page 1 and the mine tab page 2.
        assertEquals(1, pager.getCurrentItem());
        home.findViewById(R.id.navigation_mine).performClick();
        assertEquals(2, pager.getCurrentItem());

        AIUnitListActivity unitList = openUnits();
        // The first unit is the free one, so its tap opens the unit's parts.
        CampSession.tapRow(unitList.findViewById(R.id.rcvList), unitList.getMAdapter().getHeaderLayoutCount());
        Intent parts = Host.nextStartedActivity();
        assertEquals(AIPartListActivity.class.getName(), parts.getComponent().getClassName());
        // The unit is passed to the parts page as a serializable bean in the param extra.
        assertEquals("C100-U1", ((UnitListBean) parts.getSerializableExtra(IntentConfigKt.getINTENTKEY_PARAM())).getUnitNo());

        AIPartListActivity partList = Robolectric.buildActivity(AIPartListActivity.class, parts).setup().get();
        CampSession.await(() -> partList.getMAdapter().getData().size() == 2);
        CampSession.tapRow(partList.findViewById(R.id.rcvList), partList.getMAdapter().getHeaderLayoutCount());
        Intent download = Host.nextStartedActivity();
        assertEquals(DownloadResouceActivity.class.getName(), download.getComponent().getClassName());
        // the page hands its values over in one map extra, as DownloadResouceActivity reads them
        Map<?, ?> params = (Map<?, ?>) download.getSerializableExtra(IntentConfigKt.getINTENTKEY_MAPPARAM());
        // The tapped part's number.
        assertEquals("C100-U1-P1", params.get(IntentConfigKt.getINTENTKEY_PART_NO()));
        // Every part of the unit, joined with commas in list order.
        assertEquals("C100-U1-P1,C100-U1-P2", params.get(IntentConfigKt.getINTENTKEY_PART_NOs()));
        // The resource URL ends with the unit's zip file.
        assertTrue(String.valueOf(params.get(IntentConfigKt.getINTENTKEY_URL())).endsWith("C100-U1.zip"));
    }

    @Test
    public void aVipUnitSendsANonVipLearnerToTheVipPageUntilVipOpensIt() throws Exception {
        AIUnitListActivity unitList = openUnits();
        // Before VIP the second unit's status is 0.
        assertEquals(0, (int) unitList.getMAdapter().getData().get(1).getStatus());
        RecyclerView rows = unitList.findViewById(R.id.rcvList);
        // The second data row is one position after the headers.
        int row = unitList.getMAdapter().getHeaderLayoutCount() + 1;
        // A view holder exists only after the row is laid out, so this polls until it is.
        CampSession.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        Host.touch(rows.findViewHolderForAdapterPosition(row).itemView); // its stars lie over the row's middle
        Intent vip = Host.nextStartedActivity();
        // The extras are passed as the assertion message, so a failure prints what was actually
        // sent; they must contain the sales route.
        assertTrue(String.valueOf(vip.getExtras()), String.valueOf(vip.getExtras()).contains("#/flipped/sales"));

        BackendServer.setVip(userNo, true);
        // Reloading the units after the backend grants VIP shows the second unit with status 1.
        AIUnitListActivity again = openUnits();
        assertEquals(1, (int) again.getMAdapter().getData().get(1).getStatus());
    }
}
