/*
 * Each test starts the test backend and route table, signs a learner in, then drives
 * FlipMainActivity through Robolectric and checks its views. The first test stores a study
 * frequency at the server before the home opens. It reads the name from the mine fragment and the
 * goal from the study views, taps the bottom bar and polls the nested fragments for the
 * major-course list. The second test lets the main looper run for two seconds, presses back once
 * and expects the exit toast rather than a finished activity.
 */
package com.zalravia.fanzhuan.ui.activity;

import static com.zalravia.universal.others.flipped.activity.ChangePwdActivityTest.toastSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbefen.elrivio.Host;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import com.zalravia.fanzhuan.ui.fragment.CourseChildFragment;
import com.zalravia.fanzhuan.ui.fragment.FlipMineFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The flipped app's home shows the signed-in learner on its mine tab, its study tab the
 * daily goal the learner chose, and its bottom bar switches to the courses tab, which lists the
 * major courses. Signed in through FlipTestHost (the
 * stand-in's code, stored by the app's UserDateUtil), as the flipped sign-in screens do before
 * opening it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlipMainActivityTest {
    /**
     * Set in start() for each test and used to build the expected display name.
     */
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // The returned user number is part of the name the mine tab must show.
        userNo = FlipTestHost.signIn("13900000043");
    }

    @Test
    public void mineTabShowsTheLearnerAndCoursesTabListsCourses() throws Exception {
        // the study frequency the learner picked in the customization: 30 minutes a day
        FlipTestHost.postAsUser("app/fz/bindStudyFrequencyLabel", "{\"studyFrequency\":\"3\"}");
        // setup() runs the activity through create, start and resume, so its tab fragments are
        // attached when the lookups below run.
        FlipMainActivity home = Robolectric.buildActivity(FlipMainActivity.class).setup().get();

        // find() only searches top-level fragments and fails the test if none is a
        // FlipMineFragment; requireView() throws if that fragment has no view yet.
        TextView name = find(home.getSupportFragmentManager(), FlipMineFragment.class).requireView().findViewById(R.id.tv_name);
        // Polled because the profile comes from the server after the page opens; for example, user
        // number 42 would make the expected text "Learner 42".
        assertTrue(FlipTestHost.until(() -> ("Learner " + userNo).contentEquals(name.getText())));
        TextView goal = home.findViewById(R.id.tv_studytime_total);
        assertTrue(FlipTestHost.until(() -> "/30min".contentEquals(goal.getText())));
        // Read once, not polled: the learner has studied nothing, so the opening text must already
        // be "0min".
        assertEquals("0min", ((TextView) home.findViewById(R.id.tv_studytime_tody)).getText().toString());

        // Takes the navigation view's child with view id 1; the next assertion expects this tap to
        // move the pager to page 1.
        home.findViewById(R.id.navigation).findViewById(1).performClick();
        ViewPager pager = home.findViewById(R.id.vpMainPager);
        assertEquals(1, pager.getCurrentItem());

        // majorCourses() returns null until the course fragment has a view, so the null check
        // comes before the size check; two courses are expected.
        assertTrue(FlipTestHost.until(() -> majorCourses(home) != null && majorCourses(home).getData().size() == 2));
    }

    @Test
    public void oneBackPressKeepsTheHomeOpen() throws Exception {
        FlipMainActivity home = Robolectric.buildActivity(FlipMainActivity.class).setup().get();
        // Advances the main looper's clock by two seconds, running everything posted in that span,
        // before back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        // The toast reads "press once more to exit" followed by the app name from the common
        // module's strings.
        assertTrue(toastSays("再按一次退出" + home.getString(com.zalravia.common.R.string.app_name)));
    }

    /**
     * Walks every top-level fragment's child fragments and returns the list adapter of the first
     * CourseChildFragment with course type 1. The getView() check keeps requireView() from
     * throwing before that fragment is created. If no such fragment exists yet, it returns null.
     */
    private static BaseQuickAdapter<?, ?> majorCourses(FlipMainActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof CourseChildFragment && ((CourseChildFragment) f).getMCourseType() == 1 && f.getView() != null) {
                    RecyclerView list = f.requireView().findViewById(R.id.rcvList);
                    return (BaseQuickAdapter<?, ?>) list.getAdapter();
                }
            }
        }
        return null;
    }

    /**
     * Returns the first top-level fragment of the given type; child fragments are not searched.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
