/*
 * Builds the live-class list page with no extras, finds each tab's fragment by its class and takes
 * the adapter of its rcvList, then waits until both lists have loaded before checking their titles
 * in order and the live row's course type. The live list is measured and laid out by hand so that
 * its first row has a view holder to click, and the activity started by that click must be the
 * app's web page.
 */
package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import com.zalravia.fanzhuan.ui.fragment.MoreLiveChildFragment;
import com.zalravia.fanzhuan.ui.fragment.MoreReplayChildFragment;
import com.zalravia.library_model.bean.CourseInfoBean;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-class list shows the live classes on its first tab and the replays on its second. */
@RunWith(RobolectricTestRunner.class)
public class FlipLiveListActivityTest {

    /**
     * The backend and the registered routes must be in place before the page is built, because the
     * lists load as soon as setup runs.
     */
    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // No sign-in needed, but the launcher's consent (the app opens no page before it).
        PhoneSession.online();
        ListenSteps.consented();
    }

    @Test
    public void liveTabListsLiveClassesAndReplayTabListsReplays() throws Exception {
        // The study tab starts it with a plain intent (no extras).
        FlipLiveListActivity page = Robolectric.buildActivity(FlipLiveListActivity.class).setup().get();
        RecyclerView list = listOf(page, MoreLiveChildFragment.class);
        BaseQuickAdapter<?, ?> live = (BaseQuickAdapter<?, ?>) list.getAdapter();
        BaseQuickAdapter<?, ?> replay = (BaseQuickAdapter<?, ?>) listOf(page, MoreReplayChildFragment.class).getAdapter();

        // Both adapters fill after setup returns, so the test polls until each has at least one
        // row instead of asserting at once.
        assertTrue(FlipTestHost.until(() -> !live.getData().isEmpty() && !replay.getData().isEmpty()));
        assertTitles(live.getData(), "Live: small talk");
        assertTitles(replay.getData(), "Replay: cafe English");
        // The first live row must carry the live course type, not only the expected title.
        assertEquals(CourseInfoBean.Companion.getCOURSETYPE_LIVE(), (int) ((CourseInfoBean) live.getData().get(0)).getCourseType());

        // Tapping a live class opens its route: an http address, shown in the app's web page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView that has not been measured and laid out has no bound view holders, so
        // findViewHolderForAdapterPosition(0) would return null and the click would fail.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Host.nextStartedActivity();
        assertEquals(FlipWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Returns the rcvList of the first fragment of the given class. The fragment's view must
     * already exist, since requireView throws when it does not.
     */
    private static RecyclerView listOf(FlipLiveListActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView().findViewById(R.id.rcvList);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the page");
    }

    /**
     * Compares the counts first, so a list with extra or missing rows fails on its size before any
     * title is compared by position.
     */
    private static void assertTitles(List<?> rows, String... titles) {
        assertEquals(titles.length, rows.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((CourseInfoBean) rows.get(i)).getTitle());
        }
    }
}
