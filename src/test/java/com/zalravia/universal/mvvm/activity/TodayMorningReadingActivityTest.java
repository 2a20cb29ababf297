/*
 * Prepares the backend, routes and consent, then opens the morning-reading route and checks the
 * titles and date it shows, and that its "more" button starts the programme page for P10.
 */
package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The morning-reading route lists each programme with its items; "more" opens the programme. */
@RunWith(RobolectricTestRunner.class)
public class TodayMorningReadingActivityTest {

    /**
     * Runs before each test; no sign-in is made, so the page must list its items for a user who is
     * not signed in.
     */
    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void morningReadingListsProgrammesAndOpensOne() throws Exception {
        Activity page = ListenSteps.open("/go/dailyMoringReading");
        assertTrue(page instanceof TodayMorningReadingActivity);
        View root = page.getWindow().getDecorView();
        // The list loads asynchronously, so only this check waits; once the programme title shows,
        // the item titles below are checked at once.
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "Morning Stories")));
        assertTrue(ListenSteps.shows(root, "The red kite"));
        assertTrue(ListenSteps.shows(root, "A walk by the river"));
        assertTrue(ListenSteps.shows(root, "2024-03-04")); // the item's own update_time, not the day of the request

        root.findViewById(R.id.ll_program_more).performClick();
        // The tap only records the started intent, so just its target class and extra are checked.
        Intent next = Host.nextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P10", next.getStringExtra("programNo"));
    }
}
