/*
 * Opens the home activity on a fixed 1080x1920 screen, switches to the mine tab and picks the
 * MineFgt out of the fragment manager. It checks that row 3 of the fragment's data is the update
 * row, then taps that row and expects an intent for this app's market page.
 */
package com.zalravia.universal.others.flipped.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.CampSession;
import com.zalravia.universal.others.flipped.mvp.view.activity.AIMainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The light-course mine tab: its "检查更新" row sends the learner to the app market. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the running screen, 1080x1920 px
public class MineFgtTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        CampSession.signIn();
    }

    @Test
    public void theUpdateRowOpensTheAppMarket() throws Exception {
        AIMainActivity home = Robolectric.buildActivity(AIMainActivity.class).setup().get();
        home.findViewById(R.id.navigation_mine).performClick();
        // Keeps the last MineFgt the manager holds; if the tab click created none, it stays null
        // and the next assertion fails.
        MineFgt mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFgt) mine = (MineFgt) f;
        }
        assertNotNull(mine);
        // Row 3 of the data must carry the update title, so the later tap is known to hit the
        // update row.
        assertEquals(home.getString(R.string.mine_rcv_update), mine.getMRecycleViewData().get(3).getTitle());
        // Drains every activity the home start opened, so the next started activity read below is
        // the one the tap causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the start opened

        RecyclerView rows = mine.getView().findViewById(R.id.rcvList);
        // Adapter positions count header views first, so with one header the update row sits at
        // position 4.
        CampSession.tapRow(rows, mine.getMRcvAdapter().getHeaderLayoutCount() + 3);
        Intent market = Host.nextStartedActivity();
        assertNotNull(market);
        // The market intent carries only a data URI, made from the market details prefix and the
        // app's own package name.
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
    }
}
