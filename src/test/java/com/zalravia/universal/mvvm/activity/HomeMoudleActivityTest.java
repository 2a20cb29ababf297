package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A home module's route opens its album list, and an album opens the programme page; the categories page lists the categories. */
@RunWith(RobolectricTestRunner.class)
public class HomeMoudleActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void moduleListShowsItsAlbumsAndOpensOne() throws Exception {
        // the route the backend gives a home module (moduleRouteUrl)
        Activity page = ListenSteps.open("/go/modelProgramList?moduleNo=M1&moduleName=Popular programmes");
        assertTrue(page instanceof HomeMoudleActivity);
        RecyclerView list = page.findViewById(R.id.rcvList);
        assertTrue(ListenSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertTrue(ListenSteps.shows(list, "Morning Stories"));
        assertTrue(ListenSteps.shows(list, "News in Slow English"));

        list.getChildAt(0).performClick();
        Intent next = Host.nextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P10", next.getBundleExtra("options").getString("programNo"));
    }

    @Test
    public void categoriesPageListsTheCategories() throws Exception {
        // the route the backend gives a home navigation icon (navigationRouteUrl)
        Activity page = ListenSteps.open("/go/albumClassify?classifyNo=CL1");
        assertTrue(page instanceof ClassifyActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "Short stories")));
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "Slow news"));
        // a sub-category's route opens its programme list under the parent's tabs
        Activity programmes = ListenSteps.open("/go/programList?classifyNo=CL1-1");
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(programmes.getWindow().getDecorView(), "Stories")));
        assertTrue(ListenSteps.shows(programmes.getWindow().getDecorView(), "Short stories"));
    }

    @Test
    public void recentUpdatesListTheNewItems() throws Exception {
        Activity page = ListenSteps.open("/go/recentUpdate");
        assertTrue(page instanceof ProgramLatestActivity);
        // newest first, each day's rows headed by the day and its count
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "Lesson 1 Excuse me!")));
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "2024-03-14 (共1篇)"));
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "01:00 音频·双语   2024-03-14")); // a bilingual transcript
    }
}
